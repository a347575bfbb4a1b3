/*
 * Keeps the Firebase registration token in step with the server. When Firebase reports a new
 * token, it is stored in the default shared preferences and then sent, with the current client's
 * identifier, to the register endpoint. The static helpers read the current token straight from
 * FirebaseInstanceId, and the injected providers used for sending are filled in onCreate.
 */
package com.ot.taxi48c.firebase.messaging;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.model.Client;

import javax.inject.Inject;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;

public class InstanceIdService extends FirebaseInstanceIdService {


    public static final String REGISTRATION_ID = "registrationId";

    @Inject
    AppProvider appProvider;

    @Inject
    RetrofitProvider retrofitProvider;

    public static String getToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }


    public static boolean hasToken() {
        // False until Firebase has produced a token, since getToken returns null before then.
        return getToken() != null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run here, before any onTokenRefresh call, because that path needs
        // appProvider and retrofitProvider.
        App.component.inject(InstanceIdService.this);
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(REGISTRATION_ID, token)
                .apply();

        sendToken(this, appProvider.getClient(), token);
    }

    public void sendToken(Context context, Client client, String token) {
        String uid = client.getIdentifier();
        // The request starts when subscribed, and neither the response nor an error is acted on
        // here.
        retrofitProvider.getRetrofit().create(Api.class).register(uid, token)
                .subscribe(
                        response -> {
                        },
                        (e) -> {
                        });
    }
}
