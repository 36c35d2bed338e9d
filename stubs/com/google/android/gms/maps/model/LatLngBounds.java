/*
 * Stand-in for Google Maps' LatLngBounds (Play services' own code is not served), with the
 * obfuscated names OnlineMapFragment.includeBounds uses: a(west, lon) is how far the west edge
 * must move westward to reach lon, b(east, lon) how far the east edge must move eastward, both
 * in degrees within [0, 360). Builder's fields a..d are the south, north, west and east edges
 * grown so far (no point yet: a = +Infinity, b = -Infinity, c = d = NaN).
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static double a(double west, double longitude) {
        return (west - longitude + 360.0) % 360.0;
    }

    public static double b(double east, double longitude) {
        return (longitude - east + 360.0) % 360.0;
    }

    public static final class Builder {
        public double a = Double.POSITIVE_INFINITY;
        public double b = Double.NEGATIVE_INFINITY;
        public double c = Double.NaN;
        public double d = Double.NaN;
    }
}
