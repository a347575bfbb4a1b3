/*
 * Supplies the Resources object that AppModule captured from its context at construction, so every
 * get returns that same instance after a non-null check. create wraps a module in a factory, while
 * provideInstance and proxyProvidesResources let callers skip the factory object.
 */
package net.zalsalio.generics.di.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvidesResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static Resources provideInstance(AppModule module) {
    return proxyProvidesResources(module);
  }

  public static AppModule_ProvidesResourcesFactory create(AppModule module) {
    return new AppModule_ProvidesResourcesFactory(module);
  }

  public static Resources proxyProvidesResources(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
