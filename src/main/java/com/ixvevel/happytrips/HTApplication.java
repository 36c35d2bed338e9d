/*
 * Application object whose getFeedManager builds a new HTFeedManager on every call, bound to the
 * given context.
 */
package com.ixvevel.happytrips;

import android.app.Application;
import android.content.Context;

import com.ixvevel.happytrips.managers.HTFeedManager;

public class HTApplication extends Application {

    public HTFeedManager getFeedManager(Context context) {
        return new HTFeedManager(context);
    }
}
