package com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.fragments

import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen ad callbacks; show and dismiss trigger nothing here.
 */
class BigDescriberFullScreenCallback : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
    }
}
