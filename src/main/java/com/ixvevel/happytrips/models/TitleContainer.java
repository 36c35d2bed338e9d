package com.ixvevel.happytrips.models;

import com.library.basemodels.BusinessObject;

/** A section title row (view type 1) among the guide search rows. */
public class TitleContainer extends BusinessObject {

    private String title;

    public TitleContainer(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
