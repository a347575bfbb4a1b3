/*
 * Supplies the Repo by calling the module's providesRepo on each get(), which returns the RepoImpl
 * built in the module constructor, so every call gives the same instance.
 */
package com.ot.taxi48c.di.modules;

import com.ot.taxi48c.db.Repo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesRepoFactory implements Factory<Repo> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesRepoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Repo get() {
    return provideInstance(module);
  }

  public static Repo provideInstance(DatabaseModule module) {
    return proxyProvidesRepo(module);
  }

  public static DatabaseModule_ProvidesRepoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesRepoFactory(module);
  }

  public static Repo proxyProvidesRepo(DatabaseModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNull(instance.providesRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
