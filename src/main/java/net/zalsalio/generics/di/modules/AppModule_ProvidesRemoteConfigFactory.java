/*
 * Supplies FirebaseRemoteConfig through AppModule.providesRemoteConfig, which returns
 * FirebaseRemoteConfig.getInstance(); the module constructor has already set its defaults and
 * started a fetch before any module reaches this factory.
 */
package net.zalsalio.generics.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvidesRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideInstance(module);
  }

  public static FirebaseRemoteConfig provideInstance(AppModule module) {
    return proxyProvidesRemoteConfig(module);
  }

  public static AppModule_ProvidesRemoteConfigFactory create(AppModule module) {
    return new AppModule_ProvidesRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig proxyProvidesRemoteConfig(AppModule instance) {
    // A null instance stops injection with a NullPointerException carrying the @Provides message.
    return Preconditions.checkNotNull(
        instance.providesRemoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
