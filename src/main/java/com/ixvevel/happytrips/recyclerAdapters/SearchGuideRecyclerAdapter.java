/*
 * Shows search results as a mixed list of title rows and city-guide rows, picking the row kind
 * from each item's own view type. The data list is handed in through setmDataSet and must be set
 * before the RecyclerView asks for a count. Binding routes each holder to a title or guide
 * initialiser, and tapping a guide row passes its model to the download listener.
 */
package com.ixvevel.happytrips.recyclerAdapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.basemodels.BusinessObject;
import com.library.controls.CrossFadeImageView;
import com.ixvevel.happytrips.interfaces.GuideDownloadInterface;
import com.ixvevel.happytrips.models.CityGuideItemModel;
import com.ixvevel.happytrips.models.TitleContainer;
import com.ixvevel.happytrips.utils.ConstantFunction;
import com.ixvevel.happytrips.utils.Utils;
import com.ixvevel.happytrips.viewHolders.BaseViewHolder;
import com.ixvevel.happytrips.viewHolders.SearchGuideViewHolder;
import com.ixvevel.happytrips.viewHolders.TextViewHolder;
import com.ixvevel.miami_guide.R;

import java.util.ArrayList;

public class SearchGuideRecyclerAdapter extends BaseRecyclerViewAdapter {

	/**
	 * Holds TitleContainer items for view type 1 and CityGuideItemModel items for view type 0,
	 * since the bind methods cast by that type.
	 */
	private ArrayList<BusinessObject> mDataSet;
	private Context mContext;
	/**
	 * Thumbnail size in pixels used to request a resized image.
	 */
	private int mThumbSizeWidth, mThumbSizeHeight;
	GuideDownloadInterface mGuideDownloadInterface;

	public SearchGuideRecyclerAdapter(Context context) {
		mContext = context;
		mThumbSizeWidth = (int) context.getResources().getDimension(R.dimen.image_width_search);
		// Height keeps a 3:2 ratio with integer division, e.g. a width of 150 gives a height of
		// 100.
		mThumbSizeHeight = (mThumbSizeWidth * 2) / 3;
	}

	/**
	 * Until a listener is set, taps on guide rows do nothing.
	 */
	public void setmSelectionListener(GuideDownloadInterface mGuideDownloadInterface) {
		this.mGuideDownloadInterface = mGuideDownloadInterface;
	}

	public void setmDataSet(ArrayList<BusinessObject> mDataSet) {
		this.mDataSet = mDataSet;
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// A view type other than 0 or 1 gets no holder, so every item must report one of these
		// two.
		BaseViewHolder vh = null;
		View view;

		// view type 1 is a title row, 0 is a guide item
		if (viewType == 1) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_guide_textview, parent, false);
			vh = new TextViewHolder(view);
		} else if (viewType == 0) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_search_itemview, parent, false);
			vh = new SearchGuideViewHolder(view);
		}
		return vh;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {

		// Dispatches on the holder's view type, which comes from getItemViewType for the same
		// position.
		if (baseViewHolder.getItemViewType() == 0) {
			initGuideViewHolder(baseViewHolder, position);
		} else if (baseViewHolder.getItemViewType() == 1) {
			initTextViewHolder(baseViewHolder, position);
		}

	}

	private void initTextViewHolder(BaseViewHolder baseViewHolder, int currentPosition) {
		TitleContainer titleContainer = (TitleContainer) mDataSet.get(currentPosition);
		TextViewHolder textViewHolder = (TextViewHolder) baseViewHolder;
		if (titleContainer != null && !TextUtils.isEmpty(titleContainer.getTitle()))
			textViewHolder.title.setText(titleContainer.getTitle());
	}

	private void initGuideViewHolder(BaseViewHolder baseViewHolder, int currentPosition) {
		SearchGuideViewHolder searchGuideViewHolder = (SearchGuideViewHolder) baseViewHolder;
		CityGuideItemModel cityGuideItemModel = (CityGuideItemModel) mDataSet.get(currentPosition);
		if (cityGuideItemModel != null) {
			// Each field is refreshed on every bind because holders are recycled between rows.
			bindImageUrl(searchGuideViewHolder.city_image, cityGuideItemModel);
			setCityName(searchGuideViewHolder.city_name, cityGuideItemModel);
			setAvailability(searchGuideViewHolder.available, cityGuideItemModel);
			initFunctionality(searchGuideViewHolder, cityGuideItemModel);
		}
	}

	private void initFunctionality(SearchGuideViewHolder searchGuideViewHolder, final CityGuideItemModel cityGuideItemModel) {
		// The listener is replaced on every bind so a recycled row always reports the model it
		// currently shows.
		searchGuideViewHolder.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mGuideDownloadInterface != null) {
					mGuideDownloadInterface.downloadGuide(cityGuideItemModel);
				}
			}
		});
	}

	private void bindImageUrl(CrossFadeImageView crossFadeImageView, CityGuideItemModel cityGuideItemModel) {
		String thumb = cityGuideItemModel.getThumb();
		// An empty thumb leaves the image INVISIBLE, keeping its space so rows stay the same
		// height.
		if (!TextUtils.isEmpty(thumb)) {
			thumb = ConstantFunction.getResizedUrl(thumb, mThumbSizeHeight, mThumbSizeWidth,
					5);
			Utils.bindImage(mContext, crossFadeImageView, thumb, null, ImageView.ScaleType.FIT_XY);
			crossFadeImageView.setVisibility(View.VISIBLE);
		} else
			crossFadeImageView.setVisibility(View.INVISIBLE);
	}

	private void setCityName(TextView cityTextView, CityGuideItemModel cityGuideItemModel) {
		String city = cityGuideItemModel.getCity();
		if (!TextUtils.isEmpty(city)) {
			cityTextView.setVisibility(View.VISIBLE);
			cityTextView.setText(city);
			// Two lines are always reserved for the name so rows line up whatever the name length.
			cityTextView.setLines(2);
		} else
			cityTextView.setVisibility(View.INVISIBLE);
	}

	private void setAvailability(TextView cityTextView, CityGuideItemModel cityGuideItemModel) {
		// The label shows only when Utils.checkAppExist finds the package named by the item.
		if (Utils.checkAppExist(mContext, cityGuideItemModel.getPackagename()))
			cityTextView.setVisibility(View.VISIBLE);
		else
			cityTextView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
	}

	@Override
	public int getItemCount() {
		// Throws if setmDataSet has not been called with a list.
		return mDataSet.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Each item decides its own row kind, 1 for a title and 0 for a guide.
		return mDataSet.get(position).getViewType();
	}
}
