/*
 * Stand-in for Google Play services' LocationServices (Play services' own code is not served):
 * a is the location API a GoogleApiClient is built with.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public class LocationServices {
    public static final Api a = new Api();
}
