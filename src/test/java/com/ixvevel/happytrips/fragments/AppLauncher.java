/*
 * Starts the POI feed server on the port named by the app's feed_server string and, when the
 * play.services property is set, registers the Play services package before building MainActivity.
 * It then polls the main looper until the container fragment reports pins, stops the server, lays
 * the window out at 480×800, and prints one line per pin, every visible non-empty TextView
 * indented by depth, and each dialog still showing.
 */
package com.ixvevel.happytrips.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.ixvevel.happytrips.activity.MainActivity;
import com.ixvevel.happytrips.models.CustomMapObjectNew;
import com.ixvevel.miami_guide.R;
import com.skobbler.ngx.map.SKAnnotation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import feedserver.PoiFeedServer;

/**
 * Starts the app with the POI feed stand-in running and prints what the screen and its open dialogs
 * show. Not matched by surefire's includes; run it with (add -Dplay.services=true for a device with
 * Google Play services):
 * mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // The port is parsed from the same string resource the app requests, so the app's feed
        // calls reach this server.
        PoiFeedServer server = PoiFeedServer.start(
                Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.feed_server)).getPort());
        // Boolean.getBoolean reads a system property and is true only for the text "true".
        if (Boolean.getBoolean("play.services")) {
            PackageInfo playServices = new PackageInfo();
            playServices.packageName = GlobalMapFragment.GOOGLE_PLAY_SERVICES;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment map = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Up to 100 rounds of idle plus 50 ms sleep, about 5 s; it stops early at the first pin,
        // and on timeout printing still goes ahead with whatever is shown.
        for (int i = 0; i < 100 && pins(map) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Stopped before printing, since the pins are already loaded by now.
        server.stop();
        View decor = activity.getWindow().getDecorView();
        // Gives the window a fixed 480×800 size and positions before the view tree is dumped.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        System.out.println("=== SCREEN of " + activity.getClass().getSimpleName() + ", "
                + map.getClass().getSimpleName() + " (title: " + activity.getSupportActionBar().getTitle() + ") ===");
        if (map instanceof OfflineMapFragment) {
            OfflineMapFragment offline = (OfflineMapFragment) map;
            for (SKAnnotation pin : offline.mapView.getAnnotations()) {
                // A pin's unique id is its index in listNew.
                print(offline.listNew.get(pin.getUniqueID()));
            }
        } else {
            // Any fragment that is not offline is cast to OnlineMapFragment; each marker's snippet
            // holds its POI as JSON.
            for (Marker marker : ((OnlineMapFragment) map).map.markers) {
                print(new Gson().fromJson(marker.getSnippet(), CustomMapObjectNew.class));
            }
        }
        dump(decor, 0);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("=== DIALOG ===");
                dump(dialog.getWindow().getDecorView(), 0);
            }
        }
    }

    /**
     * Returns 0 while the map view or map is still null, so the polling loop keeps waiting instead
     * of throwing.
     */
    private static int pins(Fragment map) {
        if (map instanceof OfflineMapFragment) {
            OfflineMapFragment offline = (OfflineMapFragment) map;
            return offline.mapView == null ? 0 : offline.mapView.getAnnotations().size();
        }
        OnlineMapFragment online = (OnlineMapFragment) map;
        return online.map == null ? 0 : online.map.markers.size();
    }

    private static void print(CustomMapObjectNew poi) {
        System.out.println("pin: " + poi.getTitle() + " [" + poi.getTravel_activity_tag() + "]");
    }

    private static void dump(View v, int depth) {
        // Skips invisible and gone views together with their whole subtrees.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                StringBuilder sb = new StringBuilder();
                // Two spaces per level: a direct child of the decor view prints with two spaces.
                for (int i = 0; i < depth; i++) sb.append("  ");
                System.out.println(sb + t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
