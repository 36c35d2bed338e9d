/*
 * Gives ViewPager pages a parallax scroll by shifting each page's background view at one sixteenth
 * of the page offset while it is within one page of the centre.
 */
package com.ixvevel.happytrips.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixvevel.miami_guide.R;

public class ParallaxPageTransformer implements ViewPager.PageTransformer {

	@Override
	public void transformPage(View page, float position) {
		int pageWidth = page.getWidth();

		if (position < -1) { // [-Infinity,-1)

			page.setAlpha(1f);

		} else if (position <= 1) { // [-1,1]

			// The page must contain a view with id background; e.g. width 320 at position 0.5
			// shifts it by -10 pixels.
			page.findViewById(R.id.background).setTranslationX(pageWidth * -position / 16f);

		} else { // (1,+Infinity]
			page.setAlpha(1f);
		}
	}

}
