/*
 * Shows a collection of topics as a two-column grid nested inside a single list row, with an
 * optional header and a close button that removes the host fragment. A tapped topic is checked
 * against downloaded files on an IO coroutine, then on the main thread the code opens it, shows
 * the download sheet, or gates it behind the unlock dialog. The gate depends on the ad-removal
 * purchase and on a row threshold from remote config. A rewarded ad loaded from that dialog opens
 * the topic stored in `_topic` once the ad is dismissed.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.TopicVocabularyActivity
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.LoadMoreItemBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.HorizontalCollectionModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.download_bottom_sheet_dialog_fragment.DownloadBottomSheetDialogFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog.MaDialog

import java.io.File

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * `mContext` must be an `AppCompatActivity`, because the close button, the download sheet, topic
 * launches and ads all cast it.
 */
class LoadMoreCollectionAdapter(private val mContext: Context,
                                private val mFragment: Fragment,
                                private val title: String? = null) : RecyclerView.Adapter<LoadMoreCollectionAdapter.ViewHolder>(){
    /**
     * Every holder styles its header in `init`, so the font settings read when the adapter was
     * built apply to all rows.
     */
    inner class ViewHolder(var binding: LoadMoreItemBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // The size scales with the parent frame, for example fontSize 50 × 0.0004 × a frame
            // value of 1000 gives 20 sp; `closeFrameSizeView` has to be set before this line runs.
            binding.subcategoryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView)
            binding.subcategoryText.typeface = ResourcesCompat.getFont(mContext, modelFront[fontStyle].raw)
            binding.subcategoryText.setTextColor(textColor)
        }
    }
    /**
     * Holds the same list instance that each nested `HorizontalCollectionAdapter` receives, so
     * appending here changes what the grid shows.
     */
    private val dataArrayList = ArrayList<HorizontalCollectionModel?>()

    // Font list and text settings
    private val modelFront: MutableList<ModelFont> = ModelFont.getModes()
    /**
     * These preference values are read once, when the adapter is constructed, and later preference
     * changes do not reach it.
     */
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor

    // Setup font size
    private var fontBig = 0.0004f
    /**
     * These are per-unit multipliers for the font size, and the holder's `init` uses `fontBig`.
     */
    private val fontMedium = 0.0003f
    private val fontSmall = 0.0002f


    /**
     * A `notNull` delegate throws if it is read before `onCreateViewHolder` assigns it.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()

    //MARK: Check purchased?
    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()

    /**
     * Decides whether the unlock dialog also offers a rewarded ad next to the purchase button.
     */
    private var isAdOnLockScreen = FirebaseConfigPreferences.isAdOnLockScreen
    /**
     * Topic positions at or above this index are locked for users who have not bought ad removal.
     */
    var indexPathRowTopicContentLocked = FirebaseConfigPreferences.indexPathRowTopicContentLocked
    /**
     * Remembers the chosen topic so the ad dismissal callback can open it later; reading it before
     * any assignment throws.
     */
    private lateinit var _topic: HorizontalModel

    /**
     * Appends without removing duplicates and redraws everything, which rebuilds the nested grid
     * in `onBindViewHolder`.
     */
    fun addData(data: ArrayList<HorizontalCollectionModel>) {
        dataArrayList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadMoreCollectionAdapter.ViewHolder {
        // Must run before `ViewHolder` is built, because its `init` reads this value.
        closeFrameSizeView = bestFrameSizeView(parent)
        val view = LoadMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rebinds the item view to reach its child views on every bind.
        val binding = LoadMoreItemBinding.bind(holder.itemView)
        binding.ivFinish.setOnClickListener {
            it.pulse()
            val fragmentManager = (mContext as AppCompatActivity).supportFragmentManager
            // Removes the fragment that hosts this list, using a slide-in and fade-out animation.
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.fade_out).remove(mFragment).commit()
        }
        // A null title hides the header row completely.
        if(title != null) {
            binding.subcategoryText.text = title
        } else binding.subcategoryText.visibility = View.GONE

        // The grid has two columns and scrolls vertically inside the single outer row.
        val gridLayoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        // `topicCount` is null, so the nested adapter gets no count limit from here.
        val adapter = HorizontalCollectionAdapter(topicCount = null,dataList = dataArrayList)
        binding.horizontalRv.apply {
            layoutManager = gridLayoutManager
            (itemAnimator as DefaultItemAnimator?)!!.supportsChangeAnimations = false
            layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_bottom)
            setHasFixedSize(true)
            this.adapter = adapter
        }
        // Click positions refer to `dataArrayList`, the same list the nested adapter shows.
        adapter.setOnItemClickListener(object: HorizontalCollectionAdapter.ClickListener {
            override fun onItemClick(v: View, position: Int) {
                // Refreshes the tapped cell's custom layout before any navigation happens.
                v.findViewById<FRelativeLayout>(R.id.frl).refresh()
                val mH = dataArrayList[position]
                if(mH != null) {

                    // Copies the collection entry field by field into the model that the topic
                    // screen and the download sheet expect.
                    val topic = HorizontalModel(identification = mH.identification,
                        image = mH.image,
                        title = mH.title,
                        titleTranslate = mH.titleTranslate,
                        wordCount = mH.wordCount,
                        elementWords = mH.elementWords,
                        elementConfigurationTopics = mH.elementConfigurationTopics,
                        completedPercentage = mH.completedPercentage)

                    // This file lists the topic's words; if it is absent, the topic counts as not
                    // downloaded.
                    val fileName = File(
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_root/element_words",
                        mH.elementWords
                    )
                    // Both the missing-index branch and the too-few-files branch end in the
                    // download sheet.
                    if(fileName.exists()) {
                        val elementWords = fileName.let { ElementWords.fromJson(it) }
                        // Runs the file counting off the main thread, because `checkDataExits`
                        // touches the disk once for each word.
                        GlobalScope.launch(Dispatchers.IO) {
                            val isDownloadFile = elementWords?.let { checkDataExits(it) }!!
                            // Nested inside the IO coroutine, so the UI work starts only after the
                            // check has finished.
                            launch(Dispatchers.Main) {
                                if(isDownloadFile) {
                                    // `_topic` is set before the ad dialog can appear, so the
                                    // later ad callback opens this topic.
                                    _topic = topic
                                    if(didAdsRemovalPurchased) {
                                        openTopic(topic = topic)
                                    } else {
                                        _topic = topic
                                        // Without the purchase, a row index at or above the remote
                                        // threshold shows the unlock dialog. For example, with a
                                        // threshold of 4, index 4 is locked and index 3 opens
                                        // directly.
                                        if (position >= indexPathRowTopicContentLocked) {
                                            openDialogShowAd()
                                        } else openTopic(topic = topic)
                                    }
                                } else openDownloadDialog(topic = topic)
                            }
                        }
                    } else openDownloadDialog(topic = topic)
                }
            }
        })
    }

    /**
     * There is always exactly one outer row; every topic sits in its nested grid.
     */
    override fun getItemCount() = 1

    /**
     * Shown when the topic's files are not on the device yet.
     */
    fun openDownloadDialog(topic: HorizontalModel) {
        val fragment = DownloadBottomSheetDialogFragment.newInstanceTopic(topic = topic)
        val fragmentManager = (mContext as AppCompatActivity).supportFragmentManager
        fragment.show(fragmentManager, "Dialog")
    }

    /**
     * Passes each field as a separate extra, and adds `titleTranslate` only when it is non-null.
     */
    fun openTopic(topic: HorizontalModel) {
        val intent = Intent(mContext as Activity, TopicVocabularyActivity::class.java)
        intent.putExtra("identification",topic.identification)
        intent.putExtra("image",topic.image)
        intent.putExtra("title",topic.title)
        topic.titleTranslate?.let {
            intent.putExtra("titleTranslate",topic.titleTranslate)
        }
        intent.putExtra("wordCount",topic.wordCount)
        intent.putExtra("elementWords",topic.elementWords)
        intent.putExtra("elementConfigurationTopics",topic.elementConfigurationTopics)
        intent.putExtra("completedPercentage",topic.completedPercentage)
        mContext.startActivity(intent)
    }

    /**
     * Counts the word files already present in the folder that matches the study mode. The
     * preference is read again for each word.
     */
    fun checkDataExits(elementWords: ElementWords): Boolean {
        var count = 0
        elementWords.elementWords.forEachIndexed { index, _ ->
            val dataType = AppPreferences.typeOfDataTypeStudy
            // Any study mode other than the two named ones yields null, so nothing is counted and
            // the result is false.
            val fileName = if(dataType == "LEARN_ENGLISH") File(
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/json",
                elementWords.elementWords[index].fileName)
            else if(dataType == "LEARN_OTHER_LANGUAGES") File(
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_languages/json",
                elementWords.elementWords[index].fileName)
            else null
            // A missing file simply leaves the count as it is.
            if (fileName?.exists() == true) count += 1
        }
        // Needs more than five files: six present returns true, and five returns false even if the
        // topic has only five words.
        return count > 5
    }

    /**
     * Starts the purchase screen as a separate activity.
     */
    private fun openFragmentPurchaseFragment() {
        val intent = Intent(mContext as Activity, PurchaseActivity::class.java)
        mContext.startActivity(intent)
    }

    /**
     * Builds the unlock dialog. Both variants offer the purchase button, and only the remote flag
     * adds the watch-ad button.
     */
    fun openDialogShowAd() {
        // Each label falls back to a fixed English string when the translator returns null.
        val alert = Translator.getTranslator(FileNameTranslator.WatchAVideoToUnlockThisContent.fileName) ?: "Unlock this lesson"
        val message = Translator.getTranslator(FileNameTranslator.ThisAdHelpsUsKeepEducationFree.fileName) ?: "This Ad Helps Us Keep Education Free"
        val textButtonWatchAd = Translator.getTranslator(FileNameTranslator.WatchNow.fileName) ?: "Watch an ad"
        val textButtonPurchase = Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName) ?: "Unlock all courses"
        // When true, the dialog's watch-ad button starts the rewarded-ad flow.
        if(isAdOnLockScreen) {
            MaDialog.Builder(mContext)
                .setTitle(alert)
                .setMessage(message)
                .setGif(R.drawable.lock)
                .addPurchase(R.style.LightAppTheme, textButtonPurchase) {
                    openFragmentPurchaseFragment()
                }
                .addButtonWatchAd(R.style.LightAppTheme, textButtonWatchAd) {
                    initRewardedAd()
                }.build()
        } else {
            // Without the ad option, buying is the only way offered to unlock the topic.
            MaDialog.Builder(mContext)
                .setTitle(alert)
                .setMessage(message)
                .setGif(R.drawable.lock)
                .addPurchase(R.style.LightAppTheme, textButtonPurchase) {
                    openFragmentPurchaseFragment()
                }
                .build()
        }

    }

    /**
     * Initialises Mobile Ads each time it is called, then loads a rewarded ad and shows it as soon
     * as it arrives.
     */
    private fun initRewardedAd() {
        // In test mode, requests are limited to the configured test device ids.
        if(AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(mContext) {}
            val testDeviceIds = AdsSetting.sharedInstance.listTestId
            val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(mContext) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }

        // A plain request with no extra targeting.
        var adRequest = AdRequest.Builder().build()
        // Loading is asynchronous, so the topic opens only later, from the callbacks below.
        RewardedAd.load(
            mContext,
            AdsSetting.sharedInstance.adUnitIdRewarded(),
            adRequest,
            object : RewardedAdLoadCallback() {
                // A load failure shows the ad error in a toast, and the topic stays closed.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    MotionToast.createToast(mContext as AppCompatActivity,
                        "Failed ☹️",
                        adError.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(mContext, R.font.helvetica_regular))
                }

                // Shows the ad immediately on load; the reward lambda is empty.
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d("TopicVocabularyFragment", "Ad was loaded.")
                    rewardedAd.show(mContext as AppCompatActivity) {
                    }
                    // The topic opens in the dismissal callback, not in the reward lambda.
                    rewardedAd.fullScreenContentCallback = object: FullScreenContentCallback() {
                        /** Called when ad clicked */
                        override fun onAdClicked() {
                            Log.d("TopicVocabularyFragment", "Ad was clicked.")
                        }

                        /** Called when dismissed fullscreen content. */
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("TopicVocabularyFragment", "Ad dismissed fullscreen content.")
                            // Opens whichever topic was stored last in `_topic` when the ad
                            // closes.
                            openTopic(topic = _topic)

                        }

                        /** Called when ad failed to show full screen content. */
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e("TopicVocabularyFragment", "Ad failed to show fullscreen content.")
                        }

                        /** Called when ad recorded an impression. */
                        override fun onAdImpression() {
                            Log.d("TopicVocabularyFragment", "Ad recorded an impression.")
                        }

                        /** Called when ad showed fullscreen content. */
                        override fun onAdShowedFullScreenContent() {
                            Log.d("TopicVocabularyFragment", "Ad showed fullscreen content.")
                        }
                    }
                }
            })


    }
}
