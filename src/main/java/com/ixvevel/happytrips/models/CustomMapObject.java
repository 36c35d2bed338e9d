/*
 * Place with fixed fields and string coordinates; the map parses them when pinning, and
 * getSKAnnotation returns null if they do not parse.
 */
package com.ixvevel.happytrips.models;

/**
 * A place handed to a map screen through setList.
 */
public class CustomMapObject {
    private int id;
    private String parentId;
    private String title;
    private String latitude;
    private String longitude;
    /**
     * Raw tag, lower-cased by the map only when choosing a pin colour.
     */
    private String primarytag;

    public CustomMapObject(int id, String parentId, String title, String latitude, String longitude, String primarytag) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.primarytag = primarytag;
    }

    public int getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPrimarytag() {
        return primarytag;
    }
}
