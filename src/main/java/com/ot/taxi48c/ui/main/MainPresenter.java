/*
 * Screen logic for the main map. It connects Google Play services, starts fused location updates,
 * pushes each fix into the shared location publisher, and mirrors the client, order, location and
 * car GPS streams onto the view. Each resume checks permissions and client validity, then
 * connects; the connect callback checks location settings, which on success starts updates, and
 * pause removes them again. Order actions (favourite, cancel, linking phone calls) and the address
 * lookup for a map position run as Retrofit calls on the io scheduler, with results delivered on
 * the main thread. mClient and mOrder hold the latest values from the publishers, and those
 * actions read them.
 */
package com.ot.taxi48c.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ot.taxi48c.R;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.api.ServiceResponse;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Favourite;
import com.ot.taxi48c.model.GeoLocation;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.model.Service;
import com.ot.taxi48c.ui.Router;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.impl.BasePresenter;

public class MainPresenter extends BasePresenter<MainView> {

	@Inject AppProvider appProvider;
	@Inject RetrofitProvider retrofitProvider;
	@Inject Context context;
	@Inject Service service;
	@Inject Repo repo;

	/**
	 * Built lazily by connectToGooglePlay and reused afterwards; null until the first resume that
	 * passes the Play services check.
	 */
	private GoogleApiClient mGoogleApiClient;
	/**
	 * Set together with mLocationCallback in startLocationUpdates; stopLocationUpdates needs both
	 * to remove the callback, so both stay null until updates have started once.
	 */
	@Nullable private FusedLocationProviderClient mFusedLocationProvider = null;
	@Nullable private LocationCallback mLocationCallback = null;

	/**
	 * Reloaded from appProvider on each resume and replaced by the client publisher; the location
	 * listener writes each fix into it.
	 */
	private Client mClient = null;
	/**
	 * Latest order from the order publisher, null until one arrives; addToFavourite,
	 * tryCancelOrder and cancelOrder expect it to be set.
	 */
	@Nullable private Order mOrder = null;
	/**
	 * The pending address lookup, kept so that a newer position can cancel it.
	 */
	private Disposable locationQuery;


	/**
	 * Looks up the address for a map position and hands it to the view as a LocationText; a failed
	 * request leaves the view untouched.
	 */
	void queueNearestLocationTo(LatLng position) {
		// Disposing the previous lookup means only the answer for the most recent position reaches
		// updateFoundLocationInfo.
		if (locationQuery != null) {
			locationQuery.dispose();
		}

		locationQuery = retrofitProvider.getRetrofit()
				.create(Api.class)
				.queryLocation(position.latitude, position.longitude)
				.subscribeOn(Schedulers.io())
				.flatMap(response->{
					LocationText locationText = new LocationText();
					GeoLocation payload = response.payload;
					if (payload != null) {
						// The street from the payload is resolved to its display name through the
						// repo, blocking the io thread until the first value arrives.
						String streetName = repo.fetchStreet(payload.getStreet()).blockingFirst().getRo();
						locationText.location = payload;
						// The display text combines the street name resolved through repo with the
						// house number from the payload.
						locationText.text = context.getString(R.string.address_format_no_block, streetName, payload.getHouse());
						return Observable.just(locationText);
					} else {
						// With no payload an empty LocationText is emitted, both fields null, so
						// the view still gets a reply.
						return Observable.just(locationText);
					}

				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(locationText -> {
					getView().updateFoundLocationInfo(locationText);
				}, throwable -> {

				});
	}

	/**
	 * Does nothing without a view; otherwise notifies the view and then starts the settings check
	 * that leads to location updates.
	 */
	void onAfterGoogleConnect() {
		if (getView() != null) {
			getView().onAfterGoogleConnect();
			checkLocationSettings();
		}
	}

	/**
	 * check if location settings can provide our needs
	 *
	 * start location updates as soon as we get the okay from here
	 * or we may display a dialog to user, asking their permission to access these settings
	 */
	public void checkLocationSettings() {
		// Settings are checked for a high accuracy request with a 10000 ms interval and a 5000 ms
		// fastest interval, while the updates requested later use a 5000 ms interval.
		LocationRequest locationRequest = LocationRequest.create();
		locationRequest.setInterval(10000);
		locationRequest.setFastestInterval(5000);
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
				.addLocationRequest(locationRequest);

		PendingResult<LocationSettingsResult> result =
				LocationServices.SettingsApi.checkLocationSettings(
						mGoogleApiClient, builder.build());

		// Only SUCCESS starts updates, and this is the only path into startLocationUpdates, so
		// after the user fixes settings through the resolution dialog checkLocationSettings has to
		// run again before updates begin.
		result.setResultCallback(locationSettingsResult -> {

			final Status status = locationSettingsResult.getStatus();
			switch (status.getStatusCode()) {
				case LocationSettingsStatusCodes.SUCCESS:
					startLocationUpdates();
					break;
				case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
					// Location settings are not satisfied. But could be fixed by showing the user
					// a dialog.
					getView().showResolutionRequired(status);
					break;
				case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
					// Location settings are not satisfied. However, we have no way to fix the
					// settings so we won't show the dialog.
					getView().showLocationUnavailable();
					break;
				default:
					//do nothing
					break;
			}
		});

	}

	/**
	 * Registers fused updates only when the client is connected and permissions are granted. Each
	 * result with a last location is published through appProvider, where setupListeners picks it
	 * up.
	 */
	@SuppressLint("MissingPermission")
	private void startLocationUpdates() {
		if (!mGoogleApiClient.isConnected() || !getView().verifyPermissions()) return;
		mLocationCallback = new LocationCallback() {
			@Override
			public void onLocationResult(LocationResult locationResult) {
				super.onLocationResult(locationResult);
				if (locationResult.getLastLocation() != null) appProvider.getLocationPublisher().onNext(locationResult.getLastLocation());
			}
		};
		LocationRequest locationRequest = LocationRequest.create();
		// Fixes are requested every 5000 ms, about 12 per minute while the screen is resumed.
		locationRequest.setInterval(5000);
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

		mFusedLocationProvider = LocationServices.getFusedLocationProviderClient(context);
		// A null looper makes callbacks arrive on the calling thread's looper.
		mFusedLocationProvider.requestLocationUpdates(locationRequest, mLocationCallback, null);

		// The last known fix is published only after the view reports the map ready, so the first
		// location reaches a ready map. A failed lookup asks the view to move to the town centre,
		// while a successful null result does nothing.
		mFusedLocationProvider.getLastLocation().addOnSuccessListener(location -> {
			if (location != null) {
				getView().waitMapReady().subscribe(b->appProvider.getLocationPublisher().onNext(location));
			}
		}).addOnFailureListener(e->getView().moveToTownCenter());
	}

	/**
	 * Takes one of three branches on each resume. Without permissions it asks for them and clears
	 * the client's location. An invalid client gets a toast, order updates stop and the screen
	 * exits. Otherwise client info is shown, and if Play services are available autologin is
	 * enabled, the connection starts and the listeners are set up.
	 */
	@Override
	public void resumed() {
		super.resumed();
		mClient = appProvider.getClient();

		if (!getView().verifyPermissions()) {
			getView().askForPersmissions();
			// The cast selects the Location overload of setLocation for the null argument.
			mClient.setLocation((Location) null);
		} else if (mClient.isInvalid()) {
			Toast.makeText(context, R.string.a_main_you_are_unauthorized, Toast.LENGTH_SHORT).show();
			Router.stopOrderUpdates(context);
			getView().exit();
		} else {
			getView().updateClientInfo(mClient);
			if (verifyGoogleApiClient()) {
				appProvider.setAutologin(true);
				getView().setupBlinker();
				// Connecting leads through onAfterGoogleConnect to checkLocationSettings, which
				// restarts the updates that paused removed.
				connectToGooglePlay();
				setupListeners();
			}
		}
	}

	/**
	 * Each subscription passes its disposable to synchToLifecycle as it subscribes, and every
	 * handler runs on the main thread.
	 */
	@SuppressLint("CheckResult")
	private void setupListeners() {
		appProvider.getClientPublisher().observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::synchToLifecycle)
				.subscribe(client -> {
					mClient = client;
					// A client that becomes invalid while the screen is open closes it, as happens
					// on resume.
					if (mClient.isInvalid()) getView().exit();
				});
		appProvider.getOrderPublisher().observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::synchToLifecycle)
				.subscribe(order -> {
					mOrder = order;
					getView().updateActiveOrder(mOrder);
				});
		appProvider.getLocationPublisher().observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::synchToLifecycle)
				.subscribe(location->{
					// Each fix updates the client's stored position and the view's marker, and
					// passes along the reported accuracy in metres.
					LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
					mClient.setLocation(latLng);
					getView().updateClientLocation(latLng);
					getView().setAccuracy(latLng, location.getAccuracy());
				});

		appProvider.getGpsMessagePublisher().observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::synchToLifecycle)
				.subscribe(gpsMessage -> {
					// Car position from GPS messages is written into the current order, which is
					// then redrawn. Without an order there is nothing to move.
					if (mOrder == null) return;
					mOrder.setCarLocation(gpsMessage.location);
					getView().updateActiveOrder(mOrder);
				});
	}

	@Override
	public void destroyed() {
		super.destroyed();

		// Disconnects only if the client was ever built.
		if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
	}

	@Override
	public void paused() {
		super.paused();
		// Removing updates here pairs with resume reconnecting and starting them again.
		stopLocationUpdates();
	}

	private void stopLocationUpdates() {
		// Removal needs a connected client and a registered callback, so before the first start it
		// does nothing.
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			if (mFusedLocationProvider != null && mLocationCallback != null)
				mFusedLocationProvider.removeLocationUpdates(mLocationCallback);
		}
	}

	/**
	 * Returns true when Play services report SUCCESS. Otherwise it shows the platform error dialog
	 * with request code 3 and returns false, which stops resumed from connecting. The view must be
	 * an Activity for the cast.
	 */
	private boolean verifyGoogleApiClient() {
		int playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
		if (playServicesStatus != ConnectionResult.SUCCESS) {
			Dialog errorDialog = GoogleApiAvailability.getInstance().getErrorDialog((Activity) getView(),
					playServicesStatus, 3);
			errorDialog.show();
			return false;
		}
		return true;
	}

	boolean hasLocation() {
		// Delegates to the current client, so resumed must have run first.
		return mClient.hasLocation();
	}

	@Nullable
	public Order getOrder() {
		return mOrder;
	}

	public void connectToGooglePlay() {
		// The client is built once and reused; later calls connect again, or, when it is still
		// connected, go on as a new connection does.
		if (mGoogleApiClient == null) {
			mGoogleApiClient = new GoogleApiClient.Builder(context)
					.addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
						@Override
						public void onConnected(@Nullable Bundle bundle) {
							onAfterGoogleConnect();
						}

						@Override
						public void onConnectionSuspended(int cause) {
							// Suspension causes and connection failure messages are only logged to
							// Firebase Analytics; neither callback reconnects.
							Bundle bundle = new Bundle();
							bundle.putInt("EXTRA_CONNECTION_RESULT", cause);

							FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.instance());
							firebaseAnalytics.logEvent("EVENT_GOOGLE_CONNECTION_SUSPEND", bundle);

						}
					})
					.addOnConnectionFailedListener(connectionResult -> {
						Bundle bundle = new Bundle();
						bundle.putString("EXTRA_CONNECTION_RESULT", connectionResult.getErrorMessage());

						FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.instance());
						firebaseAnalytics.logEvent("EVENT_GOOGLE_CONNECTION_FAILED", bundle);

					})
					.addApi(LocationServices.API)
					.build();
		}
		if (mGoogleApiClient.isConnected()) onAfterGoogleConnect();
		else mGoogleApiClient.connect();
	}

	/**
	 * Copies the active order's address, route, comment and coordinates into a new favourite and
	 * saves it through repo without waiting for the result.
	 */
	public void addToFavourite() {
		Order order = mOrder;

		Favourite favourite = new Favourite();
		favourite.setStreet(order.getStreet());
		favourite.setBlock(order.getBlock());
		favourite.setComment(order.getComment());
		favourite.setFrom(order.getFrom());
		favourite.setTo(order.getTo());
		favourite.setHouse(order.getHouse());
		favourite.setLatitude(order.getLatitude());
		favourite.setLongitude(order.getLongtitude());

		repo.addFavourite(favourite).subscribe();
	}

	public void tryCancelOrder() {
		Order order = mOrder;
		FirebaseAnalytics.getInstance(App.instance()).logEvent("EVENT_CLICK_CANCEL_ORDER", null);
		// A finished order only gets a toast; otherwise the view shows the cancel dialog, and the
		// request itself is sent by cancelOrder.
		if (order.isFinished()) {
			Toast.makeText(context, R.string.dialog_existing_order_order_already_done, Toast.LENGTH_SHORT).show();
		} else {
			getView().showCancelOrderDialog();
		}
	}

	public void requestOperatorCall() throws NumberFormatException {
		FirebaseAnalytics.getInstance(App.instance()).logEvent("EVENT_CALL_SERVICE", null);

		// Both phone strings are parsed as numbers, so a non-numeric value throws
		// NumberFormatException to the caller before any request is made.
		linkServiceCall(Long.valueOf(service.getPhone()), Long.valueOf(appProvider.getClient().getPhoneNumber()));
	}

	/**
	 * Sends the order id with the client id. An unsuccessful response passes the server's message
	 * to the view, while a transport error uses the separate failure callback.
	 */
	public void cancelOrder() {
		Order order = mOrder;

		synchToLifecycle(retrofitProvider.getRetrofit().create(Api.class)
				.cancelOrder(order.id, mClient.getClientId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response->{

					if (response.isSuccessful()) {
						getView().onCancelOrderSuccess();
					} else {
						getView().onCancelOrderFail(ServiceResponse.extractMessage(response));
					}

				}, error->{
					getView().onCancelOrderFailBad();
				}));
	}

	/**
	 * Asks the API to link two numbers, sent as their decimal strings, so "0712" parsed earlier
	 * arrives as "712". Progress shows on subscribe and hides when the call ends with either
	 * outcome, and the disposable goes to synchToLifecycle.
	 */
	public void linkServiceCall(Long servicePhone, Long clientPhone) {
		synchToLifecycle(retrofitProvider.getRetrofit().create(Api.class)
				.linkCall(servicePhone.toString(), clientPhone.toString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable->{
					getView().showCallProgress();
				})
				.doOnTerminate(() -> {
					getView().hideCallProgress();
				})
				.subscribe(serviceSingleResponse -> {
					if (serviceSingleResponse.isSuccessful()) {
						getView().onLinkCallSuccess();
					} else {
						getView().onLinkCallError();
					}

				}, error -> {

					getView().onLinkCallError();
				}));
	}

	public void linkDriverOrderCall() throws NumberFormatException {
		// Both numbers are parsed first, so a non-numeric phone throws NumberFormatException
		// before any request.
		long client = Long.valueOf(mClient.getPhoneNumber());
		long driver = Long.valueOf(mOrder.getDriverPhone());
		linkServiceCall(client, driver);
	}

	public void callService(){
		// Any exception, including a non-numeric client phone, is reported to the view as a link
		// error instead of being thrown.
		try {
			Long clientPhone = Long.parseLong(mClient.getPhoneNumber());
			Long servicePhone = 14448L;
			linkServiceCall(clientPhone, servicePhone);
		} catch (Exception e){
			getView().onLinkCallError();
		}
	}

}
