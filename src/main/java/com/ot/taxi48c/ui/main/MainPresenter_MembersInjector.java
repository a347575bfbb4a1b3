/*
 * Fills MainPresenter's injected fields from one Provider per dependency. The constructor and
 * create only store the providers. At injection time injectMembers calls get on each provider and
 * assigns the results in a fixed order, so whether instances are fresh or shared depends on how
 * the providers are bound. The static inject methods each set one field, so single fields can be
 * injected on their own.
 */
package com.ot.taxi48c.ui.main;

import android.content.Context;

import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.model.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<AppProvider> appProvider;
  private final Provider<RetrofitProvider> retrofitProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Service> serviceProvider;
  private final Provider<Repo> repoProvider;

  public MainPresenter_MembersInjector(
      Provider<AppProvider> appProvider,
      Provider<RetrofitProvider> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<Service> serviceProvider,
      Provider<Repo> repoProvider) {
    this.appProvider = appProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<AppProvider> appProvider,
      Provider<RetrofitProvider> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<Service> serviceProvider,
      Provider<Repo> repoProvider) {
    return new MainPresenter_MembersInjector(
        appProvider, retrofitProvider, contextProvider, serviceProvider, repoProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Must run before the presenter's lifecycle methods, which read these fields directly and
    // would find them null otherwise.
    injectAppProvider(instance, appProvider.get());
    injectRetrofitProvider(instance, retrofitProvider.get());
    injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  public static void injectAppProvider(MainPresenter instance, AppProvider appProvider) {
    // Direct assignment works because the presenter's injected fields are package-private and this
    // class is in the same package.
    instance.appProvider = appProvider;
  }

  public static void injectRetrofitProvider(
      MainPresenter instance, RetrofitProvider retrofitProvider) {
    instance.retrofitProvider = retrofitProvider;
  }

  public static void injectContext(MainPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectService(MainPresenter instance, Service service) {
    instance.service = service;
  }

  public static void injectRepo(MainPresenter instance, Repo repo) {
    instance.repo = repo;
  }
}
