// Stand-in of Google Maps' TileOverlayOptions (Play services maps); the provider is taken as the
// stand-in UrlTileProvider, the only kind the app gives.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    public TileOverlayOptions tileProvider(UrlTileProvider tileProvider) {
        return this;
    }
}
