/*
 * Supplies an AppProvider: get() pulls a Context and an AppDatabase from their providers, in that
 * order, and passes them to the module's getAppProvider. Nothing is cached here, and
 * getAppProvider constructs a new AppProviderImpl on each call, so each get() on this factory
 * returns a fresh instance.
 */
package com.ot.taxi48c.di.modules;

import android.content.Context;

import com.ot.taxi48c.db.AppDatabase;
import com.ot.taxi48c.di.abstraction.AppProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeModule_GetAppProviderFactory implements Factory<AppProvider> {
  private final RuntimeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> databaseProvider;

  public RuntimeModule_GetAppProviderFactory(
      RuntimeModule module,
      Provider<Context> contextProvider,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppProvider get() {
    return provideInstance(module, contextProvider, databaseProvider);
  }

  public static AppProvider provideInstance(
      RuntimeModule module,
      Provider<Context> contextProvider,
      Provider<AppDatabase> databaseProvider) {
    // Both dependencies are resolved again on each call, and a provider that throws does so before
    // getAppProvider runs.
    return proxyGetAppProvider(module, contextProvider.get(), databaseProvider.get());
  }

  public static RuntimeModule_GetAppProviderFactory create(
      RuntimeModule module,
      Provider<Context> contextProvider,
      Provider<AppDatabase> databaseProvider) {
    return new RuntimeModule_GetAppProviderFactory(module, contextProvider, databaseProvider);
  }

  public static AppProvider proxyGetAppProvider(
      RuntimeModule instance,
      Context context,
      AppDatabase database) {
    // A null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.getAppProvider(context, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
