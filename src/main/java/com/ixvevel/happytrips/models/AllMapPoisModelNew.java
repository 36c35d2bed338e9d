package com.ixvevel.happytrips.models;

import java.util.ArrayList;

/**
 * The feed's POI array, wrapped as {items:[...]}.
 */
public class AllMapPoisModelNew {
    private ArrayList<CustomMapObjectNew> items;

    public ArrayList<CustomMapObjectNew> getArrayList() {
        return items;
    }
}
