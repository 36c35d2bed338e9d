/*
 * Tests the app feed manager's all-map-POI fetch against a local PoiFeedServer, which listens on
 * the port of the feed server URL in the app's string resources. fetch sends a request for the
 * current city and a given msid, and a listener stores the response in a one-element array. await
 * pumps the main looper until that array is filled. The failure test runs without starting the
 * server. The @After method stops whatever server a test left running, so each test starts with no
 * server.
 */
package com.ixvevel.happytrips.managers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.google.gson.Gson;
import com.ixvevel.happytrips.HTApplication;
import com.ixvevel.happytrips.models.AllMapPoisModelNew;
import com.ixvevel.happytrips.models.CityMenuModel;
import com.ixvevel.happytrips.models.CustomMapObjectNew;
import com.ixvevel.happytrips.utils.ConstantFunction;
import com.ixvevel.miami_guide.R;
import com.library.basemodels.Response;
import com.library.helpers.FeedParams;
import com.library.helpers.FeedResponse;
import com.library.managers.FeedManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import feedserver.PoiFeedServer;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * Robolectric creates the manifest's application class; the cast fails unless that class is
     * HTApplication.
     */
    private final HTApplication app = (HTApplication) RuntimeEnvironment.getApplication();
    /**
     * The server URL is used whole for the cache request and only for its port when starting the
     * server.
     */
    private final String server = app.getString(R.string.feed_server);
    private PoiFeedServer feedServer;

    @After
    public void stopServer() {
        // Null when a test never started the server or already stopped it itself.
        if (feedServer != null) feedServer.stop();
    }

    private void startServer() throws Exception {
        feedServer = PoiFeedServer.start(Uri.parse(server).getPort());
    }

    /** Fetches the city msid as OfflineMapFragment does and waits for the listener. */
    private FeedResponse fetch(String msid) throws Exception {
        CityMenuModel city = ConstantFunction.getCityData(app);
        // A one-element array lets the anonymous listener hand its result out, because it can only
        // capture effectively final locals.
        final Response[] got = new Response[1];
        app.getFeedManager(app).fetchAllMapPoisNew(msid, city.getLatitude(), city.getLongitude(), city.getCitySlug(),
                new FeedManager.OnDataProcessed() {
                    @Override
                    public void onDataProcessed(Response response) {
                        got[0] = response;
                    }
                });
        return await(got);
    }

    private static FeedResponse await(Response[] got) throws Exception {
        // The loop makes at most 500 passes of 10 ms, about 5 s. Each idle runs the tasks queued
        // on the main looper, where the listener is called. On timeout the method returns null.
        for (int i = 0; i < 500 && got[0] == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (FeedResponse) got[0];
    }

    @Test
    public void cityPoisReachListenerAndUnknownCityIsEmpty() throws Exception {
        startServer();
        FeedResponse response = fetch(ConstantFunction.getCityData(app).getCitymsid());
        assertTrue(response.hasSucceeded());
        // The raw response body is wrapped as an items member so Gson can read it into
        // AllMapPoisModelNew.
        List<CustomMapObjectNew> pois = new Gson().fromJson("{items:" + response.getResonseString() + "}",
                AllMapPoisModelNew.class).getArrayList();
        assertEquals(12, pois.size());
        assertEquals("Fontainebleau Miami Beach", pois.get(0).getTitle());
        assertEquals("25.8178", pois.get(0).getLocation().getLat());
        assertEquals("Hotels", pois.get(0).getTravel_activity_tag());

        // An msid with no POIs still succeeds, but the body is empty.
        FeedResponse unknown = fetch("999");
        assertTrue(unknown.hasSucceeded());
        assertEquals("", unknown.getResonseString());
    }

    @Test
    public void failedRequestHasNotSucceeded() throws Exception {
        assertFalse(fetch("404").hasSucceeded());
    }

    @Test
    public void cachedResponseIsServedWithoutRequest() throws Exception {
        startServer();
        final Response[] got = new Response[1];
        FeedParams.GetReqFeedParam params = (FeedParams.GetReqFeedParam) new FeedParams.GetParamBuilder(
                server + "/feeds/allmappoi?msid=2186163&cache", new FeedManager.OnDataProcessed() {
            @Override
            public void onDataProcessed(Response response) {
                got[0] = response;
            }
        }).build();
        // A request that has never been made counts as expired.
        assertTrue(FeedManager.getInstance().isCachedExpired(params));
        FeedManager.getInstance().executeRequest(params);
        String body = await(got).getResonseString();
        // A successful request stores its response, so the same params are no longer expired.
        assertFalse(FeedManager.getInstance().isCachedExpired(params));

        // With the server stopped, the next response can only come from the cache.
        feedServer.stop();
        feedServer = null;
        // Cleared so await waits for the new response instead of returning the old one at once.
        got[0] = null;
        FeedManager.getInstance().executeRequest(params);
        FeedResponse cached = await(got);
        assertTrue(cached.hasSucceeded());
        assertEquals(body, cached.getResonseString());
    }
}
