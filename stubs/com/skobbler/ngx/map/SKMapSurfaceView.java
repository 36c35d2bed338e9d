/*
 * Stand-in for the offline map SDK's SKMapSurfaceView (the SDK is not served). It draws nothing:
 * it keeps its annotations (by unique id), centre and the user's reported position so a run can
 * read them back. tapAnnotation is a user's tap on a pin.
 */
package com.skobbler.ngx.map;

import android.content.Context;
import android.view.View;

import com.skobbler.ngx.SKCoordinate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SKMapSurfaceView extends View {
    private final SKMapSettings mapSettings = new SKMapSettings();
    private final Map<Integer, SKAnnotation> annotations = new LinkedHashMap<>();
    private SKMapSurfaceListener mapSurfaceListener;
    private SKCoordinate center;
    private SKCoordinate currentPosition;

    public SKMapSurfaceView(Context context) {
        super(context);
    }

    void setMapSurfaceListener(SKMapSurfaceListener listener) {
        mapSurfaceListener = listener;
    }

    public SKMapSettings getMapSettings() {
        return mapSettings;
    }

    /** Overlays (lines, circles) are never added here, so there is nothing to remove. */
    public void clearAllOverlays() {
    }

    public void deleteAllAnnotationsAndCustomPOIs() {
        annotations.clear();
    }

    /** Adds the pin, replacing one with the same unique id. */
    public void addAnnotation(SKAnnotation annotation, int animationSettings) {
        annotations.put(annotation.getUniqueID(), annotation);
    }

    public List<SKAnnotation> getAnnotations() {
        return new ArrayList<>(annotations.values());
    }

    /** Nothing is drawn, so the zoom is not kept. */
    public void setZoom(float zoom) {
    }

    /** Centres on the box's middle; the paddings only matter when drawing. */
    public void fitBoundingBox(SKBoundingBox boundingBox, int paddingLeft, int paddingRight, int paddingTop,
                               int paddingBottom) {
        center = new SKCoordinate(
                (boundingBox.getTopLeft().getLatitude() + boundingBox.getBottomRight().getLatitude()) / 2,
                (boundingBox.getTopLeft().getLongitude() + boundingBox.getBottomRight().getLongitude()) / 2);
    }

    public void centerMapOnPosition(SKCoordinate position) {
        center = position;
    }

    public SKCoordinate getCenter() {
        return center;
    }

    /** The user's position, shown on the map. */
    public void reportNewGPSPosition(SKCoordinate position) {
        currentPosition = position;
    }

    public SKCoordinate getCurrentPosition() {
        return currentPosition;
    }

    /** Centres on the user's reported position; nothing happens before one is reported. */
    public void centerMapOnCurrentPosition() {
        if (currentPosition != null) {
            center = currentPosition;
        }
    }

    /** A tap on the pin with this unique id, if the map holds one. */
    public void tapAnnotation(int uniqueID) {
        SKAnnotation annotation = annotations.get(uniqueID);
        if (annotation != null && mapSurfaceListener != null) {
            mapSurfaceListener.onAnnotationSelected(annotation);
        }
    }
}
