/*
 * Lays out a row of weather forecast cells, each forced to a fixed width given at construction.
 * Each bind sets the cell width, then fills maximum and minimum temperatures with a degree sign
 * and a three-letter weekday, hiding any field whose text is empty. A null forecast hides the
 * whole cell while keeping its slot.
 */
package com.ixvevel.happytrips.recyclerAdapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevel.happytrips.models.WeatherForecastModel;
import com.ixvevel.happytrips.viewHolders.WeatherMulticastHolder;
import com.ixvevel.miami_guide.R;

import java.util.ArrayList;

public class WeatherMulticastRecyclerAdapter extends RecyclerView.Adapter<WeatherMulticastHolder> {

	private ArrayList<WeatherForecastModel> mDataSet;
	/**
	 * Width in pixels applied to every cell, so the caller can fit a set number of cells across
	 * the screen.
	 */
	private int itemWidth;

	public WeatherMulticastRecyclerAdapter(int itemWidth) {
		this.itemWidth = itemWidth;
	}

	public void setmDataSet(ArrayList<WeatherForecastModel> mDataSet) {
		this.mDataSet = mDataSet;
	}

	@Override
	public WeatherMulticastHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_multicast, parent, false);
		WeatherMulticastHolder vh = new WeatherMulticastHolder(view);
		return vh;
	}

	@Override
	public void onBindViewHolder(WeatherMulticastHolder vh, int i) {
		initViews(vh, i);
	}

	private void initViews(WeatherMulticastHolder vh, int i) {
		WeatherForecastModel weatherForecastModel = mDataSet.get(i);
		RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) vh.container.getLayoutParams();
		// Set on every bind because recycled holders may come from a layout with another width.
		lp.width = itemWidth;
		vh.container.setLayoutParams(lp);
		if (weatherForecastModel != null) {
			vh.container.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(weatherForecastModel.getTemp_max())) {
				vh.max.setVisibility(View.VISIBLE);
				vh.max.setText(weatherForecastModel.getTemp_max() + "\u00b0");
			} else {
				vh.max.setVisibility(View.INVISIBLE);
			}
			if (!TextUtils.isEmpty(weatherForecastModel.getTemp_min())) {
				vh.min.setVisibility(View.VISIBLE);
				vh.min.setText(weatherForecastModel.getTemp_min() + "\u00b0");
			} else {
				vh.min.setVisibility(View.INVISIBLE);
			}
			if (!TextUtils.isEmpty(weatherForecastModel.getWeekday())) {
				// Assumes a weekday of at least three characters, e.g. "Monday" becomes "Mon".
				String displayDate = weatherForecastModel.getWeekday().substring(0, 3);
				vh.weekday.setVisibility(View.VISIBLE);
				vh.weekday.setText(displayDate);
			} else {
				vh.weekday.setVisibility(View.INVISIBLE);
			}
		} else
			vh.container.setVisibility(View.INVISIBLE);
	}

	@Override
	public int getItemCount() {
		// Throws if setmDataSet has not been called with a list.
		return mDataSet.size();
	}
}
