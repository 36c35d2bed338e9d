package com.ixvevel.happytrips.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import com.google.gson.Gson;
import com.ixvevel.happytrips.db.helper.HTDetailHelper;
import com.ixvevel.happytrips.models.AllMapPoisModelNew;
import com.ixvevel.happytrips.models.MapFilterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mapFilterAndCityMapDataSurviveSaveAndLoad() {
        assertNull(ConstantFunction.getMapFilter(context));
        assertNull(ConstantFunction.getCityMapData(context));
        MapFilterModel filter = new MapFilterModel();
        HashMap<Integer, String> map = new HashMap<>();
        map.put(2, "hotels");
        map.put(4, "shopping");
        filter.setFilterMap(map);
        ConstantFunction.setMapFilter(context, filter);
        ConstantFunction.setCityMapData(context, new Gson().fromJson(
                "{items:[{title:'Bayfront Park',location:{lat:'25.7753',lon:'-80.1860'},travel_activity_tag:'Parks',pid:'7'}]}",
                AllMapPoisModelNew.class));

        assertEquals(map, ConstantFunction.getMapFilter(context).getFilterMap());
        AllMapPoisModelNew loaded = ConstantFunction.getCityMapData(context);
        assertEquals("Bayfront Park", loaded.getArrayList().get(0).getTitle());
        assertEquals("-80.1860", loaded.getArrayList().get(0).getLocation().getLon());
    }

    @Test
    public void checkIfExistFindsOnlyStoredPid() {
        HTDetailHelper helper = HTDetailHelper.getInstance(context);
        ContentValues row = new ContentValues();
        row.put(HTDetailHelper.COLUMN_PID, "50101");
        row.put(HTDetailHelper.COLUMN_DETAILS, "{}");
        helper.getWritableDatabase().insert(HTDetailHelper.TABLE_POI_DETAILS, null, row);
        assertTrue(helper.checkIfExist("50101"));
        assertFalse(helper.checkIfExist("50102"));
    }
}
