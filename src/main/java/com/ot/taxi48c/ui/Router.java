/*
 * Central helper for starting the app's screens and the order-update service from any activity or
 * context. Each screen that returns a result is launched with its own request code from the
 * constants below, so the calling activity can tell in onActivityResult which screen answered. The
 * service helpers start or stop ActiveOrderUpdater, and starting always sets its force flag to
 * true.
 */
package com.ot.taxi48c.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ot.taxi48c.model.IAddress;
import com.ot.taxi48c.service.ActiveOrderUpdater;
import com.ot.taxi48c.ui.order.make.NewOrderActivity;
import com.ot.taxi48c.ui.profile.AProfile;
import com.ot.taxi48c.ui.sectors.ASectors;
import com.ot.taxi48c.ui.splash.ASplash;
import com.ot.taxi48c.ui.streets.AStreets;

public class Router {
    /**
     * Request codes are distinct small integers that the caller compares against when a result
     * arrives, so reusing a value would make two screens' results indistinguishable.
     */
    public static final int REQUEST_CODE_NEW_ORDER = 1;
    public static final int REQUEST_CODE_NEW_STREETS = 2;
    public static final int REQUEST_CODE_SECTORS = 3;
    public static final int REQUEST_CODE_PROFILE = 4;
    public static final int REQUEST_CHECK_SETTINGS = 5;

    public static void stopOrderUpdates(Context context) {
        context.stopService(new Intent(context, ActiveOrderUpdater.class));
    }

    public static void startOrderUpdater(Context context) {
        Intent i = new Intent(context, ActiveOrderUpdater.class);
        i.putExtra(ActiveOrderUpdater.EXTRA_FORCE, true);
        context.startService(i);
    }

    public static void startNewOrder(Activity activity, IAddress copyData) {
        Intent i = new Intent(activity, NewOrderActivity.class);
        // With a null copyData the new-order screen starts with no address extra, so nothing is
        // prefilled.
        if (copyData != null) {
            i.putExtra(NewOrderActivity.EXTRA_ADDRESS, copyData);
        }
        activity.startActivityForResult(i, REQUEST_CODE_NEW_ORDER);
    }

    public static void startStreetSearch(Activity activity, int selected) {
        Intent i = new Intent(activity, AStreets.class);
        i.putExtra(AStreets.EXTRA_SELECTED, selected);
        activity.startActivityForResult(i, REQUEST_CODE_NEW_STREETS);
    }

    public static void startSectorSearch(Activity activity, int selected) {
        Intent i = new Intent(activity, ASectors.class);
        i.putExtra(ASectors.EXTRA_SELECTED, selected);
        activity.startActivityForResult(i, REQUEST_CODE_SECTORS);
    }

    public static void showProfile(Activity activity) {
        Intent i = new Intent(activity, AProfile.class);
        activity.startActivityForResult(i, REQUEST_CODE_PROFILE);
    }

    public static void startSplash(Activity activity) {
        Intent i = new Intent(activity, ASplash.class);
        // Started without a request code, so no result comes back to the calling activity.
        activity.startActivity(i);
    }


}
