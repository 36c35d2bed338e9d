package com.ixvevel.happytrips.models;

import java.util.HashMap;

/**
 * The map's refine selection: category index to category name.
 */
public class MapFilterModel {
    private HashMap<Integer, String> filterMap;

    public HashMap<Integer, String> getFilterMap() {
        return filterMap;
    }

    public void setFilterMap(HashMap<Integer, String> filterMap) {
        this.filterMap = filterMap;
    }
}
