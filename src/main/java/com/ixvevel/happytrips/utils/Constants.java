/*
 * Key strings for latitude and longitude values, used as intent extra names.
 */
package com.ixvevel.happytrips.utils;

public class Constants {
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
}
