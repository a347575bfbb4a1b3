/*
 * Tracks which Firebase messaging topics the app is subscribed to. It keeps an in-memory list that
 * is mirrored as a JSON array in SharedPreferences under "subscriptions". The constructor reloads
 * the list, and the subscribe and unsubscribe methods call the FirebaseMessaging topic API before
 * calling save(). Changes lock on the list itself. Topics learned from incoming messages are
 * recorded without any call to Firebase.
 */
package net.zalsalio.generics.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * подписчик
 */

public class Subscriber {

    private static final String TAG = "Subscriber";

    private final List<String> subscriptions;
    GsonBuilder builder;
    SharedPreferences settings;
    private static final String PROPERTY_NAME = "subscriptions";



    public Subscriber(Context context, GsonBuilder gsonBuilder, SharedPreferences settings) {
        this.settings = settings;
        this.builder = gsonBuilder;
        subscriptions = new LinkedList<>();
        load();
    }


    public List<String> getSubscriptions() {
        // Returns the live list itself, not a copy.
        return subscriptions;
    }

    public boolean isSubscribedTo(String subscription) {
        // This check takes no lock of its own; the changing methods call it while they hold the
        // list's lock.
        return subscriptions.contains(subscription);
    }

    public <T extends String> void subscribeTo(Collection<T> items) {
        synchronized (subscriptions) {
            for (T subscription : items) {
                // String is final, so T is always String and the prefix is always "string": the
                // item "news" becomes the topic "string.news". The single-topic overload instead
                // uses the name exactly as given.
                String subscriptionName = subscription.getClass().getSimpleName().toLowerCase() + "." + subscription;
                if (isSubscribedTo(subscriptionName)) {
                    Log.d(TAG, "Already subscribed to " + subscriptionName + ". Ignoring");
                    continue;
                }
                Log.d(TAG, "Subscribing to " + subscriptionName);
                FirebaseMessaging.getInstance().subscribeToTopic(subscriptionName);
                subscriptions.add(subscriptionName);
            }
        }
        // Saved once after the whole batch, even when every item was already present.
        save();
    }

    public void subscribeTo(String subscription) {
        synchronized (subscriptions) {
            if (isSubscribedTo(subscription)) {
                Log.d(TAG, "Already subscribed to " + subscription + ". Ignoring");
                return;
            }
            Log.d(TAG, "Subscribing to " + subscription);
            FirebaseMessaging.getInstance().subscribeToTopic(subscription);
            subscriptions.add(subscription);
        }
        save();
    }

    public boolean isSubscriptionsEnabled() {
        // Reads a user setting that defaults to false if it was never stored.
        return settings.getBoolean("itmSubsribeToNotifications", false);
    }

    public void unsubscribeFromAll() {
        Log.d(TAG, "Unsubscribing from all subs..");
        synchronized (subscriptions) {
            for (String subscription : subscriptions) {
                Log.d(TAG, "Unsubscribing from " + subscription);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(subscription);
            }
            // The list is cleared only after every topic has been sent an unsubscribe call.
            subscriptions.clear();
        }

        save();
    }

    public void save() {
        synchronized (subscriptions) {
            // builder.create() makes a new Gson on each save, and the list is written as a JSON
            // array of strings.
            settings.edit()
                    .putString(PROPERTY_NAME, builder.create().toJson(subscriptions))
                    .apply();
        }
    }

    private void load() {
        // When nothing is stored, getString yields null and Gson returns null for it, so the list
        // stays empty.
        List<String> strSubscriptions = builder
                .create()
                .fromJson(settings.getString(PROPERTY_NAME, null), new TypeToken<List<String>>() {}.getType());
        subscriptions.clear();
        if (strSubscriptions != null)
            subscriptions.addAll(strSubscriptions);
    }

    public void addSubscriptionFromMessage(String topicName) {
        synchronized (subscriptions) {
            // A topic already in the list is ignored, so this path never adds a duplicate.
            if (isSubscribedTo(topicName))
                return;
            if (isTopicValid(topicName)) {
                Log.d(TAG, "Adding subscription from message: " + topicName);
                // The topic is recorded and saved without any subscribeToTopic call.
                subscriptions.add(topicName);
                save();
            }
            else {
                Log.d(TAG, "Invalid topic for subscription: " + topicName);
            }
        }
    }

    private boolean isTopicValid(String topicName) {
        // TODO: дописать валидатор
        return true;
    }

    public void unsubscribe(String subscription) {
        synchronized (subscriptions) {
            if (!isSubscribedTo(subscription)) {
                Log.d(TAG, "Not subscribed to " + subscription + ". Ignoring");
                return;
            }
            Log.d(TAG, "Unsubscribing from " + subscription);
            FirebaseMessaging.getInstance().unsubscribeFromTopic(subscription);
            // remove(Object) drops only the first matching entry.
            subscriptions.remove(subscription);
        }
        save();
    }
}
