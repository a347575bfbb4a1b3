/*
 * Delegates to AppModule.providesGsonBuilder, which is unscoped and returns new GsonBuilder() each
 * time, so every get yields a fresh builder that a caller can configure without affecting others.
 */
package net.zalsalio.generics.di.modules;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
  private final AppModule module;

  public AppModule_ProvidesGsonBuilderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return provideInstance(module);
  }

  public static GsonBuilder provideInstance(AppModule module) {
    return proxyProvidesGsonBuilder(module);
  }

  public static AppModule_ProvidesGsonBuilderFactory create(AppModule module) {
    return new AppModule_ProvidesGsonBuilderFactory(module);
  }

  public static GsonBuilder proxyProvidesGsonBuilder(AppModule instance) {
    // A constructor result cannot be null, but the check still runs on every call.
    return Preconditions.checkNotNull(
        instance.providesGsonBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
