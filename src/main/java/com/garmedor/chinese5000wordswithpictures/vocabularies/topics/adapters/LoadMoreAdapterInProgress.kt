/*
 * Shows one row with a title header and a two-column grid of topics, and sends a tap on a topic to
 * the vocabulary screen, the download sheet or an unlock dialog. Topics arrive through addData
 * into dataArrayList. onBindViewHolder hands that list to HorizontalAdapterInProgress, and the
 * click listener reads the same list by position. A click looks for the topic's word-list JSON on
 * disk, counts the downloaded word files on Dispatchers.IO with checkDataExits, and then chooses
 * on the main thread. _topic keeps the tapped topic so the rewarded-ad callback can open it once
 * the ad is dismissed.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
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
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.CONSTANT_VOCABULARY
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.LoadMoreItemBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.download_bottom_sheet_dialog_fragment.DownloadBottomSheetDialogFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.utils.GridSpacingItemDecoration
import com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog.MaDialog
import com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog.MaDialogListener

import java.io.File

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * mContext is cast to AppCompatActivity or Activity in several methods, so it must be an activity.
 * mFragment is what the close button removes, and a null title hides the header text.
 */
class LoadMoreAdapterInProgress(
    private val mContext: Context,
    private val mFragment: Fragment,
    private val title: String? = null
) :
    RecyclerView.Adapter<LoadMoreAdapterInProgress.ViewHolder>() {

    /**
     * Delegates.notNull makes a read before onCreateViewHolder assigns it throw
     * IllegalStateException, so binding must follow creation.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()
    /**
     * A scale factor in the header size fontSize * fontBig * closeFrameSizeView. With fontSize 50
     * and a frame size of 1000, that is 50 * 0.0004 * 1000 = 20 sp.
     */
    private var fontBig = 0.0004F
    private val fontMedium = 0.0003F

    /**
     * modelFront is indexed by fontStyle when the typeface is chosen, so fontStyle must be a valid
     * index into it.
     */
    private val modelFront = ModelFont.getModes()
    /**
     * These three preference values are copied when the adapter is constructed, and nothing shown
     * here reads them again.
     */
    private var fontSize = AppPreferences.fontSize
    private var fontStyle = AppPreferences.fontStyle
    private var textColor = AppPreferences.textColor


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * getItemCount returns 1, so there is a single row, and onBindViewHolder writes to this field
     * rather than to the holder it receives.
     */
    private lateinit var binding: LoadMoreItemBinding

    /**
     * The list only grows. addData appends to it, and the child grid's click positions index
     * straight into it.
     */
    private val dataArrayList: ArrayList<HorizontalModel> = ArrayList()

    internal var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()

    /**
     * Rows at this index or later are locked. With a value of 3, positions 0 to 2 open freely and
     * 3 onward show the unlock dialog.
     */
    internal var indexPathRowTopicContentLocked = FirebaseConfigPreferences.indexPathRowTopicContentLocked

    /**
     * Decides whether the unlock dialog adds the watch-ad button next to the purchase button.
     */
    private var isAdOnLockScreen = FirebaseConfigPreferences.isAdOnLockScreen



    /**
     * Duplicates are kept. notifyDataSetChanged rebinds the single row, which builds a fresh child
     * adapter over the whole list.
     */
    fun addData(data: ArrayList<HorizontalModel>) {
        dataArrayList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The frame size is measured from the parent before any bind, because the header text size
     * depends on it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        closeFrameSizeView = bestFrameSizeView(parent)
        binding = LoadMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }



    /**
     * position is not used. Each bind rebuilds the grid's layout manager, animation and adapter
     * from dataArrayList.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The close icon removes mFragment through the activity's fragment manager, using the
        // slide_in and fade_out animations.
        binding.ivFinish.setOnClickListener {
            (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out
                ).remove(mFragment).commit()
        }
        if (title != null){
            binding.subcategoryText.text = title
        }else{
            binding.subcategoryText.visibility = View.GONE
        }
        binding.subcategoryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView )
        val font: Typeface? =
            ResourcesCompat.getFont(mContext, modelFront[fontStyle].raw)
        binding.subcategoryText.typeface = font
        binding.subcategoryText.setTextColor(textColor)


        // let only gives the list the name it. it is the same dataArrayList that the click handler
        // indexes.
        dataArrayList.let {

            val gridLayoutManager = GridLayoutManager(mContext, 2,RecyclerView.VERTICAL,false)
            val adapter = HorizontalAdapterInProgress(it)
            binding.horizontalRv.layoutManager = gridLayoutManager
            // The cast assumes RecyclerView's default DefaultItemAnimator. Turning off change
            // animations stops items from cross-fading when they update.
            binding.horizontalRv
                .itemAnimator
                .run { (this as DefaultItemAnimator).supportsChangeAnimations = false }
            val animation = AnimationUtils.loadLayoutAnimation(binding.horizontalRv.context, R.anim.layout_animation_fall_bottom)
            binding.horizontalRv.layoutAnimation = animation

            binding.horizontalRv.setHasFixedSize(true)

            binding.horizontalRv.adapter = adapter
            // The span count of 2 here matches the GridLayoutManager columns above. It is added
            // only when none is present, so a rebind of the same row does not stack spacing.
            if (binding.horizontalRv.itemDecorationCount == 0) {
                binding.horizontalRv.addItemDecoration(GridSpacingItemDecoration(2, 50, false))
            }

            adapter.setOnItemClickListener(object : HorizontalAdapterInProgress.ClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val frameLayout = view.findViewById<FRelativeLayout>(R.id.frl)
                        frameLayout.refresh()
                        // CONSTANT_VOCABULARY is reset to 0 on every tap, and again after a
                        // rewarded ad is dismissed.
                        CONSTANT_VOCABULARY = 0
                        val topics = dataArrayList[position]
                        // The topic's word list is looked up in a fixed folder under the app's
                        // data directory, named by the topic's elementWords value.
                        val jsonFile = File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_root/element_words",
                            dataArrayList[position].elementWords)
                        if (jsonFile.exists()) {
                            val topicDay = ElementWords.fromJson(jsonFile)
                            // The count runs on Dispatchers.IO because checkDataExits checks one
                            // file per word. UI work then goes back to Dispatchers.Main through
                            // the nested launches.
                            GlobalScope.launch(Dispatchers.IO) {
                                if (checkDataExits(topicDay!!)) {
                                    launch(Dispatchers.Main) {
                                        // _topic is set before the branch, because the unlock
                                        // dialog's rewarded-ad path opens _topic rather than the
                                        // position.
                                        _topic = dataArrayList[position]
                                        // The topic has enough downloaded words here. It opens
                                        // directly only when ad removal was purchased; otherwise
                                        // rows at or past indexPathRowTopicContentLocked are
                                        // locked behind the unlock dialog and earlier rows open
                                        // without it.
                                        if (didAdsRemovalPurchased) {
                                            openTopic(it[position])
                                        } else if (position >= indexPathRowTopicContentLocked) {
                                            openDialogShowAd()
                                        } else {
                                            openTopic(it[position])
                                        }
                                    }
                                } else {
                                    // Too few word files on disk: the download sheet fetches them.
                                    launch(Dispatchers.Main) {
                                        openDownloadDialog(topics)
                                    }
                                }
                            }
                        } else {
                            // If the word-list JSON itself is missing, the download sheet opens at
                            // once on the calling thread, without a coroutine.
                            openDownloadDialog(topics)
                        }
                    }
                })
        }

    }

    /**
     * The sheet is built for this topic and shown with the tag "Dialog" on the activity's fragment
     * manager.
     */
    private fun openDownloadDialog(topic: HorizontalModel) {
        val fragment = DownloadBottomSheetDialogFragment.newInstanceTopic(topic)
        fragment.show((mContext as AppCompatActivity).supportFragmentManager, "Dialog")

    }

    /**
     * lateinit, and read only in onAdDismissedFullScreenContent. That path is reached only after a
     * tap has assigned it, so an early read would throw UninitializedPropertyAccessException.
     */
    internal lateinit var _topic: HorizontalModel

    /**
     * Each topic field is copied into extras under string literal keys, so renaming a key here
     * changes what the receiving activity must look up.
     */
    internal fun openTopic(topic: HorizontalModel) {
        val intent = Intent(mContext as Activity, TopicVocabularyActivity::class.java)
        intent.putExtra(
            "identification",
            topic.identification
        )
        intent.putExtra(
            "image",
            topic.image
        )
        intent.putExtra(
            "title",
            topic.title
        )
        // A null titleTranslate is left out, so the extra is absent rather than present with a
        // null value.
        if (topic.titleTranslate != null){
            intent.putExtra(
                "titleTranslate",
                topic.titleTranslate
            )
        }
        intent.putExtra(
            "wordCount",
            topic.wordCount
        )
        intent.putExtra(
            "elementWords",
            topic.elementWords
        )
        intent.putExtra(
            "elementConfigurationTopics",
            topic.elementConfigurationTopics
        )
        intent.putExtra(
            "completedPercentage",
            topic.completedPercentage
        )


        mContext.startActivity(intent)
    }


    // Counts the topic's word files already on disk; more than five means the data is present.
    internal fun checkDataExits(elementWords: ElementWords): Boolean {
        // Each entry in elementWords counts once if its file exists in the folder that matches
        // typeOfDataTypeStudy. For any other study type nothing is counted, so the result is
        // false.
        var checkFile: Boolean
        var count = 0
        elementWords.elementWords.forEachIndexed { index, elementWord ->
            when (AppPreferences.typeOfDataTypeStudy){
                "LEARN_ENGLISH"->{
                    val jsonFile = File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/json",
                        elementWords.elementWords[index].fileName)
                    checkFile = jsonFile.exists()
                    if (checkFile){
                        count++
                    }

                }
                "LEARN_OTHER_LANGUAGES"->{
                    val jsonFile = File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_languages/json",
                        elementWords.elementWords[index].fileName)
                    checkFile = jsonFile.exists()
                    if (checkFile){
                        count++
                    }
                }
            }
        }
        // At least six files must be present. Six found returns true and five returns false, so a
        // topic with five or fewer words always goes to the download sheet.
        return if (count > 5){
            true
        }else{
            false
        }
    }

    /**
     * Starts PurchaseActivity as a new activity through an Intent.
     */
    private fun openFragmentPurchaseFragment() {
        val intent = Intent(mContext as Activity, PurchaseActivity::class.java)
        mContext.startActivity(intent)
    }

    /**
     * Each label comes from Translator and falls back to an English literal when the translation
     * is null.
     */
    internal fun openDialogShowAd() {
        var title = Translator.getTranslator(FileNameTranslator.WatchAVideoToUnlockThisContent.fileName)
        if (title == null){
            title = "Unlock this lesson"
        }
        var message = Translator.getTranslator(FileNameTranslator.ThisAdHelpsUsKeepEducationFree.fileName)
        if (message == null){
            message = "This Ad Helps Us Keep Education Free"
        }
        var watchAd = Translator.getTranslator(FileNameTranslator.WatchNow.fileName)
        if (watchAd == null){
            watchAd = "Watch an ad"
        }
        var unlockAllCourse = Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName)
        if (unlockAllCourse == null){
            unlockAllCourse = "Unlock all courses"
        }
        // With isAdOnLockScreen set, the dialog offers both purchase and watch-ad. Otherwise only
        // purchase is offered, so the locked topic can then be opened only after buying.
        if (isAdOnLockScreen){
            MaDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setGif(R.drawable.lock)
                .addPurchase(R.style.LightAppTheme, unlockAllCourse, object : MaDialogListener {
                    override fun onClick() {
                        openFragmentPurchaseFragment()
                    }
                })
                .addButtonWatchAd(R.style.LightAppTheme, watchAd, object : MaDialogListener {
                    override fun onClick() {
                        initRewardedAd()
                    }
                })
                .build()

        }else{
            MaDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setGif(R.drawable.lock)
                .addPurchase(R.style.LightAppTheme, unlockAllCourse, object : MaDialogListener {
                    override fun onClick() {
                        openFragmentPurchaseFragment()
                    }
                })
                .build()
        }


    }

    /**
     * MobileAds is initialized and configured again on each watch-ad tap. Test mode registers the
     * test device ids, and otherwise an empty RequestConfiguration is applied.
     */
    private fun initRewardedAd() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(mContext) {}

            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(mContext) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }

        val adRequest = AdRequest.Builder().build()
        // A new rewarded ad is loaded on each tap. No ad is cached, so the ad is shown only after
        // the load completes.
        RewardedAd.load(
            mContext,
            AdsSetting.sharedInstance.adUnitIdRewarded(),
            adRequest,
            object : RewardedAdLoadCallback() {
                // When the load fails, the error text is shown in a toast and the topic stays
                // locked.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adError?.let {
                        MotionToast.createToast((mContext as AppCompatActivity),
                            "Failed ☹️",
                            it.toString(),
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(mContext, R.font.helvetica_regular))
                    }
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    val TAG = "TopicVocabularyFragment"
                    Log.d(TAG, "Ad was loaded.")
                    val activityContext: Context = mContext as AppCompatActivity
                    // The reward listener is empty. The topic is opened on dismissal, not on a
                    // reward-earned event.
                    rewardedAd.show(activityContext as Activity) {}

                    rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.")

                            // Opens the topic saved in _topic at tap time. By then the tapped
                            // row's position is no longer at hand.
                            openTopic(_topic)
                            CONSTANT_VOCABULARY = 0

                        }

                        // A failure to show is only logged, so the topic is not opened.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.")
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.")
                        }
                    }
                }
            })
    }


    /**
     * There is always exactly one row. The topics themselves sit in the nested grid built in
     * onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return 1
    }

}
