/*
 * Coordinates kept as strings and parsed when a pin is made.
 */
package com.ixvevel.happytrips.models;

public class Location {
    private String lat;
    private String lon;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
