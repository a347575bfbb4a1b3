/*
 * Supplies a Toaster by delegating to AppModule.providesToaster(). get() goes through
 * provideInstance() to the static proxy, and since no instance is held here, each call invokes the
 * module method again.
 */
package net.zalsalio.generics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.zalsalio.generics.di.abstraction.Toaster;

public final class AppModule_ProvidesToasterFactory
    implements Factory<Toaster> {
  private final AppModule module;

  public AppModule_ProvidesToasterFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public Toaster get() {  
    return provideInstance(module);
  }

  public static Toaster provideInstance(AppModule module) {  
    return proxyProvidesToaster(module);
  }

  public static AppModule_ProvidesToasterFactory create(AppModule module) {  
    return new AppModule_ProvidesToasterFactory(module);
  }

  public static Toaster proxyProvidesToaster(AppModule instance) {  
    // checkNotNull turns a null from providesToaster() into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesToaster(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
