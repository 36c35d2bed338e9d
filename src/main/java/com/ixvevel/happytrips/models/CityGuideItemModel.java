package com.ixvevel.happytrips.models;

import com.library.basemodels.BusinessObject;

/** A city guide app in the guide search list (a type 0 row); filled from the guides' json. */
public class CityGuideItemModel extends BusinessObject {

    private String thumb;
    private String city;
    private String packagename;

    public String getThumb() {
        return thumb;
    }

    public String getCity() {
        return city;
    }

    public String getPackagename() {
        return packagename;
    }
}
