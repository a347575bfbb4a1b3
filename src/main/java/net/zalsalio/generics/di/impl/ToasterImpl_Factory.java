/*
 * Builds ToasterImpl instances for Dagger. get asks the context provider on every call and
 * constructs a new ToasterImpl; create and newToasterImpl are static entry points, one taking a
 * provider and one taking a Context.
 */
package net.zalsalio.generics.di.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToasterImpl_Factory implements Factory<ToasterImpl> {
  private final Provider<Context> contextProvider;

  public ToasterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToasterImpl get() {
    return provideInstance(contextProvider);
  }

  public static ToasterImpl provideInstance(Provider<Context> contextProvider) {
    return new ToasterImpl(contextProvider.get());
  }

  public static ToasterImpl_Factory create(Provider<Context> contextProvider) {
    return new ToasterImpl_Factory(contextProvider);
  }

  public static ToasterImpl newToasterImpl(Context context) {
    return new ToasterImpl(context);
  }
}
