/*
 * Supplies the default SharedPreferences that the AppModule constructor loaded, the same store it
 * also handed to the Subscriber. Each get goes through provideInstance and
 * proxyProvidesSharedPrefs, which calls providesSharedPrefs and throws a NullPointerException with
 * the given message if it returns null.
 */
package net.zalsalio.generics.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvidesSharedPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module);
  }

  public static SharedPreferences provideInstance(AppModule module) {
    return proxyProvidesSharedPrefs(module);
  }

  public static AppModule_ProvidesSharedPrefsFactory create(AppModule module) {
    return new AppModule_ProvidesSharedPrefsFactory(module);
  }

  public static SharedPreferences proxyProvidesSharedPrefs(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSharedPrefs(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
