/*
 * Stand-in for Google Maps' Marker (Play services' own code is not served): a marker added to a
 * GoogleMap from its MarkerOptions; b() is the snippet and a() removes it from the map.
 * infoWindowShown is set by a tap that the click listener does not consume.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    public final LatLng position;
    public final String title;
    public final String snippet;
    public final BitmapDescriptor icon;
    public boolean infoWindowShown;
    private final List<Marker> map;

    public Marker(MarkerOptions options, List<Marker> map) {
        this.map = map;
        position = options.b;
        title = options.c;
        snippet = options.d;
        icon = options.e;
    }

    /** getSnippet */
    public String b() {
        return snippet;
    }

    /** remove */
    public void a() {
        map.remove(this);
    }
}
