/*
 * Stand-in for Google Maps' MarkerOptions (Play services' own code is not served): the obfuscated
 * fields the map fragments set, b position, c title, d snippet, e icon.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng b;
    public String c;
    public String d;
    public BitmapDescriptor e;
}
