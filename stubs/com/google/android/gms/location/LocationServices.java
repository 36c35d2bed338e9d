/*
 * Stand-in for Google Play services' LocationServices (Play services' own code is not served):
 * API is the location API a GoogleApiClient is built with.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public class LocationServices {
    public static final Api API = new Api();
}
