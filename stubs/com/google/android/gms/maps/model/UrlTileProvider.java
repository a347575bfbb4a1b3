// Stand-in for Play services maps' UrlTileProvider: tiles located by URL.
package com.google.android.gms.maps.model;

import java.net.URL;

public abstract class UrlTileProvider {

    public UrlTileProvider(int width, int height) {
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
