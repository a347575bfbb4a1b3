/*
 * Supplies the Retrofit-backed Api: get() fetches a RetrofitProvider, and the module asks that
 * provider's Retrofit to create an Api implementation. The module method is unscoped, so each
 * get() creates a new Api proxy.
 */
package com.ot.taxi48c.di.modules;

import com.ot.taxi48c.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;

public final class RuntimeModule_ProvidesApiFactory implements Factory<Api> {
  private final RuntimeModule module;

  private final Provider<RetrofitProvider> providerProvider;

  public RuntimeModule_ProvidesApiFactory(
      RuntimeModule module,
      Provider<RetrofitProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Api get() {
    return provideInstance(module, providerProvider);
  }

  public static Api provideInstance(
      RuntimeModule module,
      Provider<RetrofitProvider> providerProvider) {
    // The RetrofitProvider is looked up on every call, so the Api is built from whatever Retrofit
    // it returns at that time.
    return proxyProvidesApi(module, providerProvider.get());
  }

  public static RuntimeModule_ProvidesApiFactory create(
      RuntimeModule module,
      Provider<RetrofitProvider> providerProvider) {
    return new RuntimeModule_ProvidesApiFactory(module, providerProvider);
  }

  public static Api proxyProvidesApi(RuntimeModule instance, RetrofitProvider provider) {
    // A null from providesApi becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesApi(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
