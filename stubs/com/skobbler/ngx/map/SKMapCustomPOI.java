/*
 * Stand-in for the offline map SDK's SKMapCustomPOI (the SDK is not served): the type only, as a parameter
 * of SKMapSurfaceListener callbacks.
 */
package com.skobbler.ngx.map;

public class SKMapCustomPOI {
}
