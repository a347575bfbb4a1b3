/*
 * Dagger-generated injector that fills the two package-private fields of InstanceIdService.
 * injectMembers asks each Provider for a value on every call and hands it to the matching static
 * setter, which assigns the field directly.
 */
package com.ot.taxi48c.firebase.messaging;

import com.ot.taxi48c.di.abstraction.AppProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;

public final class InstanceIdService_MembersInjector implements MembersInjector<InstanceIdService> {
  private final Provider<RetrofitProvider> retrofitProvider;

  private final Provider<AppProvider> appProvider;

  public InstanceIdService_MembersInjector(
      Provider<RetrofitProvider> retrofitProvider, Provider<AppProvider> appProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<InstanceIdService> create(
      Provider<RetrofitProvider> retrofitProvider, Provider<AppProvider> appProvider) {
    return new InstanceIdService_MembersInjector(retrofitProvider, appProvider);
  }

  @Override
  public void injectMembers(InstanceIdService instance) {
    injectRetrofitProvider(instance, retrofitProvider.get());
    injectAppProvider(instance, appProvider.get());
  }

  /**
   * Each static setter assigns one field and can be called without an injector instance; the
   * direct field access requires this class to stay in the service's package.
   */
  public static void injectRetrofitProvider(
      InstanceIdService instance, RetrofitProvider retrofitProvider) {
    instance.retrofitProvider = retrofitProvider;
  }

  public static void injectAppProvider(InstanceIdService instance, AppProvider appProvider) {
    instance.appProvider = appProvider;
  }
}
