package com.ixvevel.happytrips.managers;

import android.content.Context;

import com.ixvevel.happytrips.utils.ConstantFunction;
import com.library.helpers.FeedParams;
import com.library.managers.FeedManager;

/**
 * The app's feed requests, made through FeedManager.
 */
public class HTFeedManager {
    private final Context context;

    public HTFeedManager(Context context) {
        this.context = context;
    }

    /**
     * GETs the all-map-POI feed of the city msid: the shipped city data's allmappoi URL with
     * "@msid" replaced. The URL names only the msid, so latitude, longitude and slug are not sent.
     */
    public void fetchAllMapPoisNew(String msid, String latitude, String longitude, String citySlug,
                                   FeedManager.OnDataProcessed onDataProcessed) {
        String url = ConstantFunction.getCityData(context).getAllmappoi().replace("@msid", msid);
        FeedManager.getInstance().executeRequest(
                new FeedParams.GetParamBuilder(ConstantFunction.getEncodedUrl(url), onDataProcessed).build());
    }
}
