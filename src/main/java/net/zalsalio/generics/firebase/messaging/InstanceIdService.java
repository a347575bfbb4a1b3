/*
 * Keeps the Firebase instance-ID token within reach: the static helpers read the current token,
 * and onTokenRefresh() copies each new token into the default shared preferences under KEY_TOKEN.
 */
package net.zalsalio.generics.firebase.messaging;

import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * IID
 */

public class InstanceIdService extends FirebaseInstanceIdService
{
    public static final String KEY_TOKEN = "token";

    public static String getToken()
    {
        return FirebaseInstanceId.getInstance().getToken();
    }

    public static boolean hasToken()
    {
        // getToken() returns null until a token has been issued, and this check then reports
        // false.
        return getToken() != null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.d(InstanceIdService.class.getName(), " instance id service created");
    }

    @Override
    public void onTokenRefresh()
    {
        super.onTokenRefresh();
        String refreshedToken = getToken();
        // apply() queues the disk write in the background, while readers of KEY_TOKEN see the new
        // value in memory at once.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(KEY_TOKEN, refreshedToken).apply();
        Log.d(InstanceIdService.class.getName(), " token refreshed");
    }
}
