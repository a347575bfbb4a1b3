/*
 * Robolectric tests of the splash screen's sign-in path against the fake server. store saves a
 * registered client before the splash starts. Each test then follows the splash either to AMain or
 * to a header message with a retry or registration button. Between retries, Host.server and the
 * Retrofit held by RetrofitProvider are changed so that the version check, the block check, the
 * client lookup or the database download fails in turn.
 */
package com.ot.taxi48c.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.view.View;

import com.ot.taxi48c.Host;
import com.ot.taxi48c.R;
import com.ot.taxi48c.Seed;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.ui.main.AMain;

import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class ASplashAuthTest {

    @Test
    public void registeredClientIsAuthorizedAndTheDatabaseLoaded() {
        // A stored, registered client is signed in without any tap, and the splash moves on to
        // AMain.
        store(Seed.register("ta-auth", "069000602"));
        ASplash splash = Host.start(ASplash.class, null);

        Host.await(splash::isFinishing);
        assertEquals(AMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        SplashPresenter presenter = splash.getPresenter();
        assertEquals("069000602", presenter.appProvider.getClient().getPhoneNumber());
        // The stored version's changed value must equal the server's and streets must be present,
        // which shows the database was downloaded and saved.
        assertEquals(Seed.api().checkVersion().blockingFirst().body().payload.getChanged(), presenter.repo.getVersion().blockingFirst().getChanged());
        assertFalse(presenter.repo.fetchStreets("").blockingFirst().isEmpty());
    }

    @Test
    public void withoutAutologinTheAuthButtonSignsIn() {
        store(Seed.register("ta-button", "069000606"));
        // Autologin is turned off through a presenter's provider before the splash opens, so the
        // splash shows btnAuth and does not sign in by itself.
        new SplashPresenter().appProvider.setAutologin(false);
        ActivityController<ASplash> controller = Host.open(ASplash.class, null);
        ASplash splash = controller.get();
        assertEquals(View.VISIBLE, splash.getBinding().btnAuth.getVisibility());

        // Pausing must stop every fade animator.
        controller.pause();
        for (ObjectAnimator fade : ReflectionHelpers.<ObjectAnimator[]>getField(splash, "animators")) {
            assertFalse(fade.isStarted());
        }
        controller.resume();
        splash.getBinding().btnAuth.performClick();
        Host.await(splash::isFinishing);
        assertEquals(AMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldVersionBlockedAndUnknownClientsAreTurnedBack() {
        Client client = Seed.register("ta-blocked", "069000603");
        Host.server.block("ta-blocked", "unpaid rides");
        store(client);
        // A minimum version code of 59 is above this build, so the first attempt stops at the
        // version check.
        Host.server.setMinVersionCode(59);
        ASplash splash = Host.start(ASplash.class, null);
        Host.await(() -> splash.getBinding().btnRetry.getVisibility() == View.VISIBLE);
        // The minimum is lowered once that refusal shows, so the retry passes the version check
        // and meets the block.
        Host.server.setMinVersionCode(1);
        assertEquals(splash.getString(R.string.a_splash_version_low), splash.getBinding().tvHeader.getText().toString());

        splash.getBinding().btnRetry.performClick();
        Host.await(() -> splash.getBinding().tvHeader.getText().toString().equals(splash.getString(R.string.a_splash_client_blocked, "unpaid rides")));
        assertEquals(View.VISIBLE, splash.getBinding().btnRetry.getVisibility());

        // Storing the client again under an unknown identifier makes the next retry the not-found
        // case, which offers registration and starts no activity.
        client.setIdentifier("ta-unknown");
        store(client);
        splash.getBinding().btnRetry.performClick();
        Host.await(() -> splash.getBinding().btnRegistration.getVisibility() == View.VISIBLE);
        assertEquals(splash.getString(R.string.a_splash_client_not_found), splash.getBinding().tvHeader.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void networkAndDownloadFailuresOfferRetry() {
        store(Seed.register("ta-offline", "069000604"));
        RetrofitProvider provider = new SplashPresenter().provider;
        Retrofit online = provider.getRetrofit();
        provider.setRetrofit(online.newBuilder().baseUrl("http://127.0.0.1:9/").build());
        ASplash splash = Host.start(ASplash.class, null);
        Host.await(() -> splash.getBinding().btnRetry.getVisibility() == View.VISIBLE);
        assertEquals(splash.getString(R.string.a_splash_unable_to_get_auth), splash.getBinding().tvHeader.getText().toString());

        // Only the database call gets a 503, so sign-in succeeds and the failed download shows the
        // general-data message and does not move on.
        provider.setRetrofit(Host.answer(online, "database", 503, "{\"code\":503,\"message\":\"busy\"}"));
        splash.getBinding().btnRetry.performClick();
        Host.await(() -> splash.getBinding().tvHeader.getText().toString().equals(splash.getString(R.string.unable_to_receive_general_data)));
        assertEquals(View.VISIBLE, splash.getBinding().btnRetry.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // dropped is set inside the interceptor, so the wait cannot pass early on the retry button
        // left visible by the previous failure; it passes only after the new request fails.
        AtomicBoolean dropped = new AtomicBoolean();
        provider.setRetrofit(Host.intercept(online, "database", chain -> {
            dropped.set(true);
            // An IOException from the interceptor fails the database call as a lost connection,
            // which shows the same message as a server error.
            throw new IOException("connection lost");
        }));
        splash.getBinding().btnRetry.performClick();
        Host.await(() -> dropped.get() && splash.getBinding().btnRetry.getVisibility() == View.VISIBLE);
        assertEquals(splash.getString(R.string.unable_to_receive_general_data), splash.getBinding().tvHeader.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Saves the client through a new presenter's AppProvider and waits until saveClient emits
     * once, so the client is stored before the splash reads it.
     */
    private static void store(Client client) {
        AppProvider provider = new SplashPresenter().appProvider;
        provider.setClient(client);
        TestObserver<Client> saved = provider.saveClient().test();
        Host.await(() -> saved.valueCount() == 1);
    }
}
