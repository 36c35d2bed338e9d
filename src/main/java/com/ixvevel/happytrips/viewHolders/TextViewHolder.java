/*
 * Row holder that finds the title TextView once when constructed; a row layout without R.id.title
 * leaves it null.
 */
package com.ixvevel.happytrips.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.ixvevel.miami_guide.R;

public class TextViewHolder extends BaseViewHolder {

    public TextView title;

    public TextViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
    }
}
