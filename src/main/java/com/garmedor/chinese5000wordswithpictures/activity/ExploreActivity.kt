/*
 * Shows one topic's vocabulary in a two-column grid and lets the user star words, switch between
 * all words and only the saved ones, open a word's detail or pronunciation screen, use a menu, and
 * open a billing dialog. The word lists and the saved set live in the shared
 * FetchDatabase.sharedInstance, so the Saved button replaces those lists first and then calls
 * setUpAdapter to build a new adapter over them. When ads are not removed, a Handler runs
 * mStatusChecker, which loads and shows an interstitial ad and then reposts itself every
 * valueAdTimerShowAd seconds. onStop removes the pending post and onStart posts it again after a
 * full interval.
 */
package com.garmedor.chinese5000wordswithpictures.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.garmedor.chinese5000wordswithpictures.LanguagesActivity
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.adapter.ExploerAdapter
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.adsadmodsettings.BillingFragment
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.database.TopicElement
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.translator.Translator

import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences

class ExploreActivity : AppCompatActivity() {

    /**
     * Replaced by a new instance on each setUpAdapter call; the click handlers read items through
     * whichever adapter is current.
     */
    private var adapterExploreAdapter: ExploerAdapter? = null
    private var recyclerView: RecyclerView? = null

    //MARK:- Controlling Interstitial Ads
    private var mInterstitialAd: InterstitialAd? = null
    private var mHandler: Handler? = null
    /**
     * Read once when the activity is built and only decides whether onCreate creates the Handler;
     * onStart and the timer query AdsPreferences again, so a removal recorded while the screen is
     * open is still seen.
     */
    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()
    /**
     * Seconds between ad loads, converted to milliseconds for postDelayed; for example a value of
     * 60 gives a delay of 60000 ms.
     */
    private var valueAdTimerShowAd = FirebaseConfigPreferences.adTimerShowAd

    /**
     * Captured at construction; its topicTranslate map supplies the title shown in onCreate.
     */
    private var topicElement: TopicElement? = FetchDatabase.sharedInstance.topicElement
    private val codeLanguage = AppPreferences.codeLanguage
    
    /**
     * Mutable because the Saved button toggles it; each toggle is written back to AppPreferences.
     */
    private var isSavedVocabularyMode = AppPreferences.isSavedVocabularyMode
    /**
     * Read once; setUpAdapter uses it to pick the shuffled list or the ordered list.
     */
    private val isRandomVocabularyMode = AppPreferences.isRandomVocabularyMode


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_explore)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        
        val supportActionBar = supportActionBar
        // When there is no action bar, the !! throws a NullPointerException that is caught and
        // ignored, so the hide step is simply skipped.
        try {
            supportActionBar!!.hide()
        } catch (e: NullPointerException) {
        }

        // A translation stored as an empty string falls back to the English entry; a missing key
        // yields null rather than "", so it goes to the else branch.
        if (topicElement?.topicTranslate?.get(codeLanguage) == "") {
            findViewById<TextView>(R.id.idTextTopic).text = topicElement?.topicTranslate?.get("en")
        }
        else {
            findViewById<TextView>(R.id.idTextTopic).text = topicElement?.topicTranslate?.get(codeLanguage)
        }

        recyclerView = findViewById(R.id.recycleView)
        recyclerView?.layoutManager = GridLayoutManager(this, 2)

        // The grid needs its layout manager before the adapter is attached, so these calls follow
        // the recycler setup.
        setUpAdapter()
        setupBadge()
        initActionMethods()

        // The Handler exists only when ads are not removed; stopRepeatingTask and onStart check it
        // for null before use.
        if (!didAdsRemovalPurchased) {
            mHandler = Handler()
            startRepeatingTask()
        }
    }

    override fun onStart() {
        super.onStart()
        // On the first start this removes the post that onCreate's immediate run queued and posts
        // it again, so the first repeat comes one full interval after onStart; removing callbacks
        // first keeps only one pending post.
        if (AdsPreferences.isAdsRemove()) {
            findViewById<RelativeLayout>(R.id.store_MainRelativeLayout).visibility = View.GONE
        } else if (mHandler != null) {
            mHandler!!.removeCallbacks(mStatusChecker)
            mHandler!!.postDelayed(mStatusChecker, valueAdTimerShowAd * 1000.toLong())
        }
        Log.d("16842961", "In the onStart() event");
    }
    override fun onResume() {
        super.onResume()
        Log.d("16842961", "In the onResume() event");
    }
    override fun onPause() {
        super.onPause()
        Log.d("16842961", "In the onPause() event");
    }
    override fun onStop() {
        super.onStop()
        // Stopping here means no ad loads while the screen is hidden; onStart resumes the timer.
        stopRepeatingTask()
        Log.d("16842961", "In the onStop() event");
    }
    override fun onDestroy() {
        super.onDestroy()
        stopRepeatingTask()
    }

    private fun popupMenu(view: View) {
        val popupMenu = PopupMenu(this, view)

        // Returns true for every item, including ids that match no branch, so each click counts as
        // handled.
        popupMenu.setOnMenuItemClickListener { data ->
            when (data.itemId) {
                R.id.idLanguage -> {
                    val intent = Intent(this, LanguagesActivity::class.java)
                    startActivity(intent)
                } R.id.idRate -> {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } R.id.idAbout -> {
                val uri = Uri.parse("https://words-app.example/")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            }
            true
        }

        popupMenu.inflate(R.menu.poupup_menu)

        // Use reflection to get access to the mPopup field
        try {
            // Reads PopupMenu's private mPopup by reflection to force icons to show; any failure
            // only shows a toast, and the finally block shows the menu either way.
            val popupField = PopupMenu::class.java.getDeclaredField("mPopup")
            popupField.isAccessible = true
            val menuPopup = popupField.get(popupMenu)
            menuPopup.javaClass
                    .getDeclaredMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                    .invoke(menuPopup, true)
        } catch (e: Exception) {
            Toast.makeText(this, "Error showing menu icons. $e", Toast.LENGTH_SHORT).show()
        } finally {
            popupMenu.show()
        }

        // Titles are changed after show(); when getTranslator returns null, the title from the
        // menu resource stays.
        Translator.getTranslator(FileNameTranslator.ChangeLanguage.fileName)?.let {
            popupMenu.menu.findItem(R.id.idLanguage).title = it
        }
        Translator.getTranslator(FileNameTranslator.RateThisApp.fileName)?.let {
            popupMenu.menu.findItem(R.id.idRate).title = it
        }
        Translator.getTranslator(FileNameTranslator.AboutApp.fileName)?.let {
            popupMenu.menu.findItem(R.id.idAbout).title = it
        }
    }

    private fun setUpAdapter() {
        // Builds a fresh adapter over the list currently stored in FetchDatabase, so calling this
        // again after the lists change refreshes the grid.
        adapterExploreAdapter = if (isRandomVocabularyMode) {
            ExploerAdapter(FetchDatabase.sharedInstance.dataSourceRandom)
        } else {
            ExploerAdapter(FetchDatabase.sharedInstance.dataSource)
        }
        recyclerView?.adapter = adapterExploreAdapter

        adapterExploreAdapter!!.setOnItemClickListener(object : ExploerAdapter.ClickListener {
            override fun onItemClick(v: View, position: Int) {
                Toast.makeText(applicationContext, "Test", Toast.LENGTH_LONG).show()
            }

            override fun onButtonSavedClick(v: View, position: Int) {
                // Toggles the starred state of the word at this position, then refreshes the badge
                // count; getItem(position)!! throws if the adapter returns null.
                didTapSavedButton((v as ImageView), adapterExploreAdapter!!.getItem(position)!!.code)
                setupBadge()
            }

            override fun onButtonDescriptionsClick(v: View, position: Int) {
                val intent = Intent(this@ExploreActivity, DescriptionsActivity::class.java)
                // The English text is always read under the "en" key and the translation under the
                // current language code; each extra is null when the item or key is missing.
                val vocabulary = adapterExploreAdapter!!.getItem(position)?.vocabularyTranslate?.get("en")
                val vocabularyTranslate = adapterExploreAdapter!!.getItem(position)?.vocabularyTranslate?.get(codeLanguage)
                val imageName = adapterExploreAdapter!!.getItem(position)?.image
                val json = adapterExploreAdapter!!.getItem(position)?.json
                intent.putExtra("vocabulary", vocabulary);
                intent.putExtra("vocabularyTranslate", vocabularyTranslate)
                intent.putExtra("imageName", imageName)
                intent.putExtra("json", json)
                startActivity(intent)
            }

            override fun onButtonSpeakerClick(v: View, position: Int) {
                val intent = Intent(this@ExploreActivity, VoiceRecognitionActivity::class.java)
                val vocabulary = adapterExploreAdapter!!.getItem(position)?.vocabularyTranslate?.get("en")
                val vocabularyTranslate = adapterExploreAdapter!!.getItem(position)?.vocabularyTranslate?.get(codeLanguage)
                // Same extras as the descriptions screen, plus the pronunciation field.
                val vocabularyPronounce = adapterExploreAdapter!!.getItem(position)?.americanAccentPronunciation
                val imageName = adapterExploreAdapter!!.getItem(position)?.image
                val json = adapterExploreAdapter!!.getItem(position)?.json
                intent.putExtra("vocabulary", vocabulary);
                intent.putExtra("vocabularyTranslate", vocabularyTranslate)
                intent.putExtra("vocabularyPronounce", vocabularyPronounce)
                intent.putExtra("imageName", imageName)
                intent.putExtra("json", json)
                startActivity(intent)
            }
        })
    }

    private fun initActionMethods() {
        //MARK:- Button Back
        findViewById<ImageButton>(R.id.btnFinnish).setOnClickListener {
            finish()
            // Runs right after finish() so the closing uses the right-to-left slide animations.
            overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_right_to_left)
        }

        //MARK:- Button Menu
        findViewById<ImageButton>(R.id.btnMenu).setOnClickListener {
            popupMenu(findViewById<ImageButton>(R.id.btnMenu))
        }

        //MARK:- Button Saved
        findViewById<ImageButton>(R.id.btnSaved).setOnClickListener {
            // Entering saved mode stops with a toast when the saved list is known to be empty; a
            // null savedDataSource does not match == true, so it continues.
            if (!isSavedVocabularyMode) {
                val savedDataDatabase = FetchDatabase.sharedInstance.savedDataSource
                if (savedDataDatabase?.isEmpty() == true) {
                    Toast.makeText(this, "You have not saved any words\n", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Both the ordered list and the random list are replaced by the saved-word search
                // result, the random one as a shuffled copy.
                val dataSource = FetchDatabase.sharedInstance.searchSavedDataDatabase()
                FetchDatabase.sharedInstance.dataSource = emptyList()
                FetchDatabase.sharedInstance.dataSource = dataSource
                FetchDatabase.sharedInstance.dataSourceRandom = emptyList()
                FetchDatabase.sharedInstance.dataSourceRandom = dataSource.shuffled()
                isSavedVocabularyMode = true
            } else {
                // Leaving saved mode restores both lists from the temp copies held in
                // FetchDatabase.
                FetchDatabase.sharedInstance.dataSource = FetchDatabase.sharedInstance.tempDataSource
                FetchDatabase.sharedInstance.dataSourceRandom = FetchDatabase.sharedInstance.tempDataSourceRandom
                isSavedVocabularyMode = false
            }

            // The saved-mode flag is stored so later screens open in the same mode.
            AppPreferences.isSavedVocabularyMode = isSavedVocabularyMode

            // Rebuilds the adapter so the grid shows the lists just swapped in.
            setUpAdapter()
            setupBadge()
        }

        //MARK:- Billing
        val shake = AnimationUtils.loadAnimation(this, R.drawable.rotate)
        findViewById<ImageButton>(R.id.billingMainImageButton).startAnimation(shake)

        findViewById<ImageButton>(R.id.billingMainImageButton).setOnClickListener {
            // Each tap creates a new BillingFragment and shows it as a dialog under the tag
            // "Dialog".
            val billingFragment = BillingFragment()
            val supportFragmentManager = supportFragmentManager
            billingFragment.show(supportFragmentManager, "Dialog")
        }
    }

    private fun didTapSavedButton(imageView: ImageView, code: String) {
        // Adds the code if it is absent and removes it if present, and sets the star icon to match
        // the new state.
        if (FetchDatabase.sharedInstance.savedData.contains(code)) {
            FetchDatabase.sharedInstance.savedData.remove(code)
            imageView.setBackgroundResource(R.drawable.icon_star_unsave)
        } else {
            FetchDatabase.sharedInstance.savedData.add(code)
            imageView.setBackgroundResource(R.drawable.icon_star_save)
        }

        // Calls FetchDatabase's save method and then its load method, always in that order, after
        // each toggle.
        FetchDatabase.sharedInstance.savedDataDatabase()
        FetchDatabase.sharedInstance.loadSavedDataDatabase()
    }

    private fun setupBadge() {
        // The badge shows the size of the saved set; for example three saved codes display "3".
        val count = FetchDatabase.sharedInstance.savedData.size
        val result = FetchDatabase.sharedInstance.savedData.size.toString()
        val badge: TextView = findViewById(R.id.badge_notification)
        badge.text = result
    }

    //MARK:- Controlling Interstitial Ads
    private var mStatusChecker: Runnable = object : Runnable {
        override fun run() {
            // Returns without reposting, so once ads are removed the loop ends until onStart or
            // onCreate starts it again.
            if (AdsPreferences.isAdsRemove()) return
            // The finally block reposts even if the ad call throws; the exception still propagates
            // to the Handler.
            try {
                initInterstitialAds()
            } finally {
                mHandler!!.postDelayed(this, valueAdTimerShowAd * 1000.toLong())
            }
        }
    }

    private fun startRepeatingTask() {
        // The first run happens at once, so an ad load starts as soon as the activity is created
        // and the next run is scheduled.
        mStatusChecker.run()
    }

    private fun stopRepeatingTask() {
        if (mHandler != null) {
            mHandler!!.removeCallbacks(mStatusChecker)
        }
    }

    private fun initInterstitialAds() {
        val adRequest = AdRequest.Builder().build()
        // Loading is asynchronous; on success the ad is stored and shown at once, and on failure
        // the stored ad is cleared.
        InterstitialAd.load(this, AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("mInterstitialAd", "Ad was loaded.")
                mInterstitialAd = interstitialAd
                showInterstitialAd()
            }
        })

        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("mInterstitialAd", "Ad was dismissed.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("mInterstitialAd", "Ad failed to show.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("mInterstitialAd", "Ad showed fullscreen content.")
                    // Clearing the ad after it shows means showInterstitialAd only logs "not
                    // ready" until a new load succeeds.
                    mInterstitialAd = null
                }
            }
        }
    }
    private fun showInterstitialAd() {
        // Shows the ad only when one is stored; otherwise it just logs.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }
}
