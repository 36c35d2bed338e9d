/*
 * Keeps downloaded place details in SQLite, one text row per pid, which is the primary key.
 * getInstance hands out one helper for the process, and checkIfExist counts the rows for a pid.
 */
package com.ixvevel.happytrips.db.helper;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the POI details downloaded for offline use, one row per POI id (pid).
 */
public class HTDetailHelper extends SQLiteOpenHelper {

    public static final String TABLE_POI_DETAILS = "poi_details";
    public static final String COLUMN_PID = "pid";
    public static final String COLUMN_DETAILS = "details";

    private static final String DATABASE_NAME = "ht_details.db";
    private static final int DATABASE_VERSION = 1;
    private static HTDetailHelper instance;

    private HTDetailHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * synchronized so that two threads cannot each build a helper; only the application context is
     * kept, so the static field holds no activity.
     */
    public static synchronized HTDetailHelper getInstance(Context context) {
        if (instance == null) {
            instance = new HTDetailHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_POI_DETAILS + " (" + COLUMN_PID + " TEXT PRIMARY KEY, "
                + COLUMN_DETAILS + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema.
    }

    /** Whether the details of this POI are stored. */
    public boolean checkIfExist(String pid) {
        // The primary key allows at most one row per pid, so the count is 0 or 1; the pid goes in
        // as a bound argument, not into the SQL text.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_POI_DETAILS,
                COLUMN_PID + " = ?", new String[]{pid}) > 0;
    }
}
