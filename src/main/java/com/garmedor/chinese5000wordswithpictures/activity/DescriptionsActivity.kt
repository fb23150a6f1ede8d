/*
 * Shows the detail screen for one vocabulary entry: the word, its translation and its picture come
 * from the launching intent, and a meaning and an example are read from a JSON file in the app's
 * private data directory. onCreate fills every view in a single pass. It then adds a banner ad
 * only when the stored ads-removal flag is false. A separate interstitial path loads a full-screen
 * ad and shows it as soon as it arrives, using mInterstitialAd as the shared slot between loading
 * and showing.
 */
package com.garmedor.chinese5000wordswithpictures.activity

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView
import com.garmedor.chinese5000wordswithpictures.database.Descriptions
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase

import java.io.File
import java.io.FileInputStream
import java.util.HashMap
import java.util.Locale

class DescriptionsActivity : AppCompatActivity(){

    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Read once, when the activity object is constructed; onCreate only checks this stored value
     * when deciding whether to add the banner.
     */
    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()

    private var PACKAGE_NAME = "com.garmedor.chinese5000wordswithpictures"
    /**
     * Names the subfolder under databases/data whose jsons folder holds the description files.
     */
    private val parentDirectory = FetchDatabase.sharedInstance.parentDirectory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_descriptions)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        try {
            // The !! throws when the theme has no action bar; the exception is caught and ignored
            // so the screen still opens.
            supportActionBar!!.hide()
        } catch (e: NullPointerException) {
        }

        // All four extras are required, because each value is cast to a non-null String and a
        // missing key makes onCreate throw.
        val vocabulary          = intent.extras?.get("vocabulary") as String
        val vocabularyTranslate = intent.extras?.get("vocabularyTranslate") as String
        val imageName           = intent.extras?.get("imageName") as String
        val json                = intent.extras?.get("json") as String

        SetImagesView.sharedInstance.setImagesView(
            imageName, findViewById<ImageView>(R.id.imageViewData))

        findViewById<TextView>(R.id.idVocabulary).setText(vocabulary)
        findViewById<TextView>(R.id.idVocabularyTranslate).setText(vocabularyTranslate)

        // The path is built by hand from the fixed package name, and the json extra is the file
        // name inside the jsons folder.
        val filePath = File(
            Environment.getDataDirectory().toString() +
            "/data/" + PACKAGE_NAME + "/databases/data/" +
            parentDirectory + "/jsons", json)

        // When the file is missing, the meaning and example views keep whatever text the layout
        // gives them.
        if (filePath.exists()) {
            // Reads the whole file into memory and decodes it as UTF-8; use closes the stream even
            // if reading fails.
            val descDictionary = FileInputStream(filePath).use { it.readBytes() }.toString(Charsets.UTF_8)

            // Only the "en" entry of the parsed map is used, and a missing key gives null, which
            // skips all the text handling. The next line capitalises the first character, so
            // "meaning: run" becomes "Meaning: run".
            var descValue = (Descriptions.fromJson(descDictionary) as HashMap<*, *>)["en"] as String?
            descValue = descValue?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

            if (descValue != null) {
                if (descValue == ""){
                    findViewById<TextView>(R.id.idMeaning).setText(descValue.trim())
                } else if ("Example" in descValue){
                    val descValueList = descValue.split("Example").toTypedArray()
                    findViewById<TextView>(R.id.idMeaning).setText(descValueList[0].replace("Meaning:", "").trim())
                    findViewById<TextView>(R.id.idExample).setText(descValueList[1].replace(":", "").trim())
                } else {
                    // With no Example marker the whole text is shown trimmed, and the "Meaning:"
                    // prefix is kept.
                    findViewById<TextView>(R.id.idMeaning).setText(descValue.trim())
                }
            }

        }

        findViewById<ImageButton>(R.id.idBtnClose).setOnClickListener {
            finish()
        }
        if (!didAdsRemovalPurchased){
            initBannerAds()
        }

    }

    /**
     * Loads an interstitial ad; on success it stores the ad and shows it at once, and on failure
     * it clears the slot.
     */
    private fun initInterstitialAds(){
        val adRequest = AdRequest.Builder().build()
        val adUnitID = AdsSetting.sharedInstance.adUnitIdInterstitialTextImages()
        InterstitialAd.load(this, adUnitID, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("mInterstitialAd", "Ad was loaded.")
                mInterstitialAd = interstitialAd
                showInterstitialAd()
            }
        })
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("mInterstitialAd", "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("mInterstitialAd", "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("mInterstitialAd", "Ad showed fullscreen content.")
                // Clears the slot once the ad is on screen, so the same ad is not shown a second
                // time.
                mInterstitialAd = null
            }
        }

    }

    private fun showInterstitialAd() {
        // Shows the ad only if one is loaded; otherwise it just logs.
        mInterstitialAd?.show(this) ?: Log.d("TAG", "The interstitial ad wasn't ready yet.")
    }

    private fun initBannerAds(){
        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this) {}

        // The banner is built in code, so it needs no view in the layout.
        val mAdView = AdView(this)
        mAdView.adSize = AdSize.SMART_BANNER
        mAdView.adUnitId = AdsSetting.sharedInstance.adUnitIdBanner()


        val parentLayout = findViewById<LinearLayout>(R.id.contentLinerLayout)
        // Index 0 places the banner above the rest of the content.
        parentLayout.addView(mAdView, 0)

        val adRequest = AdRequest.Builder().build()

        mAdView.loadAd(adRequest)

        // Every callback is empty, so the screen does not react to banner load failures or clicks.
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        }

    }
}
