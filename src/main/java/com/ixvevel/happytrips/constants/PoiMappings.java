/*
 * Tag sets that GlobalMapFragment.getGenericTravelTag checks in the order hotels, restaurants,
 * shopping, things to do. A tag matches only when already lower case, and the first set that holds
 * it decides its category.
 */
package com.ixvevel.happytrips.constants;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Lower-case travel tags of the feed, grouped into the four pin families of the map.
 */
public class PoiMappings {
    /**
     * Mutable through these public fields; a tag added here changes both the refine filtering and
     * the pin colour.
     */
    public static final Set<String> HOTELS_SET = new HashSet<>(Arrays.asList(
            "hotels", "hotel", "resorts", "motels", "hostels", "bed and breakfast"));
    public static final Set<String> RESTAURANTS = new HashSet<>(Arrays.asList(
            "restaurants", "restaurant", "cafes", "bars", "nightlife", "seafood", "fine dining"));
    public static final Set<String> SHOPPING = new HashSet<>(Arrays.asList(
            "shopping", "malls", "markets", "boutiques", "outlets"));
    public static final Set<String> THINGS_TO_DO = new HashSet<>(Arrays.asList(
            "sightseeing", "things to do", "museums", "parks", "beaches", "landmarks", "attractions"));
}
