package com.library.basemodels;

/**
 * Base of the models that lists show. getViewType tells a list adapter which row kind an item
 * needs; plain items are type 0, models for other row kinds override it.
 */
public class BusinessObject {

    public int getViewType() {
        return 0;
    }
}
