/*
 * Stand-in for Google Maps' CameraUpdate (the real maps library works only through the Google Play
 * services app): what a camera move sets; a part left unset (target or bounds null, zoom NaN) keeps
 * the camera's value.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
