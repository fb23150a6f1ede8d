/*
 * Full-screen ad callback that ignores both the shown and dismissed events, so neither triggers
 * any app action.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.popquiz

import com.google.android.gms.ads.FullScreenContentCallback

class PopQuizFullScreenCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {}
    override fun onAdShowedFullScreenContent() {}
}
