// Stand-in for Play services' LocationSettingsStates (the code reads none of its members).
package com.google.android.gms.location;

public class LocationSettingsStates {

    LocationSettingsStates() {
    }
}
