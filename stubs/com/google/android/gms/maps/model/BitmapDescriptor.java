/*
 * Stand-in for Google Maps' BitmapDescriptor (the real maps library works only through the Google
 * Play services app): a marker image, either a drawable resource id or a Bitmap (the other is 0 /
 * null).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    public final int resourceId;
    public final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
