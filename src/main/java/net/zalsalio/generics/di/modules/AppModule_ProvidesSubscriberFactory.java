/*
 * Supplies a Subscriber by delegating to AppModule.providesSubscriber(). get() passes through
 * provideInstance() to the static proxy, which makes the call. No Subscriber is held here, so each
 * get() calls the module method again.
 */
package net.zalsalio.generics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.zalsalio.generics.firebase.messaging.Subscriber;

public final class AppModule_ProvidesSubscriberFactory
    implements Factory<Subscriber> {
  private final AppModule module;

  public AppModule_ProvidesSubscriberFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public Subscriber get() {  
    return provideInstance(module);
  }

  public static Subscriber provideInstance(AppModule module) {  
    return proxyProvidesSubscriber(module);
  }

  public static AppModule_ProvidesSubscriberFactory create(AppModule module) {  
    return new AppModule_ProvidesSubscriberFactory(module);
  }

  public static Subscriber proxyProvidesSubscriber(AppModule instance) {  
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than passing null on.
    return Preconditions.checkNotNull(instance.providesSubscriber(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
