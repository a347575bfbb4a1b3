/*
 * Sets a FeedbackPresenter's retrofitProvider, toaster and appProvider fields from Dagger
 * providers, as a MembersInjector. The constructor and create only store the three providers.
 */
package com.ot.taxi48c.ui.feedback;

import com.ot.taxi48c.di.abstraction.AppProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.abstraction.Toaster;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  /**
   * Kept as providers rather than values, so each injectMembers call fetches its own instances.
   */
  private final Provider<RetrofitProvider> retrofitProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<AppProvider> appProvider;

  public FeedbackPresenter_MembersInjector(
      Provider<RetrofitProvider> retrofitProvider,
      Provider<Toaster> toasterProvider,
      Provider<AppProvider> appProvider) {
    this.retrofitProvider = retrofitProvider;
    this.toasterProvider = toasterProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<RetrofitProvider> retrofitProvider,
      Provider<Toaster> toasterProvider,
      Provider<AppProvider> appProvider) {
    return new FeedbackPresenter_MembersInjector(retrofitProvider, toasterProvider, appProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // Fields are filled in the order retrofitProvider, toaster, appProvider, each from a fresh
    // get() on its provider; sendFeeback needs all three set.
    injectRetrofitProvider(instance, retrofitProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAppProvider(instance, appProvider.get());
  }

  /**
   * These static setters assign the fields directly, so those fields must stay non-private and the
   * presenter must stay in this package.
   */
  public static void injectRetrofitProvider(
      FeedbackPresenter instance, RetrofitProvider retrofitProvider) {
    instance.retrofitProvider = retrofitProvider;
  }

  public static void injectToaster(FeedbackPresenter instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectAppProvider(FeedbackPresenter instance, AppProvider appProvider) {
    instance.appProvider = appProvider;
  }
}
