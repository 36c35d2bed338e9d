/*
 * Stand-in for Google Play services' Api (Play services' own code is not served): the type of an
 * API a GoogleApiClient is built with, such as LocationServices.API.
 */
package com.google.android.gms.common.api;

public final class Api {
}
