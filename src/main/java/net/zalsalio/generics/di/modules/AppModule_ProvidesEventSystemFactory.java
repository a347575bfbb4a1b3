/*
 * Delegates to AppModule.providesEventSystem, which builds a new EventSystem on every call;
 * sharing a single instance comes from the component's @Singleton scope, not from this factory.
 */
package net.zalsalio.generics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.zalsalio.generics.events.system.EventSystem;

public final class AppModule_ProvidesEventSystemFactory implements Factory<EventSystem> {
  private final AppModule module;

  public AppModule_ProvidesEventSystemFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventSystem get() {
    return provideInstance(module);
  }

  public static EventSystem provideInstance(AppModule module) {
    return proxyProvidesEventSystem(module);
  }

  public static AppModule_ProvidesEventSystemFactory create(AppModule module) {
    return new AppModule_ProvidesEventSystemFactory(module);
  }

  public static EventSystem proxyProvidesEventSystem(AppModule instance) {
    // checkNotNull passes the object through unchanged and throws a NullPointerException with this
    // message only when the provider returns null.
    return Preconditions.checkNotNull(
        instance.providesEventSystem(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
