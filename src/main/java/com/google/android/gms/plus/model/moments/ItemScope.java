/*
 * Declares the item-scope model type and a nested mutable Builder that gathers a moment item's
 * values as public fields: text and numbers, nested ItemScopeEntity values, lists of entities or
 * strings, and a set of integers that starts empty.
 */
package com.google.android.gms.plus.model.moments;

import com.google.android.gms.plus.internal.model.moments.ItemScopeEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public interface ItemScope {
    /**
     * No setters are shown, so callers assign fields directly; until set, references stay null,
     * the two coordinates 0.0 and duration 0.
     */
    class Builder {
        public String id;
        public ItemScopeEntity author;
        public String imageUrl;
        public String name;
        public String image;
        public String actionStatus;
        public ItemScopeEntity thumbnail;
        /**
         * A real coordinate of 0.0 cannot be told apart from an unset one by this field's value
         * alone.
         */
        public double longitude;
        public ItemScopeEntity result;
        public double latitude;
        public String transportId;
        public ItemScopeEntity location;
        public List<ItemScopeEntity> addresses;
        public String type;
        public String channel;
        public String published;
        public String title;
        public ItemScopeEntity offers;
        public String creator;
        public String precision;
        public String altitude;
        public ItemScopeEntity text;
        public String endDate;
        public String lowPrice;
        public String description;
        public String kind;
        public ItemScopeEntity about;
        public String categories;
        public String street;
        public List<String> genre;
        public ItemScopeEntity observer;
        public String elevation;
        public String street1;
        public String street2;
        public List<ItemScopeEntity> ratings;
        public int duration;
        public List<ItemScopeEntity> attachments;
        public ItemScopeEntity mentions;
        public List<ItemScopeEntity> items;
        public String description2;
        public String kind1;
        public ItemScopeEntity organizer;
        public String url;
        public String caption;
        public String startDate;
        public List<ItemScopeEntity> events;
        public String postalCode;
        public String region;
        public String country;
        public String locality;
        public String contentUrl;
        public String embedUrl;
        public String thumbnailUrl;
        public String ratingValue;
        /**
         * Each Builder gets its own empty set; the reference is final but its contents can change,
         * and adding the same integer twice keeps one entry.
         */
        public final Set<Integer> mIndicatedFields = new HashSet<>();
    }
}
