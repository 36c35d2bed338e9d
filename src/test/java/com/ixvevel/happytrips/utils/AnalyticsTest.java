/*
 * Tests GAScreenName and CokeManagerUtil by reading back what they record in
 * GoogleAnalyticsManager's screens list and in CokeManager's events and records lists. These are
 * singletons shared across tests, so @Before clears their lists and resets the static screen name.
 */
package com.ixvevel.happytrips.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.library.managers.GoogleAnalyticsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.CokeManager;
import unnamed.EventRecord;
import unnamed.InstalledAppsRecord;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private final List<String> screens = GoogleAnalyticsManager.getInstance().screens;
    private final List<EventRecord> events = CokeManager.getInstance().events;

    @Before
    public void clear() {
        // Screen paths build on this static value, so it is reset for each test.
        GAScreenName.screenName = "";
        screens.clear();
        events.clear();
        CokeManager.getInstance().records.clear();
    }

    @Test
    public void screenPathIsBuiltSentAndTrimmed() {
        GAScreenName name = GAScreenName.getInstance();
        // Only the third call passes true. After the three calls the path is "Miami/Guide", and
        // only that one is sent.
        name.setScreenName("Miami Home", false, "", "");
        name.setScreenName("miami", false, "", "");
        name.setScreenName("Guide", true, "lbl", "val");
        assertEquals("Miami/Guide", name.getScreenName());
        assertEquals(List.of("Miami/Guide"), screens);
        // The sent screen also produces a "read" event that carries the path and the label.
        EventRecord read = events.get(0);
        assertEquals("read", read.action);
        assertEquals("Miami/Guide", read.screenName);
        assertEquals("lbl", read.label);

        // Two removals from this state leave "Miami".
        name.removeLastScreen();
        name.removeLastScreen();
        assertEquals("Miami", name.getScreenName());
    }

    @Test
    public void searchScreenSetsAnalyticsWithoutReadEvent() {
        // The Search path is sent as a screen but produces no read event.
        GAScreenName.getInstance().setScreenName("Miami/Search", true, "", "");
        assertEquals(List.of("Miami/Search"), screens);
        assertEquals(0, events.size());
    }

    @Test
    public void cokeSendsFillTheirFields() {
        CokeManagerUtil util = CokeManagerUtil.getInstance();
        // With an empty second argument, sendEvent records no event.
        util.sendEvent("Screen", "", "l", "v");
        assertEquals(0, events.size());

        // A direct Coke event sets action and detail, and leaves screenName null.
        CokeManagerUtil.sendCokeEvent("tap", "map");
        assertEquals("tap", events.get(0).action);
        assertEquals("map", events.get(0).detail);
        assertNull(events.get(0).screenName);

        CokeManagerUtil.sendUserStatus(true);
        CokeManagerUtil.sendUserProfile();
        // Each record is an array of a type name followed by its payload. The status call is
        // first, with true shown as "yes", and the profile call is second.
        List<Object[]> records = CokeManager.getInstance().records;
        assertEquals("subscription", records.get(0)[0]);
        assertEquals("yes", ((InstalledAppsRecord) records.get(0)[1]).status);
        assertEquals(CokeManager.getTypeName(1), records.get(1)[0]);
    }
}
