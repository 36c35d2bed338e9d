/*
 * Stand-in for Google Maps' Marker (the real maps library works only through the Google Play
 * services app): a marker added to a GoogleMap from its MarkerOptions. infoWindowShown is set by a
 * tap that the click listener does not consume.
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
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
    }

    public String getSnippet() {
        return snippet;
    }

    public void remove() {
        map.remove(this);
    }
}
