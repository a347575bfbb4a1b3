// Stand-in for Play services' fused location client: fixes come from the platform LocationManager's GPS and network providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * High accuracy listens to GPS and network, anything else to the network only.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        List<String> providers = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? providers(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                : providers(LocationManager.NETWORK_PROVIDER);
        try {
            for (String provider : providers) {
                // Both providers feed the one listener, so the callback gets GPS and network fixes
                // interleaved rather than one fused stream.
                locationManager.requestLocationUpdates(provider, request.interval, 0, listener, looper);
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            return Task.forException(e);
        }
        listeners.put(callback, listener);
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Task.forResult(null);
    }

    /**
     * The newest last known fix of the GPS and network providers; null when neither has one.
     */
    public Task<Location> getLastLocation() {
        Location last = null;
        try {
            for (String provider : providers(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) last = location;
            }
        } catch (SecurityException e) {
            return Task.forException(e);
        }
        return Task.forResult(last);
    }

    private List<String> providers(String... wanted) {
        List<String> present = new ArrayList<>();
        for (String provider : wanted) {
            if (locationManager.getAllProviders().contains(provider)) present.add(provider);
        }
        return present;
    }
}
