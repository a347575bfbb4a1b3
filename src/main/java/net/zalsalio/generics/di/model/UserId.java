/*
 * Loads a per-install identifier from shared preferences, generating and saving a random UUID the
 * first time.
 */
package net.zalsalio.generics.di.model;

import android.content.SharedPreferences;

import java.util.UUID;

public class UserId {

    private static final String KEY_UID = "uid";
    public final String uid;

    public UserId(SharedPreferences sharedPreferences) {
        if (sharedPreferences.contains(KEY_UID)) {
            // The key exists, so the stored value is returned and the random default is discarded.
            uid = sharedPreferences.getString(KEY_UID, UUID.randomUUID().toString());
        } else {
            uid = UUID.randomUUID().toString();
            sharedPreferences.edit().putString(KEY_UID, uid).apply();
        }
    }
}
