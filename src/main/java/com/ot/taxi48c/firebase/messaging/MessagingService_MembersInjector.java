/*
 * Dagger-generated injector for MessagingService. injectMembers takes a value from each Provider
 * and assigns it straight to the service's package-private gson and mSubscriber fields through the
 * static setters.
 */
package com.ot.taxi48c.firebase.messaging;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zalsalio.generics.firebase.messaging.Subscriber;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Subscriber> mSubscriberProvider;

  public MessagingService_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Subscriber> mSubscriberProvider) {
    this.gsonProvider = gsonProvider;
    this.mSubscriberProvider = mSubscriberProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<Gson> gsonProvider, Provider<Subscriber> mSubscriberProvider) {
    return new MessagingService_MembersInjector(gsonProvider, mSubscriberProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // The two assignments are independent, so their order does not matter, and each call uses
    // whatever the providers return at that moment.
    injectGson(instance, gsonProvider.get());
    injectMSubscriber(instance, mSubscriberProvider.get());
  }

  public static void injectGson(MessagingService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMSubscriber(MessagingService instance, Subscriber mSubscriber) {
    instance.mSubscriber = mSubscriber;
  }
}
