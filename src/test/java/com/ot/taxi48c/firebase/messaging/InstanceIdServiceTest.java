/*
 * Checks that a token refresh stores the Firebase token in the default shared preferences under
 * REGISTRATION_ID. Once a client is registered on the server, a second refresh also sends the
 * token there, and the auth call returns it as the push id.
 */
package com.ot.taxi48c.firebase.messaging;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ot.taxi48c.Seed;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.api.ServiceResponse;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.utils.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstanceIdServiceTest {


    @Test
    public void refreshedTokenIsStoredAndRegistered() {
        Settings.Secure.putString(App.instance().getContentResolver(), Settings.Secure.ANDROID_ID, "td-token");
        InstanceIdService service = Robolectric.buildService(InstanceIdService.class).create().get();
        String token = FirebaseInstanceId.getInstance().getToken();
        // No client has been set at this point, so this first refresh only stores the token.
        service.onTokenRefresh();
        assertEquals(token, PreferenceManager.getDefaultSharedPreferences(service).getString(InstanceIdService.REGISTRATION_ID, null));

        // After a registered client is set, the second refresh sends the token to the server; the
        // auth call is made with the MD5 of the same uid, and its payload's push id must equal the
        // token.
        service.appProvider.setClient(Seed.register(App.instance().getUID(), "069000803"));
        service.onTokenRefresh();
        Api api = service.retrofitProvider.getRetrofit().create(Api.class);
        assertEquals(token, ServiceResponse.from(api.auth(MD5.md5(App.instance().getUID()), App.version(), App.versionCode()).blockingFirst()).payload.getPushId());
    }
}
