/*
 * Fills the api and toaster fields of a ReviewOrderPresenter from two Dagger providers. Each call
 * to injectMembers asks each provider for one instance.
 */
package com.ot.taxi48c.ui.order.review;

import com.ot.taxi48c.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.Toaster;

public final class ReviewOrderPresenter_MembersInjector implements MembersInjector<ReviewOrderPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<Toaster> toasterProvider;

  public ReviewOrderPresenter_MembersInjector(
      Provider<Api> apiProvider, Provider<Toaster> toasterProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ReviewOrderPresenter> create(
      Provider<Api> apiProvider, Provider<Toaster> toasterProvider) {
    return new ReviewOrderPresenter_MembersInjector(apiProvider, toasterProvider);
  }

  @Override
  public void injectMembers(ReviewOrderPresenter instance) {
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * These setters write the presenter's package-private fields directly, so this class must stay
   * in the presenter's package.
   */
  public static void injectApi(ReviewOrderPresenter instance, Api api) {
    instance.api = api;
  }

  public static void injectToaster(ReviewOrderPresenter instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
