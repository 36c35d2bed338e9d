/*
 * Stand-in for Google Maps' CameraUpdateFactory (Play services' own code is not served), with the
 * obfuscated names the map fragments call: a(zoom), a(target, zoom), a(bounds).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /** zoomTo */
    public static CameraUpdate a(float zoom) {
        return new CameraUpdate(null, zoom, null);
    }

    /** newLatLngZoom */
    public static CameraUpdate a(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, null);
    }

    /** newLatLngBounds */
    public static CameraUpdate a(LatLngBounds bounds) {
        return new CameraUpdate(null, Float.NaN, bounds);
    }
}
