/*
 * Shows a Google map of points of interest inside a child MapFragment, either for a list handed in
 * by the caller or for POIs taken from saved city data or fetched from a feed. initUIFirstTime
 * swaps in the MapFragment, and once its callback supplies the GoogleMap the camera is centred on
 * the saved city coordinate, then markers and a marker click listener are added. Every drawn
 * marker first extends the hand-kept bounds builder through includeBounds, and applyBounds
 * animates the camera to fit those points. When location permission was granted before attach, the
 * GoogleApiClient built in onAttach is connected in onStart and disconnected in onStop, updates
 * run between onResume and onPause, and each update replaces the user's dot. The category filter
 * in filterMap is loaded in downloadMarkers and saved back in onStop.
 */
package com.ixvevel.happytrips.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.library.helpers.FeedParams;
import com.library.managers.FeedManager;
import com.library.util.Serializer;
import com.ixvevel.happytrips.activity.BaseActivity;
import com.ixvevel.happytrips.constants.PoiMappings;
import com.ixvevel.happytrips.models.AllMapPoisModelNew;
import com.ixvevel.happytrips.models.CityMenuModel;
import com.ixvevel.happytrips.models.CustomMapObject;
import com.ixvevel.happytrips.models.CustomMapObjectNew;
import com.ixvevel.happytrips.models.MapFilterModel;
import com.ixvevel.happytrips.utils.ConstantFunction;
import com.ixvevel.happytrips.utils.GAScreenName;
import com.ixvevel.happytrips.utils.Utils;
import com.ixvevel.miami_guide.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own GlobalMapInterface, so addPoisOnMap can be driven from the parent class and from
 * PoiSearchCallback as well as from downloadMarkers.
 */
public class OnlineMapFragment extends GlobalMapFragment implements GlobalMapFragment.GlobalMapInterface {
    /**
     * Null until the MapFragment callback fires; addFocusOnMap uses it without a check.
     */
    GoogleMap map;
    MapFragment mMapFragment;
    private String cityLat, cityLon, cityMsid;
    private LinearLayout map_action_container;
    /**
     * Caller-supplied points; when non-empty they replace the downloaded POIs, set the zoom level
     * and hide the refine menu item.
     */
    private ArrayList<CustomMapObject> list;
    /**
     * City centre from saved city data, set only after map exists; it is the focus of the GPS
     * button and the origin for directions, and stays null if the city data lacks coordinates.
     */
    private LatLng mCoord;
    private boolean isPermissionGranted;
    /**
     * Its south, north, east and west fields are written directly by includeBounds and read by
     * applyBounds.
     */
    private LatLngBounds.Builder bounds;
    private MapFilterModel mapFilterModel;
    private LinearLayout google_map;
    private ImageView icon_gps;
    /**
     * Last known user position, kept so the dot can be redrawn after addPoisOnMap clears the map.
     */
    LatLng userCoord = null;
    private Marker userLocationMarker;
    boolean isPoiDetail;
    /**
     * Downloaded POIs, filled by downloadMarkers from saved city data or by PoiSearchCallback
     * after a fetch.
     */
    ArrayList<CustomMapObjectNew> listNew;
    /**
     * Number of points passed to includeBounds; applyBounds leaves the camera alone while it is
     * zero.
     */
    private int boundsCoordinates = 0;

    public OnlineMapFragment() {

    }

    public void setList(ArrayList<CustomMapObject> list) {
        this.list = list;
    }

    public void setPoiDetail(boolean isPoiDetail) {
        this.isPoiDetail = isPoiDetail;
    }

    /**
     * Must be set before the fragment attaches, because onAttach builds the location client only
     * when this is already true.
     */
    public void setPermissionGranted(boolean permissionGranted) {
        isPermissionGranted = permissionGranted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        GAScreenName.screenName = "";
        GAScreenName.getInstance().setScreenName("Miami/Map", true, "", "");
        mView = inflater.inflate(R.layout.online_map_fragment, null);
        icon_gps = mView.findViewById(R.id.ic_gps);
        icon_gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location updates restart only with permission, but the camera always returns to
                // the city coordinate rather than the user; addFocusOnMap ignores a null mCoord.
                if (isPermissionGranted) {
                    startLocationUpdates();
                }
                addFocusOnMap(mCoord);
            }
        });
        return mView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (isPermissionGranted) {
            // A missing Play services install only raises a toast; the client is still built.
            if (!isGooglePlayServicesAvailable()) {
                Toast.makeText(getActivity(), "Error ocurred", Toast.LENGTH_SHORT).show();
            }
            createLocationRequest();
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isPermissionGranted) {
            mGoogleApiClient.connect();
        }
    }

    /*Handler to dismiss the progress dialog*/
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message dismisses the dialog whatever its what value; a failed cast or dismissal
            // is only logged.
            try {
                if (mContext != null) {
                    ((BaseActivity) mContext).dismissProgressDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void initUIFirstTime() {
        setGlobalMapInterface(this);
        boundsCoordinates = 0;
        google_map = mView.findViewById(R.id.google_map);
        map_action_container = mView.findViewById(R.id.map_action_container);
        mCoord = null;
        // A fresh builder per UI setup, so points accumulate from here on across every marker
        // pass.
        bounds = new LatLngBounds.Builder();
        FragmentManager fm = ((BaseActivity) mContext).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        try{
        mMapFragment = new MapFragment();
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state.
        transaction.replace(google_map.getId(), mMapFragment);
        transaction.commitAllowingStateLoss();
        if(mMapFragment !=null){
        mMapFragment.onCreate(savedInstance);
        mMapFragment.setMapInitCallBack(new MapFragment.MapInitCallBack() {
            @Override
            public void callBack(GoogleMap mapInstance) {
                // The map is stored first because both calls below dereference it, and
                // getFocusCordinate runs before the markers so mCoord is ready for directions.
                map=mapInstance;
                getFocusCordinate();
                addMapFunctionlity();
            }
        });
        }
        }catch (Exception e){
            // If creating or wiring the map fragment throws, the transaction is committed once
            // more, and the IllegalStateException a second commit raises is ignored.
            try {
                transaction.commitAllowingStateLoss();
            }catch(IllegalStateException iexp){
            }
        }
    }


    /**
     * Markers must exist before the click listener matters; both need map to be set.
     */
    final void addMapFunctionlity(){
        downloadMarkers();
        setMapClickListner();
    }
    /**
     * Missing city data or unparsable coordinates are caught and logged, leaving mCoord null; for
     * example latitude "10.5" and longitude "-20.25" give LatLng(10.5, -20.25), and the camera
     * moves there.
     */
    final void getFocusCordinate() {
        try {
            CityMenuModel cityMenuModel = ConstantFunction.getCityData(mContext);
            cityMsid = cityMenuModel.getCitymsid();
            cityLat = cityMenuModel.getLatitude();
            cityLon = cityMenuModel.getLongitude();
            if (!TextUtils.isEmpty(cityLat) && !TextUtils.isEmpty(cityLon))
            {
                mCoord = new LatLng(Double.parseDouble(cityLat),
                        Double.parseDouble(cityLon));
                addFocusOnMap(mCoord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: no caller list gives 13, a one-item list gives 14 to show the single POI closely,
     * and a list of 3 gives 8.
     */
    private int getZoomLevel() {
        int zoom = 13;
        if (list != null && list.size() > 0) {
            zoom = list.size() == 1 ? 14 : 8;
        }
        return zoom;
    }

    final void addFocusOnMap(LatLng coord) {
        if (coord == null)return;
        int zoom = getZoomLevel();
        map.getUiSettings().a();
        map.getUiSettings().b();
        // The zoom is applied at once and then the camera animates to the coordinate at that same
        // zoom.
        map.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(coord, zoom));
    }

    @Override
    public void onUserLocationUpdate(Location location) {
        // Built from the fix before the map check, so the position is kept for later redraws even
        // when no map exists yet.
        userCoord = new LatLng(location.getLatitude(), location.getLongitude());
        if (userCoord != null && map != null) {
            MarkerOptions userMarker = new MarkerOptions();
            userMarker.position(userCoord);
            userMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_dot));
            // The previous dot is removed so only one user marker is shown.
            if (userLocationMarker != null) {
                userLocationMarker.remove();
            }
            userLocationMarker = map.addMarker(userMarker);
            if (getContext() != null) {
                Geocoder geocoder = new Geocoder(getContext(), Locale.ENGLISH);
                try {
                    // Only one reverse-geocoded result is asked for; its locality is compared to
                    // "miami" ignoring case, no toast appears when the locality is absent, and an
                    // IOException is only logged.
                    List<Address> addressList = geocoder.getFromLocation(
                            location.getLatitude(), location.getLongitude(), 1);
                    if (addressList != null && addressList.size() > 0) {
                        Address address = addressList.get(0);
                        if (address != null && address.getLocality() != null) {
                            if (!address.getLocality().equalsIgnoreCase("miami"))
                                Toast.makeText(getContext(), "Currently you are not within city limits.", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void downloadMarkers() {
        // A saved filter replaces filterMap; with none, "all results" is added so addPoisOnMap
        // shows every POI.
        mapFilterModel = ConstantFunction.getMapFilter(mContext);
        if (mapFilterModel != null) {
            filterMap = mapFilterModel.getFilterMap();
        } else {
            filterMap.put(0, "all results");
        }

        // Source order: the caller's list first, then saved city map data if the download status
        // is set, otherwise the network feed.
        if (list != null && list.size() > 0) {
            addMarkers();
            // true places the GPS button with the larger bottom margin, since addMarkers may show
            // the action container.
            enableLocation(true);
        } else {
            if (Utils.getDownloadStatus(mContext)) {
                AllMapPoisModelNew allMapPoisModelNew = ConstantFunction.getCityMapData(mContext);
                if (allMapPoisModelNew != null) {
                    listNew = allMapPoisModelNew.getArrayList();
                    addPoisOnMap();
                } else {
                    retrieveAllPoisNew();
                }
            } else {
                retrieveAllPoisNew();
            }
        }
    }

    private void enableLocation(boolean isBelowActionContainer) {
        // From Android M on, permission is granted at run time, so without it the location layer
        // stays off; below M this check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isPermissionGranted) return;
        if (icon_gps != null && map != null) {
            map.setMyLocationEnabled(true);
            icon_gps.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            if (isBelowActionContainer)
                params.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.location_button_bottom_margin);
            else
                params.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.location_button_margin);

            params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.location_button_margin);
            icon_gps.setLayoutParams(params);
        }
    }

    private void retrieveAllPoisNew() {
        // Needs the city coordinates that getFocusCordinate stores, so it does nothing before the
        // map callback or when those are missing.
        if (TextUtils.isEmpty(cityLat) || TextUtils.isEmpty(cityLon)) return;
        CityMenuModel cityMenuModel = ConstantFunction.getCityData(getContext());
        if (cityMenuModel != null && !TextUtils.isEmpty(cityMenuModel.getAllmappoi())) {
            // The feed URL comes from the city's template with the @msid placeholder replaced by
            // the city id, and is then encoded.
            String server_Url = cityMenuModel.getAllmappoi().replaceAll("@msid", cityMsid).replaceAll("", "");
            server_Url = ConstantFunction.getEncodedUrl(server_Url);
            FeedParams.FeedParamBuilder feedParamBuilder = new FeedParams.GetParamBuilder(server_Url,
                    new PoiSearchCallback(this)).setActivityTaskId(hashCode())
                    .setModelClassForJson(null);
            // The dialog appears only when the cached response has expired; PoiSearchCallback
            // dismisses it when the response arrives.
            if (FeedManager.getInstance().isCachedExpired((FeedParams.GetReqFeedParam) feedParamBuilder.build())) {
                ((BaseActivity) mContext).showProgressDialog(false, "Searching for places...");
            }
            FeedManager.getInstance().executeRequest(feedParamBuilder.build());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops pending messages whose what is 1 before the fragment goes to the background.
        mHandler.removeMessages(1);
        if (isPermissionGranted) {
            stopLocationUpdates();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isPermissionGranted) {
            mGoogleApiClient.disconnect();
        }
        // The current filter is saved, in a new model if none was loaded, so the next
        // downloadMarkers restores it.
        if (mapFilterModel != null) {
            mapFilterModel.setFilterMap(filterMap);
        } else {
            mapFilterModel = new MapFilterModel();
            mapFilterModel.setFilterMap(filterMap);
        }
        ConstantFunction.setMapFilter(mContext, mapFilterModel);
    }

    /*Adding markers on Map for list passed to this fragments*/
    private void addMarkers() {
        // Clears earlier markers, including the user's dot, before drawing the caller's list.
        map.clear();
        if (list != null && list.size() > 0) {
            int size = list.size();
            // A single POI gets the action bar with view-details and directions buttons.
            if (size == 1) {
                map_action_container.setVisibility(View.VISIBLE);
                TextView view_details = map_action_container.findViewById(R.id.view_details);
                TextView get_directions = map_action_container.findViewById(R.id.get_directions);
                final CustomMapObject object = list.get(0);
                view_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the map was opened from a POI detail screen, view details goes back
                        // to it instead of opening another detail.
                        if (isPoiDetail) {
                            ((BaseActivity) mContext).onBackPressed();
                        } else {
                            ConstantFunction.loadPOIDetailFragment(mContext, new Bundle(), object.getTitle(), String.valueOf(object.getId()), object.getParentId(), cityMsid, object.getPrimarytag(), "");
                        }
                    }
                });
                get_directions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Directions start from the city coordinate mCoord, not from the user's
                        // position.
                        ConstantFunction.getDirection(mContext, mCoord, object.getLatitude(), object.getLongitude());
                    }
                });
            }
            for (int i = 0; i < list.size(); i++) {
                CustomMapObject customMapObject = list.get(i);

                if (null != customMapObject) {
                    // getMarkerOption also extends the bounds and, for a single item, focuses the
                    // camera; it returns null for unparsable coordinates, which are then skipped.
                    MarkerOptions markerOptions = getMarkerOption(customMapObject);
                    if (markerOptions != null) {
                        map.addMarker(markerOptions);
                    }
                }
            }
        }
        // Fits the camera to every point included since initUIFirstTime.
        applyBounds();
    }
/*Adding markers on Map for the downloaded POI list*/
    private void addMarkersNew() {
        // Unlike addMarkers, nothing is cleared first, and options without a position are skipped.
        if (listNew != null && listNew.size() > 0) {
            for (int i = 0; i < listNew.size(); i++) {
                CustomMapObjectNew customMapObject = listNew.get(i);

                if (null != customMapObject) {
                    MarkerOptions markerOptions = getMarkerOptionNew(customMapObject);
                    if (markerOptions != null && markerOptions.getPosition() != null) {
                        map.addMarker(markerOptions);
                    }
                }
            }
            applyBounds();
        }
    }

    /**
     * Exact upper-case tags match first; any other tag is lower-cased and looked up in the hotel,
     * restaurant, shopping and things-to-do sets in that order, else the default pin. Example:
     * "Hotels" misses the case-sensitive "HOTELS" case and is looked up as "hotels". It never
     * returns 0, and primaryTag must not be null, since a switch on null throws.
     */
    private int getTypeBitmap(String poiTitle, String primaryTag) {
        int bitmap = R.drawable.resturant_col;
        switch (primaryTag) {
            case "RESTAURANTS":
                bitmap = R.drawable.resturant_col;
                break;
            case "HOTELS":
                bitmap = R.drawable.hotel_col;
                break;
            case "SHOPPING":
                bitmap = R.drawable.shopping_col;
                break;
            case "SIGHTSEEING":
                bitmap = R.drawable.signseeing_col;
                break;
            default:
                if (PoiMappings.HOTELS_SET.contains(primaryTag.toLowerCase())) {
                    bitmap = R.drawable.hotel_col;
                } else if (PoiMappings.RESTAURANTS.contains(primaryTag.toLowerCase())) {
                    bitmap = R.drawable.resturant_col;
                } else if (PoiMappings.SHOPPING.contains(primaryTag.toLowerCase())) {
                    bitmap = R.drawable.shopping_col;
                } else if (PoiMappings.THINGS_TO_DO.contains(primaryTag.toLowerCase())) {
                    bitmap = R.drawable.signseeing_col;
                } else {
                    bitmap = R.drawable.default_pin;
                }
                break;
        }
        return bitmap;
    }

    /*Get marker options*/
    private MarkerOptions getMarkerOption(CustomMapObject object) {
        MarkerOptions markerOptions = new MarkerOptions();
        String title = object.getTitle();
        String lat = object.getLatitude();
        String lon = object.getLongitude();
        // The serialized object goes into the snippet; the marker click listener treats a
        // non-blank snippet as a POI marker.
        String json = Serializer.serialize(object);
        String primaryTag = object.getPrimarytag();
        try {
            // A null or unparsable coordinate throws here, before includeBounds, so bad points
            // neither extend the bounds nor get a marker.
            LatLng currentLctn = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
            includeBounds(currentLctn);
            int bitmap = 0;
            // A single POI gets a pin with its title drawn onto the icon; if that bitmap is null,
            // the empty options created above are returned.
            if (list.size() == 1) {
                addFocusOnMap(currentLctn);
                Bitmap bitmapNew = ConstantFunction.writeOnDrawable(mContext, R.drawable.icon_pin_normal, title);
                if (null != bitmapNew) {
                    markerOptions = new MarkerOptions();
                    markerOptions.position(currentLctn);
                    markerOptions.snippet(json);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapNew));
                }
            } else {
                // bitmap stays 0 only for an empty tag, which leads to the default pin with a
                // title for the info window.
                if (!TextUtils.isEmpty(primaryTag)) {
                    bitmap = getTypeBitmap(title, primaryTag);
                }
                if (bitmap != 0) {
                    markerOptions = new MarkerOptions();
                    markerOptions.position(currentLctn);
                    markerOptions.snippet(json);
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(bitmap));
                } else {
                    markerOptions = new MarkerOptions();
                    markerOptions.position(currentLctn);
                    markerOptions.title(title);
                    markerOptions.snippet(json);
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.default_pin));
                }
            }
        }catch (Exception e){
            markerOptions = null;
            e.printStackTrace();
        }
        return markerOptions;
    }

    /*Get marker options*/
    private MarkerOptions getMarkerOptionNew(CustomMapObjectNew object) {
        MarkerOptions markerOptions = new MarkerOptions();
        try {
            String title = object.getTitle();
            // A null location throws and, through the catch, makes this method return null.
            String lat = object.getLocation().getLat();
            String lon = object.getLocation().getLon();
            String json = Serializer.serialize(object);
            String primaryTag = object.getTravel_activity_tag();


                LatLng currentLctn = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                includeBounds(currentLctn);
                int bitmap = 0;
                if (primaryTag != null) {
                    bitmap = getTypeBitmap(title, primaryTag);
                }
                // Only a null tag leaves bitmap at 0, since getTypeBitmap always returns a
                // drawable.
                if (bitmap == 0) {
                    markerOptions = new MarkerOptions();
                    markerOptions.position(currentLctn);
                    markerOptions.title(title);
                    markerOptions.snippet(json);
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.default_pin));
                } else {
                    markerOptions = new MarkerOptions();
                    markerOptions.position(currentLctn);
                    markerOptions.snippet(json);
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(bitmap));
                }
            }catch (Exception e){
                markerOptions = null;
                e.printStackTrace();
            }


        return markerOptions;
    }

    /*Extends the bounds builder so that it contains the given coordinate*/
    private void includeBounds(LatLng coordinate) {
        // Counts every call, even when the point lies inside the current span.
        boundsCoordinates++;
        bounds.south = Math.min(bounds.south, coordinate.latitude);
        bounds.north = Math.max(bounds.north, coordinate.latitude);
        double longitude = coordinate.longitude;
        // west is NaN until the first point; that point sets west here and east through the
        // assignment at the end.
        if (Double.isNaN(bounds.west)) {
            bounds.west = longitude;
        } else {
            boolean contained;
            if (bounds.west <= bounds.east) {
                contained = bounds.west <= longitude && longitude <= bounds.east;
            } else {
                // bounds cross the antimeridian
                contained = bounds.west <= longitude || longitude <= bounds.east;
            }
            // A longitude already inside the span, including one that crosses the antimeridian,
            // leaves east and west unchanged.
            if (contained) {
                return;
            }
            // Otherwise the side needing the shorter stretch moves. Example: span 10 to 20 and
            // longitude 25: going west from 10 wraps nearly round the globe, going east from 20 is
            // 5 degrees, so east becomes 25.
            if (LatLngBounds.westwardDistance(bounds.west, longitude) < LatLngBounds.eastwardDistance(bounds.east, longitude)) {
                bounds.west = longitude;
                return;
            }
        }
        bounds.east = longitude;
    }

    private void applyBounds() {
        if (boundsCoordinates > 0) {
            try {
                // Any exception from building the bounds or the camera update, such as one thrown
                // before the map has been laid out, is logged and the camera stays where it was.
                Preconditions.checkState(!Double.isNaN(bounds.west), "no included points");
                LatLngBounds latLngBounds = new LatLngBounds(new LatLng(bounds.south, bounds.west),
                        new LatLng(bounds.north, bounds.east));
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latLngBounds);
                if (map != null) {
                    map.animateCamera(cu);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setMapClickListner() {
        if (map != null)
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning false keeps the default click behaviour for POI markers with a
                    // snippet; returning true consumes clicks on markers without one, such as the
                    // user's location dot.
                    String json_string = marker.getSnippet();
                    if (null != json_string && !"".equals(json_string.trim())) {
                        return false;
                    }
                    return true;
                }
            });
    }

    @Override
    public void optionMenuCreated(Menu menu) {
        // The refine filter is offered only when showing downloaded POIs, not a caller's list.
        if (list == null) {
            menu.findItem(R.id.refine).setVisible(true);
        }

        if (mContext != null) {
            ((BaseActivity) mContext).getSupportActionBar().show();
        }
    }

    @Override
    protected void setActionBar() {
        ((BaseActivity) mContext).getmDrawerToggle().setDrawerIndicatorEnabled(false);
        ((BaseActivity) mContext).getSupportActionBar().setTitle("");
    }

    @Override
    public void actionBarItemClickEvent(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();
        switch (menuItemId) {
            case R.id.refine:
                createFilterDialog();
                break;
        }
    }

    @Override
    public void addPoisOnMap() {
        // false keeps the smaller bottom margin, since no action container is shown for downloaded
        // POIs.
        enableLocation(false);
        // With "all results" selected every POI is added without clearing the map first.
        if (filterMap.containsValue("all results")) {
            addMarkersNew();
        } else {
            if (map != null) {
                // Clearing also removes the user's dot, so it is drawn again from userCoord.
                map.clear();
                if (userCoord != null) {
                    MarkerOptions userMarker = new MarkerOptions();
                    userMarker.position(userCoord);
                    userMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_dot));
                    userLocationMarker = map.addMarker(userMarker);
                }
                if (listNew != null && listNew.size() > 0) {
                    for (int i = 0; i < listNew.size(); i++) {
                        CustomMapObjectNew customMapObject = listNew.get(i);
                        // POIs without a tag are left out while a filter is active.
                        if (null != customMapObject && customMapObject.getTravel_activity_tag() != null) {
                            String poiTag=customMapObject.getTravel_activity_tag().toLowerCase();
                            // Example: a tag "Hotels" is lower-cased to "hotels", mapped by
                            // getGenericTravelTag, and the POI is drawn only if that result is a
                            // value in filterMap.
                            poiTag= getGenericTravelTag(poiTag);
                            if (filterMap.containsValue(poiTag)) {
                                MarkerOptions markerOptions = getMarkerOptionNew(customMapObject);
                                if (markerOptions != null) {
                                    map.addMarker(markerOptions);
                                }
                            }
                        }
                    }
                    applyBounds();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarBackground(255);
        // Updates resume only once the client is connected.
        if (isPermissionGranted && mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @Override
    protected void setActionBarBackground(int mAlpha) {
        Drawable back = mContext.getResources().getDrawable(R.drawable.actionbar_background_shadow_dark);
        ((BaseActivity) mContext).getSupportActionBar().setBackgroundDrawable(back);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the screen name set in onCreateView.
        GAScreenName.getInstance().removeLastScreen();
    }
}
