/*
 * Extends RecyclerView.ViewHolder directly, not BaseViewHolder, and caches a row's max, min and
 * weekday TextViews; container is the whole row view, not a looked-up child.
 */
package com.ixvevel.happytrips.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvevel.miami_guide.R;

public class WeatherMulticastHolder extends RecyclerView.ViewHolder {

    public View container;
    public TextView max, min, weekday;

    public WeatherMulticastHolder(View itemView) {
        super(itemView);
        container = itemView;
        max = itemView.findViewById(R.id.max);
        min = itemView.findViewById(R.id.min);
        weekday = itemView.findViewById(R.id.weekday);
    }
}
