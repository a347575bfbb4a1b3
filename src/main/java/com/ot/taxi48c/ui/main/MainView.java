/*
 * Callbacks that the main presenter drives on its screen: map position and accuracy, client and
 * order display, cancel and call-link outcomes, location settings dialogs, permission checks and
 * the map-ready signal.
 */
package com.ot.taxi48c.ui.main;

import android.support.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Order;

import io.reactivex.subjects.Subject;

import net.zalsalio.generics.abstraction.IView;

public interface MainView extends IView {
	void updateClientLocation(LatLng latLng);

	void setAccuracy(LatLng latLng, float accuracy);

	void updateActiveOrder(Order order);

	void updateClientInfo(Client client);

	void onCancelOrderSuccess();

	void showCallProgress();

	void onLinkCallSuccess();

	void exit();

	void setupBlinker();

	void showLocationUnavailable();

	void showResolutionRequired(Status status);

	void showCancelOrderDialog();

	void onLinkCallError();

	void hideCallProgress();

	void onCancelOrderFailBad();

	void onCancelOrderFail(String message);

	void showRequestOperatorCallDialog();

	void onAfterGoogleConnect();

	void moveToTownCenter();

	void askForPersmissions();

	/**
	 * The presenter checks this on every resume and again before it starts location updates.
	 */
	boolean verifyPermissions();

	/**
	 * The presenter subscribes and publishes the last known fix on each emission.
	 */
	Subject<Boolean> waitMapReady();

	/**
	 * Both fields are null when the lookup found no address.
	 */
	void updateFoundLocationInfo(@NonNull LocationText locationText);
}
