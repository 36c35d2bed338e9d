/* Stand-in for the analytics client's event record: the fields that CokeManagerUtil fills. */
package unnamed;

public class EventRecord {
    public String action, detail, screenName, label, value;
}
