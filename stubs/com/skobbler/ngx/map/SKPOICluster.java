/*
 * Stand-in for the offline map SDK's SKPOICluster (the SDK is not served): the type only, as a parameter
 * of SKMapSurfaceListener callbacks.
 */
package com.skobbler.ngx.map;

public class SKPOICluster {
}
