/*
 * Stand-in for the offline map SDK's SKPositionerManager (the SDK is not served): keeps the last
 * GPS position reported to it.
 */
package com.skobbler.ngx.positioner;

import com.skobbler.ngx.SKCoordinate;

public class SKPositionerManager {
    private static final SKPositionerManager INSTANCE = new SKPositionerManager();
    private SKCoordinate currentPosition;

    public static SKPositionerManager getInstance() {
        return INSTANCE;
    }

    /** The last reported position, or null before the first one. */
    public SKCoordinate getCurrentGPSPosition(boolean fromGps) {
        return currentPosition;
    }

    public void reportNewGPSPosition(SKCoordinate position) {
        currentPosition = position;
    }
}
