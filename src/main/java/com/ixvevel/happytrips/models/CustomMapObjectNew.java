/*
 * Feed item filled by Gson, so the field names, underscore included, must match the JSON keys; it
 * has no constructor or setters.
 */
package com.ixvevel.happytrips.models;

/**
 * One point of interest of the city's all-map-POI feed.
 */
public class CustomMapObjectNew {
    private String title;
    private Location location;
    private String travel_activity_tag;
    private String pid;

    public String getTitle() {
        return title;
    }

    public Location getLocation() {
        return location;
    }

    public String getTravel_activity_tag() {
        return travel_activity_tag;
    }

    public String getPid() {
        return pid;
    }
}
