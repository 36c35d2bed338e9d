/*
 * Row holder that looks up the city image, name, availability text and container once, in the
 * constructor, so binding code reads these public fields instead of searching the row again; an id
 * missing from the layout leaves its field null.
 */
package com.ixvevel.happytrips.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.library.controls.CrossFadeImageView;
import com.ixvevel.miami_guide.R;

public class SearchGuideViewHolder extends BaseViewHolder {

    public CrossFadeImageView city_image;
    public TextView city_name, available;
    public View container;

    public SearchGuideViewHolder(View itemView) {
        super(itemView);
        city_image = itemView.findViewById(R.id.city_image);
        city_name = itemView.findViewById(R.id.city_name);
        available = itemView.findViewById(R.id.available);
        container = itemView.findViewById(R.id.container);
    }
}
