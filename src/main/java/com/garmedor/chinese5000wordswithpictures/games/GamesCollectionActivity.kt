/*
 * The game selection screen. onCreate hides the action bar, triggers downloads for the shared
 * background theme and game audio, and sets a translated title. It also wires one button per game
 * to GameOptionActivity, with a "game" extra naming the chosen game. Unless ad removal was
 * purchased, onStart loads an interstitial ad and shows it as soon as it arrives, keeping the
 * loaded ad in mInterstitialAd until it has been displayed.
 */
package com.garmedor.chinese5000wordswithpictures.games

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.games.helper.AudioGame
import com.garmedor.chinese5000wordswithpictures.games.helper.BackGroundThemeMode
import com.garmedor.chinese5000wordswithpictures.translator.Translator

class GamesCollectionActivity : AppCompatActivity() {

    /**
     * Set in onAdLoaded; cleared when loading fails or once the ad has shown.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Read once when the activity object is constructed, so every onStart of this instance uses
     * the same answer.
     */
    private val didAdsRemovalPurchased = AdsPreferences.isAdsRemove()
    override fun onStart() {
        super.onStart()
        // Check if the ads have been removed or not
        if (!didAdsRemovalPurchased) {
            // Runs on every onStart, so returning to this screen requests and shows another ad.
            initInterstitialAds()
        }
        Log.d("16842961", "In the onStart() event")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_games_collection)

        // An activity without an action bar makes the !! throw; the catch lets that case pass
        // silently.
        try {supportActionBar!!.hide()}
        catch (_: NullPointerException) { }
        // Both singletons are asked to download when the menu opens, before any game is picked.
        BackGroundThemeMode.instance.download()
        AudioGame.instance.download()

        val txtTitle = Translator.getTranslator(FileNameTranslator.Games.fileName)
        if(txtTitle != null) findViewById<TextView>(R.id.idTitleGame).text = txtTitle

        findViewById<ImageButton>(R.id.btnFinish).setOnClickListener {
            finish()
        }


        findViewById<ImageButton>(R.id.imgBtnPhotoTouch).setOnClickListener {
            val gamesIntent = Intent(this, GameOptionActivity::class.java)
            // Each game button builds the same intent and differs only in the string stored under
            // the "game" key.
            gamesIntent.putExtra("game","GamePhotoTouch")
            startActivity(gamesIntent)
        }
        findViewById<ImageButton>(R.id.imgBtnTrueFalse).setOnClickListener {
            val gamesIntent = Intent(this, GameOptionActivity::class.java)
            gamesIntent.putExtra("game","GameTrueFalse")
            startActivity(gamesIntent)
        }

        findViewById<ImageButton>(R.id.imgBtnPopQuiz).setOnClickListener {
            val gamesIntent = Intent(this, GameOptionActivity::class.java)
            gamesIntent.putExtra("game","GamePopQuiz")
            startActivity(gamesIntent)
        }

    }

    private fun initInterstitialAds() {
        val adRequest = AdRequest.Builder().build()
        val interstitialAdsId = AdsSetting.sharedInstance.adUnitIdInterstitialTextImages()
        InterstitialAd.load(this, interstitialAdsId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Dropping the reference makes a later showInterstitialAd call log a message
                // instead of showing an ad.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("mInterstitialAd", "Ad was loaded.")
                mInterstitialAd = interstitialAd
                // The callback is attached before showing so that the showed event can clear the
                // reference.
                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("mInterstitialAd", "Ad was dismissed.")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        Log.d("mInterstitialAd", "Ad failed to show.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        Log.d("mInterstitialAd", "Ad showed fullscreen content.")
                        mInterstitialAd = null
                    }
                }
                // The ad is shown as soon as it loads rather than waiting for a user action.
                showInterstitialAd()
            }
        })
    }

    private fun showInterstitialAd() {
        // Shows the stored ad when one is held; otherwise it only logs that none is ready.
        mInterstitialAd?.let {
            mInterstitialAd?.show(this)
        } ?: run {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }
}
