/*
 * Holds one shared ad configuration. isTestAds picks which of two hard-coded strings each ad unit
 * getter returns, and listTestId holds a fixed list of two device identifier strings.
 */
package com.garmedor.chinese5000wordswithpictures.advertising.utils

class AdsSetting {
    /**
     * Read on every getter call, so changing it on sharedInstance switches all later lookups.
     */
    var isTestAds: Boolean = false

    var listTestId: List<String> =
        listOf("TEST_DEVICE_ID_1", "TEST_DEVICE_ID_2")

    companion object {
        // Built once when the companion initializes. The constructor stays public, so separate
        // instances can still exist.
        val sharedInstance = AdsSetting()
    }

    fun adUnitIdNativeAdvanced(): String {
        return if (isTestAds) "ca-app-p 044960115" else "YOUR_NATIVE_ADVANCED_AD_UNIT_ID"
    }

    fun adUnitIdRewarded(): String {
        return if (isTestAds) "ca-app- 4/5224354917" else "YOUR_REWARDED_AD_UNIT_ID"
    }

    fun adUnitIdBanner(): String {
        return if (isTestAds) " 9942544/6300978111" else "YOUR_BANNER_AD_UNIT_ID"
    }

    fun adUnitIdInterstitialTextImages(): String {
        return if (isTestAds) "c 42544/1033173712" else "YOUR_INTERSTITIAL_AD_UNIT_ID"
    }

    fun adUnitIdInterstitialTextImagesVideo(): String {
        return if (isTestAds) "ca- 9942544/8691691433" else "YOUR_INTERSTITIAL_VIDEO_AD_UNIT_ID"
    }

    fun adUnitIdAppOpen(): String {
        return if (isTestAds) " 44/3419835294" else "YOUR_APP_OPEN_AD_UNIT_ID"
    }

}
