/*
 * Stand-in for the offline map SDK's SKAnimationSettings (the SDK is not served): how an added
 * annotation appears.
 */
package com.skobbler.ngx.map;

public class SKAnimationSettings {
    public static final int ANIMATION_NONE = 0;
}
