/*
 * Supplies the OkHttpClient held by RetrofitModule. get() passes through provideInstance() to the
 * static proxy, which reads providesClient(). The module assigns its client only in its
 * constructor, so every call returns that same object.
 */
package net.zalsalio.generics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesClientFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesClientFactory(RetrofitModule module) {  
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(RetrofitModule module) {  
    return proxyProvidesClient(module);
  }

  public static RetrofitModule_ProvidesClientFactory create(RetrofitModule module) {  
    return new RetrofitModule_ProvidesClientFactory(module);
  }

  public static OkHttpClient proxyProvidesClient(RetrofitModule instance) {  
    // A null client makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
