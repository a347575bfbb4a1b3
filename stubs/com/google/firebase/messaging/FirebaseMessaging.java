// Stand-in for Firebase Cloud Messaging topics: this install's topics kept in the app's shared preferences.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";
    private static final String KEY_TOPICS = "topics";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribeToTopic(String topic) {
        Set<String> topics = getTopics();
        topics.add(topic);
        // Kept only locally, whereas Firebase registers the subscription with its servers.
        prefs().edit().putStringSet(KEY_TOPICS, topics).apply();
        Log.i(TAG, "subscribed to " + topic);
    }

    public synchronized void unsubscribeFromTopic(String topic) {
        Set<String> topics = getTopics();
        topics.remove(topic);
        prefs().edit().putStringSet(KEY_TOPICS, topics).apply();
        Log.i(TAG, "unsubscribed from " + topic);
    }

    public synchronized Set<String> getTopics() {
        return new HashSet<>(prefs().getStringSet(KEY_TOPICS, new HashSet<>()));
    }

    private static SharedPreferences prefs() {
        return ActivityThread.currentApplication()
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
