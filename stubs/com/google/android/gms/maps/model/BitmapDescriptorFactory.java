/*
 * Stand-in for Google Maps' BitmapDescriptorFactory (Play services' own code is not served):
 * a(int) from a drawable resource, a(Bitmap) from a bitmap.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    /** fromResource */
    public static BitmapDescriptor a(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    /** fromBitmap */
    public static BitmapDescriptor a(Bitmap image) {
        return new BitmapDescriptor(0, image);
    }
}
