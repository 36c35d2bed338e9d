/*
 * Opens the offline map on the one place whose coordinates arrive as string extras, in pin detail
 * mode and told whether fine location is granted. The map fragment is built only on a first
 * creation.
 */
package com.ixvevel.happytrips.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.ixvevel.happytrips.fragments.OfflineMapFragment;
import com.ixvevel.happytrips.models.CustomMapObject;
import com.ixvevel.happytrips.utils.Constants;
import com.ixvevel.miami_guide.R;

import java.util.ArrayList;

/**
 * Directions to a place: the offline map focused on the place of the LATITUDE / LONGITUDE extras,
 * with the user's position as location fixes arrive.
 */
public class DirectionMapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager puts back the map fragment already in the container,
        // so none is built again.
        if (savedInstanceState != null) {
            return;
        }
        ArrayList<CustomMapObject> place = new ArrayList<>();
        // The place carries only coordinates (id 0 and null parent, title and tag); an absent
        // extra gives a null coordinate string.
        place.add(new CustomMapObject(0, null, null, getIntent().getStringExtra(Constants.LATITUDE),
                getIntent().getStringExtra(Constants.LONGITUDE), null));
        OfflineMapFragment mapFragment = new OfflineMapFragment();
        mapFragment.setList(place);
        mapFragment.setPoiDetail(true);
        mapFragment.setPermissionGranted(ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mapFragment).commitAllowingStateLoss();
    }
}
