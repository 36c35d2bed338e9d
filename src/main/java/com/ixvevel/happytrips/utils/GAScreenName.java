/*
 * Tracks the current screen as a slash-separated path kept in static fields, so every caller
 * shares one path. setScreenName appends a segment and can report the path to Google Analytics and
 * CokeManagerUtil, and removeLastScreen drops the last segment when leaving a screen. Example:
 * "Miami Home" then "Guide" gives "Miami/Guide", and removing the last screen gives "Miami".
 */
package com.ixvevel.happytrips.utils;

import android.text.TextUtils;

import com.library.managers.GoogleAnalyticsManager;

public class GAScreenName {
	private static GAScreenName gaScreenName = null;
	private static String TAG = "GAScreenName";
	/**
	 * Static, so the path outlives any single GAScreenName reference.
	 */
	public static String screenName = "", previousScreenName = "";

	private GAScreenName() {
	}

	public static GAScreenName getInstance() {
		if (null == gaScreenName)
			gaScreenName = new GAScreenName();

		return gaScreenName;
	}

	public void setScreenName(String className,boolean sentCoke,String label,String value) {
		if (TextUtils.isEmpty(screenName))
			screenName = className;
		else {
			// A "miami" segment in any letter case is not appended, so returning to the root does
			// not grow the path.
			if (!className.equalsIgnoreCase("miami")) {
				screenName += "/" + className;
				// Rewrites the root so later paths read "Miami/..." rather than "Miami Home/...".
				if (screenName.contains("Miami Home")) {
					screenName = screenName.replace("Miami Home", "Miami");
				}
			}

		}
		if(sentCoke) {
			GoogleAnalyticsManager.getInstance().setGoogleAnalyticsValue(screenName);
			// The search screen still goes to Google Analytics but sends no read event.
			if(!className.equalsIgnoreCase("Miami/Search")) {
				CokeManagerUtil.getInstance().sendEvent(screenName, "read", label, value);
			}
		}

	}



	public String getScreenName() {
		return screenName;
	}

	public void removeLastScreen() {

		// A path with no slash is left as is, so the root segment is never removed.
		if (screenName.contains("/")) {
			int index = screenName.lastIndexOf("/");
			screenName = screenName.substring(0, index);
		}
	}

	public static String getPreviousScreenName() {
		return previousScreenName;
	}

	public static void setPreviousScreenName(String previousScreenName) {
		GAScreenName.previousScreenName = previousScreenName;
	}
}
