/*
 * Stand-in for Google Play services' LocationServices (the real client connects only through the
 * Google Play services app): API is the location API a GoogleApiClient is built with.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public class LocationServices {
    public static final Api API = new Api();
}
