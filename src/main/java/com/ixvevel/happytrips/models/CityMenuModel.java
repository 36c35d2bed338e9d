package com.ixvevel.happytrips.models;

/**
 * The city this guide covers: its msid, centre, slug and the all-map-POI feed URL, whose "@msid"
 * stands for the city's msid.
 */
public class CityMenuModel {
    private String citymsid;
    private String latitude;
    private String longitude;
    private String allmappoi;
    private String citySlug;

    public String getCitymsid() {
        return citymsid;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAllmappoi() {
        return allmappoi;
    }

    public String getCitySlug() {
        return citySlug;
    }
}
