/*
 * Dagger MembersInjector that fills the five @Inject fields of RegistrationPresenter: service,
 * context, retrofitProvider, provider and toaster. It holds one Provider per field and reads them
 * only when injectMembers runs, so each injection gets whatever its bindings supply at that
 * moment. The static inject methods assign the fields directly, which works only because the
 * fields are package-private and this class is in the same package.
 */
package com.ot.taxi48c.ui.registration;

import android.content.Context;

import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.model.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.abstraction.Toaster;

public final class RegistrationPresenter_MembersInjector implements MembersInjector<RegistrationPresenter> {
  private final Provider<Service> serviceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RetrofitProvider> retrofitProvider;

  private final Provider<AppProvider> providerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Providers are only stored here; no value is requested until injectMembers.
   */
  public RegistrationPresenter_MembersInjector(
      Provider<Service> serviceProvider,
      Provider<Context> contextProvider,
      Provider<RetrofitProvider> retrofitProvider,
      Provider<AppProvider> providerProvider,
      Provider<Toaster> toasterProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.providerProvider = providerProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Static factory that passes the same providers to the constructor.
   */
  public static MembersInjector<RegistrationPresenter> create(
      Provider<Service> serviceProvider,
      Provider<Context> contextProvider,
      Provider<RetrofitProvider> retrofitProvider,
      Provider<AppProvider> providerProvider,
      Provider<Toaster> toasterProvider) {
    return new RegistrationPresenter_MembersInjector(
        serviceProvider,
        contextProvider,
        retrofitProvider,
        providerProvider,
        toasterProvider);
  }

  @Override
  public void injectMembers(RegistrationPresenter instance) {
    // One get() per field on each injection, in field order: service, context, retrofitProvider,
    // provider, toaster.
    injectService(instance, serviceProvider.get());
    injectContext(instance, contextProvider.get());
    injectRetrofitProvider(instance, retrofitProvider.get());
    injectProvider(instance, providerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectService(RegistrationPresenter instance, Service service) {
    instance.service = service;
  }

  public static void injectContext(RegistrationPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectRetrofitProvider(
      RegistrationPresenter instance, RetrofitProvider retrofitProvider) {
    instance.retrofitProvider = retrofitProvider;
  }

  public static void injectProvider(RegistrationPresenter instance, AppProvider provider) {
    instance.provider = provider;
  }

  public static void injectToaster(RegistrationPresenter instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
