/*
 * Wraps CokeManager to send analytics events and records. The static cokeManager field is only
 * filled by the private constructor, so getInstance must run once before any static method here is
 * called. Events carry an action plus optional screen name, label, value or detail, and records
 * are sent under a type name.
 */
package com.ixvevel.happytrips.utils;

import android.text.TextUtils;

import unnamed.CokeManager;
import unnamed.EventRecord;
import unnamed.InstalledAppsRecord;
import unnamed.SettingsRecord;

public class CokeManagerUtil {
    public static CokeManagerUtil cokeManagerUtil;
    public static CokeManager cokeManager;

    private CokeManagerUtil() {
        cokeManager = CokeManager.getInstance();
    }

    public static CokeManagerUtil getInstance() {
        if (CokeManagerUtil.cokeManagerUtil == null) {
            CokeManagerUtil.cokeManagerUtil = new CokeManagerUtil();
        }
        return CokeManagerUtil.cokeManagerUtil;
    }

    public static void sendCokeEvent(String value, String name) {

        // Fills only action and detail, leaving other event fields unset.
        EventRecord profile = cokeManager.newProfile();
        profile.action = value;
        profile.detail = name;
        cokeManager.sendEvent(profile);
    }

    public void sendEvent(String name, String action, String label, String value) {
        // Events without an action are dropped.
        if (!TextUtils.isEmpty(action)) {
            EventRecord profile = cokeManager.newProfile();
            profile.action = action;
            profile.screenName = name;
            profile.label = label;
            profile.value = value;
            cokeManager.sendEvent(profile);
        }
    }

    public static void sendEvent(String action, String label, String value) {

        EventRecord profile = cokeManager.newProfile();
        profile.action = action;
        profile.label = label;
        profile.value = value;
        cokeManager.sendEvent(profile);
    }


    public static void sendUserProfile() {
        SettingsRecord profile = cokeManager.createSettings();
        // Sends the settings record under the type name CokeManager returns for 1.
        cokeManager.sendRecord(CokeManager.getTypeName(1), profile);
    }


    public static void sendUserStatus(boolean ispaid) {
        InstalledAppsRecord record = CokeManager.getInstance().newInstalledApps();
        // Records whether the user has paid as "yes" or "no", sent under the "subscription" type.
        record.type = "paid";
        if (ispaid)
            record.status = "yes";
        else
            record.status = "no";
        cokeManager.sendRecord("subscription", record);
    }

}
