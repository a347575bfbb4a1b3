/*
 * Exposes the module's PermissionCheckerImpl, built once in the AppModule constructor, as the
 * PermissionChecker binding, so each get returns that same object after a non-null check. create
 * builds the factory, and proxyProvidesPermissionChecker performs the checked call without a
 * factory instance.
 */
package net.zalsalio.generics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.zalsalio.generics.di.abstraction.PermissionChecker;

public final class AppModule_ProvidesPermissionCheckerFactory implements Factory<PermissionChecker> {
  private final AppModule module;

  public AppModule_ProvidesPermissionCheckerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionChecker get() {
    return provideInstance(module);
  }

  public static PermissionChecker provideInstance(AppModule module) {
    return proxyProvidesPermissionChecker(module);
  }

  public static AppModule_ProvidesPermissionCheckerFactory create(AppModule module) {
    return new AppModule_ProvidesPermissionCheckerFactory(module);
  }

  public static PermissionChecker proxyProvidesPermissionChecker(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPermissionChecker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
