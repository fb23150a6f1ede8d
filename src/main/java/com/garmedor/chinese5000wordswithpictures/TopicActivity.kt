/*
 * Hosts the topics screen: it keeps the screen on and shows the billing dialog unless ads removal
 * is recorded. It also runs a one-time progress reset and language pick, fetches a missing topic
 * image, and puts TopicsFragment in the container. Toolbar buttons and rewarded-ad results are
 * forwarded to whatever FragmentRefreshListener the hosted fragment registers, and fragments call
 * back in through onUpdateBadge and watchNowButtonClick. Each start requests the in-app review
 * flow, with its own rating dialog as a fallback. A rewarded ad is preloaded in onCreate when ads
 * are not removed and is shown on demand.
 */
package com.garmedor.chinese5000wordswithpictures

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.adsadmodsettings.BillingFragment
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.fragment.TopicsFragment
import com.garmedor.chinese5000wordswithpictures.fragment.UnlockContentListener
import com.garmedor.chinese5000wordswithpictures.fragment.UpdateBadgeListener
import com.garmedor.chinese5000wordswithpictures.translator.Translator
import java.io.File
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences

/**
 * Fragments reach the activity through the two listener interfaces: onUpdateBadge recounts saved
 * topics, and watchNowButtonClick starts the rewarded ad.
 */
class TopicActivity : AppCompatActivity(), UpdateBadgeListener, UnlockContentListener {

    /**
     * Set by the hosted fragment through setFragmentRefreshListener; while it is null, the saved,
     * random and reward actions do nothing.
     */
    private var fragmentRefreshListener: FragmentRefreshListener? = null
    /**
     * Name of the private SharedPreferences file that holds one progress integer per topic, keyed
     * by topic code.
     */
    private val TOPIC_PROGRESS: String = "TOPIC_PROGRESS"
    private var reviewManager: ReviewManager? = null
    // Rewarded ad
    private var mRewardedAd: RewardedAd? = null
    /**
     * True from a RewardedAd.load call until its load callback fires, whether it succeeds or
     * fails.
     */
    private var mIsLoading: Boolean = false
    private var mInterstitialAd: InterstitialAd? = null
    val TAG: String = "MainActivity"
    /**
     * Read once when the activity object is constructed; only the rewarded-ad preload at the end
     * of onCreate depends on it.
     */
    private var didAdsRemovalPurchased: Boolean = AdsPreferences.isAdsRemove()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_topic)
        reviewManager = ReviewManagerFactory.create(this)
        // FLAG_KEEP_SCREEN_ON keeps the display awake for as long as this window is visible.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        try {
            supportActionBar?.hide()
        } catch (e: NullPointerException) {
            //empty
        }
        // This reads AdsPreferences.isAdsRemove() again, so it can differ from
        // didAdsRemovalPurchased if the preference changed after construction.
        if(!AdsPreferences.isAdsRemove()) {
            openBillingFragment()
        } else {
            findViewById<RelativeLayout>(R.id.store_MainTopicRelativeLayout).visibility = View.GONE
        }
        // When the stored flag is false, it is set to true before anything else, so the progress
        // reset and the language screen run once per stored value; LanguagesActivity is started on
        // top of this activity.
        if (!AppPreferences.firstRun) {
            AppPreferences.firstRun = true
            setupTopicProgressValues()
            val intent = Intent(this, LanguagesActivity::class.java)
            startActivity(intent)
        }
        // These calls need the layout set above, because each one looks up views by id.
        setupDownloadData()
        initActionMethods()
        setupBadge()
        val navView: BottomNavigationView = findViewById(R.id.navigationView)
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // After recreation, the container already holds a restored fragment of the same class, so
        // this replace adds no back-stack entry.
        openFragment(TopicsFragment.newInstance())

        // If the translator has no entry for the topic file name, the literal "Topic" is used as
        // the title.
        if(Translator.getTranslator(FileNameTranslator.Topic.fileName)!=null){
            findViewById<TextView>(R.id.idTextMainTopic).text =
                Translator.getTranslator(FileNameTranslator.Topic.fileName)
        } else {
            findViewById<TextView>(R.id.idTextMainTopic).text =
                "Topic"
        }

        if(!didAdsRemovalPurchased) {
            loadRewardedAd()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so each return to this activity asks for the review flow again.
        showRateApp()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Only navigation_topics is handled. Returning true marks that item as selected, while any
     * other id falls through to false and the bar keeps its previous selection.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_topics -> {
                if(Translator.getTranslator(FileNameTranslator.Topic.fileName)!=null){
                    findViewById<TextView>(R.id.idTextMainTopic).text =
                        Translator.getTranslator(FileNameTranslator.Topic.fileName)
                } else {
                    findViewById<TextView>(R.id.idTextMainTopic).text =
                    "Topic"
                }

                openFragment(TopicsFragment.newInstance())
                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }

    private fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        // Only an open that changes the shown fragment type is added to the back stack, so the
        // first fragment and repeated taps on the topics tab do not stack entries.
        val current = supportFragmentManager.findFragmentById(R.id.container)
        // Example: the container holds a TopicsFragment and another TopicsFragment is opened, so
        // the classes match and Back does not step through repeats. With a different class, Back
        // returns to the previous fragment.
        if (current != null && current::class != fragment::class) {
            transaction.addToBackStack(null)
        }
        // commit schedules the transaction on the main thread rather than running it immediately.
        transaction.commit()
    }

    fun getFragmentRefreshListener(): FragmentRefreshListener? {
        return fragmentRefreshListener
    }

    fun setFragmentRefreshListener(fragmentRefreshListener: FragmentRefreshListener) {
        this.fragmentRefreshListener = fragmentRefreshListener
    }

    private fun setupDownloadData() {
        // download the topic image if it is not stored yet
        val topicData = FetchDatabase.sharedInstance.topicElement
        if(topicData != null) {
            // The image is looked for under the app's databases/topic_images directory, built from
            // the data directory and the package name, with the file named by topicData.image.
            val downloadURLPathImage = Environment.getDataDirectory().toString() +
                    "/data/$packageName/databases/topic_images/"
            val file = File(downloadURLPathImage, topicData.image)

            // A download starts only when the file is missing; every listener callback is empty.
            if(!file.exists()) {
                val manager = MyDownloadManager(object : MyDownloadListener {
                    override fun onStartDownload() {
                    }
                    override fun onProgress(progress: Int) {
                    }
                    override fun onFinishDownload() {

                    }
                    override fun onFail(errorInfo: String) {
                    }
                })
                manager.download(DataDownloadType.TopicImages, topicData.image)
            }
        }
    }

    private fun setupTopicProgressValues() {
        val sharedPreferences: SharedPreferences =
            this.getSharedPreferences(TOPIC_PROGRESS, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Every topic code is written with 0, overwriting any earlier value. If topicData is null,
        // nothing is written.
        val topics = FetchDatabase.sharedInstance.topicData
        topics?.forEach { element ->
            editor.putInt(element.code, 0)
            editor.apply()
        }
    }

    private fun initActionMethods() {
        // Both buttons delegate to the registered fragment listener; with no listener registered,
        // a tap has no effect.
        findViewById<ImageButton>(R.id.btnSaved).setOnClickListener {
            if (fragmentRefreshListener != null) {
                fragmentRefreshListener?.onSavedTopic()
            }
        }

        findViewById<ImageButton>(R.id.btnRandomTopic).setOnClickListener {
            if (fragmentRefreshListener != null) {
                fragmentRefreshListener?.onRefresh()
            }
        }

        /**
         * Billing
         */
        findViewById<ImageButton>(R.id.billingTopicImageButton).startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.drawable.rotate
            )
        )
        // Each tap builds a new BillingFragment and shows it under the tag "Dialog", the same tag
        // openBillingFragment uses.
        findViewById<ImageButton>(R.id.billingTopicImageButton).setOnClickListener {
            val billingFragment = BillingFragment()
            val manager = supportFragmentManager
            billingFragment.show(manager, "Dialog")
        }
    }

    private fun setupBadge() {
        // The badge shows the number of saved topics and is refreshed whenever a fragment calls
        // onUpdateBadge.
        val data = FetchDatabase.sharedInstance.savedTopic.size
        findViewById<TextView>(R.id.badge_notification_topic).text = data.toString()
    }

    override fun onUpdateBadge() {
        setupBadge()
    }

    private fun openBillingFragment() {
        val billingFragment =
            BillingFragment()
        val manager = supportFragmentManager
        billingFragment.show(manager, "Dialog")
    }

    private fun initInterstitialAds() {
        val adRequest = AdRequest.Builder().build()
        val adUnitID = AdsSetting.sharedInstance.adUnitIdInterstitialTextImagesVideo()
        // The load is asynchronous. On success the ad is stored and shown at once through
        // showInterstitialAd; on failure the stored reference is cleared.
        InterstitialAd.load(
            this, adUnitID, adRequest,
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
        // The callback is attached only if an interstitial is already held at the moment this line
        // runs.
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
                    // Clearing the reference once the ad is showing stops the same ad object from
                    // being shown twice.
                    mInterstitialAd = null
                }
            }
        }
    }

    private fun showInterstitialAd() {
        // The non-null check guards the show call, because the load callbacks may have cleared the
        // ad.
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }

    private fun showRateApp() {
        // reviewManager is created in onCreate, which runs before this call from onStart.
        val request: Task<ReviewInfo>? = reviewManager?.requestReviewFlow()
        // A successful request yields a ReviewInfo, which is passed to launchReviewFlow; any
        // failure opens the fallback dialog instead.
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo: ReviewInfo = task.result
                val flow: Task<Void>? = reviewManager?.launchReviewFlow(this, reviewInfo)
                flow?.addOnCompleteListener {

                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                }
            } else {
                // There was some problem, fall back to our own rating dialog.
                showRateAppFallbackDialog()
            }
        }
    }

    /**
     * Only the positive button acts, by opening the store listing; the negative and neutral
     * buttons and dismissal simply close the dialog.
     */
    private fun showRateAppFallbackDialog() {
        val rateDialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.rate_app_title)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(
                R.string.rate_btn_pos
            ) { _, _ ->
                redirectToPlayStore()
            }
            .setNegativeButton(
                R.string.rate_btn_neg
            ) { _, _ ->

            }
            .setNeutralButton(
                R.string.rate_btn_nut
            ) { _, _ ->

            }
            .setOnDismissListener { dialog -> }
            .show()
    }

    private fun redirectToPlayStore() {
        val appPackageName = packageName
        // The market scheme is handled by an installed store app. When none is installed,
        // ActivityNotFoundException triggers the web store page for the same package name.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * Rewarded Ads
     */

    override fun watchNowButtonClick() {
        // Called from the fragment's watch-now button; the reward comes back later through
        // fragmentRefreshListener.didWatchAd.
        showRewardedVideo()
    }

    /** Loads an ad. */
    private fun loadRewardedAd() {
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this@TopicActivity) { initializationStatus -> }

        // A new request is made only when no ad is held; a held ad is kept for showRewardedVideo.
        if (mRewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            mIsLoading = true
            RewardedAd.load(
                this@TopicActivity,
                AdsSetting.sharedInstance.adUnitIdRewarded(),
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mIsLoading = false
                        mRewardedAd = null
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        mRewardedAd = rewardedAd
                        mIsLoading = false
                    }
                })
        }
    }

    /** Shows the video. */
    private fun showRewardedVideo() {
        // If no ad is ready, the tap only starts a load and nothing is shown. The user has to tap
        // again once onAdLoaded has stored the ad.
        if (mRewardedAd == null) {
            loadRewardedAd()
        } else {
            // On dismissal, the used ad is dropped and the next one preloaded. A show failure only
            // drops the ad, so the next tap starts the load.
            mRewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                }

                override fun onAdDismissedFullScreenContent() {
                    mRewardedAd = null
                    loadRewardedAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mRewardedAd = null
                }
            }

            if (mRewardedAd != null) {
                // The earned-reward callback is the only point where the fragment hears of a
                // completed ad, through didWatchAd.
                mRewardedAd!!.show(this,
                    OnUserEarnedRewardListener { rewardItem ->
                        if (fragmentRefreshListener != null) {
                            fragmentRefreshListener?.didWatchAd()
                        }
                    })
            }
        }
    }
}
