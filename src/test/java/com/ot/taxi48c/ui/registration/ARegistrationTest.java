package com.ot.taxi48c.ui.registration;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import android.view.View;

import com.ot.taxi48c.Host;
import com.ot.taxi48c.R;
import com.ot.taxi48c.databinding.ARegistrationBinding;
import com.ot.taxi48c.di.modules.DatabaseModule;
import com.ot.taxi48c.di.modules.DatabaseModule_ProvidesRepoFactory;
import com.ot.taxi48c.model.Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ARegistrationTest {

    @Test
    public void badPhoneIsRefusedThenTheVerifiedPhoneIsRegistered() {
        ARegistration registration = Host.start(ARegistration.class, null);
        Settings.Secure.putString(registration.getContentResolver(), Settings.Secure.ANDROID_ID, "ta-registration");
        ARegistrationBinding b = registration.getBinding();

        b.edtPhone.setText("069-000-601");
        b.btnRegister.performClick();
        assertEquals(registration.getString(R.string.a_registration_error_phone_nr), b.edtPhone.getError());
        assertEquals(View.VISIBLE, b.layoutRegistration.getVisibility());

        b.edtPhone.setText("069000601");
        b.btnRegister.performClick();
        assertEquals(View.VISIBLE, b.layoutProgress.getVisibility());
        Host.await(() -> registration.getString(R.string.sms_sent_success).equals(ShadowToast.getTextOfLatestToast()));
        b.edtCode.setText(Host.server.lastCode("069000601"));
        Host.await(registration::isFinishing);

        Client saved = DatabaseModule_ProvidesRepoFactory.create(new DatabaseModule(registration)).get().getClient().blockingFirst();
        assertEquals("ta-registration", saved.getIdentifier());
        assertEquals("069000601", saved.getPhoneNumber());
    }
}
