/*
 * Fills MessagingService's injected fields. injectMembers() takes one value from each Provider and
 * writes it through the static helpers, Subscriber first and then Gson. The fields are
 * package-private, so this class in the same package can assign them directly. A single field can
 * also be set on its own through its static method.
 */
package net.zalsalio.generics.firebase.messaging;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector
    implements MembersInjector<MessagingService> {
  private final Provider<Subscriber> mSubscriberProvider;
  private final Provider<Gson> gsonProvider;

  public MessagingService_MembersInjector(Provider<Subscriber> mSubscriberProvider, Provider<Gson> gsonProvider) {  
    this.mSubscriberProvider = mSubscriberProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MessagingService> create(Provider<Subscriber> mSubscriberProvider, Provider<Gson> gsonProvider) {  
    return new MessagingService_MembersInjector(mSubscriberProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {  
    injectMSubscriber(instance, mSubscriberProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectMSubscriber(MessagingService instance, Subscriber mSubscriber) {  
    instance.mSubscriber = mSubscriber;
  }

  public static void injectGson(MessagingService instance, Gson gson) {  
    instance.gson = gson;
  }
}
