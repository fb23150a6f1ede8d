/*
 * Shows a vertical list of category rows, each holding its own horizontal list of topics, with
 * null entries in the backing list standing for a loading-spinner row during paging. Rows and the
 * spinner are added or removed through posts to the main looper, and each bind builds a fresh
 * HorizontalAdapter for the row. Tapping a topic checks that its word-list file exists and that
 * more than five word data files are on disk, then opens TopicVocabularyActivity, shows a download
 * sheet, or, for locked positions without ad removal, shows an unlock dialog. The tapped topic is
 * kept in _topic so that the rewarded-ad dismissal callback can open it later.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.CONSTANT_VOCABULARY
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.TopicVocabularyActivity
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.ProgressLoadingBinding
import com.garmedor.chinese5000wordswithpictures.databinding.VerticalItemBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewTopic
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.download_bottom_sheet_dialog_fragment.DownloadBottomSheetDialogFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.fragments.LoadMoreTopicFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.CategoriesTopicsDataViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.VerticalModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog.MaDialog
import com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog.MaDialogListener

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.properties.Delegates

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * dataList is changed in place by the add and remove methods, and a null element marks a loading
 * row. mContext is cast to Activity and AppCompatActivity for navigation, dialogs and ads, so it
 * must be an AppCompatActivity. When viewModel is null, opening a topic skips addDataInProcess.
 */
class VerticalAdapter(
    val mContext: Context,
    private var dataList: ArrayList<VerticalModel?>,
    val viewModel: CategoriesTopicsDataViewModel? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //IMPLEMENT FONTS
    private val modelFront = ModelFont.getModes()
    /**
     * Index into modelFront, read once when the adapter is built, as are the size and colour
     * fields below; later preference changes only show in a new adapter.
     */
    private var fontStyle = AppPreferences.fontStyle

    /**
     * fontSize times fontBig or fontSmall times closeFrameSizeView gives the sp text size set in
     * ItemViewHolder.
     */
    private var fontSize = AppPreferences.fontSize
    private var fontBig = 4.0e-4f
    private val fontMedium = 3.0e-4f
    private val fontSmall = 2.0e-4f

    /**
     * Applied to all four text views of every item holder when it is created, not on each bind.
     */
    private var textColor = AppPreferences.textColor

    //Close FrameSize
    private var closeFrameSizeView by Delegates.notNull<Int>()

    /**
     * getItemViewType returns VIEW_TYPE_ITEM for a non-null model and VIEW_TYPE_LOADING for a null
     * one.
     */
    object ConstantVerticalAdapter {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    /**
     * The add and the notify run together in a main-looper post, so callers may be on any thread,
     * and posts from this and the loading methods apply in the order they were made.
     */
    fun addData(data: VerticalModel?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            dataList.add(data)
            // After the add the new row's index is size minus one, e.g. the fourth row added to
            // three gets index 3.
            notifyItemInserted(dataList.size - 1)
        }
    }

    /**
     * Reads the list at once, not through a post, so changes still queued by addData or the
     * loading methods are not yet visible; returns null for a loading row and throws for an index
     * out of range.
     */
    fun getItemAtPosition(position: Int) : VerticalModel? {
        return dataList[position]
    }

    fun addLoadingView() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {

            // The null element is what makes getItemViewType pick the spinner row.
            dataList.add(null)
            notifyItemInserted(dataList.size - 1)
        }
    }

    /**
     * Removes whatever element is last, so it should only follow addLoadingView with no addData
     * posted in between.
     */
    fun removeLoadingView() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {

            if (dataList.size != 0) {
                //Remove loading item
                dataList.removeAt(dataList.size - 1)
                // After removal the old last index equals the new size: from 6 rows, index 5 is
                // removed and size becomes 5, so item 5 is reported removed.
                notifyItemRemoved(dataList.size)
            }
        }
    }

    override fun getItemCount(): Int =
        dataList.size

    override fun getItemViewType(position: Int): Int {

        return if (dataList[position] != null) {
            ConstantVerticalAdapter.VIEW_TYPE_ITEM
        } else ConstantVerticalAdapter.VIEW_TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // closeFrameSizeView is a notNull delegate that ItemViewHolder's init reads, so it must be
        // set here before the holder is built; reading it unset throws IllegalStateException. It
        // is recomputed for every holder created.
        closeFrameSizeView = bestFrameSizeView(parent)
        return when (viewType) {
            ConstantVerticalAdapter.VIEW_TYPE_ITEM -> {
                val binding =
                    VerticalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)
            }
            ConstantVerticalAdapter.VIEW_TYPE_LOADING -> {
                val binding =
                    ProgressLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                // Tints the spinner white: API 29 and up use a BlendModeColorFilter with SRC_ATOP,
                // older versions the PorterDuff MULTIPLY filter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.progressbar.indeterminateDrawable.colorFilter = BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP)
                } else {
                    binding.progressbar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                }

                LoadingViewHolder(binding.root)
            }
            else -> {
                // Only reached if getItemViewType returns something other than 0 or 1, which its
                // code never does.
                throw IllegalStateException("No item ViewType found for the value of $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (dataList[position] != null) {
            // Binds the row's views afresh from itemView; loading rows fail the null check above
            // and keep only their spinner.
            val binding = holder.itemView.let { VerticalItemBinding.bind(it) }
            val item = dataList[position]
            item?.let { item ->
                item.image?.let {
                    binding.ivSubcategory.isVisible = true
                    SetImageViewTopic.sharedInstance.setImageViewTopic(it, binding.ivSubcategory)
                } ?: run {
                    // Rows without an image hide the picture view; rows with an image show it
                    // again, so a recycled holder does not keep it hidden.
                    binding.ivSubcategory.isVisible = false
                }

                // The translation line is always hidden here, even though ItemViewHolder styles
                // it.
                binding.subcategoryTextTranslate.isVisible = false
                // The translated category wins over the plain category when both exist.
                if (item.categoryTranslate != null) {
                    binding.subcategoryText.text = item.categoryTranslate
                } else {
                    binding.subcategoryText.text = item.category
                }

                // The configuration label is shown or hidden on every bind so a recycled holder
                // does not keep a previous row's label.
                if (item.topicConfigure != null) {
                    binding.tvConfiguration.isVisible = true
                    binding.tvConfiguration.text = item.topicConfigure
                } else {
                    binding.tvConfiguration.isVisible = false
                }

                Log.d("textColor", textColor.toString())


                // A new layout manager and HorizontalAdapter are built on each bind, so the nested
                // list resets its own state whenever the row is rebound.
                val horizontalLayoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                binding.horizontalRv.layoutManager = horizontalLayoutManager

                val list =  ArrayList<HorizontalModel?>()
                list.addAll(item.topics)
                // A trailing null is appended only when elementTopicsLoadMore is set; with 4
                // topics the list then has 5 entries and position 4 is the load-more item.
                item.elementTopicsLoadMore?.let { list.add(null) }


                val adapter = HorizontalAdapter(
                    item.topicCount,
                    list
                )

                binding.horizontalRv.adapter = adapter
                // The listener's position is the index in the horizontal list, not in dataList,
                // and it is this index that the lock threshold is compared against.
                adapter.setOnItemClickListener(object : HorizontalAdapter.ClickListener {
                    override fun onItemClick(v: View, position: Int) {
                        // Reset on every tap before the topic is opened or any dialog appears.
                        CONSTANT_VOCABULARY = 0
                        v.findViewById<FRelativeLayout>(R.id.frl).refresh()
                        Log.d("position", position.toString())
                        // A null entry is the trailing "load more" item
                        val topic = list[position] ?: return openLoadMoreFragment(item)

                        // The topic's word-list JSON is looked up by its elementWords name under
                        // the app's data_root/element_words folder; if it is missing the download
                        // sheet is shown instead.
                        val file = File(
                            Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_words",
                            topic.elementWords
                        )

                        if (file.exists()) {
                            // The JSON is parsed on the main thread; only the per-word file check
                            // below runs on the IO dispatcher.
                            val elementWord = ElementWords.fromJson(file)

                            // The file count runs off the main thread, then a child coroutine on
                            // Main uses its result, since dialogs and activity starts need the UI
                            // thread.
                            val job = GlobalScope.launch(Dispatchers.IO) {
                                val isDataExits = checkDataExits(elementWord)
                                launch(Dispatchers.Main) {
                                    Log.d("isDataExits", isDataExits.toString())
                                    if (isDataExits) {

                                        // Stored on the adapter because the rewarded-ad dismissal
                                        // callback in initRewardedAd opens _topic later, after
                                        // this click has returned.
                                        this@VerticalAdapter._topic = topic
                                        // With ads removed every position opens directly, whatever
                                        // the lock index.
                                        if (didAdsRemovalPurchased) {
                                            openTopic(_topic)
                                            viewModel?.addDataInProcess(mContext, _topic)
                                        } else {
                                            // Positions at or past the lock index need the unlock
                                            // dialog: with an index of 3, topics 0 to 2 open
                                            // directly and topic 3 onward show it.
                                            if (position >= indexPathRowTopicContentLocked) {
                                                openDialogShowAd()
                                            } else {
                                                openTopic(_topic)
                                                viewModel?.addDataInProcess(mContext, _topic)
                                            }
                                        }
                                    } else {
                                        // Too few word files on disk, so the download sheet is
                                        // offered instead of opening the topic.
                                        openDownloadDialog(topic)
                                    }
                                }
                            }
                        } else {
                            openDownloadDialog(topic)
                        }
                    }
                })

                // The View All button and the trailing null item are both tied to
                // elementTopicsLoadMore, so both lead to openLoadMoreFragment.
                if(item.elementTopicsLoadMore != null) {
                    binding.btnMore.isVisible = true
                    // Falls back to the English label when no translation is found.
                    val content = Translator.getTranslator(FileNameTranslator.ViewAll.fileName) ?: "View All"
                    binding.btnMore.text = "${content} >"

                    binding.btnMore.setOnClickListener {
                        openLoadMoreFragment(item)
                    }
                } else {
                    binding.btnMore.isVisible = false
                }

            }
        }
    }

    /**
     * Only reached when elementTopicsLoadMore is non-null, through the View All button or the
     * trailing null item, so the non-null assertion inside holds. The fragment is added over
     * R.id.container with a slide-in and fade-out animation, without replacing what is there.
     */
    private fun openLoadMoreFragment(item: VerticalModel) {
        (mContext as AppCompatActivity).supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.slide_in, R.anim.fade_out)
            add(
                R.id.container, LoadMoreTopicFragment.newInstance(
                    item.topics,
                    item.elementTopicsLoadMore!!,
                    item.categoryTranslate ?: item.category

                )
            )
            commit()
        }
    }

    /**
     * The id equals the position, so it moves with the row whenever items are inserted or removed
     * before it.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * First horizontal position that is locked when ads have not been removed; it is public and
     * read when the adapter is built.
     */
    var indexPathRowTopicContentLocked = FirebaseConfigPreferences.indexPathRowTopicContentLocked
    /**
     * Decides whether the unlock dialog offers a rewarded ad next to the purchase button.
     */
    private var isAdOnLockScreen = FirebaseConfigPreferences.isAdOnLockScreen

    /**
     * Read once at construction; it is public so the owner can update it after a purchase.
     */
    var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()


    /**
     * Shows the download bottom sheet for this topic in the activity's fragment manager under the
     * tag "Dialog".
     */
    private fun openDownloadDialog(topic: HorizontalModel) {


        val dialogFragment = DownloadBottomSheetDialogFragment.newInstanceTopic(topic)
        dialogFragment.show((mContext as AppCompatActivity).supportFragmentManager, "Dialog")

    }

    /**
     * Set in the click handler just before openTopic or openDialogShowAd, so it holds the last
     * tapped topic whose files passed checkDataExits.
     */
    private lateinit var _topic: HorizontalModel

    /**
     * Passes the topic's fields to TopicVocabularyActivity as intent extras and starts it from
     * mContext.
     */
    fun openTopic(topic: HorizontalModel) {
        Intent(mContext as Activity, TopicVocabularyActivity::class.java).apply {
            putExtra("identification", topic.identification)
            putExtra("image", topic.image)
            putExtra("title", topic.title)
            // titleTranslate is only put when present, so the receiver sees no such extra for
            // untranslated topics.
            topic.titleTranslate?.let {
                putExtra("titleTranslate", topic.titleTranslate)
            }
            putExtra("wordCount", topic.wordCount)
            putExtra("elementWords", topic.elementWords)
            putExtra("elementConfigurationTopics", topic.elementConfigurationTopics)
            putExtra("completedPercentage", topic.completedPercentage)
            mContext.startActivity(this)
        }
    }

    /**
     * Counts how many of the listed word files exist in the folder for the current study type and
     * needs more than five: 8 words with 6 files present gives true, 5 present gives false. Any
     * study type other than the two below counts nothing and so always returns false, which leads
     * to the download sheet.
     */
    private fun checkDataExits(elementWords: ElementWords): Boolean {

        var count = 0
        elementWords.elementWords.forEachIndexed { i, elementWord ->

            val typeOfDataTypeStudy = AppPreferences.typeOfDataTypeStudy
            when (typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {

                    val file = File(
                        Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/json",
                        elementWords.elementWords[i].fileName
                    )

                    if (file.exists()) {
                        count += 1
                    }
                }
                "LEARN_OTHER_LANGUAGES" -> {

                    val file = File(
                        Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_languages/json",
                        elementWords.elementWords[i].fileName
                    )

                    if (file.exists()) {
                        count += 1
                    }
                }
                else -> {}
            }
        }
        // The threshold is a fixed count, not a share of the list, so a list with five words or
        // fewer never passes.
        return count > 5

    }


    /**
     * Opens PurchaseActivity from the unlock dialog's purchase button.
     */
    private fun openFragmentPurchaseFragment() {
        Intent(mContext as Activity, PurchaseActivity::class.java).apply {
            mContext.startActivity(this)
        }
    }

    /**
     * All four labels come from the translator, each with an English fallback when none is found.
     */
    fun openDialogShowAd() {
        val watch_a_video_to_unlock_this_content = Translator.getTranslator(FileNameTranslator.WatchAVideoToUnlockThisContent.fileName) ?: "Unlock this lesson"
        val this_ad_helps_us_keep_education_free = Translator.getTranslator(FileNameTranslator.ThisAdHelpsUsKeepEducationFree.fileName) ?: "This Ad Helps Us Keep Education Free"
        val watch_now = Translator.getTranslator(FileNameTranslator.WatchNow.fileName) ?: "Watch an ad"
        val unlock_all_content = Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName) ?: "Unlock all courses"

        // With ads on the lock screen, the dialog shows a message plus both the purchase and
        // watch-ad buttons; otherwise it has no message and only offers the purchase.
        if (isAdOnLockScreen) {

            MaDialog.Builder(mContext)
                .setTitle(watch_a_video_to_unlock_this_content)
                .setMessage(this_ad_helps_us_keep_education_free)
                .setGif(R.drawable.lock)
                .addPurchase(R.style.LightAppTheme, unlock_all_content, object : MaDialogListener {
                    override fun onClick() {
                        openFragmentPurchaseFragment()
                    }
                })
                .addButtonWatchAd(R.style.LightAppTheme, watch_now, object : MaDialogListener {
                    override fun onClick() {
                        initRewardedAd()
                    }
                })
                .build()

        } else {
            MaDialog.Builder(mContext)
                .setTitle(watch_a_video_to_unlock_this_content)
                .setMessage(null)
                .setGif(R.drawable.lock)
                .addPurchase(R.style.LightAppTheme, unlock_all_content, object : MaDialogListener {
                    override fun onClick() {
                        openFragmentPurchaseFragment()
                    }
                })
                .build()
        }
    }


    private fun initRewardedAd() {
        //Test ID
        if (AdsSetting.sharedInstance.isTestAds) { //test
            // Test mode registers the test device ids from AdsSetting in the request
            // configuration; otherwise an empty configuration is set. Both paths initialize
            // MobileAds each time an ad is requested.
            MobileAds.initialize(mContext) {}
            val testDeviceIds = AdsSetting.sharedInstance.listTestId
            val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
        } else { //NOT test
            MobileAds.initialize(mContext) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }

        // Loads a rewarded ad for the unit id from AdsSetting; on failure the topic stays closed
        // and an error toast shows the ad error text.
        RewardedAd.load(
            mContext,
            AdsSetting.sharedInstance.adUnitIdRewarded(),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    MotionToast.createToast(
                        mContext as AppCompatActivity,
                        "Failed \u2639\ufe0f",
                        adError.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(mContext, R.font.helvetica_regular)
                    )
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d("TopicVocabularyFragment", "Ad was loaded.")

                    // The ad is shown as soon as it loads, and the reward listener does nothing;
                    // the topic is opened from the dismissal callback below.
                    rewardedAd.show(mContext as AppCompatActivity) { _ ->  }
                    rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("TopicVocabularyFragment", "Ad was clicked.")
                        }

                        // Opens the topic saved in _topic and resets CONSTANT_VOCABULARY, the same
                        // steps a direct open takes in the click handler.
                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("TopicVocabularyFragment", "Ad dismissed fullscreen content.")
                            openTopic(_topic)
                            viewModel?.addDataInProcess(mContext, _topic)
                            CONSTANT_VOCABULARY = 0

                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.e("TopicVocabularyFragment", "Ad failed to show fullscreen content.")
                        }


                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("TopicVocabularyFragment", "Ad recorded an impression.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("TopicVocabularyFragment", "Ad showed fullscreen content.")
                        }
                    }

                    }


            }
        )
    }

    /**
     * Text size, typeface and colour are set once when the holder is created, using the values
     * captured by the adapter and the frame size computed in onCreateViewHolder.
     */
    inner class ItemViewHolder(val binding: VerticalItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Example: a fontSize of 100 and a frame size of 500 give 100 × 0.0004 × 500 = 20 sp
            // for the title texts and, with fontSmall, 10 sp for the More button.
            binding.subcategoryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView)
            binding.subcategoryTextTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView)
            binding.tvConfiguration.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView)
            binding.btnMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontSmall * closeFrameSizeView)

            // fontStyle indexes the font list, so a value outside its range throws when a holder
            // is created.
            val getTypeface = modelFront[fontStyle].raw
            val mTypeface = ResourcesCompat.getFont(mContext, getTypeface)
            binding.subcategoryText.typeface = mTypeface
            binding.subcategoryTextTranslate.typeface = mTypeface
            binding.tvConfiguration.typeface = mTypeface
            binding.btnMore.typeface = mTypeface


            binding.subcategoryText.setTextColor(textColor)
            binding.subcategoryTextTranslate.setTextColor(textColor)
            binding.tvConfiguration.setTextColor(textColor)
            binding.btnMore.setTextColor(textColor)
        }

    }

    /**
     * Holds the spinner row; onBindViewHolder binds nothing into it.
     */
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
