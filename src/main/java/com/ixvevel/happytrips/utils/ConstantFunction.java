package com.ixvevel.happytrips.utils;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixvevel.happytrips.models.AllMapPoisModelNew;
import com.ixvevel.happytrips.models.CityMenuModel;
import com.ixvevel.happytrips.models.MapFilterModel;
import com.ixvevel.miami_guide.R;
import com.library.helpers.FeedResponse;

import java.io.InputStream;
import java.util.Scanner;

public class ConstantFunction {

    private static final String MAP_FILTER = "map_filter";
    private static final String CITY_MAP_DATA = "city_map_data";

    /**
     * The city this guide ships with (res/raw/city_data.json). "@feed_server" in it stands for the
     * feed server setting R.string.feed_server.
     */
    public static CityMenuModel getCityData(Context context) {
        InputStream in = context.getResources().openRawResource(R.raw.city_data);
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        String json = scanner.next().replace("@feed_server", context.getString(R.string.feed_server));
        scanner.close();
        return new Gson().fromJson(json, CityMenuModel.class);
    }

    public static MapFilterModel getMapFilter(Context context) {
        return load(context, MAP_FILTER, MapFilterModel.class);
    }

    public static void setMapFilter(Context context, MapFilterModel mapFilterModel) {
        save(context, MAP_FILTER, mapFilterModel);
    }

    /** The city's POIs as last fetched, or null when they were never stored. */
    public static AllMapPoisModelNew getCityMapData(Context context) {
        return load(context, CITY_MAP_DATA, AllMapPoisModelNew.class);
    }

    public static void setCityMapData(Context context, AllMapPoisModelNew allMapPoisModel) {
        save(context, CITY_MAP_DATA, allMapPoisModel);
    }

    private static <T> T load(Context context, String key, Class<T> cls) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, cls);
    }

    private static void save(Context context, String key, Object value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, new Gson().toJson(value)).apply();
    }

    /** The url with the characters a url cannot hold (spaces and the like) percent-encoded. */
    public static String getEncodedUrl(String url) {
        return Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
    }

    public static void showFeedErrorMsg(Context context, FeedResponse feedResponse) {
        Toast.makeText(context, R.string.feed_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks the image server for the picture scaled to the given box: the size and the resize
     * mode go as query parameters.
     */
    public static String getResizedUrl(String url, int height, int width, int mode) {
        return url + (url.contains("?") ? "&" : "?") + "width=" + width + "&height=" + height
                + "&resizemode=" + mode;
    }
}
