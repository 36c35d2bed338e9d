/*
 * Shows a place's title and tag from its arguments and puts the title on the activity's action
 * bar. The keys are filled by ConstantFunction.loadPOIDetailFragment; ID, PARENT_ID and CITY_MSID
 * are set there but not read here.
 */
package com.ixvevel.happytrips.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvevel.miami_guide.R;

/**
 * The detail screen of one place, opened by ConstantFunction.loadPOIDetailFragment; back returns
 * to the screen that opened it.
 */
public class POIDetailFragment extends Fragment {
    /**
     * Bundle keys; both sides read them through these constants, so the values need only be
     * distinct.
     */
    public static final String TITLE = "title";
    public static final String ID = "id";
    public static final String PARENT_ID = "parentId";
    public static final String CITY_MSID = "cityMsid";
    public static final String PRIMARY_TAG = "primaryTag";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.poi_detail_fragment, container, false);
        // Arguments must have been set, as loadPOIDetailFragment does; a key that is absent gives
        // null, which shows as empty text.
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.poi_title)).setText(args.getString(TITLE));
        ((TextView) view.findViewById(R.id.poi_tag)).setText(args.getString(PRIMARY_TAG));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(args.getString(TITLE));
        return view;
    }
}
