/*
 * Shows one vocabulary entry at a time from the shared FetchDatabase lists: its picture, Chinese
 * word, translation, pronunciation text and audio. The user can page forward and back with
 * wraparound, auto-advance every three seconds, and save or unsave words. currentPage indexes
 * dataSourceRandom or dataSource depending on the random-mode preference. Every page change runs
 * setupData to refill the views and play audio, then asks DownloadManager to preload the
 * neighbouring index. Forward moves also raise the stored topic progress and, unless ad removal
 * was bought, count toward an interstitial load. The saved-words button swaps the shared
 * FetchDatabase lists themselves between the saved subset and the temp copies.
 */
package com.garmedor.chinese5000wordswithpictures.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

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
import com.garmedor.chinese5000wordswithpictures.LanguagesActivity
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.adsadmodsettings.BillingFragment
import com.garmedor.chinese5000wordswithpictures.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView
import com.garmedor.chinese5000wordswithpictures.database.Datum
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.database.TopicElement
import com.garmedor.chinese5000wordswithpictures.download.DownloadManager
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.managerdictionary.DictionariesActivity
import com.garmedor.chinese5000wordswithpictures.translator.Translator

import java.io.File
import java.util.Locale

import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences

class SlideShowActivity : AppCompatActivity() {

    /**
     * Entry for currentPage, set by setupData and read by the audio, save and intent handlers.
     */
    private var _selectedData: Datum? = null
    /**
     * Zero-based index into the active list, kept within 0 until dataCount - 1 by the wraparound
     * in nextPage and backPage, and reset to 0 when the saved mode is toggled.
     */
    private var currentPage: Int = 0
    /**
     * Counts forward moves only, and only while ads are on; it is never reset, so with a limit of
     * 5 a load starts on the 5th, 10th, 15th forward step.
     */
    private var indexPage: Int = 0
    /** Ads */
    private var mInterstitialAd: InterstitialAd? = null
    private var valueAdsLimitsPerPage: Int = FirebaseConfigPreferences.adLimitsPerPage
    /**
     * Captured once when the activity is constructed; onStart checks AdsPreferences again only to
     * hide the store layout, while nextPage keeps using this snapshot.
     */
    private var didAdsRemovalPurchased: Boolean = AdsPreferences.isAdsRemove()
    /** Database */
    private var dataCount: Int? = FetchDatabase.sharedInstance.dataSource?.size
    private var topicElement: TopicElement? = FetchDatabase.sharedInstance.topicElement
    /**
     * Read once; setupData reads the preference again into a local, so the translation label
     * follows a change on the next page while the topic title and the intent extras keep this
     * value.
     */
    private val codeLanguage: String = AppPreferences.codeLanguage
    private var isSavedVocabularyMode = AppPreferences.isSavedVocabularyMode
    private val player = PlayAudio.sharedInstance
    /**
     * Read once, so the choice between the ordered and shuffled list is fixed for the life of the
     * activity.
     */
    private val isRandomVocabularyMode = AppPreferences.isRandomVocabularyMode
    /** Others */
    private var PACKAGE_NAME = "com.garmedor.chinese5000wordswithpictures"

    private var mHandler: Handler? = null
    /**
     * Milliseconds between auto-advance steps, so 3000 gives one new page every three seconds.
     */
    private val mInterval = 3000

    /**
     * Steps run in order: layout, keep-screen-on, action bar hidden, topic title, Handler created
     * before any posting can happen, badge, button wiring, and page 0 shown. Ad loading comes last
     * and only when removal was not purchased.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slide_show)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            // With no action bar, the !! throws NullPointerException, which the empty catch
            // swallows.
            supportActionBar!!.hide()
        } catch (e: NullPointerException) {
        }

        // Only an empty translation falls back to the "zh-CN" title; a missing key yields null,
        // goes to the else branch and sets a null text.
        if (topicElement?.topicTranslate?.get(codeLanguage) == "") {
            findViewById<TextView>(R.id.idTextTopic).text = topicElement?.topicTranslate?.get("zh-CN")
        } else {
            findViewById<TextView>(R.id.idTextTopic).text = topicElement?.topicTranslate?.get("$codeLanguage")
        }
        mHandler = Handler()

        setupBadge()
        initActionMethods(); setupData {};

        if (!didAdsRemovalPurchased) {
            initInterstitialAds(); initBannerAds();
        }
    }
    // Handler To Auto Next Page
    private var mStatusChecker: Runnable = object : Runnable {
        override fun run() {
            try {
                nextPage()
            } finally {
                mHandler!!.postDelayed(this, mInterval.toLong())
            }
        }
    }
    /**
     * Removes pending posts so the runnable cannot fire after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRepeatingTask()
    }
    override fun onStart() {
        super.onStart()
        if (AdsPreferences.isAdsRemove()) {
            findViewById<RelativeLayout>(R.id.store_MainRelativeLayout).visibility = View.GONE
        }
        Log.d("16842961", "In the onStart() event")
        // Auto-advance that was running when the activity stopped continues after one interval.
        if (findViewById<ImageButton>(R.id.stopButton).visibility == View.VISIBLE) {
            // removeCallbacks drops every pending post of this runnable before one new post is
            // made, so the loop is never scheduled twice.
            mHandler!!.removeCallbacks(mStatusChecker)
            mHandler!!.postDelayed(mStatusChecker, mInterval.toLong())
        }
    }
    /**
     * Stops the loop but leaves stopButton visible, and onStart reads that visibility to restart
     * it.
     */
    override fun onStop() {
        super.onStop()
        stopRepeatingTask()
    }
    /**
     * Builds and shows the overflow menu with language, rating and about entries. The three titles
     * are replaced with Translator strings after show(), and any lookup that returns null keeps
     * the inflated title.
     */
    private fun popupMenu(view: View) {
        val popup = PopupMenu(this, view)

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.idLanguage -> {
                    val push0 = Intent(this, LanguagesActivity::class.java)
                    startActivity(push0)
                }
                R.id.idRate ->{
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures")))
                }
                R.id.idAbout -> {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-about.example/")))
                }
            }
            // Returns true for every item, including ids not matched above, marking the click
            // handled.
            true
        }

        popup.inflate(R.menu.poupup_menu)

        // Force the menu icons to show, then display the popup menu.
        try {
            // Reaches PopupMenu's private mPopup field and calls setForceShowIcon(true) on it
            // through reflection. A missing field or method lands in the catch, and the finally
            // still shows the menu without icons.
            val field = PopupMenu::class.java.getDeclaredField("mPopup")
            field.isAccessible = true
            val menuPopupHelper = field[popup]
            val setForceIcons =
                menuPopupHelper.javaClass.getDeclaredMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
            setForceIcons.invoke(menuPopupHelper, true)
        } catch (e: Exception) {
            Toast.makeText(this, "Error showing menu icons. $e", Toast.LENGTH_SHORT).show()
        } finally {
            popup.show()
        }

        Translator.getTranslator(FileNameTranslator.ChangeLanguage.fileName)
            ?.let {
                popup.menu.findItem(R.id.idLanguage).title = it
            }

        Translator.getTranslator(FileNameTranslator.RateThisApp.fileName)
            ?.let {
                popup.menu.findItem(R.id.idRate).title = it
            }


        Translator.getTranslator(FileNameTranslator.AboutApp.fileName)
            ?.let {
                popup.menu.findItem(R.id.idAbout).title = it
            }
    }

    /**
     * Reads the entry at currentPage from the list chosen by random mode, then sets the image, the
     * saved/unsaved buttons, the labels and the page label, and plays audio. The optional
     * completion runs last, and every caller here passes an empty lambda. With currentPage 0 and
     * 120 entries the label reads "1 / 120".
     */
    private fun setupData(completion: (() -> Unit)? = null) {

        _selectedData =
            if (isRandomVocabularyMode) { FetchDatabase.sharedInstance.dataSourceRandom?.get(currentPage) } else { FetchDatabase.sharedInstance.dataSource?.get(currentPage) }
        /** Set images view */
        _selectedData?.image?.let {
            SetImagesView.sharedInstance.setImagesView(it, findViewById(R.id.imageViewData)) }
        /** Check data for saved */
        _selectedData?.code?.let { checkSavedDataDatabase(it) }
        /** Update view have data */
        findViewById<TextView>(R.id.lblVocabulary).text =_selectedData?.vocabularyTranslate?.get("zh-CN")?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() } ?: ""
        val codeLanguage = AppPreferences.codeLanguage
        findViewById<TextView>(R.id.lblVocabularyTranslate).text = _selectedData?.vocabularyTranslate?.get("$codeLanguage")?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        findViewById<TextView>(R.id.lblamericanAccentPronunciation).text = _selectedData?.americanAccentPronunciation
        findViewById<TextView>(R.id.lblPage).text = "${currentPage + 1} / $dataCount"
        /** Play Audio */
        if (AppPreferences.isBritishAccentAudio) { _selectedData?.britishAccentAudio?.let { player.playAudio(it) } }
        else { _selectedData?.americanAccentAudio?.let { player.playAudio(it) } }
        /** Finished */
        if (completion != null) completion()
    }
    /** Next and Back Page */
    private fun nextPage() {
/** Update Progress */
        setProgressTopic(currentPage + 1)
/** Set CurrentPage */
        currentPage += 1
        if (currentPage == dataCount)  { currentPage = 0 }
/** Update Data View */
        setupData {}
/** Set Preload Page */
        var preloadPage = currentPage + 1
        // Preloads the entry after the new page, wrapping too: with 20 entries and currentPage 19,
        // preloadPage becomes 0.
        dataCount?.let { if (preloadPage == it) { preloadPage = 0 } }
        DownloadManager.sharedInstance.downloadUpComingData(preloadPage)
/** Show Ad */
        if (!didAdsRemovalPurchased) {
            indexPage += 1
            // With valueAdsLimitsPerPage 5, indexPage values 5 and 10 give a remainder of 0 and
            // start a load; the load shows the ad as soon as it arrives.
            if (indexPage % valueAdsLimitsPerPage == 0) { initInterstitialAds() }
        }
    }

    /**
     * Moving back does not touch progress or the ad counter. From index 0 with 20 entries it wraps
     * to 19 and preloads 18. From index 1 it moves to 0, and preloadPage -1 wraps to 19.
     */
    private fun backPage() {
/** Set CurrentPage */
        currentPage -= 1
        if (currentPage == -1) { currentPage = (dataCount?.minus(1))!! }
/** Update Data View */
        setupData {}
/** Set Preload Page */
        var preloadPage = currentPage -  1
        if (preloadPage == -1) { preloadPage = (dataCount?.minus(1))!! }
        DownloadManager.sharedInstance.downloadUpComingData(preloadPage)
    }
    /**Make progress */
    private fun getProgress(): Int {
        // Progress is stored per topic code in the "TOPIC_PROGRESS" preferences, defaulting to 0
        // when none is saved.
        return   getSharedPreferences("TOPIC_PROGRESS", MODE_PRIVATE).getInt(topicElement?.code, 0)
    }

    /**
     * The percentage is truncated to Int, so 1 of 3 pages gives 33. It is written only when larger
     * than the stored value, so paging back or wrapping never lowers it.
     */
    private fun setProgressTopic(page: Int) {
        val dataCount = dataCount!!
        val progress = ((page.toDouble() / dataCount.toDouble()) * 100).toInt()
        if (progress > getProgress()) {
            val editor = getSharedPreferences("TOPIC_PROGRESS", MODE_PRIVATE).edit()
            editor.putInt(topicElement?.code, progress)
            editor.apply()
        }
    }
    /** Happy Reading */
    private fun startRepeatingTask() {
        // Calls run directly rather than posting, so the first page advance happens immediately on
        // the play tap and the next one follows one interval later.
        mStatusChecker.run()
    }
    private fun stopRepeatingTask() {
        mHandler!!.removeCallbacks(mStatusChecker)
    }
    /** Init action method */
    private fun initActionMethods() {
/** Tap back on backButton */
        findViewById<ImageButton>(R.id.btnFinnish).setOnClickListener {
            finish()
            overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_right_to_left)
        }
/** Tap on saved words ImageButton */
        findViewById<ImageButton>(R.id.btnSaved).setOnClickListener {
            if (!isSavedVocabularyMode) {
/** Get saved data */
                if (FetchDatabase.sharedInstance.savedDataSource?.isEmpty() == true) {
                    Toast.makeText(this, "You have not saved any words\n", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val result = FetchDatabase.sharedInstance.searchSavedDataDatabase()
                FetchDatabase.sharedInstance.dataSource = emptyList()
                FetchDatabase.sharedInstance.dataSource = result
                FetchDatabase.sharedInstance.dataSourceRandom = emptyList()
                FetchDatabase.sharedInstance.dataSourceRandom = result.shuffled()
                isSavedVocabularyMode = true
            } else {
/** Get un-saved data */
                FetchDatabase.sharedInstance.dataSource = FetchDatabase.sharedInstance.tempDataSource
                FetchDatabase.sharedInstance.dataSourceRandom = FetchDatabase.sharedInstance.tempDataSourceRandom
                isSavedVocabularyMode = false
            }
/** Update saved mode to user preference */
            AppPreferences.isSavedVocabularyMode = isSavedVocabularyMode
/** Reload data view */
            dataCount = FetchDatabase.sharedInstance.dataSource?.size
            currentPage = 0
            setupData {}
        }
/** Popup menu */
        findViewById<ImageButton>(R.id.btnMenu).setOnClickListener {
            val popUpButton = findViewById<ImageButton>(R.id.btnMenu)
            popupMenu(popUpButton)
        }
/** Tap on nextPage ImageButton */
        findViewById<ImageButton>(R.id.btnNextPage).setOnClickListener { nextPage() }
/** Tap on backPage ImageButton */
        findViewById<ImageButton>(R.id.btnBackPage).setOnClickListener { backPage() }
/** Tap on AmericanAccentPronunciation ImageButton */
        findViewById<ImageButton>(R.id.btnAmericanAccentPronunciation).setOnClickListener {
            _selectedData?.americanAccentAudio?.let {
                player.playAudio(
                    it
                )
            }
        }
/** Settings Happy Reading */
        findViewById<ImageButton>(R.id.playButton).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.stopButton).visibility = View.INVISIBLE
        findViewById<ImageButton>(R.id.stopButton).setOnClickListener {
            findViewById<ImageButton>(R.id.stopButton).visibility = View.INVISIBLE
            findViewById<ImageButton>(R.id.playButton).visibility = View.VISIBLE
            stopRepeatingTask()
        }
        findViewById<ImageButton>(R.id.playButton).setOnClickListener {
            findViewById<ImageButton>(R.id.stopButton).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.playButton).visibility = View.INVISIBLE
            startRepeatingTask()
        }
/** Save word */
        findViewById<ImageButton>(R.id.savedButton).setOnClickListener { didTapbtnSaved(_selectedData?.code ?: return@setOnClickListener) }
        findViewById<ImageButton>(R.id.unSavedButton).setOnClickListener { didTapbtnSaved(_selectedData?.code ?: return@setOnClickListener) }

        findViewById<ImageView>(R.id.imageViewData).setOnClickListener {
            // The dictionary screen opens only when this file exists under the app's databases
            // directory; otherwise the tap does nothing.
            val dict = File(Environment.getDataDirectory().toString() + "/data/" + PACKAGE_NAME + "/databases/" + "words_dictionary/", "dictionary.json")
            if (dict.exists()) {
                val push0 = Intent(this, DictionariesActivity::class.java)
                val vocabulary = _selectedData?.vocabularyTranslate?.get("zh-CN")
                push0.putExtra("vocabulary", vocabulary)
                startActivity(push0)
            }
        }

        // Passes the current entry's fields as extras; any field that is null is put as a null
        // extra.
        findViewById<ImageButton>(R.id.idMicrophone).setOnClickListener {
            val push0 = Intent(this, VoiceRecognitionActivity::class.java)
            val vocabulary = _selectedData?.vocabularyTranslate?.get("zh-CN")
            val vocabularyTranslate = _selectedData?.vocabularyTranslate?.get("$codeLanguage")
            val vocabularyPronunce = _selectedData?.americanAccentPronunciation
            val imageName = _selectedData?.image
            val json = _selectedData?.json
            push0.putExtra("vocabulary", vocabulary)
            push0.putExtra("vocabularyTranslate", vocabularyTranslate)
            push0.putExtra("imageName", imageName)
            push0.putExtra("vocabularyPronounce", vocabularyPronunce)
            push0.putExtra("json", json)
            startActivity(push0)
        }

        findViewById<ImageButton>(R.id.detailsImageButton).setOnClickListener {
            val push0 = Intent(this, DescriptionsActivity::class.java)
            val vocabulary = _selectedData?.vocabularyTranslate?.get("zh-CN")
            val vocabularyTranslate = _selectedData?.vocabularyTranslate?.get("$codeLanguage")
            val imageName = _selectedData?.image
            val json = _selectedData?.json
            push0.putExtra("vocabulary", vocabulary)
            push0.putExtra("vocabularyTranslate", vocabularyTranslate)
            push0.putExtra("imageName", imageName)
            push0.putExtra("json", json)
            startActivity(push0)
        }

        // Loads the rotate animation and starts it once on the billing button.
        val rotationBillingButton: android.view.animation.Animation =
            AnimationUtils.loadAnimation(this, R.drawable.rotate)
        findViewById<ImageButton>(R.id.billingMainImageButton).startAnimation(rotationBillingButton)
        findViewById<ImageButton>(R.id.billingMainImageButton).setOnClickListener{
            val bottomSheetFragment: DialogFragment = BillingFragment()
            bottomSheetFragment.show(supportFragmentManager, "Dialog")
        }

    }
    /** Shows the saved or unsaved button for the given word code */
    private fun checkSavedDataDatabase(code: String) {
        findViewById<ImageButton>(R.id.savedButton).visibility = View.INVISIBLE
        findViewById<ImageButton>(R.id.unSavedButton).visibility = View.INVISIBLE
        if (FetchDatabase.sharedInstance.savedData.contains(code)) {
            findViewById<ImageButton>(R.id.savedButton).visibility = View.VISIBLE
        } else {
            findViewById<ImageButton>(R.id.unSavedButton).visibility = View.VISIBLE
        }
    }

    /**
     * Toggles the code in savedData and flips the buttons to match, then persists, reloads and
     * updates the badge. In saved mode the active list is not rebuilt here, so an unsaved word
     * stays in the slideshow until the mode is toggled.
     */
    private fun didTapbtnSaved(code: String) {
        if (FetchDatabase.sharedInstance.savedData.contains(code)) {
            FetchDatabase.sharedInstance.savedData.remove(code)
            findViewById<ImageButton>(R.id.savedButton).visibility = View.INVISIBLE
            findViewById<ImageButton>(R.id.unSavedButton).visibility = View.VISIBLE
        } else {
            FetchDatabase.sharedInstance.savedData.add(code)
            findViewById<ImageButton>(R.id.savedButton).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.unSavedButton).visibility = View.INVISIBLE
        }
        /** Update to user preference */
        FetchDatabase.sharedInstance.savedDataDatabase()
        /** refresh data */
        FetchDatabase.sharedInstance.loadSavedDataDatabase()
        /** Update the number of words saved */
        setupBadge();
    }

    /**
     * Shows the number of codes currently in savedData.
     */
    private fun setupBadge() {
/** Update the number of words saved */
        val savedDataTable = FetchDatabase.sharedInstance.savedData
        val notificationsCount = savedDataTable.size
        findViewById<TextView>(R.id.badge_notification).text = notificationsCount.toString()
    }
    /** Init interstitial ads*/
    private fun initInterstitialAds() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("mInterstitialAd", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    showInterstitialAd()
                }
            })

        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("mInterstitialAd", "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("mInterstitialAd", "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("mInterstitialAd", "Ad showed fullscreen content.")
                // Clearing the reference once the ad is on screen keeps showInterstitialAd from
                // showing the same ad again.
                mInterstitialAd = null
            }
        }
    }
    /** Ads */
    private fun showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }
    /**
     * Initializes the ads SDK, creates a smart-size banner in code and appends it to
     * contentLinerLayout, then starts loading. The listener attached afterwards has empty
     * handlers.
     */
    private fun initBannerAds() {
        MobileAds.initialize(this) {}
        val mAdView = AdView(this)
        mAdView.setAdSize(AdSize.SMART_BANNER)
        mAdView.adUnitId = AdsSetting.sharedInstance.adUnitIdBanner()
        findViewById<LinearLayout>(R.id.contentLinerLayout).addView(mAdView)
        /** Create an ad request. */
        val adRequest = AdRequest.Builder().build()
        /** Start loading the ad in the background. */
        mAdView.loadAd(adRequest)

        mAdView.adListener = object: AdListener() {
            override fun onAdLoaded() {
            }
            /** Code to be executed when the mBannerAds ad is displayed */
            override fun onAdOpened() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
            }

            override fun onAdClicked() {
                /** Code to be executed when the user clicks on an ad. */
            }

            override fun onAdClosed() {
                /** Code to be executed when the user is about to return to the app after tapping on an ad. */
            }
        }
    }
}
