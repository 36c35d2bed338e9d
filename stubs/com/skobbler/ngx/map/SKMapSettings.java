/*
 * Stand-in for the offline map SDK's SKMapSettings (the SDK is not served): the gesture and display
 * settings of a map view, kept as flags.
 */
package com.skobbler.ngx.map;

public class SKMapSettings {
    public boolean mapRotationEnabled;
    public boolean mapZoomingEnabled;
    public boolean mapPanningEnabled;
    public boolean zoomWithAnchorEnabled;
    public boolean inertiaRotatingEnabled;
    public boolean inertiaZoomingEnabled;
    public boolean inertiaPanningEnabled;
    public boolean currentPositionShown;

    public void setMapRotationEnabled(boolean enabled) {
        mapRotationEnabled = enabled;
    }

    public void setMapZoomingEnabled(boolean enabled) {
        mapZoomingEnabled = enabled;
    }

    public void setMapPanningEnabled(boolean enabled) {
        mapPanningEnabled = enabled;
    }

    public void setZoomWithAnchorEnabled(boolean enabled) {
        zoomWithAnchorEnabled = enabled;
    }

    public void setInertiaRotatingEnabled(boolean enabled) {
        inertiaRotatingEnabled = enabled;
    }

    public void setInertiaZoomingEnabled(boolean enabled) {
        inertiaZoomingEnabled = enabled;
    }

    public void setInertiaPanningEnabled(boolean enabled) {
        inertiaPanningEnabled = enabled;
    }

    public void setCurrentPositionShown(boolean shown) {
        currentPositionShown = shown;
    }
}
