/*
 * Shared base so that every adapter uses BaseViewHolder; it adds no behaviour.
 */
package com.ixvevel.happytrips.recyclerAdapters;

import android.support.v7.widget.RecyclerView;

import com.ixvevel.happytrips.viewHolders.BaseViewHolder;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
