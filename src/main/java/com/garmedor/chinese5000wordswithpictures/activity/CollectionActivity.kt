/*
 * Shows the word list of the current topic in a vertical RecyclerView, along with a topic title, a
 * saved-words badge, a popup menu and a billing button. Word data lives in
 * FetchDatabase.sharedInstance, and setUpAdapter picks either the ordered list or the shuffled
 * list from it. The saved-words toggle swaps those lists in place and then rebuilds the adapter.
 * Item callbacks update the saved set and the badge, or open the dictionary and voice screens with
 * word data as extras. While ads are not removed, a Handler re-runs mStatusChecker on a timer that
 * loads an interstitial ad and shows it once loaded; onStart reschedules the timer, and onStop and
 * onDestroy cancel it.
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
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.garmedor.chinese5000wordswithpictures.LanguagesActivity
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.adapter.CollectionAdapter
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.adsadmodsettings.BillingFragment
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.managerdictionary.DictionariesActivity
import com.garmedor.chinese5000wordswithpictures.translator.Translator

import java.io.File

import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences

class CollectionActivity : AppCompatActivity() {
        
        private var recyclerView: RecyclerView? = null
        
        private var adapterCollection: CollectionAdapter? = null
        
        /**
         * Read once at construction. onStart and mStatusChecker re-read
         * AdsPreferences.isAdsRemove() instead, so a purchase made later stops the ad loop even
         * though this field keeps its old value.
         */
        private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()
        
        /**
         * Interval between ad attempts, in seconds. It is converted to Long and multiplied by 1000
         * where it is posted, so 30 becomes a delay of 30000 ms.
         */
        private var valueAdTimerShowAd = FirebaseConfigPreferences.adTimerShowAd
        
        /**
         * topicElement, codeLanguage and the two mode flags are all read once when the activity is
         * constructed. Later preference changes are not seen by this instance, except where the
         * code writes them back itself.
         */
        private val topicElement = FetchDatabase.sharedInstance.topicElement
        
        private val codeLanguage = AppPreferences.codeLanguage
        
        /**
         * This is a var because the saved-words button toggles it and writes the new value back to
         * AppPreferences.
         */
        private var isSavedVocabularyMode = AppPreferences.isSavedVocabularyMode
        
        private val isRandomVocabularyMode = AppPreferences.isRandomVocabularyMode
        
        /**
         * Used only to build the path of the dictionary file that onButtonWebsiteSearch checks.
         */
        private var PACKAGE_NAME = "com.garmedor.chinese5000wordswithpictures"
        
        /**
         * Created during field initialisation with this activity as its context, then attached to
         * the RecyclerView in onCreate.
         */
        var llm = LinearLayoutManager(this)
        
        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.activity_collection)
                
                window.apply {
                        addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                
                // Hiding the action bar is best effort: when there is none, the
                // NullPointerException from !! is caught and ignored.
                try {
                        supportActionBar!!.hide()
                } catch (e: NullPointerException) {
                }
                
                window.apply {
                        addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                
                
                
                // An empty translation for the current language falls back to the English one. For
                // example, if codeLanguage "fr" maps to "", the English topic name is shown. A
                // missing key gives null rather than "", so that case takes the else branch and
                // sets a null text.
                if (topicElement?.topicTranslate?.get(codeLanguage) == "") {
                        findViewById<TextView>(R.id.idTextTopic).text = topicElement!!.topicTranslate!!["en"]
                } else findViewById<TextView>(R.id.idTextTopic).text = topicElement?.topicTranslate?.get(codeLanguage)
                
                
                recyclerView = findViewById(R.id.recycleView)
                recyclerView?.apply {
                        llm.orientation = LinearLayoutManager.VERTICAL
                        layoutManager = llm
                }
                
                // Order matters here: the adapter must exist before its listener is set, and the
                // badge and buttons need the content view inflated above.
                setUpAdapter()
                setupBadge()
                initActionMethods()
                
                // The Handler is created only here. When ads were already removed at construction,
                // mHandler stays null, so onStart, onStop and onDestroy skip the ad timer.
                if (!didAdsRemovalPurchased) {
                        mHandler = Handler()
                        startRepeatingTask()
                }
                
        }
        
        override fun onStart() {
                super.onStart()
                // Removing the callback before re-posting keeps a single pending mStatusChecker.
                // After onCreate runs the checker once, onStart replaces its scheduled repeat with
                // a fresh full delay. After a return from onStop, the loop restarts after one
                // delay rather than immediately.
                if (AdsPreferences.isAdsRemove()) {
                        findViewById<RelativeLayout>(R.id.store_MainRelativeLayout).visibility = View.GONE
                } else if (mHandler != null) {
                        mHandler!!.removeCallbacks(mStatusChecker)
                        mHandler!!.postDelayed(mStatusChecker, valueAdTimerShowAd.toLong() * 1000)
                }
                Log.d("16842961", "In the onStart() event");
        }
        
        override fun onResume() {
                super.onResume()
                Log.d("16842961", "In the onResume() event")
        }
        
        override fun onPause() {
                super.onPause()
                Log.d("16842961", "In the onPause() event")
        }
        
        override fun onStop() {
                super.onStop()
                // Cancels the pending ad run, so no new ad load is started while the activity is
                // stopped.
                stopRepeatingTask()
                Log.d("16842961", "In the onStop() event")
        }
        
        
        override fun onDestroy() {
                super.onDestroy()
                stopRepeatingTask()
        }
        
        /**
         * Builds the overflow menu and shows it anchored to the given view. Each item opens either
         * the language screen or an external page through an ACTION_VIEW intent, and the listener
         * returns true for any item.
         */
        private fun popupMenu(view: View) {
                val popupMenu = PopupMenu(this, view)
                popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                                R.id.idLanguage -> {
                                        startActivity(Intent(this@CollectionActivity, LanguagesActivity::class.java))
                                }
                                R.id.idAbout -> {
                                        val aboutLink = "https://wordswithpictures.example/"
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(aboutLink)))
                                }
                                R.id.idRate -> {
                                        val rateLink = "https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures"
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rateLink)))
                                }
                        }
                        true
                }
                popupMenu.inflate(R.menu.poupup_menu)
                
                try {
                        // The private mPopup helper is reached by reflection so that its
                        // setForceShowIcon(true) can be invoked. If any step throws, a toast
                        // reports the exception, and the finally block still shows the menu
                        // without forced icons.
                        val fieldMPopup = PopupMenu::class.java.getDeclaredField("mPopup")
                        fieldMPopup.isAccessible = true
                        val mPopup = fieldMPopup[popupMenu]
                        mPopup.javaClass
                                .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                                .invoke(mPopup, true)
                } catch (e: Exception) {
                        Toast.makeText(this, "Error showing menu icons. " + e, Toast.LENGTH_SHORT).show()
                } finally {
                        popupMenu.show()
                }
                
                // Titles are looked up through Translator after the menu is shown. When a lookup
                // returns null, the title inflated from the menu resource is kept.
                val changeLanguageTitle = Translator.getTranslator(FileNameTranslator.ChangeLanguage.fileName)
                if (changeLanguageTitle != null) {
                        popupMenu.menu.findItem(R.id.idLanguage).title = changeLanguageTitle
                }
                val rateTitle = Translator.getTranslator(FileNameTranslator.RateThisApp.fileName)
                if (rateTitle != null) {
                        popupMenu.menu.findItem(R.id.idRate).title = rateTitle
                }
                val aboutTitle = Translator.getTranslator(FileNameTranslator.AboutApp.fileName)
                if (aboutTitle != null) {
                        popupMenu.menu.findItem(R.id.idAbout).title = aboutTitle
                }
                
        }
        
        /**
         * Creates a new adapter on each call, over dataSourceRandom in random mode or dataSource
         * otherwise, and re-registers the click listener. This is also how the list is refreshed
         * after the data lists are swapped.
         */
        private fun setUpAdapter() {
                adapterCollection = if (isRandomVocabularyMode) {
                        CollectionAdapter(FetchDatabase.sharedInstance.dataSourceRandom)
                } else {
                        CollectionAdapter(FetchDatabase.sharedInstance.dataSource)
                }
                
                recyclerView?.adapter = adapterCollection
                
                adapterCollection!!.setOnItemClickListener(object : CollectionAdapter.ClickListener {
                        override fun onItemClick(v: View, position: Int) {
                                Toast.makeText(applicationContext, "Test", Toast.LENGTH_LONG).show()
                        }
                        
                        // Toggles the tapped word's code in the saved set, then refreshes the
                        // badge so its count matches.
                        override fun onButtonSavedClick(v: View, position: Int) {
                                didTapbtnSaved(v as ImageView, adapterCollection!!.getItem(position)!!.code)
                                setupBadge()
                        }
                        
                        override fun onButtonWebsiteSearch(v: View, position: Int) {
                                // The dictionary screen opens only if this JSON file exists under
                                // the app's databases folder; otherwise the tap does nothing. The
                                // English word is passed as the "vocabulary" extra and may be
                                // null.
                                val file = File(Environment.getDataDirectory().toString() + "/data/$PACKAGE_NAME/databases/words_dictionary/", "dictionary.json")
                                if (file.exists()) {
                                        val intent = Intent(this@CollectionActivity, DictionariesActivity::class.java)
                                        val vocabulary = adapterCollection!!.getItem(position)?.vocabularyTranslate?.get("en")
                                        intent.putExtra("vocabulary", vocabulary)
                                        startActivity(intent)
                                }
                        }
                        
                        override fun onButtonRecorder(v: View, position: Int) {
                                // Passes five values under fixed extra keys: the English text, the
                                // translation in the current language, the pronunciation, the
                                // image name and the json. Each value comes from getItem(position)
                                // and may be null.
                                val intent = Intent(this@CollectionActivity, VoiceRecognitionActivity::class.java)
                                
                                val vocabulary = adapterCollection!!.getItem(position)?.vocabularyTranslate?.get("en")
                                val vocabularyTranslate = adapterCollection!!.getItem(position)?.vocabularyTranslate?.get(codeLanguage)
                                val vocabularyPronounce = adapterCollection!!.getItem(position)?.americanAccentPronunciation
                                val imageName = adapterCollection!!.getItem(position)?.image
                                val json = adapterCollection!!.getItem(position)?.json
                                
                                intent.putExtra("vocabulary", vocabulary)
                                intent.putExtra("vocabularyTranslate", vocabularyTranslate)
                                intent.putExtra("imageName", imageName)
                                intent.putExtra("vocabularyPronounce", vocabularyPronounce)
                                intent.putExtra("json", json)
                                startActivity(intent)
                        }
                        
                })
        }
        
        private fun initActionMethods() {
                findViewById<ImageButton>(R.id.btnFinnish).setOnClickListener {
                        finish()
                        // Apply the right-to-left transition on exit.
                        overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_right_to_left)
                }
                
                findViewById<ImageButton>(R.id.btnMenu).setOnClickListener {
                        popupMenu(findViewById<ImageButton>(R.id.btnMenu))
                }
                
                findViewById<ImageButton>(R.id.btnSaved).setOnClickListener {
                        // Entering saved mode: if the saved list is known and empty, a toast is
                        // shown and nothing changes. A null savedDataSource does not block the
                        // switch.
                        if (!isSavedVocabularyMode) {
                                val savedDataSource = FetchDatabase.sharedInstance.savedDataSource
                                if (savedDataSource != null) {
                                        if (savedDataSource.isEmpty()) {
                                                Toast.makeText(this, "You have not saved any words\n", Toast.LENGTH_SHORT).show()
                                                return@setOnClickListener
                                        }
                                }
                                
                                // The result of searchSavedDataDatabase replaces dataSource, and a
                                // shuffled copy of it replaces dataSourceRandom. Either adapter
                                // mode therefore shows only saved words.
                                val savedDataSourceCopy = FetchDatabase.sharedInstance.searchSavedDataDatabase()
                                
                                FetchDatabase.sharedInstance.dataSource = emptyList()
                                FetchDatabase.sharedInstance.dataSource = savedDataSourceCopy
                                
                                FetchDatabase.sharedInstance.dataSourceRandom = emptyList()
                                FetchDatabase.sharedInstance.dataSourceRandom = savedDataSourceCopy.shuffled()
                                
                                isSavedVocabularyMode = true
                        } else {
                                // Leaving saved mode restores both lists from tempDataSource and
                                // tempDataSourceRandom. Nothing here fills those two lists, so
                                // they must already hold the topic's lists when this runs.
                                FetchDatabase.sharedInstance.dataSource = FetchDatabase.sharedInstance.tempDataSource
                                FetchDatabase.sharedInstance.dataSourceRandom = FetchDatabase.sharedInstance.tempDataSourceRandom
                                
                                isSavedVocabularyMode = false
                        }
                        // The saved-mode flag is stored in preferences; the cached
                        // isRandomVocabularyMode field is unchanged, so setUpAdapter still picks
                        // the list chosen at construction.
                        AppPreferences.isSavedVocabularyMode = isSavedVocabularyMode
                        setUpAdapter()
                }
                
                // The rotate animation starts once during setup. Clicking the button shows
                // BillingFragment as a dialog tagged "Dialog".
                findViewById<ImageButton>(R.id.billingMainImageButton).startAnimation(AnimationUtils.loadAnimation(this, R.drawable.rotate))
                findViewById<ImageButton>(R.id.billingMainImageButton).setOnClickListener {
                        val dialog: DialogFragment = BillingFragment()
                        val fm = supportFragmentManager
                        dialog.show(fm, "Dialog")
                }
                
        }
        
        /**
         * Toggles the word code in savedData. A code already present is removed and its star set
         * to the unsaved icon; otherwise the code is added and starred.
         */
        private fun didTapbtnSaved(imageView: ImageView, code: String) {
                if (FetchDatabase.sharedInstance.savedData.contains(code)) {
                        FetchDatabase.sharedInstance.savedData.remove(code)
                        imageView.setBackgroundResource(R.drawable.icon_star_unsave)
                } else {
                        FetchDatabase.sharedInstance.savedData.add(code)
                        imageView.setBackgroundResource(R.drawable.icon_star_save)
                }
                
                // After the set changes, savedDataDatabase() runs and then
                // loadSavedDataDatabase(), in that order.
                FetchDatabase.sharedInstance.savedDataDatabase()
                FetchDatabase.sharedInstance.loadSavedDataDatabase()
        }
        
        /**
         * The badge shows the current size of savedData, so this must run after every change to
         * that set, as onButtonSavedClick does.
         */
        private fun setupBadge() {
                val pastCount = FetchDatabase.sharedInstance.savedData.size
                findViewById<TextView>(R.id.badge_notification).text = FetchDatabase.sharedInstance.savedData.size.toString()
        }
        
        private var mHandler: Handler? = null
        private var mInterstitialAd: InterstitialAd? = null
        
        /**
         * Once ads are removed, a run returns before rescheduling, which ends the loop for good.
         * Otherwise it starts an ad load, and the finally block posts the checker again after
         * valueAdTimerShowAd seconds.
         */
        private val mStatusChecker: Runnable = object : Runnable {
                override fun run() {
                        if (AdsPreferences.isAdsRemove()) return
                        try {
                                initInterstitialAds()
                        } finally {
                                // Reschedule even if loading the ad throws an exception
                                mHandler!!.postDelayed(this, valueAdTimerShowAd.toLong() * 1000)
                        }
                }
        }
        
        /**
         * Runs the checker at once on the calling thread instead of posting it, so the first ad
         * load starts during onCreate.
         */
        private fun startRepeatingTask() {
                mStatusChecker.run()
        }
        
        private fun stopRepeatingTask() {
                if (mHandler != null) {
                        mHandler!!.removeCallbacks(mStatusChecker)
                }
        }
        
        /**
         * InterstitialAd.load returns before the ad arrives. onAdLoaded stores the ad and shows it
         * straight away, while onAdFailedToLoad clears the reference so showInterstitialAd finds
         * nothing to show.
         */
        private fun initInterstitialAds() {
                var adRequest = AdRequest.Builder().build()
                
                var adUnitID_Interstitial_Text_Images = AdsSetting.sharedInstance.adUnitIdInterstitialTextImages()
                
                InterstitialAd.load(this, adUnitID_Interstitial_Text_Images, adRequest, object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                // The mInterstitialAd reference will be null until
                                // an ad is loaded.
                                Log.d("mInterstitialAd", "Ad was loaded.")
                                mInterstitialAd = interstitialAd
                                showInterstitialAd()
                        }
                        
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                                mInterstitialAd = null
                        }
                })
                
                // The callback is attached to whatever ad mInterstitialAd holds when this line
                // runs. Apart from logging, its only effect is clearing the reference once that ad
                // has been shown.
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
        }
        
        /**
         * Shows the held ad over this activity if one is present; otherwise it only logs. Because
         * it is called from onAdLoaded, each successful load leads straight to a show attempt.
         */
        private fun showInterstitialAd() {
                if (mInterstitialAd != null) {
                        mInterstitialAd?.show(this)
                } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
        }
        
}
