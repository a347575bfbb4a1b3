/*
 * Supplies the AppProvider dependency to a GPSMessage.Processor. injectMembers takes a value from
 * the held Provider on every call and assigns it through the static injectProvider, which can also
 * be called directly with an instance in hand.
 */
package com.ot.taxi48c.firebase.model;

import com.ot.taxi48c.di.abstraction.AppProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GPSMessage_Processor_MembersInjector implements MembersInjector<GPSMessage.Processor> {
  private final Provider<AppProvider> providerProvider;

  public GPSMessage_Processor_MembersInjector(Provider<AppProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<GPSMessage.Processor> create(Provider<AppProvider> providerProvider) {
      return new GPSMessage_Processor_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(GPSMessage.Processor instance) {
    // get() is called once per injection, so whether processors share one AppProvider depends on
    // how that binding is scoped.
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(GPSMessage.Processor instance, AppProvider provider) {
    instance.provider = provider;
  }
}
