/* Stand-in for the analytics client's user-settings record, sent by CokeManagerUtil.sendUserProfile. */
package unnamed;

public class SettingsRecord {
}
