package com.ixvevel.happytrips.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixvevel.happytrips.constants.PoiMappings;
import com.ixvevel.happytrips.models.CustomMapObject;
import com.ixvevel.happytrips.models.CustomMapObjectNew;
import com.ixvevel.happytrips.utils.Utils;
import com.skobbler.ngx.SKCoordinate;
import com.skobbler.ngx.map.SKAnnotation;
import com.skobbler.ngx.map.SKMapSurfaceView;
import com.skobbler.ngx.positioner.SKPositionerManager;

import java.util.HashMap;

/**
 * Base of the online and offline map screens: location updates, the refine filter and the offline
 * map's focus, user position and pins. filterMap holds the refine selection as category index to
 * category name; the map screens show a point when its getGenericTravelTag value is one of the
 * names, and every point when "all results" is.
 */
public abstract class GlobalMapFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public static final String GOOGLE_PLAY_SERVICES = "com.google.android.gms";
    private static final String ALL_RESULTS = "all results";
    private static final String RESTAURANTS = "restaurants";
    private static final String HOTELS = "hotels";
    private static final String SHOPPING = "shopping";
    private static final String SIGHTSEEING = "sightseeing";
    // Indexes into this array are the keys of filterMap.
    private static final String[] FILTER_CATEGORIES = {ALL_RESULTS, RESTAURANTS, HOTELS, SHOPPING, SIGHTSEEING};

    protected View mView;
    protected Context mContext;
    protected Bundle savedInstance;
    protected GoogleApiClient mGoogleApiClient;
    protected HashMap<Integer, String> filterMap = new HashMap<>();
    protected SKMapSurfaceView mapView;
    private GlobalMapInterface globalMapInterface;
    private long locationUpdateInterval;
    private float locationUpdateDistance;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onUserLocationUpdate(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public interface GlobalMapInterface {
        void addPoisOnMap();
    }

    public void setGlobalMapInterface(GlobalMapInterface globalMapInterface) {
        this.globalMapInterface = globalMapInterface;
    }

    protected abstract void initUIFirstTime();

    protected abstract void setActionBar();

    protected abstract void setActionBarBackground(int alpha);

    public abstract void optionMenuCreated(Menu menu);

    public abstract void actionBarItemClickEvent(MenuItem menuItem);

    public abstract void onUserLocationUpdate(Location location);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedInstance = savedInstanceState;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUIFirstTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBar();
    }

    /** Google Play services count as installed when the package manager knows their package. */
    protected boolean isGooglePlayServicesAvailable() {
        return Utils.checkAppExist(mContext, GOOGLE_PLAY_SERVICES);
    }

    /** GPS fixes every 10 seconds, whatever the distance moved. */
    protected void createLocationRequest() {
        locationUpdateInterval = 10000;
        locationUpdateDistance = 0;
    }

    /** The callers check the location permission before calling this. */
    protected void startLocationUpdates() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, locationUpdateInterval,
                locationUpdateDistance, locationListener);
    }

    protected void stopLocationUpdates() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(locationListener);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    /**
     * Multi-choice list of the categories, checked from filterMap. OK replaces filterMap with the
     * checked ones (index to name) and redraws through addPoisOnMap.
     */
    protected void createFilterDialog() {
        final boolean[] checked = new boolean[FILTER_CATEGORIES.length];
        for (int i = 0; i < FILTER_CATEGORIES.length; i++) {
            checked[i] = filterMap.containsValue(FILTER_CATEGORIES[i]);
        }
        new AlertDialog.Builder(mContext)
                .setTitle("Refine")
                .setMultiChoiceItems(FILTER_CATEGORIES, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        filterMap.clear();
                        for (int i = 0; i < FILTER_CATEGORIES.length; i++) {
                            if (checked[i]) {
                                filterMap.put(i, FILTER_CATEGORIES[i]);
                            }
                        }
                        globalMapInterface.addPoisOnMap();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** The filter category of a lower-case tag, or the tag itself when it belongs to none. */
    protected String getGenericTravelTag(String lowerCaseTag) {
        if (PoiMappings.HOTELS_SET.contains(lowerCaseTag)) {
            return HOTELS;
        } else if (PoiMappings.RESTAURANTS.contains(lowerCaseTag)) {
            return RESTAURANTS;
        } else if (PoiMappings.SHOPPING.contains(lowerCaseTag)) {
            return SHOPPING;
        } else if (PoiMappings.THINGS_TO_DO.contains(lowerCaseTag)) {
            return SIGHTSEEING;
        }
        return lowerCaseTag;
    }

    protected void addFocusOnMap(String latitude, String longitude) {
        mapView.centerMapOnPosition(new SKCoordinate(Double.parseDouble(latitude), Double.parseDouble(longitude)));
    }

    /**
     * Reports the user's position to the positioner and, once the map surface exists, shows it on
     * the map.
     */
    protected void addUserLocation(SKCoordinate coordinate) {
        SKPositionerManager.getInstance().reportNewGPSPosition(coordinate);
        if (mapView != null) {
            mapView.getMapSettings().setCurrentPositionShown(true);
            mapView.reportNewGPSPosition(coordinate);
        }
    }

    protected void animateToCurrentLocation() {
        mapView.centerMapOnCurrentPosition();
    }

    /** A pin for the place with the index as unique id, or null when its coordinates do not parse. */
    protected SKAnnotation getSKAnnotation(CustomMapObject mapObject, int index) {
        return getSKAnnotation(mapObject.getLatitude(), mapObject.getLongitude(), mapObject.getPrimarytag(), index);
    }

    protected SKAnnotation getSKAnnotation(CustomMapObjectNew mapObject, int index) {
        return getSKAnnotation(mapObject.getLocation().getLat(), mapObject.getLocation().getLon(),
                mapObject.getTravel_activity_tag(), index);
    }

    private SKAnnotation getSKAnnotation(String latitude, String longitude, String tag, int index) {
        try {
            SKAnnotation annotation = new SKAnnotation(index);
            annotation.setLocation(new SKCoordinate(Double.parseDouble(latitude), Double.parseDouble(longitude)));
            annotation.setAnnotationType(getPinType(tag));
            return annotation;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** One pin colour per filter category; other and missing tags get the plain marker. */
    private int getPinType(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return SKAnnotation.SK_ANNOTATION_TYPE_MARKER;
        }
        switch (getGenericTravelTag(tag.toLowerCase())) {
            case RESTAURANTS:
                return SKAnnotation.SK_ANNOTATION_TYPE_RED;
            case HOTELS:
                return SKAnnotation.SK_ANNOTATION_TYPE_BLUE;
            case SHOPPING:
                return SKAnnotation.SK_ANNOTATION_TYPE_PURPLE;
            case SIGHTSEEING:
                return SKAnnotation.SK_ANNOTATION_TYPE_GREEN;
            default:
                return SKAnnotation.SK_ANNOTATION_TYPE_MARKER;
        }
    }
}
