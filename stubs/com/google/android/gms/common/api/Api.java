/*
 * Stand-in for Google Play services' Api (the real client connects only through the Google Play
 * services app): the type of an API a GoogleApiClient is built with, such as LocationServices.API.
 */
package com.google.android.gms.common.api;

public final class Api {
}
