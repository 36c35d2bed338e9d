/* Stand-in for the analytics client's installed-apps record: the fields that CokeManagerUtil fills. */
package unnamed;

public class InstalledAppsRecord {
    public String type, status;
}
