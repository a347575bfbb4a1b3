/*
 * Dagger members injector that fills the five @Inject fields of ActiveOrderUpdater from providers.
 * injectMembers takes one value from each provider per call and assigns it straight to the field,
 * so those fields must be visible within this package. It has to run before the service touches
 * any of those fields.
 */
package com.ot.taxi48c.service;

import android.app.NotificationManager;

import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.di.abstraction.AppProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.firebase.messaging.Subscriber;

public final class ActiveOrderUpdater_MembersInjector implements MembersInjector<ActiveOrderUpdater> {
    private final Provider<NotificationManager> notificationManagerProvider;

    private final Provider<RetrofitProvider> retrofitProvider;

    private final Provider<Subscriber> subscriberProvider;

    private final Provider<AppProvider> appProvider;

    private final Provider<Repo> repoProvider;

    /**
     * Stores the providers without calling them; values are obtained only when injectMembers runs.
     */
    public ActiveOrderUpdater_MembersInjector(
            Provider<NotificationManager> notificationManagerProvider,
            Provider<RetrofitProvider> retrofitProvider,
            Provider<Subscriber> subscriberProvider,
            Provider<AppProvider> appProvider,
            Provider<Repo> repoProvider) {
        this.notificationManagerProvider = notificationManagerProvider;
        this.retrofitProvider = retrofitProvider;
        this.subscriberProvider = subscriberProvider;
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
    }

    /**
     * Factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<ActiveOrderUpdater> create(
            Provider<NotificationManager> notificationManagerProvider,
            Provider<RetrofitProvider> retrofitProvider,
            Provider<Subscriber> subscriberProvider,
            Provider<AppProvider> appProvider,
            Provider<Repo> repoProvider) {
      return new ActiveOrderUpdater_MembersInjector(
          notificationManagerProvider,
          retrofitProvider,
          subscriberProvider,
          appProvider,
          repoProvider);
    }

    @Override
    public void injectMembers(ActiveOrderUpdater instance) {
        // Calls each provider's get() on every injection, so whether services share instances
        // depends on each provider's scope. Fields are assigned in declaration order.
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectRetrofitProvider(instance, retrofitProvider.get());
        injectSubscriber(instance, subscriberProvider.get());
        injectAppProvider(instance, appProvider.get());
        injectRepo(instance, repoProvider.get());
    }

    /**
     * These static setters let one field be assigned without building an injector; each writes the
     * package-private field directly.
     */
    public static void injectNotificationManager(
            ActiveOrderUpdater instance, NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectRetrofitProvider(
            ActiveOrderUpdater instance, RetrofitProvider retrofitProvider) {
        instance.retrofitProvider = retrofitProvider;
    }

    public static void injectSubscriber(
            ActiveOrderUpdater instance, Subscriber subscriber) {
        instance.subscriber = subscriber;
    }

    public static void injectAppProvider(
            ActiveOrderUpdater instance, AppProvider appProvider) {
        instance.appProvider = appProvider;
    }

    public static void injectRepo(ActiveOrderUpdater instance, Repo repo) {
        instance.repo = repo;
    }
}
