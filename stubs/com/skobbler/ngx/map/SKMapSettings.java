/*
 * Stand-in for the offline map SDK's SKMapSettings (the SDK is not served): the gesture and display
 * settings of a map view. Nothing is drawn or touched here, so no setting is kept.
 */
package com.skobbler.ngx.map;

public class SKMapSettings {

    public void setMapRotationEnabled(boolean enabled) {
    }

    public void setMapZoomingEnabled(boolean enabled) {
    }

    public void setMapPanningEnabled(boolean enabled) {
    }

    public void setZoomWithAnchorEnabled(boolean enabled) {
    }

    public void setInertiaRotatingEnabled(boolean enabled) {
    }

    public void setInertiaZoomingEnabled(boolean enabled) {
    }

    public void setInertiaPanningEnabled(boolean enabled) {
    }

    public void setCurrentPositionShown(boolean shown) {
    }
}
