package com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.fragments

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Banner ad callbacks; every event is ignored, so load failures leave no trace.
 */
class BigDescriberBannerAdListener : AdListener() {
    override fun onAdLoaded() {}

    override fun onAdFailedToLoad(adError: LoadAdError) {
    }

    // Code to be executed when an ad opens an overlay that
    // covers the screen.
    override fun onAdOpened() {}

    // Code to be executed when the user is about to return
    // to the app after tapping on an ad.
    override fun onAdClicked() {}

    // Code to be executed when the user has left the app.
    override fun onAdClosed() {}

}
