/*
 * Supplies the Service by calling the module's providesService on each get(). That method builds a
 * new Service each time and reads the taxi.url system property at that moment, so a changed
 * property shows up in later instances.
 */
package com.ot.taxi48c.di.modules;

import com.ot.taxi48c.model.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuntimeModule_ProvidesServiceFactory implements Factory<Service> {
  private final RuntimeModule module;

  public RuntimeModule_ProvidesServiceFactory(RuntimeModule module) {
    this.module = module;
  }

  @Override
  public Service get() {
    return provideInstance(module);
  }

  public static Service provideInstance(RuntimeModule module) {
    return proxyProvidesService(module);
  }

  public static RuntimeModule_ProvidesServiceFactory create(RuntimeModule module) {
    return new RuntimeModule_ProvidesServiceFactory(module);
  }

  public static Service proxyProvidesService(RuntimeModule instance) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.providesService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
