/*
 * Injects SharedPreferences and FirebaseRemoteConfig into an App's package-visible fields. Each
 * value is taken from its Provider at the moment of injection.
 */
package com.ot.taxi48c.app;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public App_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<App> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new App_MembersInjector(preferencesProvider, remoteConfigProvider);
  }

  // Calls get() on each provider once per injection, preferences first, then remote config.
  @Override
  public void injectMembers(App instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  // These static setters let a caller assign a single field without providers. They write the
  // field directly, so App must keep these fields visible within the package.
  public static void injectPreferences(App instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRemoteConfig(App instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
