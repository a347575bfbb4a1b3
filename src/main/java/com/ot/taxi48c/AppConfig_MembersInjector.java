/*
 * Assigns AppConfig's three injected fields from Dagger providers. injectMembers calls get() on
 * each provider in turn, retrofitProvider, then builder, then service, and passes the values to
 * the static inject methods. Those methods write the package-visible fields directly and can also
 * be called on their own.
 */
package com.ot.taxi48c;

import com.google.gson.GsonBuilder;
import com.ot.taxi48c.model.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;

public final class AppConfig_MembersInjector implements MembersInjector<AppConfig> {
  private final Provider<RetrofitProvider> retrofitProvider;

  private final Provider<GsonBuilder> builderProvider;

  private final Provider<Service> serviceProvider;

  /**
   * Providers are stored, not their values, so nothing is obtained until injectMembers runs.
   */
  public AppConfig_MembersInjector(
      Provider<RetrofitProvider> retrofitProvider,
      Provider<GsonBuilder> builderProvider,
      Provider<Service> serviceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.builderProvider = builderProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AppConfig> create(
      Provider<RetrofitProvider> retrofitProvider,
      Provider<GsonBuilder> builderProvider,
      Provider<Service> serviceProvider) {
    return new AppConfig_MembersInjector(retrofitProvider, builderProvider, serviceProvider);
  }

  @Override
  public void injectMembers(AppConfig instance) {
    // Each call asks the provider again, so whether AppConfig shares instances with other classes
    // depends on how the component scopes them.
    injectRetrofitProvider(instance, retrofitProvider.get());
    injectBuilder(instance, builderProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectRetrofitProvider(
      AppConfig instance, RetrofitProvider retrofitProvider) {
    instance.retrofitProvider = retrofitProvider;
  }

  public static void injectBuilder(AppConfig instance, GsonBuilder builder) {
    instance.builder = builder;
  }

  public static void injectService(AppConfig instance, Service service) {
    instance.service = service;
  }
}
