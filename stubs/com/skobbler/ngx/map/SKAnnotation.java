/*
 * Stand-in for the offline map SDK's SKAnnotation (the SDK is not served): a pin on the map with
 * a unique id, a location and a pin kind (one of the SK_ANNOTATION_TYPE_ colours).
 */
package com.skobbler.ngx.map;

import com.skobbler.ngx.SKCoordinate;

public class SKAnnotation {
    public static final int SK_ANNOTATION_TYPE_RED = 0;
    public static final int SK_ANNOTATION_TYPE_GREEN = 1;
    public static final int SK_ANNOTATION_TYPE_BLUE = 2;
    public static final int SK_ANNOTATION_TYPE_PURPLE = 3;
    public static final int SK_ANNOTATION_TYPE_MARKER = 4;

    private final int uniqueID;
    private SKCoordinate location;
    private int annotationType;

    public SKAnnotation(int uniqueID) {
        this.uniqueID = uniqueID;
    }

    public int getUniqueID() {
        return uniqueID;
    }

    public SKCoordinate getLocation() {
        return location;
    }

    public void setLocation(SKCoordinate location) {
        this.location = location;
    }

    public int getAnnotationType() {
        return annotationType;
    }

    public void setAnnotationType(int annotationType) {
        this.annotationType = annotationType;
    }
}
