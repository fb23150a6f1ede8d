/*
 * Receives banner ad load, failure, open, close and click callbacks and ignores every one, so ad
 * events trigger no app action.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.phototouch

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class PhotoTouchBannerAdListener : AdListener() {
    override fun onAdLoaded() {}
    override fun onAdFailedToLoad(adError: LoadAdError) {}
    override fun onAdOpened() {}
    override fun onAdClosed() {}
    override fun onAdClicked() {}
}
