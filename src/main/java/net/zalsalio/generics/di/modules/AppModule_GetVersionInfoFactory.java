/*
 * Supplies VersionInfo to Dagger by delegating to AppModule.getVersionInfo, which returns the
 * instance built in the module constructor. get, provideInstance and proxyGetVersionInfo form one
 * call chain, and a null from the module becomes a NullPointerException carrying the non-@Nullable
 * message.
 */
package net.zalsalio.generics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.zalsalio.generics.di.model.VersionInfo;

public final class AppModule_GetVersionInfoFactory implements Factory<VersionInfo> {
  private final AppModule module;

  public AppModule_GetVersionInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VersionInfo get() {
    return provideInstance(module);
  }

  public static VersionInfo provideInstance(AppModule module) {
    return proxyGetVersionInfo(module);
  }

  public static AppModule_GetVersionInfoFactory create(AppModule module) {
    return new AppModule_GetVersionInfoFactory(module);
  }

  public static VersionInfo proxyGetVersionInfo(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getVersionInfo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
