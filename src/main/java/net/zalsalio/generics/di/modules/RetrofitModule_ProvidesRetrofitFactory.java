/*
 * Supplies Retrofit from RetrofitModule. get() goes through provideInstance() to the static proxy,
 * which calls providesRetrofit(); that method in turn asks the module's RetrofitProvider for its
 * instance. This factory keeps only the module.
 */
package net.zalsalio.generics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesRetrofitFactory
    implements Factory<Retrofit> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesRetrofitFactory(RetrofitModule module) {  
    this.module = module;
  }

  @Override
  public Retrofit get() {  
    return provideInstance(module);
  }

  public static Retrofit provideInstance(RetrofitModule module) {  
    return proxyProvidesRetrofit(module);
  }

  public static RetrofitModule_ProvidesRetrofitFactory create(RetrofitModule module) {  
    return new RetrofitModule_ProvidesRetrofitFactory(module);
  }

  public static Retrofit proxyProvidesRetrofit(RetrofitModule instance) {  
    // If the provider yields null, checkNotNull throws a NullPointerException here rather than
    // injecting null.
    return Preconditions.checkNotNull(instance.providesRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
