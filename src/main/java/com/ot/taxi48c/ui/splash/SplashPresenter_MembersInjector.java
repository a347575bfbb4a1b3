/*
 * Sets the nine dependency fields of a SplashPresenter, following Dagger's MembersInjector
 * contract. The constructor and create keep one Provider per field. injectMembers then calls get()
 * on each in turn and writes the result into the matching presenter field, so the presenter only
 * has its dependencies after that call. The static inject methods skip the providers and write one
 * given value into one field, so a caller can set a single dependency by hand.
 */
package com.ot.taxi48c.ui.splash;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.model.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.PermissionChecker;
import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.model.VersionInfo;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  /**
   * Each Provider is kept for the injector's lifetime and asked for a value on every injectMembers
   * call, so whether presenters share an instance depends on how that provider is scoped.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<RetrofitProvider> providerProvider;

  private final Provider<VersionInfo> versionInfoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * This Provider fills the presenter's field also named appProvider. providerProvider, by
   * contrast, supplies the RetrofitProvider for the field named provider.
   */
  private final Provider<AppProvider> appProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Service> serviceProvider;

  public SplashPresenter_MembersInjector(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<RetrofitProvider> providerProvider,
      Provider<VersionInfo> versionInfoProvider,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<AppProvider> appProvider,
      Provider<Repo> repoProvider,
      Provider<Gson> gsonProvider,
      Provider<Service> serviceProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.providerProvider = providerProvider;
    this.versionInfoProvider = versionInfoProvider;
    this.contextProvider = contextProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
    this.gsonProvider = gsonProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Static factory that returns the injector as its interface type; it only calls the constructor.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<RetrofitProvider> providerProvider,
      Provider<VersionInfo> versionInfoProvider,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<AppProvider> appProvider,
      Provider<Repo> repoProvider,
      Provider<Gson> gsonProvider,
      Provider<Service> serviceProvider) {
    return new SplashPresenter_MembersInjector(
        remoteConfigProvider,
        providerProvider,
        versionInfoProvider,
        contextProvider,
        permissionCheckerProvider,
        appProvider,
        repoProvider,
        gsonProvider,
        serviceProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    instance.remoteConfig = remoteConfigProvider.get();
    instance.provider = providerProvider.get();
    instance.versionInfo = versionInfoProvider.get();
    instance.context = contextProvider.get();
    instance.permissionChecker = permissionCheckerProvider.get();
    instance.appProvider = appProvider.get();
    instance.repo = repoProvider.get();
    instance.gson = gsonProvider.get();
    instance.service = serviceProvider.get();
  }

  /**
   * Writes only remoteConfig and leaves the other eight fields untouched; each helper below does
   * the same for its own field.
   */
  public static void injectRemoteConfig(
      SplashPresenter instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectProvider(
      SplashPresenter instance, RetrofitProvider provider) {
    instance.provider = provider;
  }

  public static void injectVersionInfo(
      SplashPresenter instance, VersionInfo versionInfo) {
    instance.versionInfo = versionInfo;
  }

  public static void injectContext(SplashPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPermissionChecker(
      SplashPresenter instance, PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  public static void injectAppProvider(
      SplashPresenter instance, AppProvider appProvider) {
    instance.appProvider = appProvider;
  }

  public static void injectRepo(SplashPresenter instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectGson(SplashPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectService(SplashPresenter instance, Service service) {
    instance.service = service;
  }
}
