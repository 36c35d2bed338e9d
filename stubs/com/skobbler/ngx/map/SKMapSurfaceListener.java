/*
 * Stand-in for the offline map SDK's SKMapSurfaceListener (the SDK is not served): the map's
 * callbacks, as OfflineMapFragment overrides them.
 */
package com.skobbler.ngx.map;

import android.graphics.Bitmap;

/**
 * Callbacks that a map surface sends to its listener; among these stubs, only onSurfaceCreated
 * (from SKMapViewHolder) and onAnnotationSelected (from SKMapSurfaceView.tapAnnotation) are ever
 * called.
 */
public interface SKMapSurfaceListener {
    void onActionPan();

    void onActionZoom();

    void onSurfaceCreated(SKMapViewHolder mapHolder);

    void onMapRegionChanged(SKCoordinateRegion region);

    void onMapRegionChangeStarted(SKCoordinateRegion region);

    void onMapRegionChangeEnded(SKCoordinateRegion region);

    void onDoubleTap(SKScreenPoint point);

    void onSingleTap(SKScreenPoint point);

    void onRotateMap();

    void onLongPress(SKScreenPoint point);

    void onInternetConnectionNeeded();

    void onMapActionDown(SKScreenPoint point);

    void onMapActionUp(SKScreenPoint point);

    void onPOIClusterSelected(SKPOICluster cluster);

    void onMapPOISelected(SKMapPOI poi);

    void onAnnotationSelected(SKAnnotation annotation);

    void onCustomPOISelected(SKMapCustomPOI customPoi);

    void onCompassSelected();

    void onCurrentPositionSelected();

    void onObjectSelected(int id);

    void onInternationalisationCalled(int result);

    void onBoundingBoxImageRendered(int id);

    void onGLInitializationError(String message);

    void onScreenshotReady(Bitmap screenshot);
}
