/*
 * Fills the retrofitProvider, toaster and appProvider fields of a ProfilePresenter from three
 * Dagger providers. A caller either runs create and then injectMembers, or calls the static
 * setters one field at a time. Either way the presenter's fields must be set before any of its
 * methods that use them are called.
 */
package com.ot.taxi48c.ui.profile.presenter;

import com.ot.taxi48c.di.abstraction.AppProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.abstraction.Toaster;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<RetrofitProvider> retrofitProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<AppProvider> appProvider;

  public ProfilePresenter_MembersInjector(
      Provider<RetrofitProvider> retrofitProvider,
      Provider<Toaster> toasterProvider,
      Provider<AppProvider> appProvider) {
    this.retrofitProvider = retrofitProvider;
    this.toasterProvider = toasterProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<RetrofitProvider> retrofitProvider,
      Provider<Toaster> toasterProvider,
      Provider<AppProvider> appProvider) {
    return new ProfilePresenter_MembersInjector(retrofitProvider, toasterProvider, appProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // Each provider is asked for one instance per injection, in the order retrofit, toaster, app
    // provider.
    injectRetrofitProvider(instance, retrofitProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAppProvider(instance, appProvider.get());
  }

  /**
   * These static setters assign the package-private fields directly, which ties this class to the
   * presenter's package.
   */
  public static void injectRetrofitProvider(
      ProfilePresenter instance, RetrofitProvider retrofitProvider) {
    instance.retrofitProvider = retrofitProvider;
  }

  public static void injectToaster(ProfilePresenter instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectAppProvider(ProfilePresenter instance, AppProvider appProvider) {
    instance.appProvider = appProvider;
  }
}
