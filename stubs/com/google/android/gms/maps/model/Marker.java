// Stand-in of Google Maps' Marker (Play services maps): keeps its position, draws nothing.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private boolean visible = true;

    public Marker(LatLng position) {
        this.position = position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        visible = false;
    }

    public boolean isVisible() {
        return visible;
    }
}
