/*
 * Static helpers shared by the screens: reading the bundled city data, keeping the map filter and
 * the last fetched POI list as JSON in default shared preferences, building feed and image URLs,
 * and opening the detail screen, directions and the marker dialog. The marker dialog ties these
 * together: its details button calls loadPOIDetailFragment with the msid from getCityData, and its
 * directions button starts DirectionMapActivity with the coordinates as extras. Nothing is cached,
 * so each read parses the resource or preference again.
 */
package com.ixvevel.happytrips.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.ixvevel.happytrips.activity.BaseActivity;
import com.ixvevel.happytrips.activity.DirectionMapActivity;
import com.ixvevel.happytrips.fragments.POIDetailFragment;
import com.ixvevel.happytrips.models.AllMapPoisModelNew;
import com.ixvevel.happytrips.models.CityMenuModel;
import com.ixvevel.happytrips.models.CustomMapObject;
import com.ixvevel.happytrips.models.CustomMapObjectNew;
import com.ixvevel.happytrips.models.MapFilterModel;
import com.ixvevel.miami_guide.R;
import com.library.helpers.FeedResponse;

import java.io.InputStream;
import java.util.Scanner;

public class ConstantFunction {

    /**
     * Each key holds one Gson-encoded object; fields missing from older stored JSON come back
     * null.
     */
    private static final String MAP_FILTER = "map_filter";
    private static final String CITY_MAP_DATA = "city_map_data";

    /**
     * The city this guide ships with (res/raw/city_data.json). "@feed_server" in it stands for the
     * feed server setting R.string.feed_server.
     */
    public static CityMenuModel getCityData(Context context) {
        InputStream in = context.getResources().openRawResource(R.raw.city_data);
        // The \A delimiter matches only at the start of input, so next() returns the whole
        // resource as one token; an empty resource makes next() throw NoSuchElementException.
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        // The swap runs on the raw text before parsing, so every occurrence is replaced, including
        // one inside the allmappoi URL.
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
        // getMapFilter likewise returns null before the first setMapFilter.
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, cls);
    }

    private static void save(Context context, String key, Object value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, new Gson().toJson(value)).apply();
    }

    /** The url with the characters a url cannot hold (spaces and the like) percent-encoded. */
    public static String getEncodedUrl(String url) {
        // The second argument lists the characters left alone, so separators such as /, ?, & and =
        // survive and a space becomes %20. Keeping % means an already encoded URL is not encoded a
        // second time.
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
        // Example: url a/b.jpg with height 100, width 200 and mode 1 gives
        // a/b.jpg?width=200&height=100&resizemode=1. With a query already present the parameters
        // follow an & instead. Height precedes width in the arguments, but width comes first in
        // the URL.
        return url + (url.contains("?") ? "&" : "?") + "width=" + width + "&height=" + height
                + "&resizemode=" + mode;
    }

    /** Opens the detail screen of a place over the current screen; back returns to it. */
    public static void loadPOIDetailFragment(Context context, Bundle bundle, String title, String id, String parentId,
                                             String cityMsid, String primaryTag, String source) {
        bundle.putString(POIDetailFragment.TITLE, title);
        bundle.putString(POIDetailFragment.ID, id);
        bundle.putString(POIDetailFragment.PARENT_ID, parentId);
        bundle.putString(POIDetailFragment.CITY_MSID, cityMsid);
        bundle.putString(POIDetailFragment.PRIMARY_TAG, primaryTag);
        POIDetailFragment fragment = new POIDetailFragment();
        // The caller's bundle is written into, so anything else it holds goes along.
        // addToBackStack lets back undo the replace. context must be a BaseActivity, or the cast
        // throws ClassCastException.
        fragment.setArguments(bundle);
        ((BaseActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(null).commitAllowingStateLoss();
    }

    /** Google Maps directions from the given coordinate to the place. */
    public static void getDirection(Context context, LatLng from, String latitude, String longitude) {
        // Start and end go as saddr and daddr, each as latitude,longitude; from 25.76,-80.19 to
        // 25.79,-80.13 gives saddr=25.76,-80.19&daddr=25.79,-80.13.
        Uri uri = Uri.parse("https://maps.google.com/maps?saddr=" + from.latitude + "," + from.longitude + "&daddr=" + latitude + ","
                + longitude);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** The drawable as a bitmap with the text written across its middle. */
    public static Bitmap writeOnDrawable(Context context, int drawableId, String text) {
        // decodeResource gives an immutable bitmap, so a mutable ARGB_8888 copy is made for the
        // canvas to draw on.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId).copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text a third of the image height, centred horizontally by CENTER alignment. The y given
        // to drawText is the baseline, so the text sits above the middle: a 90-pixel image gets
        // 30-pixel text with its baseline at 45.
        paint.setTextSize(bitmap.getHeight() / 3f);
        new Canvas(bitmap).drawText(text, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, paint);
        return bitmap;
    }

    /** Explains why the location is needed, then asks for the permission. */
    public static void createAlertAndAskForPermissions(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.location_permission)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Request code 0; MainActivity's onRequestPermissionsResult ignores the
                        // code and reads only the first grant result.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                    }
                }).show();
    }

    public static void showMarkerDialog(Context context, CustomMapObject object, boolean isPoiDetail) {
        // The numeric id becomes the string id that the detail screen takes.
        showMarkerDialog(context, object.getTitle(), String.valueOf(object.getId()), object.getParentId(),
                object.getPrimarytag(), object.getLatitude(), object.getLongitude(), isPoiDetail);
    }

    public static void showMarkerDialogNew(Context context, CustomMapObjectNew object, boolean isPoiDetail) {
        // Feed items have no parent, so null is passed for it and the pid serves as the id.
        showMarkerDialog(context, object.getTitle(), object.getPid(), null, object.getTravel_activity_tag(),
                object.getLocation().getLat(), object.getLocation().getLon(), isPoiDetail);
    }

    /**
     * The place's title and tag, with its details (or, from a detail screen, back to it) and the
     * directions to it.
     */
    private static void showMarkerDialog(final Context context, final String title, final String id,
                                         final String parentId, final String tag, final String latitude,
                                         final String longitude, final boolean isPoiDetail) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(tag)
                .setPositiveButton(R.string.view_details, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isPoiDetail) {
                            ((BaseActivity) context).onBackPressed();
                        } else {
                            // A new Bundle, so only these values travel; the city msid is read
                            // from the raw resource on each tap.
                            loadPOIDetailFragment(context, new Bundle(), title, id, parentId,
                                    getCityData(context).getCitymsid(), tag, "");
                        }
                    }
                })
                .setNegativeButton(R.string.get_directions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Coordinates go as the original strings, which DirectionMapActivity puts
                        // into a one-place list for the offline map.
                        context.startActivity(new Intent(context, DirectionMapActivity.class)
                                .putExtra(Constants.LATITUDE, latitude).putExtra(Constants.LONGITUDE, longitude));
                    }
                }).show();
    }
}
