/*
 * Stand-in for Google Maps' Marker (Play services' own code is not served): a marker added to a
 * GoogleMap from its MarkerOptions; b() is the snippet. infoWindowShown is set by a tap that the
 * click listener does not consume.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    public final LatLng position;
    public final String title;
    public final String snippet;
    public final BitmapDescriptor icon;
    public boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.b;
        title = options.c;
        snippet = options.d;
        icon = options.e;
    }

    /** getSnippet */
    public String b() {
        return snippet;
    }
}
