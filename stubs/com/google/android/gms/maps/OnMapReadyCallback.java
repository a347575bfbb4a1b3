// Stand-in of Google Maps' OnMapReadyCallback (Play services maps).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
