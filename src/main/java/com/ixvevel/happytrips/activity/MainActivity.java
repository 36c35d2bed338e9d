/*
 * Chooses the map screen at launch: the online map fragment where the Play services package is
 * installed, otherwise the offline one, each given the fine location flag. onCreate shows the map
 * first and only then asks for the permission, so a map is on screen while the request dialog is
 * up. A grant in onRequestPermissionsResult builds the map again with the flag set to true.
 */
package com.ixvevel.happytrips.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.ixvevel.happytrips.fragments.GlobalMapFragment;
import com.ixvevel.happytrips.fragments.OfflineMapFragment;
import com.ixvevel.happytrips.fragments.OnlineMapFragment;
import com.ixvevel.happytrips.utils.ConstantFunction;
import com.ixvevel.happytrips.utils.Utils;
import com.ixvevel.miami_guide.R;

/**
 * The launcher: shows the city map, on Google's map where Google Play services are installed and
 * on the offline map elsewhere. Without the location permission it asks for it, and shows the map
 * again once it is granted.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the restored map stays, and the permission prompt is not raised
        // again.
        if (savedInstanceState != null) {
            return;
        }
        boolean permissionGranted = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        showMap(permissionGranted);
        if (!permissionGranted) {
            ConstantFunction.createAlertAndAskForPermissions(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read because the request asks for fine location alone; a denial
        // or an empty result array leaves the map that was built without permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showMap(true);
        }
    }

    private void showMap(boolean permissionGranted) {
        GlobalMapFragment mapFragment;
        // The same package test that GlobalMapFragment.isGooglePlayServicesAvailable makes, done
        // here before any map fragment exists.
        if (Utils.checkAppExist(this, GlobalMapFragment.GOOGLE_PLAY_SERVICES)) {
            OnlineMapFragment onlineMapFragment = new OnlineMapFragment();
            onlineMapFragment.setPermissionGranted(permissionGranted);
            mapFragment = onlineMapFragment;
        } else {
            OfflineMapFragment offlineMapFragment = new OfflineMapFragment();
            offlineMapFragment.setPermissionGranted(permissionGranted);
            mapFragment = offlineMapFragment;
        }
        // replace drops whatever map is already in the container, so rebuilding after a grant
        // still leaves one map; commitAllowingStateLoss avoids a throw if the result arrives after
        // state is saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mapFragment).commitAllowingStateLoss();
    }
}
