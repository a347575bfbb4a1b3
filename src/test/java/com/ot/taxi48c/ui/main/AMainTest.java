/*
 * Drives the main screen against the in-process taxi server from Host. signIn grants location
 * permissions, registers and saves a client, seeds reference data and opens AMain through a
 * controller kept for pause and resume. order places an order through the Api and creates
 * ActiveOrderUpdater, whose controller tearDown destroys. offline swaps Retrofit's base URL so
 * later calls fail. Tests cover the location settings flow, client and car markers, drawer
 * navigation, cancellation, call links, favourites, reviews, and the permission-denied and
 * unauthorized paths.
 */
package com.ot.taxi48c.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ot.taxi48c.Host;
import com.ot.taxi48c.Seed;
import com.ot.taxi48c.R;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.model.Favourite;
import com.ot.taxi48c.service.ActiveOrderUpdater;
import com.ot.taxi48c.ui.archive.AOrdersArchive;
import com.ot.taxi48c.ui.favourites.AFavouriteAddresses;
import com.ot.taxi48c.ui.feedback.AFeedback;
import com.ot.taxi48c.ui.order.review.DialogReviewOrder;
import com.ot.taxi48c.ui.profile.AProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Retrofit;

import taxiserver.TaxiServer;

@RunWith(RobolectricTestRunner.class)
public class AMainTest {

    /**
     * The server is shared by all tests; advance moves an order to its next state and returns that
     * state.
     */
    private static final TaxiServer server = Host.server;
    /**
     * The presenter is used only for injection; its appProvider, repo and retrofitProvider reach
     * the same state the screen uses.
     */
    private final MainPresenter app = new MainPresenter();
    /**
     * Set only by order(), so tearDown destroys an updater only in tests that placed an order.
     */
    private ServiceController<ActiveOrderUpdater> updater;
    private ActivityController<AMain> screen;

    @After
    public void tearDown() {
        if (updater != null) updater.destroy();
    }

    /** Registers a client and loads the reference data through the app's Api, as registration and the splash do. */
    private AMain signIn(String uid, String phone) {
        App.component.inject(app);
        // Permissions are granted before the screen opens, so these tests skip the permission
        // request that the last test covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, uid);
        app.appProvider.setClient(Seed.register(uid, phone));
        // A one-element array lets the lambda record completion, and Host.await waits until the
        // save has run before the screen opens.
        boolean[] saved = {false};
        app.appProvider.saveClient().subscribe(c -> saved[0] = true);
        Host.await(() -> saved[0]);
        Seed.database(app.repo);
        screen = Host.open(AMain.class, null);
        return screen.get();
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location fix(double lat, double lon, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(accuracy);
        // The fix is stamped with the current time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static void assertAt(double lat, double lon, LatLng position) {
        // A tolerance of 1e-9 accepts only conversion rounding, not a different position.
        assertEquals(lat, position.latitude, 1e-9);
        assertEquals(lon, position.longitude, 1e-9);
    }

    @Test
    public void mainScreenShowsClientLocationAddressAndOrder() {
        // Both providers are off before sign-in, so the screen finds location disabled and offers
        // the settings screen.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        AMain main = signIn("uid-main", "069000001");
        assertEquals("069000001", ((TextView) main.getBinding().navigationView.getHeaderView(0).findViewById(R.id.tvClientPhone)).getText().toString());

        // Location is off: the settings screen is offered; the client turns GPS on and comes back.
        Host.await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // The intent started for a result is kept so the same request can be answered later with
        // receiveResult.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Before any fix, the address field settles on this address.
        Host.await(() -> main.getBinding().main.tvAddress.getText().toString().equals("bd. Ștefan cel Mare, 75"));
        // GPS is enabled before the result comes back, so the screen registers a location listener
        // on return.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        Host.await(() -> shadowOf(locationManager()).getLocationUpdateListeners().size() > 0);

        // A fix with 30 m accuracy moves the client marker to the fix, sets the accuracy circle's
        // radius to 30, and updates the address field.
        shadowOf(locationManager()).simulateLocation(fix(46.9962, 28.856, 30f));
        Host.await(() -> "bd. Dacia, 10".equals(main.getBinding().main.tvAddress.getText().toString()));
        Marker client = ReflectionHelpers.getField(main, "mClientMarker");
        Circle accuracy = ReflectionHelpers.getField(main, "mAccuracyCircle");
        assertAt(46.9962, 28.856, client.getPosition());
        assertEquals(30.0, accuracy.getRadius(), 0.01);

        // fixes keep coming after the screen is paused and resumed
        screen.pause().resume();
        // This fix arrives after pause and resume, and the marker still follows it, so updates
        // keep flowing across the pause.
        shadowOf(locationManager()).simulateLocation(fix(47.0, 28.86, 20f));
        Host.await(() -> ReflectionHelpers.<Marker>getField(main, "mClientMarker").getPosition().latitude == 47.0);

        // Without an order, the order panel is hidden.
        assertEquals(View.GONE, main.getBinding().main.layoutOrder.getVisibility());
        order(main);
        // Right after the order is placed, the screen shows the received state.
        assertEquals(main.getString(R.string.order_state_received), main.getBinding().main.tvOrderState.getText().toString());
        // After ActiveOrderUpdater.force(), the state shown becomes "given", and the car marker
        // sits at the order's car coordinates.
        ActiveOrderUpdater.force();
        Host.await(() -> main.getString(R.string.order_state_given).equals(main.getBinding().main.tvOrderState.getText().toString()));
        Marker car = ReflectionHelpers.getField(main, "mCarMarker");
        assertAt(main.getPresenter().getOrder().getCarLatitude(), main.getPresenter().getOrder().getCarLongtitude(), car.getPosition());

        // The two arrays are parallel: the item at each index must start the screen at the same
        // index.
        int[] items = {R.id.itmArchive, R.id.itmFavourites, R.id.itmFeedback, R.id.itmProfile};
        Class<?>[] screens = {AOrdersArchive.class, AFavouriteAddresses.class, AFeedback.class, AProfile.class};
        for (int i = 0; i < items.length; i++) {
            main.getBinding().navigationView.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void cancelOrderAfterConfirmationOnly() {
        AMain main = signIn("uid-cancel", "069000002");
        order(main);
        // The negative button closes the dialog without cancelling; only the second click,
        // confirmed with the positive button, cancels.
        main.getBinding().main.btnCancelOrder.performClick();
        button(DialogInterface.BUTTON_NEGATIVE).performClick();
        main.getBinding().main.btnCancelOrder.performClick();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> main.getString(R.string.a_main_order_cancelled).equals(ShadowToast.getTextOfLatestToast()));
        Host.await(() -> main.getString(R.string.order_state_cancelled).equals(main.getBinding().main.tvOrderState.getText().toString()));

        // After the cancellation, the button only shows a toast that the order is already done.
        main.getBinding().main.btnCancelOrder.performClick();
        assertEquals(main.getString(R.string.dialog_existing_order_order_already_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelOrderReportsServerMessageAndNetworkFailure() {
        AMain main = signIn("uid-cancel-fail", "069000003");
        // The loop advances the server until the order reaches state 5, after which the server
        // refuses cancellation with its own message, shown in a dialog.
        int id = order(main);
        while (server.advance(id) != 5) ;
        main.getBinding().main.btnCancelOrder.performClick();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> "the order is already finished".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));

        // When offline, the same action ends with the internet problems toast.
        offline();
        main.getBinding().main.btnCancelOrder.performClick();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> main.getString(R.string.error_internet_problems).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void callDriverLinksOnceACarIsAssigned() {
        AMain main = signIn("uid-call", "069000004");
        order(main);
        // Before a car is assigned, the call fails at once with a toast.
        main.getBinding().main.btnCallDriver.performClick();
        assertEquals(main.getString(R.string.a_main_call_link_error), ShadowToast.getTextOfLatestToast());

        ActiveOrderUpdater.force();
        Host.await(() -> main.getString(R.string.order_state_given).equals(main.getBinding().main.tvOrderState.getText().toString()));
        main.getBinding().main.btnCallDriver.performClick();
        // The progress indicator is visible while the call is linking and hidden again once it is
        // linked.
        assertEquals(View.VISIBLE, main.getBinding().main.progressCall.getVisibility());
        Host.await(() -> main.getString(R.string.a_main_call_linked).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, main.getBinding().main.progressCall.getVisibility());
    }

    @Test
    public void operatorCallDialogLinksBothWaysAndReportsFailure() {
        AMain main = signIn("uid-operator", "069000005");
        // The positive and neutral buttons both link a call; the toast is reset on each pass so
        // the await cannot match the previous toast.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL}) {
            ShadowToast.reset();
            main.getBinding().main.ivCallService.performClick();
            button(which).performClick();
            Host.await(() -> main.getString(R.string.a_main_call_linked).equals(ShadowToast.getTextOfLatestToast()));
        }
        // A failed link also hides the progress indicator.
        offline();
        main.getBinding().main.ivCallService.performClick();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> main.getString(R.string.a_main_call_link_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, main.getBinding().main.progressCall.getVisibility());
    }

    @Test
    public void activeOrderAddressGoesToFavourites() {
        AMain main = signIn("uid-favourite", "069000006");
        order(main);
        // The toast appears at once while the save runs asynchronously. The favourite copies the
        // street, house and destination of the order placed in order().
        main.getBinding().main.btnAddToFavourite.performClick();
        assertEquals(main.getString(R.string.shared_favourite_address_added), ShadowToast.getTextOfLatestToast());
        Host.await(() -> app.repo.getFavouriteAddresses().blockingFirst().size() == 1);
        Favourite favourite = app.repo.getFavouriteAddresses().blockingFirst().get(0);
        assertEquals(Integer.valueOf(1), favourite.getStreet());
        assertEquals("1", favourite.getHouse());
        assertEquals(Integer.valueOf(293), favourite.getTo());
    }

    @Test
    public void reviewOfTheActiveOrderIsThanked() {
        AMain main = signIn("uid-review", "069000007");
        order(main);
        main.getBinding().main.btnReview.performClick();
        // The review dialog is a fragment found by the "review" tag and is awaited because it is
        // added asynchronously.
        Host.await(() -> main.getSupportFragmentManager().findFragmentByTag("review") != null);
        DialogReviewOrder review = (DialogReviewOrder) main.getSupportFragmentManager().findFragmentByTag("review");
        review.getBinding().ratingBar.setRating(4);
        review.getBinding().edtReview.setText("Fast and polite");
        ((AlertDialog) review.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> main.getString(R.string.dialog_review_order_thanks).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mainScreenAsksForLocationAndLeavesWithoutClient() {
        // No permissions are granted yet, so the screen asks for them, with fine location first;
        // denying both shows the unavailable toast.
        AMain asking = Host.start(AMain.class, null);
        String[] permissions = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, permissions[0]);
        asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode, permissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(asking.getString(R.string.a_main_location_unavailable), ShadowToast.getTextOfLatestToast());

        // With permissions granted but no client signed in, the screen finishes itself with the
        // unauthorized toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AMain unauthorized = Host.start(AMain.class, null);
        assertTrue(unauthorized.isFinishing());
        assertEquals(unauthorized.getString(R.string.a_main_you_are_unauthorized), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Takes the button from the most recently shown dialog, so it must be called after the click
     * that opens that dialog.
     */
    private static Button button(int which) {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
    }

    /** Points the app's Api at a closed port, as when the network is down. */
    private void offline() {
        Retrofit retrofit = app.retrofitProvider.getRetrofit();
        // newBuilder keeps the rest of the Retrofit configuration and changes only the base URL.
        app.retrofitProvider.setRetrofit(retrofit.newBuilder().baseUrl("http://127.0.0.1:9/").build());
    }

    /** Places an order through the app's Api and runs the order updater until the screen shows it. */
    private int order(AMain main) {
        Api api = app.retrofitProvider.getRetrofit().create(Api.class);
        // The response payload holds the new order id as text, which is parsed here.
        int id = Integer.parseInt(api.makeOrder("{\"street\":1,\"house\":\"1\",\"from\":101,\"to\":293}").blockingFirst().body().payload);
        // The controller is kept in the field so tearDown can destroy the updater.
        updater = Robolectric.buildService(ActiveOrderUpdater.class).create();
        // The panel becomes visible once the updater has delivered the order to the screen.
        Host.await(() -> main.getBinding().main.layoutOrder.getVisibility() == View.VISIBLE);
        return id;
    }
}
