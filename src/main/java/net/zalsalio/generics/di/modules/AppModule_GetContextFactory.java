/*
 * Supplies the Context to Dagger from an AppModule. get, provideInstance and proxyGetContext all
 * end in module.getContext(), which is called again on every request; nothing is cached here.
 */
package net.zalsalio.generics.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_GetContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyGetContext(module);
  }

  public static AppModule_GetContextFactory create(AppModule module) {
    return new AppModule_GetContextFactory(module);
  }

  public static Context proxyGetContext(AppModule instance) {
    // A null from the module throws a NullPointerException with this message, instead of injecting
    // null.
    return Preconditions.checkNotNull(
        instance.getContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
