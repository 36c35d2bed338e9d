/*
 * Callback for starting the download of a chosen city guide.
 */
package com.ixvevel.happytrips.interfaces;

import com.ixvevel.happytrips.models.CityGuideItemModel;

public interface GuideDownloadInterface {

    void downloadGuide(CityGuideItemModel cityGuideItemModel);
}
