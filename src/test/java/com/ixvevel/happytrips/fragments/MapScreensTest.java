/*
 * Robolectric tests that boot MainActivity, or host one map fragment in a bare BaseActivity,
 * against a PoiFeedServer started before and stopped after each test, then check pins, markers,
 * dialogs, permission prompts and started intents. Expected data is feed, parsed from the
 * 2186163.json resource, and pins are matched to it by unique id used as a list index.
 * Asynchronous results are awaited with waitFor, which alternates main-looper idling with short
 * real sleeps; tests expect OfflineMapFragment without Play services and OnlineMapFragment with
 * them.
 */
package com.ixvevel.happytrips.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.ixvevel.happytrips.activity.BaseActivity;
import com.ixvevel.happytrips.activity.DirectionMapActivity;
import com.ixvevel.happytrips.activity.MainActivity;
import com.ixvevel.happytrips.models.AllMapPoisModelNew;
import com.ixvevel.happytrips.models.CustomMapObject;
import com.ixvevel.happytrips.models.CustomMapObjectNew;
import com.ixvevel.happytrips.utils.Constants;
import com.ixvevel.miami_guide.R;
import com.library.helpers.FeedParams;
import com.library.managers.FeedManager;
import com.skobbler.ngx.SKCoordinate;
import com.skobbler.ngx.map.SKAnnotation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import feedserver.PoiFeedServer;

@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final String feedServer = app.getString(R.string.feed_server);
    /**
     * Scanner with delimiter \A returns the whole resource as one token; wrapping that array as
     * {items:...} lets Gson fill AllMapPoisModelNew.
     */
    private final ArrayList<CustomMapObjectNew> feed = new Gson().fromJson("{items:" + new java.util.Scanner(
            PoiFeedServer.class.getResourceAsStream("2186163.json"), "UTF-8").useDelimiter("\\A").next() + "}",
            AllMapPoisModelNew.class).getArrayList();
    private PoiFeedServer server;
    /**
     * Kept so later steps can reach the activity again, deliver permission results and drive its
     * pause, stop and destroy.
     */
    private ActivityController<MainActivity> launched;

    @Before
    public void startServer() throws Exception {
        // The port comes from the feed_server string the app requests, so each test's feed calls
        // reach this server; stopServer frees it for the next test.
        server = PoiFeedServer.start(Uri.parse(feedServer).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the tasks already queued on the main looper, such as FeedManager's posted callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 200 rounds of idle plus 20 ms sleep, about 4 s; the sleep lets pool threads finish
     * network reads that idling alone does not run. The last check asserts, so a timeout fails the
     * test.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    /**
     * Play services is installed before the activity is built, so it is present when MainActivity
     * sets up; the cast to T is unchecked, so a wrong target type fails at the caller.
     */
    private <T extends Fragment> T launch(boolean playServices) throws Exception {
        if (playServices) {
            PackageInfo info = new PackageInfo();
            info.packageName = GlobalMapFragment.GOOGLE_PLAY_SERVICES;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        launched = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return (T) launched.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * commitNow attaches the fragment synchronously, so its views and map exist when host returns;
     * callers set its list before calling.
     */
    private static <T extends Fragment> T host(T fragment) {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        idle();
        return fragment;
    }

    /**
     * Idles first so a dialog shown by a posted task is the latest one.
     */
    private static AlertDialog dialog() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    /**
     * Takes latitude, longitude pairs; i steps by 2, so ids and names go 0, 2, 4: three pairs give
     * Place 0, Place 2, Place 4. An odd count throws ArrayIndexOutOfBoundsException.
     */
    private static ArrayList<CustomMapObject> places(String... latLon) {
        ArrayList<CustomMapObject> places = new ArrayList<>();
        for (int i = 0; i < latLon.length; i += 2) {
            places.add(new CustomMapObject(i, "7", "Place " + i, latLon[i], latLon[i + 1], "Hotels"));
        }
        return places;
    }

    /**
     * Sorted so the comparison ignores the order the annotations were added in.
     */
    private List<String> titles(OfflineMapFragment map) {
        ArrayList<String> titles = new ArrayList<>();
        for (SKAnnotation pin : map.mapView.getAnnotations()) {
            titles.add(feed.get(pin.getUniqueID()).getTitle());
        }
        Collections.sort(titles);
        return titles;
    }

    private static void simulateFix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Given the current elapsed realtime, then idled so location listeners run before the
        // caller asserts.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        idle();
    }

    @Test
    public void launcherAsksForLocationThenShowsTheUser() throws Exception {
        // Without a granted permission the GPS button stays hidden and a rationale is shown; the
        // loop keeps the last AlertDialog among all dialogs shown.
        final OfflineMapFragment first = launch(false);
        waitFor(() -> first.mapView != null && first.mapView.getAnnotations().size() == feed.size());
        assertEquals(View.GONE, first.icon_gps.getVisibility());
        AlertDialog ask = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) {
                ask = (AlertDialog) shown;
            }
        }
        assertEquals(app.getString(R.string.location_permission),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The positive button issues the runtime permission request; the test grants it in the
        // shadow, then calls onRequestPermissionsResult itself with the recorded request code.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(launched.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        launched.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // Looked up again rather than reusing first, so the checks apply to whichever fragment
        // holds the container after the grant.
        final OfflineMapFragment map = (OfflineMapFragment) launched.get().getSupportFragmentManager()
                .findFragmentById(R.id.container);
        waitFor(() -> map.mapView != null && map.mapView.getAnnotations().size() == feed.size());
        assertEquals(View.VISIBLE, map.icon_gps.getVisibility());
        // The fix at 25.79, -80.13 becomes the map's current position; clicking icon_gps then
        // centres on exactly that coordinate.
        simulateFix(25.79, -80.13);
        SKCoordinate user = map.mapView.getCurrentPosition();
        assertEquals(25.79, user.getLatitude(), 0);
        map.icon_gps.performClick();
        assertEquals(user, map.mapView.getCenter());
    }

    @Test
    public void permissionGrantedBeforeTheFeedAnswersShowsTheNewMap() throws Exception {
        // No idle after setup, so the grant is handled before queued feed callbacks run; the map
        // must still end up with every feed pin.
        launched = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        launched.get().onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        final OfflineMapFragment map = (OfflineMapFragment) launched.get().getSupportFragmentManager()
                .findFragmentById(R.id.container);
        waitFor(() -> map.mapView != null && map.mapView.getAnnotations().size() == feed.size());
    }

    @Test
    public void offlineMapShowsTheFeedAndRefineNarrowsIt() throws Exception {
        final OfflineMapFragment map = launch(false);
        waitFor(() -> map.mapView != null && map.mapView.getAnnotations().size() == feed.size());
        // Each pin sits at its feed item's latitude, parsed from the string, with zero tolerance.
        for (SKAnnotation pin : map.mapView.getAnnotations()) {
            CustomMapObjectNew poi = feed.get(pin.getUniqueID());
            assertEquals(Double.parseDouble(poi.getLocation().getLat()), pin.getLocation().getLatitude(), 0);
        }

        // Checks list items 0 and 2 in the refine dialog and confirms; the remaining pins must be
        // exactly the two titles below.
        map.getActivity().findViewById(R.id.refine).performClick();
        AlertDialog refine = dialog();
        refine.getListView().performItemClick(null, 0, 0);
        refine.getListView().performItemClick(null, 2, 2);
        refine.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        List<String> refined = Arrays.asList("Fontainebleau Miami Beach", "The Setai");
        assertEquals(refined, titles(map));

        // Destroys the first activity and launches afresh; the reopened map must show only the
        // refined two, so the choice outlives the activity.
        launched.pause().stop().destroy();
        final OfflineMapFragment reopened = launch(false);
        waitFor(() -> reopened.mapView != null && reopened.mapView.getAnnotations().size() == refined.size());
        assertEquals(refined, titles(reopened));
    }

    @Test
    public void offlinePinOpensMarkerDialogWhoseDirectionsCentreOnThePlace() throws Exception {
        final OfflineMapFragment map = launch(false);
        waitFor(() -> map.mapView != null && map.mapView.getAnnotations().size() == feed.size());
        // Annotation id 7 is feed index 7, expected to be South Beach; the negative button starts
        // DirectionMapActivity with the coordinates as string extras.
        map.mapView.tapAnnotation(7);
        AlertDialog marker = dialog();
        assertEquals("South Beach", title(marker));
        marker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent directions = shadowOf(app).getNextStartedActivity();
        assertEquals(DirectionMapActivity.class.getName(), directions.getComponent().getClassName());
        assertEquals("25.7826", directions.getStringExtra(Constants.LATITUDE));

        // Passing that intent back in yields one annotation, centred exactly on 25.7826, -80.1341.
        DirectionMapActivity screen = Robolectric.buildActivity(DirectionMapActivity.class, directions).setup().get();
        idle();
        OfflineMapFragment place = (OfflineMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(1, place.mapView.getAnnotations().size());
        assertEquals(-80.1341, place.mapView.getAnnotations().get(0).getLocation().getLongitude(), 0);
        assertEquals(25.7826, place.mapView.getCenter().getLatitude(), 0);
        assertEquals(-80.1341, place.mapView.getCenter().getLongitude(), 0);
    }

    @Test
    public void offlineListShowsEveryPlace() {
        // setList before host makes the fragment show these three places instead of a feed;
        // tapping id 0 opens Place 0.
        OfflineMapFragment map = new OfflineMapFragment();
        map.setList(places("25.70", "-80.10", "25.75", "-80.20", "25.80", "-80.30"));
        host(map);
        assertEquals(3, map.mapView.getAnnotations().size());
        map.mapView.tapAnnotation(0);
        assertEquals("Place 0", title(dialog()));
    }

    @Test
    public void onlineMapPlacesFeedMarkersAndTheUser() throws Exception {
        // The permission is granted before launch, so the online map gets location fixes without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        final OnlineMapFragment map = launch(true);
        waitFor(() -> map.map != null && map.map.markers.size() == feed.size());
        Marker first = map.map.markers.get(0);
        // Each marker's snippet holds the POI as JSON; the first matches feed item 0 by pid and
        // uses the hotel icon.
        assertEquals(feed.get(0).getPid(), new Gson().fromJson(first.getSnippet(), CustomMapObjectNew.class).getPid());
        assertEquals(R.drawable.hotel_col, first.icon.resourceId);

        simulateFix(28.5, -81.4);
        // The user marker is appended after all feed markers, at index feed.size().
        assertEquals(R.drawable.location_dot, map.map.markers.get(feed.size()).icon.resourceId);
        // Advances the main looper clock 10 s before the second fix; the count stays feed.size() +
        // 1 while index feed.size() moves to 28.6, so the user marker is moved, not added again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        simulateFix(28.6, -81.3);
        assertEquals(feed.size() + 1, map.map.markers.size());
        assertEquals(28.6, map.map.markers.get(feed.size()).position.latitude, 0);
    }

    @Test
    public void onlineSinglePlaceOpensDetailsAndDirections() throws Exception {
        OnlineMapFragment map = new OnlineMapFragment();
        map.setList(places("25.7826", "-80.1341"));
        host(map);
        BaseActivity activity = (BaseActivity) map.getActivity();
        assertNotNull(map.map);
        assertEquals(1, map.map.markers.size());

        // Directions start an intent whose data ends with daddr=lat,lon of the single place.
        activity.findViewById(R.id.get_directions).performClick();
        Uri directions = shadowOf(app).getNextStartedActivity().getData();
        assertTrue(directions.toString().endsWith("daddr=25.7826,-80.1341"));

        // View details swaps in POIDetailFragment titled Place 0; back pops it and the online map
        // returns to the container.
        activity.findViewById(R.id.view_details).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof POIDetailFragment);
        assertEquals("Place 0", ((TextView) activity.findViewById(R.id.poi_title)).getText().toString());
        activity.onBackPressed();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OnlineMapFragment);
    }

    @Test
    public void unknownCityFeedShowsNoResult() throws Exception {
        OnlineMapFragment map = host(new OnlineMapFragment());
        // Sends msid=404 straight through FeedManager with the fragment's PoiSearchCallback and
        // waits for the no-result toast.
        FeedManager.getInstance().executeRequest(new FeedParams.GetParamBuilder(
                feedServer + "/feeds/allmappoi?msid=404", new PoiSearchCallback(map)).build());
        waitFor(() -> "No search result found.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
