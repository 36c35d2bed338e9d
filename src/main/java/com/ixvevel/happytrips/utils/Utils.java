package com.ixvevel.happytrips.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class Utils {

    private static final String DOWNLOAD_STATUS = "download_status";

    /** Whether the city's data was downloaded for offline use (stored; false until set). */
    public static boolean getDownloadStatus(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(DOWNLOAD_STATUS, false);
    }
}
