/*
 * Drives the main map screen as the view of its presenter. The presenter pushes client fixes,
 * centre addresses, the active order and client details in through the MainView methods, and taps
 * on the screen turn into presenter calls. Every map change goes through onMap, which holds the
 * action until the asynchronously loaded map has signalled readiness through mMapReady, so updates
 * that arrive early are applied once the map exists. Location setup runs from the permission check
 * through connectToGooglePlay and, when settings need changing, a resolution dialog answered in
 * onActivityResult; each failure shows a toast and falls back to the town centre. Each time the
 * camera comes to rest, the presenter is asked for the address at the centre, and the answer is
 * kept for a new order.
 */
package com.ot.taxi48c.ui.main;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.ot.taxi48c.R;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.AMainBinding;
import com.ot.taxi48c.databinding.AMainDrawerHeaderBinding;
import com.ot.taxi48c.databinding.MainBinding;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.GeoLocation;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.model.OrderState;
import com.ot.taxi48c.service.ActiveOrderUpdater;
import com.ot.taxi48c.tiles.YandexTiles;
import com.ot.taxi48c.ui.Router;
import com.ot.taxi48c.ui.archive.AOrdersArchive;
import com.ot.taxi48c.ui.favourites.AFavouriteAddresses;
import com.ot.taxi48c.ui.feedback.AFeedback;
import com.ot.taxi48c.ui.order.review.DialogReviewOrder;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.AsyncSubject;
import io.reactivex.subjects.Subject;

import net.zalsalio.generics.DrawerActivity;

/**
 * Main screen: the map with the client's position and the address at the map centre, the active
 * order panel, and the drawer to the other screens.
 */
public class AMain extends DrawerActivity<MainView, MainPresenter, AMainBinding> implements MainView {

	/**
	 * onRequestPermissionsResult acts only on results carrying this code.
	 */
	private static final int REQUEST_CODE_PERMISSIONS = 6;
	/**
	 * verifyPermissions returns true only when both of these are granted.
	 */
	private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
	/**
	 * Camera target used when there is no client fix or location is unavailable.
	 */
	private static final LatLng TOWN_CENTER = new LatLng(47.03, 28.85);
	/**
	 * Zoom used both for the first client fix and for the town-centre move.
	 */
	private static final float ZOOM = 15f;

	/**
	 * Completes when the map is ready, so it replays the ready signal to later subscribers.
	 */
	private final AsyncSubject<Boolean> mMapReady = AsyncSubject.create();
	/**
	 * Set in onMapReady before mMapReady completes, so it is already set when any onMap action
	 * runs.
	 */
	private GoogleMap mMap;
	/**
	 * Created by the first fix. Whether it exists also decides whether the camera is moved to the
	 * client.
	 */
	private Marker mClientMarker;
	private Circle mAccuracyCircle;
	/**
	 * Removed and set back to null when the order has no car, so the next car position adds a new
	 * marker.
	 */
	private Marker mCarMarker;
	/**
	 * Replaced on every updateFoundLocationInfo and handed to the new-order form when that button
	 * is tapped.
	 */
	@Nullable private GeoLocation mFoundLocation;
	/**
	 * Bound in onCreate, so updateClientInfo needs onCreate to have run first.
	 */
	private AMainDrawerHeaderBinding mHeader;
	/**
	 * Created once by setupBlinker and cancelled in onDestroy, which stops its endless repeat.
	 */
	private ObjectAnimator mBlinker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This injects the activity only; the presenter is injected separately in
		// onCreatePresenter.
		App.component.inject(this);

		// The header at index 0 of the navigation view is the drawer header layout.
		mHeader = AMainDrawerHeaderBinding.bind(getBinding().navigationView.getHeaderView(0));
		getBinding().navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);

		MainBinding main = getBinding().main;
		// The map loads asynchronously, and onMapReady releases the actions that onMap has held
		// back.
		main.map.getMapAsync(this::onMapReady);
		// With no address found yet the order form opens empty.
		main.btnNewOrder.setOnClickListener(v -> Router.startNewOrder(this, mFoundLocation));
		main.ivCallService.setOnClickListener(v -> showRequestOperatorCallDialog());
		main.btnCancelOrder.setOnClickListener(v -> getPresenter().tryCancelOrder());
		// Wrapped in linkCall, so a NumberFormatException from the presenter shows the link-call
		// error toast.
		main.btnCallDriver.setOnClickListener(v -> linkCall(getPresenter()::linkDriverOrderCall));
		main.btnAddToFavourite.setOnClickListener(v -> addToFavourite());
		main.btnReview.setOnClickListener(v -> showReviewDialog());

		// An order left from an earlier run is fetched and published by the updater.
		Router.startOrderUpdater(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mBlinker != null) mBlinker.cancel();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.a_main;
	}

	@Override
	protected MainPresenter onCreatePresenter() {
		MainPresenter presenter = new MainPresenter();
		App.component.inject(presenter);
		return presenter;
	}

	@Override
	protected Toolbar getToolbar() {
		return getBinding().main.toolbar;
	}

	@Override
	protected DrawerLayout getDrawerLayout() {
		return getBinding().drawerLayout;
	}

	private boolean onDrawerItemSelected(MenuItem item) {
		// The drawer is closed for every item. Known items return true so the navigation view
		// treats them as handled, and unknown ids return false.
		closeDrawer();
		switch (item.getItemId()) {
			case R.id.itmArchive:
				startActivity(new Intent(this, AOrdersArchive.class));
				return true;
			case R.id.itmFavourites:
				startActivity(new Intent(this, AFavouriteAddresses.class));
				return true;
			case R.id.itmFeedback:
				startActivity(new Intent(this, AFeedback.class));
				return true;
			case R.id.itmProfile:
				Router.showProfile(this);
				return true;
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Answer to the resolution dialog from showResolutionRequired. OK repeats the settings
			// check; cancelling falls back to the town centre with a toast.
			case Router.REQUEST_CHECK_SETTINGS:
				if (resultCode == RESULT_OK) {
					getPresenter().checkLocationSettings();
				} else {
					showLocationUnavailable();
				}
				break;
			case Router.REQUEST_CODE_PROFILE:
				// The registration was removed: the splash offers a new one.
				if (resultCode == RESULT_FIRST_USER) {
					Router.startSplash(this);
					ActivityCompat.finishAfterTransition(this);
				}
				break;
		}
	}

	private void onMapReady(GoogleMap map) {
		mMap = map;
		// The tile overlay is drawn over the base map in 256 by 256 pixel tiles.
		map.addTileOverlay(new TileOverlayOptions().tileProvider(new YandexTiles(256, 256)));
		// Each time the map comes to rest, the address of its centre is looked up.
		map.setOnCameraIdleListener(() -> getPresenter().queueNearestLocationTo(map.getCameraPosition().target));
		// An AsyncSubject emits only its last value and only on completion, so both calls are
		// needed; afterwards every subscriber, early or late, receives true.
		mMapReady.onNext(true);
		mMapReady.onComplete();
	}

	/**
	 * Runs the action at once when the map is ready, otherwise as soon as it is.
	 */
	private void onMap(Consumer<GoogleMap> action) {
		// Actions subscribed before readiness all run, in subscription order, when onMapReady
		// completes the subject, and later ones run straight away.
		mMapReady.subscribe(ready -> action.accept(mMap));
	}

	@Override
	public Subject<Boolean> waitMapReady() {
		// The presenter gets the same subject that onMap listens to, so it waits for the same
		// readiness signal.
		return mMapReady;
	}

	@Override
	public void updateClientLocation(LatLng latLng) {
		onMap(map -> {
			if (mClientMarker == null) {
				mClientMarker = map.addMarker(new MarkerOptions().position(latLng));
				// The first fix brings the camera to the client.
				map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
			} else {
				// Later fixes only move the marker and leave the camera alone, so the user's own
				// panning is kept.
				mClientMarker.setPosition(latLng);
			}
		});
	}

	@Override
	public void setAccuracy(LatLng latLng, float accuracy) {
		onMap(map -> {
			if (mAccuracyCircle == null) {
				// A circle radius is in metres, so accuracy is taken as metres.
				mAccuracyCircle = map.addCircle(new CircleOptions().center(latLng).radius(accuracy));
			} else {
				mAccuracyCircle.setCenter(latLng);
				mAccuracyCircle.setRadius(accuracy);
			}
		});
	}

	@Override
	public void moveToTownCenter() {
		// moveCamera jumps to the target without animating.
		onMap(map -> map.moveCamera(CameraUpdateFactory.newLatLngZoom(TOWN_CENTER, ZOOM)));
	}

	@Override
	public void updateFoundLocationInfo(@NonNull LocationText locationText) {
		// The location is stored even when there is no text; in that case the unknown-address
		// string is shown.
		mFoundLocation = locationText.location;
		if (locationText.text != null) {
			getBinding().main.tvAddress.setText(locationText.text);
		} else {
			getBinding().main.tvAddress.setText(R.string.a_main_address_unknown);
		}
	}

	@Override
	public void updateActiveOrder(Order order) {
		MainBinding main = getBinding().main;
		// Order.INVALID stands for no active order.
		if (order.isValid()) {
			OrderState state = order.resolveState();
			main.tvOrderState.setText(state.getStateText(this, order));
			main.ivOrderState.setImageResource(state.getIconResource());
			main.layoutOrder.setVisibility(View.VISIBLE);
		} else {
			main.layoutOrder.setVisibility(View.GONE);
		}

		// Worked out before the deferred map action, so the action uses this order's car. An
		// invalid order, or one without a car position, always clears the car marker.
		LatLng car = order.isValid() ? order.getCarPosition() : null;
		onMap(map -> {
			if (car == null) {
				if (mCarMarker != null) mCarMarker.remove();
				mCarMarker = null;
			} else if (mCarMarker == null) {
				mCarMarker = map.addMarker(new MarkerOptions().position(car));
			} else {
				mCarMarker.setPosition(car);
			}
		});
	}

	@Override
	public void updateClientInfo(Client client) {
		// Writes into the drawer header bound in onCreate.
		mHeader.tvClientName.setText(client.getName());
		mHeader.tvClientPhone.setText(client.getPhoneNumber());
	}

	@Override
	public void exit() {
		// finishAfterTransition plays the activity's exit transition, where the platform has one,
		// before finishing.
		ActivityCompat.finishAfterTransition(this);
	}

	@Override
	public void setupBlinker() {
		// The dot at the map centre, the point whose address is shown, pulses while the screen
		// lives.
		if (mBlinker != null) return;
		// Because of the guard above, repeated calls keep one animator. Alpha falls from 1 to 0.2
		// over 600 ms and REVERSE brings it back, so each full pulse takes 1.2 s.
		mBlinker = ObjectAnimator.ofFloat(getBinding().main.vBlinker, View.ALPHA, 1f, 0.2f);
		mBlinker.setDuration(600);
		mBlinker.setRepeatMode(ValueAnimator.REVERSE);
		mBlinker.setRepeatCount(ValueAnimator.INFINITE);
		mBlinker.start();
	}

	@Override
	public boolean verifyPermissions() {
		for (String permission : PERMISSIONS) {
			// Returns false at the first permission that is not granted.
			if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void askForPersmissions() {
		// The answer arrives in onRequestPermissionsResult under REQUEST_CODE_PERMISSIONS.
		ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Results for other request codes are left to the superclass.
		if (requestCode != REQUEST_CODE_PERMISSIONS) return;
		// Granted: connecting leads on to the settings check and the location updates.
		if (verifyPermissions()) {
			getPresenter().connectToGooglePlay();
		} else {
			// Denying either permission leads to the toast and the town centre.
			showLocationUnavailable();
		}
	}

	@Override
	public void onAfterGoogleConnect() {
		// Until the first fix the map shows the town.
		if (!getPresenter().hasLocation()) moveToTownCenter();
	}

	@Override
	public void showResolutionRequired(Status status) {
		// The answer comes back in onActivityResult.
		try {
			// Shows the system dialog for changing location settings. If the intent cannot be
			// sent, the screen falls back in the same way as a refusal.
			status.startResolutionForResult(this, Router.REQUEST_CHECK_SETTINGS);
		} catch (IntentSender.SendIntentException e) {
			showLocationUnavailable();
		}
	}

	@Override
	public void showLocationUnavailable() {
		Toast.makeText(this, R.string.a_main_location_unavailable, Toast.LENGTH_SHORT).show();
		// Without a fix, this keeps the map from staying at its default position.
		moveToTownCenter();
	}

	@Override
	public void showCancelOrderDialog() {
		// Only the positive button cancels the order; the negative one just closes the dialog.
		new AlertDialog.Builder(this)
				.setMessage(R.string.a_main_cancel_order_question)
				.setPositiveButton(R.string.yes, (dialog, which) -> getPresenter().cancelOrder())
				.setNegativeButton(R.string.no, null)
				.show();
	}

	@Override
	public void onCancelOrderSuccess() {
		Toast.makeText(this, R.string.a_main_order_cancelled, Toast.LENGTH_SHORT).show();
		// The updater fetches the order's new state now instead of at its next poll.
		ActiveOrderUpdater.force();
	}

	@Override
	public void onCancelOrderFail(String message) {
		// The presenter's message is shown as given, in a dialog the user has to dismiss.
		new AlertDialog.Builder(this)
				.setTitle(R.string.error)
				.setMessage(message)
				.setPositiveButton(R.string.ok, null)
				.show();
	}

	@Override
	public void onCancelOrderFailBad() {
		// Used for failures that come without a message, shown as an internet problem.
		Toast.makeText(this, R.string.error_internet_problems, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showRequestOperatorCallDialog() {
		new AlertDialog.Builder(this)
				.setMessage(R.string.a_main_call_service_question)
				.setPositiveButton(R.string.a_main_call_me_back, (dialog, which) -> linkCall(getPresenter()::requestOperatorCall))
				.setNeutralButton(R.string.a_main_call_service, (dialog, which) -> getPresenter().callService())
				.setNegativeButton(R.string.cancel, null)
				.show();
	}

	/**
	 * A missing or malformed phone number fails the call before any request is made.
	 */
	private void linkCall(Runnable call) {
		try {
			// Only NumberFormatException is caught; any other exception propagates to the click
			// handler.
			call.run();
		} catch (NumberFormatException e) {
			onLinkCallError();
		}
	}

	@Override
	public void showCallProgress() {
		getBinding().main.progressCall.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideCallProgress() {
		getBinding().main.progressCall.setVisibility(View.GONE);
	}

	@Override
	public void onLinkCallSuccess() {
		Toast.makeText(this, R.string.a_main_call_linked, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onLinkCallError() {
		Toast.makeText(this, R.string.a_main_call_link_error, Toast.LENGTH_SHORT).show();
	}

	private void addToFavourite() {
		// The confirmation toast follows the presenter call directly; no result comes back here.
		getPresenter().addToFavourite();
		Toast.makeText(this, R.string.shared_favourite_address_added, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The order panel, and so this button, shows only with an active order.
	 */
	private void showReviewDialog() {
		Bundle arguments = new Bundle();
		// Fragment arguments are kept across recreation, so the dialog can still read the order id
		// after a rotation.
		arguments.putInt(DialogReviewOrder.EXTRA_ORDER_ID, getPresenter().getOrder().getId());
		DialogReviewOrder dialog = new DialogReviewOrder();
		dialog.setArguments(arguments);
		// "review" is the tag of the dialog fragment.
		dialog.show(getSupportFragmentManager(), "review");
	}
}
