package com.ixvevel.happytrips.utils;

public class ConstantFunction {

    /**
     * Asks the image server for the picture scaled to the given box: the size and the resize
     * mode go as query parameters.
     */
    public static String getResizedUrl(String url, int height, int width, int mode) {
        return url + (url.contains("?") ? "&" : "?") + "width=" + width + "&height=" + height
                + "&resizemode=" + mode;
    }
}
