/*
 * Stand-in for Google Maps' LatLng (Play services' own code is not served): obfuscated fields b
 * (latitude) and c (longitude), as the map fragments read them.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double b;
    public final double c;

    public LatLng(double latitude, double longitude) {
        this.b = latitude;
        this.c = longitude;
    }
}
