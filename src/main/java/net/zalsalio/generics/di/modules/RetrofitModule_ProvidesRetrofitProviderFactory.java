/*
 * Supplies the RetrofitProvider that RetrofitModule created in its constructor, which already
 * holds the module's OkHttpClient. get() passes through provideInstance() to the static proxy.
 * Repeated calls return that same provider, because the module stores one in a field and assigns
 * it only once.
 */
package net.zalsalio.generics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;

public final class RetrofitModule_ProvidesRetrofitProviderFactory
    implements Factory<RetrofitProvider> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesRetrofitProviderFactory(RetrofitModule module) {  
    this.module = module;
  }

  @Override
  public RetrofitProvider get() {  
    return provideInstance(module);
  }

  public static RetrofitProvider provideInstance(RetrofitModule module) {  
    return proxyProvidesRetrofitProvider(module);
  }

  public static RetrofitModule_ProvidesRetrofitProviderFactory create(RetrofitModule module) {  
    return new RetrofitModule_ProvidesRetrofitProviderFactory(module);
  }

  public static RetrofitProvider proxyProvidesRetrofitProvider(RetrofitModule instance) {  
    // checkNotNull rejects a null provider with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesRetrofitProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
