/*
 * Robolectric tests of the profile screen against the fake server. register signs the device up
 * through the registration screen: it sets ANDROID_ID, submits the phone, waits for a toast and
 * types the code the server last sent. The tests then open AProfile several times, and each
 * opening shows the stored client. They check renaming, removing the registration and the toasts
 * for a removed or blocked client.
 */
package com.ot.taxi48c.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;

import com.ot.taxi48c.Host;
import com.ot.taxi48c.R;
import com.ot.taxi48c.ui.registration.ARegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AProfileTest {

    /** Registers this device (ANDROID_ID uid) through the app's registration screen. */
    public static void register(String uid, String phone) {
        // ANDROID_ID is written before the screen starts, so the registration records this uid.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, uid);
        ARegistration registration = Host.start(ARegistration.class, null);
        registration.getBinding().edtPhone.setText(phone);
        registration.getBinding().btnRegister.performClick();
        // Any toast means the code request has been answered, so the server's last code for the
        // phone can be read.
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        registration.getBinding().edtCode.setText(Host.server.lastCode(phone));
        Host.await(registration::isFinishing);
    }

    @Test
    public void nameIsChangedAndRegistrationRemoved() {
        register("profile-uid", "37369000001");
        AProfile profile = Host.start(AProfile.class, null);
        assertEquals("37369000001", profile.getBinding().etProfilePhone.getText().toString());
        assertEquals(View.VISIBLE, profile.getBinding().tvRemoveRegistration.getVisibility());
        assertEquals(View.GONE, profile.getBinding().tvYouAreBlocked.getVisibility());
        assertEquals(profile.getResources().getColor(R.color.primary_text), profile.getBinding().tvClient.getCurrentTextColor());
        assertEquals(profile.getResources().getColor(R.color.secondary_text), profile.getBinding().tvVip.getCurrentTextColor());
        // The toolbar menu fills in some time after start, so the save item is looked up only once
        // the menu has items, and it stays hidden while the name is unchanged.
        Host.await(() -> profile.getBinding().toolbar.getMenu().size() > 0);
        assertFalse(save(profile).isVisible());

        // A blank name makes save visible, but saving it is refused with a toast and the screen
        // stays open for a valid name.
        profile.getBinding().etProfileName.setText(" ");
        Host.await(() -> save(profile).isVisible());
        shadowOf(profile).clickMenuItem(R.id.itmSave);
        Host.await(() -> profile.getString(R.string.a_profile_toast_error_saving_name).equals(ShadowToast.getTextOfLatestToast()));
        profile.getBinding().etProfileName.setText("Ion");
        shadowOf(profile).clickMenuItem(R.id.itmSave);
        // Saving Ion closes the screen and updates the presenter's client.
        Host.await(profile::isFinishing);
        assertEquals("Ion", profile.getPresenter().getClient().getName());

        // A new screen shows the saved name, and save is hidden again because that name is now the
        // unchanged value.
        AProfile again = Host.start(AProfile.class, null);
        assertEquals("Ion", again.getBinding().etProfileName.getText().toString());
        Host.await(() -> again.getBinding().toolbar.getMenu().size() > 0);
        assertFalse(save(again).isVisible());
        again.getBinding().tvRemoveRegistration.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(again::isFinishing);
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(again).getResultCode());
        assertTrue(again.getPresenter().getClient().isInvalid());

        AProfile removed = Host.start(AProfile.class, null);
        // Removing again once the registration is gone is refused with the unauthorized toast.
        removed.getBinding().tvRemoveRegistration.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> removed.getString(R.string.a_profile_toast_you_unauthorized).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Finds the save item in the toolbar menu, so callers must wait for the menu to fill first.
     */
    private static MenuItem save(AProfile profile) {
        return profile.getBinding().toolbar.getMenu().findItem(R.id.itmSave);
    }

    @Test
    public void refusedRemovalsAreToasted() {
        register("blocked-uid", "37369000002");
        AProfile profile = Host.start(AProfile.class, null);
        // The block is set after the screen opens, so it applies to the removal request itself.
        Host.server.block("blocked-uid", "debts");
        profile.getBinding().tvRemoveRegistration.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> profile.getString(R.string.a_profile_toast_you_are_blocked).equals(ShadowToast.getTextOfLatestToast()));
        // A refused removal leaves the screen open.
        assertFalse(profile.isFinishing());
    }
}
