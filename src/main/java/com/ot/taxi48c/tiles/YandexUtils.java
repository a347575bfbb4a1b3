package com.ot.taxi48c.tiles;

/**
 * Converts between the map's spherical Web-Mercator tiles and Yandex's tiles, which use the
 * Mercator projection of the WGS84 ellipsoid.
 */
public final class YandexUtils {

    private static final double E = 0.0818191908426;

    private YandexUtils() {
    }

    /**
     * {latitude, longitude} of the top-left corner of spherical Mercator tile x, y at zoom z.
     */
    public static double[] getGeoFromTile(int x, int y, int z) {
        double n = 1 << z;
        double lon = x / n * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / n))));
        return new double[]{lat, lon};
    }

    /**
     * {x, y, z} of the Yandex (ellipsoidal Mercator) tile at zoom z that holds the point.
     */
    public static long[] getTileFromGeo(double lat, double lon, int z) {
        double n = 1 << z;
        double phi = Math.toRadians(lat);
        double esin = E * Math.sin(phi);
        double mercY = Math.log(Math.tan(Math.PI / 4 + phi / 2) * Math.pow((1 - esin) / (1 + esin), E / 2));
        long x = (long) Math.floor((lon + 180.0) / 360.0 * n);
        long y = (long) Math.floor((0.5 - mercY / (2 * Math.PI)) * n);
        return new long[]{x, y, z};
    }
}
