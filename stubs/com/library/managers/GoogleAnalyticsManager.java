/*
 * Stand-in for the analytics library's GoogleAnalyticsManager (the analytics service is not
 * rebuilt): keeps every screen name it is sent, in order, so a run can read them back.
 */
package com.library.managers;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsManager {

    private static GoogleAnalyticsManager instance;

    public final List<String> screens = new ArrayList<>();

    public static synchronized GoogleAnalyticsManager getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsManager();
        }
        return instance;
    }

    public void setGoogleAnalyticsValue(String screen) {
        screens.add(screen);
    }
}
