/*
 * Stand-in for Google Maps' LatLngBounds (the real maps library works only through the Google Play
 * services app), with what OnlineMapFragment.includeBounds uses: westwardDistance(west, lon) is how
 * far the west edge must move westward to reach lon, eastwardDistance(east, lon) how far the east
 * edge must move eastward, both in degrees within [0, 360). Builder's fields are the edges grown so
 * far (no point yet: south = +Infinity, north = -Infinity, west = east = NaN).
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static double westwardDistance(double west, double longitude) {
        return (west - longitude + 360.0) % 360.0;
    }

    public static double eastwardDistance(double east, double longitude) {
        return (longitude - east + 360.0) % 360.0;
    }

    public static final class Builder {
        public double south = Double.POSITIVE_INFINITY;
        public double north = Double.NEGATIVE_INFINITY;
        public double west = Double.NaN;
        public double east = Double.NaN;
    }
}
