/*
 * Stand-in for the event-analytics client CokeManager (the analytics service is not rebuilt):
 * keeps every event and record it is sent, in order, so a run can read them back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CokeManager {

    private static final String[] TYPE_NAMES = {"event", "profile", "subscription"};
    private static CokeManager instance;

    public final List<EventRecord> events = new ArrayList<>();
    /** Each sent record with the type name it was sent under. */
    public final List<Object[]> records = new ArrayList<>();

    public static synchronized CokeManager getInstance() {
        if (instance == null) {
            instance = new CokeManager();
        }
        return instance;
    }

    public static String getTypeName(int type) {
        return TYPE_NAMES[type];
    }

    public EventRecord newProfile() {
        return new EventRecord();
    }

    public SettingsRecord createSettings() {
        return new SettingsRecord();
    }

    public InstalledAppsRecord newInstalledApps() {
        return new InstalledAppsRecord();
    }

    public void sendEvent(EventRecord record) {
        events.add(record);
    }

    public void sendRecord(String type, Object record) {
        records.add(new Object[] {type, record});
    }
}
