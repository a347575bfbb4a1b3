/*
 * Robolectric tests of the phone registration screen against the fake SMS server. The first test
 * checks phone validation and that a verified phone saves a client keyed by ANDROID_ID. The second
 * walks the screen's back navigation and shows how server refusals land on the error layout. Both
 * tests rely on typing the SMS code to start verification, with no separate button press.
 */
package com.ot.taxi48c.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;

import com.ot.taxi48c.Host;
import com.ot.taxi48c.R;
import com.ot.taxi48c.Seed;
import com.ot.taxi48c.databinding.ARegistrationBinding;
import com.ot.taxi48c.di.modules.DatabaseModule;
import com.ot.taxi48c.di.modules.DatabaseModule_ProvidesRepoFactory;
import com.ot.taxi48c.model.Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class ARegistrationTest {

    @Test
    public void badPhoneIsRefusedThenTheVerifiedPhoneIsRegistered() {
        ARegistration registration = Host.start(ARegistration.class, null);
        Settings.Secure.putString(registration.getContentResolver(), Settings.Secure.ANDROID_ID, "ta-registration");
        ARegistrationBinding b = registration.getBinding();

        b.edtPhone.setText("069-000-601");
        b.btnRegister.performClick();
        // A phone with dashes is refused on the spot with a field error, and the form stays
        // visible.
        assertEquals(registration.getString(R.string.a_registration_error_phone_nr), b.edtPhone.getError());
        assertEquals(View.VISIBLE, b.layoutRegistration.getVisibility());

        b.edtPhone.setText("069000601");
        b.btnRegister.performClick();
        // A valid phone switches to the progress layout at once, before the server answers.
        assertEquals(View.VISIBLE, b.layoutProgress.getVisibility());
        Host.await(() -> registration.getString(R.string.sms_sent_success).equals(ShadowToast.getTextOfLatestToast()));
        // Typing the code the server sent is enough to finish the registration.
        b.edtCode.setText(Host.server.lastCode("069000601"));
        Host.await(registration::isFinishing);

        // The client is read back through a fresh repository from DatabaseModule, so the check
        // sees what was stored. Its identifier is the ANDROID_ID set after the screen started, so
        // the id is read when registering.
        Client saved = DatabaseModule_ProvidesRepoFactory.create(new DatabaseModule(registration)).get().getClient().blockingFirst();
        assertEquals("ta-registration", saved.getIdentifier());
        assertEquals("069000601", saved.getPhoneNumber());
    }

    @Test
    public void backPressWalksBackAndTheServersRefusalIsShown() {
        Seed.register("ta-refused", "069000605");
        // The client exists but is blocked, so the code is still sent and the refusal comes only
        // after the code is entered.
        Host.server.block("ta-refused", "unpaid rides");
        ARegistration registration = Host.start(ARegistration.class, null);
        Settings.Secure.putString(registration.getContentResolver(), Settings.Secure.ANDROID_ID, "ta-refused");
        ARegistrationBinding b = registration.getBinding();

        b.edtPhone.setText("069000605");
        b.btnRegister.performClick();
        // Back while the request runs returns to the phone form and does not leave the screen.
        registration.onBackPressed();
        assertEquals(View.VISIBLE, b.layoutRegistration.getVisibility());
        assertFalse(registration.isFinishing());

        b.btnRegister.performClick();
        // Two toasts mean both register requests were answered, so lastCode returns the latest
        // code.
        Host.await(() -> ShadowToast.shownToastCount() == 2);
        b.edtCode.setText(Host.server.lastCode("069000605"));
        Host.await(() -> b.layoutError.getVisibility() == View.VISIBLE);
        assertEquals("unpaid rides", b.tvRegistrationError.getText().toString());

        // any other refusal, even one without a message, ends the progress too
        Retrofit online = registration.getPresenter().retrofitProvider.getRetrofit();
        // Only the register call is replaced, with a 500 status and an empty body.
        registration.getPresenter().retrofitProvider.setRetrofit(Host.answer(online, "register", 500, ""));
        b.btnRetry.performClick();
        Host.await(() -> b.layoutError.getVisibility() == View.VISIBLE && b.tvRegistrationError.getText().toString().isEmpty());

        // From the error layout, the first back returns to the phone form and the second closes
        // the screen.
        registration.onBackPressed();
        assertEquals(View.VISIBLE, b.layoutRegistration.getVisibility());
        registration.onBackPressed();
        assertTrue(registration.isFinishing());
    }
}
