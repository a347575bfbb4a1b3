/*
 * Fills the two injected fields of an SMS from Dagger Providers.
 */
package com.ot.taxi48c.sms;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.abstraction.Toaster;

public final class SMS_MembersInjector implements MembersInjector<SMS> {
  private final Provider<RetrofitProvider> retrofitProvider;

  private final Provider<Toaster> toasterProvider;

  public SMS_MembersInjector(
      Provider<RetrofitProvider> retrofitProvider, Provider<Toaster> toasterProvider) {
    this.retrofitProvider = retrofitProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<SMS> create(
      Provider<RetrofitProvider> retrofitProvider, Provider<Toaster> toasterProvider) {
    return new SMS_MembersInjector(retrofitProvider, toasterProvider);
  }

  @Override
  public void injectMembers(SMS instance) {
    // Each call takes a fresh get() from each Provider, so the scope of the bindings decides
    // whether instances are shared.
    injectRetrofitProvider(instance, retrofitProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Writes the field directly, which needs SMS's fields to be non-private and in this package.
   */
  public static void injectRetrofitProvider(SMS instance, RetrofitProvider retrofitProvider) {
    instance.retrofitProvider = retrofitProvider;
  }

  public static void injectToaster(SMS instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
