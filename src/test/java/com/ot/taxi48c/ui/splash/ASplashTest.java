/*
 * Robolectric test of the splash with no stored client. It waits for the not-found state, then
 * checks the fade animators, the server and version labels, the call icon and the registration
 * button, and it checks each button through the next activity the splash starts.
 */
package com.ot.taxi48c.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;

import com.ot.taxi48c.Host;
import com.ot.taxi48c.R;
import com.ot.taxi48c.ui.registration.ARegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ASplashTest {

    @Test
    public void startWithoutClientOffersRegistration() {
        ASplash splash = Host.start(ASplash.class, null);

        Host.await(() -> splash.getBinding().btnRegistration.getVisibility() == View.VISIBLE);
        assertEquals(splash.getString(R.string.a_splash_client_not_found), splash.getBinding().tvHeader.getText().toString());
        // Once the not-found state shows, none of the fade animators may still be running.
        for (ObjectAnimator fade : ReflectionHelpers.<ObjectAnimator[]>getField(splash, "animators")) {
            assertFalse(fade.isStarted());
        }
        assertEquals("55500", splash.getBinding().tvServer.getText().toString());
        assertEquals("1.0.5.8", splash.getBinding().tvVersion.getText().toString());

        // The call icon opens the dialer with the shown server number and does not place the call.
        splash.getBinding().ivCallService.performClick();
        Intent dial = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:55500", dial.getDataString());

        splash.getBinding().btnRegistration.performClick();
        assertEquals(ARegistration.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
