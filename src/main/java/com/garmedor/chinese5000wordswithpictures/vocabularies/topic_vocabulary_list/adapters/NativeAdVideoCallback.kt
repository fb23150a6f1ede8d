/*
 * Extends the Mobile Ads video lifecycle callbacks, and onVideoEnd only defers to the base class.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.adapters

import com.google.android.gms.ads.VideoController

class NativeAdVideoCallback : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
