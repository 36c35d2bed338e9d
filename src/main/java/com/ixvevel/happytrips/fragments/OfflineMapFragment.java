/*
 * Shows a map that plots either a list of places handed in through setList or all of the current
 * city's points of interest, which come from a local cache or the feed and are filtered by travel
 * tag. Once the map surface exists, onSurfaceCreated centres the map, seeds the shared
 * bounding-box fields at the city centre and calls addAnnotation, which picks the mode. Drawing
 * widens those fields and then fits the map to them. When location permission is held, a Google
 * API client connects in onStart, sends updates between onResume and onPause, and disconnects in
 * onStop, which also saves the filter.
 */
package com.ixvevel.happytrips.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.library.helpers.FeedResponse;
import com.library.managers.FeedManager;
import com.skobbler.ngx.SKCoordinate;
import com.skobbler.ngx.map.SKAnimationSettings;
import com.skobbler.ngx.map.SKAnnotation;
import com.skobbler.ngx.map.SKBoundingBox;
import com.skobbler.ngx.map.SKCoordinateRegion;
import com.skobbler.ngx.map.SKMapCustomPOI;
import com.skobbler.ngx.map.SKMapPOI;
import com.skobbler.ngx.map.SKMapSurfaceListener;
import com.skobbler.ngx.map.SKMapViewHolder;
import com.skobbler.ngx.map.SKPOICluster;
import com.skobbler.ngx.map.SKScreenPoint;
import com.skobbler.ngx.positioner.SKPositionerManager;
import com.ixvevel.happytrips.activity.BaseActivity;
import com.ixvevel.happytrips.activity.DirectionMapActivity;
import com.ixvevel.happytrips.db.helper.HTDetailHelper;
import com.ixvevel.happytrips.models.AllMapPoisModelNew;
import com.ixvevel.happytrips.models.CityMenuModel;
import com.ixvevel.happytrips.models.CustomMapObject;
import com.ixvevel.happytrips.models.CustomMapObjectNew;
import com.ixvevel.happytrips.models.Location;
import com.ixvevel.happytrips.models.MapFilterModel;
import com.ixvevel.happytrips.utils.ConstantFunction;
import com.ixvevel.happytrips.utils.Constants;
import com.ixvevel.happytrips.utils.GAScreenName;
import com.ixvevel.happytrips.utils.Utils;
import com.ixvevel.miami_guide.R;

import java.util.ArrayList;

public class OfflineMapFragment extends GlobalMapFragment implements SKMapSurfaceListener, GlobalMapFragment.GlobalMapInterface {

    /**
     * Places supplied by the caller; when this is non-null at surface creation the fragment draws
     * only these, and with one entry it shows the view-details and directions bar.
     */
    ArrayList<CustomMapObject> list;
    /**
     * City-wide points of interest, filled from the cached city map data or the feed;
     * onAnnotationSelected checks this list first, so once filled it decides which list taps
     * resolve against.
     */
    ArrayList<CustomMapObjectNew> listNew;
    ImageView icon_gps;
    LinearLayout map_action_container;
    View place_holder;
    /**
     * Set from outside through setPermissionGranted or upgraded to true in onAttach; it gates the
     * Google API client, location updates and whether the GPS button is shown.
     */
    boolean isPermissionGranted;
    private SKMapViewHolder mapViewGroup;
    private MapFilterModel mapFilterModel;
    /**
     * Passed unchanged to the marker dialogs opened when an annotation is tapped.
     */
    private boolean isPoiDetail;
    /**
     * Despite the names, topLeftLatitude and topLeftLongitude hold the smallest latitude and
     * longitude seen and the bottomRight pair the largest; together they form the box
     * applyMapBounds fits.
     */
    private double topLeftLatitude;
    private double topLeftLongitude;
    private double bottomRightLatitude;
    private double bottomRightLongitude;
    /**
     * Last user coordinate received from onUserLocationUpdate.
     */
    SKCoordinate position = null;

    @Override
    public void actionBarItemClickEvent(MenuItem menuItem) {
        // The refine item opens the travel-tag filter dialog; its choices end up in filterMap,
        // which addPoisOnMap reads.
        if (menuItem.getItemId() == R.id.refine) {
            createFilterDialog();
        }
    }

    @Override
    public void optionMenuCreated(Menu menu) {
        // The refine filter is only offered in city mode, where no caller list was supplied,
        // because only addPoisOnMap applies filterMap.
        if (list == null) {
            menu.findItem(R.id.refine).setVisible(true);
        }
        if (mContext != null) {
            ((BaseActivity) mContext).getSupportActionBar().show();
        }
    }

    public void setPermissionGranted(boolean permissionGranted) {
        this.isPermissionGranted = permissionGranted;
    }


    public void setList(ArrayList<CustomMapObject> list) {
        this.list = list;
    }

    public void setPoiDetail(boolean isPoiDetail) {
        this.isPoiDetail = isPoiDetail;
    }


    @Override
    protected void setActionBar() {
        ((BaseActivity) mContext).getmDrawerToggle().setDrawerIndicatorEnabled(false);
        ((BaseActivity) mContext).getSupportActionBar().setTitle("");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The runtime check can only turn the flag on; a value already set through
        // setPermissionGranted is kept even if this check fails.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                .PERMISSION_GRANTED) {
            isPermissionGranted = true;
        }
        if (isPermissionGranted) {
            // A missing Play Services only produces a toast; the client is still built, so onStart
            // will still try to connect.
            if (!isGooglePlayServicesAvailable()) {
                Toast.makeText(getActivity(), "Error ocurred", Toast.LENGTH_SHORT).show();
            }
            createLocationRequest();
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
        }
        // The progress text reflects the mode: one supplied place means a single focused map,
        // anything else means a search over many places. addAnnotation or addPoisOnMap dismisses
        // this dialog.
        if (list != null && list.size() == 1) {
            ((BaseActivity) activity).showProgressDialog(false, "Loading maps...");
        } else {
            ((BaseActivity) activity).showProgressDialog(false, "Searching for places...");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isPermissionGranted) {
            mGoogleApiClient.connect();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        GAScreenName.screenName = "";
        GAScreenName.getInstance().setScreenName("Miami/Map", true, "", "");
        // The layout is inflated without a parent, so layout parameters from the container are not
        // applied to the root view.
        mView = inflater.inflate(R.layout.offline_map_fragment, null);

        icon_gps = mView.findViewById(R.id.ic_gps);
        icon_gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Before Android M location permission is granted at install time, so the button
                // centres on the user directly; from M on it asks for permission when the flag is
                // false.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isPermissionGranted) {
                    animateToCurrentLocation();
                } else {
                    ConstantFunction.createAlertAndAskForPermissions(getActivity());
                }
            }
        });
        return mView;
    }

    @Override
    protected void initUIFirstTime() {
        setGlobalMapInterface(this);
        mapViewGroup = mView.findViewById(R.id.view_group_map);
        mapViewGroup.setMapSurfaceListener(this);

        // A filter saved by onStop is restored here; with nothing saved the filter defaults to the
        // single value "all results" under key 0, which addPoisOnMap treats as showing every tag.
        mapFilterModel = ConstantFunction.getMapFilter(mContext);
        if (mapFilterModel != null) {
            filterMap = mapFilterModel.getFilterMap();
        } else {
            filterMap.put(0, "all results");
        }

        map_action_container= mView.findViewById(R.id.map_action_container);
        place_holder = mView.findViewById(R.id.place_holder);


        // Asks the positioner for the current GPS position early, before the map surface is
        // created.
        SKPositionerManager.getInstance().getCurrentGPSPosition(false);
    }

    private void applySettingsOnMapView() {
        mapView.getMapSettings().setMapRotationEnabled(true);
        mapView.getMapSettings().setMapZoomingEnabled(true);
        mapView.getMapSettings().setMapPanningEnabled(true);
        mapView.getMapSettings().setZoomWithAnchorEnabled(true);
        mapView.getMapSettings().setInertiaRotatingEnabled(true);
        mapView.getMapSettings().setInertiaZoomingEnabled(true);
        mapView.getMapSettings().setInertiaPanningEnabled(true);
        // The SDK's own current-position marker is hidden; the user's position reaches the map
        // through addUserLocation in onUserLocationUpdate.
        mapView.getMapSettings().setCurrentPositionShown(false);
        getFocusCordinate();
    }

    private void getFocusCordinate() {
        try {
            // With exactly one supplied place the map starts centred on it, otherwise on the city
            // centre; any failure, such as missing city data, is printed and leaves the map at its
            // default focus.
            if (list != null && list.size() == 1) {
                addFocusOnMap(list.get(0).getLatitude(), list.get(0).getLongitude());
            } else {
                CityMenuModel cityMenuModel = ConstantFunction.getCityData(mContext);
                addFocusOnMap(cityMenuModel.getLatitude(), cityMenuModel.getLongitude());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addAnnotation() {
        // Clearing first means a repeated call never stacks a second copy of the markers from an
        // earlier pass.
        mapView.deleteAllAnnotationsAndCustomPOIs();
        if (list != null && list.size() > 0) {
            for (int index = 0; index < list.size(); index++) {
                try {
                    // Drawing stops as soon as the map view is not visible, leaving the rest of
                    // the list undrawn.
                    if (mapView != null && mapView.getVisibility() != View.VISIBLE) {
                        break;
                    }
                    // Each place widens the bounds before its annotation is added; a place whose
                    // coordinates fail to parse still gets an annotation attempt but does not
                    // affect the bounds.
                    calculateSectionalBounds(list.get(index));
                    SKAnnotation annotation = getSKAnnotation(list.get(index), index);
                    if (annotation != null) {
                        mapView.addAnnotation(annotation, SKAnimationSettings.ANIMATION_NONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A single place keeps the focus set on it by getFocusCordinate.
                if (list.size() != 1) {
                    applyMapBounds();
                }
            }

            // The single-place controls are set up inside runOnUiThread because they change views,
            // while the annotation is added directly on the map view.
            if (list.size() == 1) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //Map detail options
                        map_action_container.setVisibility(View.VISIBLE);
                        TextView viewDetails = map_action_container.findViewById(R.id.view_details);
                        TextView getDirections = map_action_container.findViewById(R.id.get_directions);

                        final CustomMapObject object = list.get(0);
                        viewDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the detail dialog for the one place, always with the
                                // POI-detail flag false, regardless of isPoiDetail.
                                ConstantFunction.showMarkerDialog(mContext, object, false);
                            }
                        });
                        getDirections.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Passes the place's latitude and longitude strings to the
                                // directions screen under the shared constant keys.
                                startActivity(new Intent(getActivity(), DirectionMapActivity.class).putExtra(Constants.LATITUDE, object.getLatitude()).putExtra(Constants
                                        .LONGITUDE, object.getLongitude()));
                            }
                        });

                        //gps icon
                        if (icon_gps != null) {
                            // With the action bar visible, the GPS button is repositioned at the
                            // bottom right with margins from dimension resources, presumably to
                            // clear the bar.
                            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                                    .WRAP_CONTENT, ViewGroup
                                    .LayoutParams.WRAP_CONTENT);
                            layout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layout.bottomMargin= (int) getContext().getResources().getDimension(R.dimen.location_button_bottom_margin);
                            layout.rightMargin= (int) getContext().getResources().getDimension(R.dimen.location_button_margin);
                            icon_gps.setLayoutParams(layout);
                        }
                    }
                });

                SKAnnotation annotation = getSKAnnotation(list.get(0), 0);
                if (annotation != null) {
                    mapView.addAnnotation(annotation, SKAnimationSettings.ANIMATION_NONE);
                }

            }
            // The map is revealed only after drawing, so the placeholder hides the map while
            // annotations are added.
            setMapVisible();

        } else {
            // City mode uses cached map data when present and only goes to the feed when the cache
            // is empty.
            AllMapPoisModelNew allMapPoisModel = ConstantFunction.getCityMapData(mContext);
            if (allMapPoisModel == null) {
                retrieveAllPoisNew();
            } else {
                listNew = allMapPoisModel.getArrayList();
                addPoisOnMap();
            }
        }
        ((BaseActivity) mContext).dismissProgressDialog(true);
    }


    /**
     * Widens the bounds to include one city point; coordinates arrive as strings, and a value that
     * fails to parse is printed and skipped, leaving the bounds as they were.
     */
    private void calculateOfflineMapBounds(Location location) {
        if (location != null) {
            try {
                // Example: bounds 25.77 to 25.80 and a point at 25.70 lower the minimum latitude
                // to 25.70; a point at 25.79 changes neither side.
                if (topLeftLatitude > Double.parseDouble(location.getLat())) {
                    topLeftLatitude = Double.parseDouble(location.getLat());
                }
                if (bottomRightLatitude < Double.parseDouble(location.getLat())) {
                    bottomRightLatitude = Double.parseDouble(location.getLat());
                }
                if (topLeftLongitude > Double.parseDouble(location.getLon())) {
                    topLeftLongitude = Double.parseDouble(location.getLon());
                }
                if (bottomRightLongitude < Double.parseDouble(location.getLon())) {
                    bottomRightLongitude = Double.parseDouble(location.getLon());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same widening as calculateOfflineMapBounds, but for a caller-supplied place whose latitude
     * and longitude are read directly from the object.
     */
    private void calculateSectionalBounds(CustomMapObject mapObject) {
        if (mapObject != null) {
            try {
                if (topLeftLatitude > Double.parseDouble(mapObject.getLatitude())) {
                    topLeftLatitude = Double.parseDouble(mapObject.getLatitude());
                }
                if (bottomRightLatitude < Double.parseDouble(mapObject.getLatitude())) {
                    bottomRightLatitude = Double.parseDouble(mapObject.getLatitude());
                }
                if (topLeftLongitude > Double.parseDouble(mapObject.getLongitude())) {
                    topLeftLongitude = Double.parseDouble(mapObject.getLongitude());
                }
                if (bottomRightLongitude < Double.parseDouble(mapObject.getLongitude())) {
                    bottomRightLongitude = Double.parseDouble(mapObject.getLongitude());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void applyMapBounds() {

        if (mapView != null) {

            // Pads every side by 0.01 degrees so edge markers are not drawn on the screen border;
            // example: latitudes 25.77 to 25.80 become a box from 25.76 to 25.81.
            final SKBoundingBox boundingBox = new SKBoundingBox(
                    new SKCoordinate(topLeftLatitude - 0.01, topLeftLongitude - 0.01),
                    new SKCoordinate(bottomRightLatitude + 0.01, bottomRightLongitude + 0.01));
            // The four trailing arguments are edge margins of 10 on each side, applied by the SDK
            // when it fits the box.
            mapView.fitBoundingBox(boundingBox, 10, 10, 10, 10);
        }
    }

    private void retrieveAllPoisNew() {

        // Without city data nothing is requested, so the progress dialog shown in onAttach is left
        // open.
        CityMenuModel cityMenuModel = ConstantFunction.getCityData(mContext);

        if (cityMenuModel != null) {
            final String city_msid = cityMenuModel.getCitymsid();
            String latitude = cityMenuModel.getLatitude();
            String longitude = cityMenuModel.getLongitude();
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                // The map is focused on the city centre right away so it shows the right area
                // while the feed request is running.
                addFocusOnMap(latitude, longitude);
            }

            // The request is started from the UI thread with the city's id, centre and slug.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((BaseActivity) mContext).mApp.getFeedManager(mContext).fetchAllMapPoisNew(city_msid, latitude, longitude,
                            cityMenuModel.getCitySlug(), new FeedManager.OnDataProcessed() {

                                @Override
                                public void onDataProcessed(com.library.basemodels.Response response) {

                                    ((BaseActivity) mContext).dismissProgressDialog();
                                    // A map replaced before the answer came (as when the location
                                    // permission is granted) has no screen left to draw on.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    final FeedResponse mFeedResponse = (FeedResponse) response;
                                    if (mFeedResponse.hasSucceeded()) {
                                        String responseString = mFeedResponse.getResonseString();
                                        if (!TextUtils.isEmpty(responseString)) {
                                            // The feed returns a bare JSON array; wrapping it as
                                            // the value of an items key lets Gson read it into
                                            // AllMapPoisModelNew.
                                            responseString = "{items:" + responseString + "}";
                                            AllMapPoisModelNew allMapPoisModel = new Gson().
                                                    fromJson(responseString, AllMapPoisModelNew.class);

                                            // The parsed result is cached before the empty check,
                                            // so the next addAnnotation in city mode reads it
                                            // instead of calling the feed again.
                                            ConstantFunction.setCityMapData(getContext(), allMapPoisModel);

                                            // An empty result draws nothing, and because
                                            // addPoisOnMap is not called the map is never revealed
                                            // in that case.
                                            if (allMapPoisModel != null && allMapPoisModel.getArrayList() != null && allMapPoisModel.getArrayList().size() > 0) {
                                                listNew = allMapPoisModel.getArrayList();
                                                addPoisOnMap();
                                            }
                                        } else {
                                            Toast.makeText(mContext, "No search result found.", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        ConstantFunction.showFeedErrorMsg(mContext, mFeedResponse);
                                    }
                                }
                            });
                }
            });
        }
    }


    @Override
    public void addPoisOnMap() {

        // Computed once per pass: when "all results" is among the chosen values, the tag filter
        // below lets every point through.
        boolean isAllpoiSelected = filterMap.containsValue("all results");
        mapView.deleteAllAnnotationsAndCustomPOIs();
        if (listNew == null) {
            // Called with no list loaded, as after a filter change before any fetch, it falls back
            // to the cache; with no cache it reveals the map, closes the dialog and tells the user
            // the map data is incomplete.
            AllMapPoisModelNew allMapPoisModel = ConstantFunction.getCityMapData(mContext);
            if (allMapPoisModel == null) {
                setMapVisible();
                ((BaseActivity) mContext).dismissProgressDialog(true);
                Toast.makeText(mContext, "Maps data is not downloaded completely. Please try downloading again.", Toast
                        .LENGTH_SHORT).show();
                return;
            }
            listNew = allMapPoisModel.getArrayList();
        }

        if (listNew != null && listNew.size() > 0) {
            for (int index = 0; index < listNew.size(); index++) {
                if (listNew.get(index) != null) {
                    if (mapView != null && mapView.getVisibility() != View.VISIBLE) {
                        break;
                    }
                    // When the download status is set, only points whose detail record exists in
                    // the local database are drawn, so the map matches the places available
                    // offline.
                    if (Utils.getDownloadStatus(mContext) && !HTDetailHelper.getInstance(mContext).checkIfExist(listNew.get
                            (index).getPid())) {
                        continue;
                    }
                    // The tag is lower-cased before being mapped to its generic group, and a point
                    // is kept only if that group is a chosen filter value or everything is
                    // selected.
                    String travelTag = getGenericTravelTag(listNew.get(index).getTravel_activity_tag().toLowerCase());
                    if (!filterMap.containsValue(travelTag) && !isAllpoiSelected) {
                        continue;
                    }
                    try {

                        // Only points that pass both filters widen the bounds, so the fitted box
                        // covers what is drawn plus the city centre seeded in onSurfaceCreated.
                        calculateOfflineMapBounds(listNew.get(index).getLocation());
                        // The list position is used as the annotation index, which
                        // onAnnotationSelected maps back into listNew.
                        SKAnnotation annotation = getSKAnnotation(listNew.get(index), index);
                        if (annotation != null) {
                            mapView.addAnnotation(annotation, SKAnimationSettings.ANIMATION_NONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            // The fit depends on the size of the whole list, not on how many points passed the
            // filters.
            if (listNew.size() != 1) {
                applyMapBounds();
            }
        }
        setMapVisible();
        ((BaseActivity) mContext).dismissProgressDialog(true);
    }

    /**
     * Runs on the UI thread because it may be called from the feed callback and from surface
     * setup.
     */
    private void setMapVisible() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (icon_gps != null) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isPermissionGranted) {
                        icon_gps.setVisibility(View.VISIBLE);
                    }

                    // The placeholder fades out over 2 seconds after a half-second delay;
                    // fill-after keeps it invisible once the animation ends, without changing its
                    // visibility. The fade only runs when the GPS button exists.
                    Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.abc_fade_out);
                    a.setDuration(2000);
                    a.setStartOffset(500);
                    a.setFillEnabled(true);
                    a.setFillAfter(true);
                    place_holder.startAnimation(a);
                }
            }
        });

    }

    @Override
    public void onUserLocationUpdate(android.location.Location location) {
        if (location != null) {
            // Each update replaces the stored position and redraws the user marker at the new
            // coordinate.
            position = new SKCoordinate(location.getLatitude(),
                    location.getLongitude());

            if (position != null) {
                addUserLocation(position);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The alpha argument is ignored by this fragment's override; the same dark shadow
        // background is always set.
        setActionBarBackground(255);
        mapViewGroup.onResume();
        // Updates start only when the client has already connected; startLocationUpdates is not
        // called in this fragment once the connection arrives.
        if (isPermissionGranted && mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view holder gets the lifecycle calls it needs to pause rendering alongside the
        // fragment.
        mapViewGroup.onPause();
        if (isPermissionGranted) {
            stopLocationUpdates();
        }
    }

    @Override
    protected void setActionBarBackground(int alpha) {
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.actionbar_background_shadow_dark);
        ((BaseActivity) mContext).getSupportActionBar().setBackgroundDrawable(drawable);
        ((BaseActivity) mContext).getmDrawerToggle().setDrawerIndicatorEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnecting here pairs with the connect in onStart; both depend on the permission flag
        // staying the same in between.
        if (isPermissionGranted) {
            mGoogleApiClient.disconnect();
        }

        // The current filter is saved on every stop so initUIFirstTime can restore it the next
        // time the map is opened.
        if (mapFilterModel != null) {
            mapFilterModel.setFilterMap(filterMap);
        } else {
            mapFilterModel = new MapFilterModel();
            mapFilterModel.setFilterMap(filterMap);
        }
        ConstantFunction.setMapFilter(mContext, mapFilterModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this screen from the analytics screen stack pushed in onCreateView.
        GAScreenName.getInstance().removeLastScreen();
        if(mapView!=null) {
            // The map view exists only after onSurfaceCreated, so it is null-checked before the
            // markers are cleared.
            mapView.deleteAllAnnotationsAndCustomPOIs();
        }
    }


    /**
     * Panning and zooming trigger no reload or redraw; the drawn points stay as placed until
     * addAnnotation or addPoisOnMap runs again.
     */
    @Override
    public void onActionPan() {

    }

    @Override
    public void onActionZoom() {

    }

    @Override
    public void onSurfaceCreated(SKMapViewHolder skMapViewHolder) {
        // Every method that touches mapView depends on this assignment, so drawing can only begin
        // from this callback.
        mapView = skMapViewHolder.getMapSurfaceView();
        mapView.clearAllOverlays();
        mapView.deleteAllAnnotationsAndCustomPOIs();
        // Starts at zoom 14; in list mode with more than one place, and in city mode, the later
        // bounding-box fit replaces this zoom.
        mapView.setZoom(14f);
        applySettingsOnMapView();

        CityMenuModel cityMenuModel = ConstantFunction.getCityData(mContext);

        try {
            // Both corners start at the city centre, so the fitted box always contains it.
            // Example: centre 25.77,-80.19 and one point at 25.80,-80.13 gives the box
            // 25.77,-80.19 to 25.80,-80.13 before the margin. If the city data is missing or
            // parsing fails, the previous values are kept, which are zero on first use.
            topLeftLatitude = bottomRightLatitude = Double.parseDouble(cityMenuModel.getLatitude());
            topLeftLongitude = bottomRightLongitude = Double.parseDouble(cityMenuModel.getLongitude());
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }

        // The mode depends on whether setList was called before the surface existed: addAnnotation
        // draws the list, or else the city's points from the cache or the feed.
        addAnnotation();
    }

    /**
     * Region changes neither re-filter nor reload points; the drawn set only changes when
     * addPoisOnMap or addAnnotation runs again.
     */
    @Override
    public void onMapRegionChanged(SKCoordinateRegion skCoordinateRegion) {

    }

    @Override
    public void onMapRegionChangeStarted(SKCoordinateRegion skCoordinateRegion) {

    }

    @Override
    public void onMapRegionChangeEnded(SKCoordinateRegion skCoordinateRegion) {

    }

    /**
     * Map taps outside annotations do nothing; only onAnnotationSelected opens a dialog.
     */
    @Override
    public void onDoubleTap(SKScreenPoint skScreenPoint) {

    }

    @Override
    public void onSingleTap(SKScreenPoint skScreenPoint) {

    }

    @Override
    public void onRotateMap() {

    }

    @Override
    public void onLongPress(SKScreenPoint skScreenPoint) {

    }

    @Override
    public void onInternetConnectionNeeded() {

    }

    @Override
    public void onMapActionDown(SKScreenPoint skScreenPoint) {

    }

    @Override
    public void onMapActionUp(SKScreenPoint skScreenPoint) {

    }

    @Override
    public void onPOIClusterSelected(SKPOICluster skpoiCluster) {

    }

    @Override
    public void onMapPOISelected(SKMapPOI skMapPOI) {

    }

    @Override
    public void onAnnotationSelected(SKAnnotation skAnnotation) {
        // A non-empty listNew means city mode; the annotation's unique id is used as a position in
        // that list and ignored if it falls outside it.
        if (listNew != null && listNew.size() > 0) {
            int index = skAnnotation.getUniqueID();
            if (index < listNew.size()) {
                CustomMapObjectNew mapObjectNew = listNew.get(index);
                ConstantFunction.showMarkerDialogNew(mContext, mapObjectNew, isPoiDetail);
            }


        } else {
            // In list mode the unique id is used directly as the position in the supplied list.
            int index = skAnnotation.getUniqueID();
            CustomMapObject customMapObject = list.get(index);
            ConstantFunction.showMarkerDialog(mContext, customMapObject, isPoiDetail);
        }
    }

    /**
     * Custom POIs, clusters, the compass and the current-position marker get no response; taps
     * open details only through annotations.
     */
    @Override
    public void onCustomPOISelected(SKMapCustomPOI skMapCustomPOI) {

    }

    @Override
    public void onCompassSelected() {

    }

    @Override
    public void onCurrentPositionSelected() {

    }

    @Override
    public void onObjectSelected(int i) {

    }

    @Override
    public void onInternationalisationCalled(int i) {

    }

    @Override
    public void onBoundingBoxImageRendered(int i) {

    }

    /**
     * A GL initialisation error is not reported to the user, and the placeholder stays over the
     * map until setMapVisible runs.
     */
    @Override
    public void onGLInitializationError(String s) {

    }

    @Override
    public void onScreenshotReady(Bitmap bitmap) {

    }
}
