/*
 * An ImageView that adds only the two-argument constructor layout inflation calls, passing both
 * arguments to ImageView.
 */
package com.library.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CrossFadeImageView extends ImageView {

    public CrossFadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
