/*
 * Supplies the AppDatabase by calling the module's providersDatabase on each get(); the module
 * returns its one prebuilt instance, so every call yields the same object.
 */
package com.ot.taxi48c.di.modules;

import com.ot.taxi48c.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidersDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidersDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module);
  }

  public static AppDatabase provideInstance(DatabaseModule module) {
    return proxyProvidersDatabase(module);
  }

  public static DatabaseModule_ProvidersDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidersDatabaseFactory(module);
  }

  public static AppDatabase proxyProvidersDatabase(DatabaseModule instance) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.providersDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
