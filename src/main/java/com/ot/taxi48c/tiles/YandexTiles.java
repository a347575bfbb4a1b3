/*
 * Supplies Google Maps tiles by building a URL for each requested tile to a public Yandex map tile
 * server.
 */
package com.ot.taxi48c.tiles;

import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import junit.framework.Assert;

public class YandexTiles extends UrlTileProvider {

    public YandexTiles(int width, int height) {
        super(width, height);
    }

    @Override
    public URL getTileUrl(int x, int y, int z) {
        double[] geo = YandexUtils.getGeoFromTile(x, y, z);
        // The indices in the URL come from this geo round trip, not straight from the map's x and
        // y, and tile[2] is used as the zoom.
        long[] tile = YandexUtils.getTileFromGeo(geo[0], geo[1], z);

        // Locale.US keeps the formatted numbers in ASCII digits.
        String url = String.format(Locale.US, "https://vec04.maps.yandex.net/tiles?l=map&v=17.02.06-3&x=%d&y=%d&z=%d&scale=1&lang=ru_RU", tile[0], tile[1], tile[2]);


        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            Assert.fail(e.getMessage());
        }
        return null;
    }
}
