/*
 * Shows a vertical list of topic collections, each row holding its own horizontal list of topics,
 * and decides what happens when a topic is tapped. A null entry in dataList stands for a paging
 * spinner row: addLoadingView and removeLoadingView add and remove it at the end, and
 * getItemViewType maps it to the loading layout. Tapping a topic first checks that the topic's
 * element words file and more than five of its word files exist on disk; if not, it opens the
 * download sheet. Otherwise it opens TopicVocabularyActivity directly, or shows a lock dialog that
 * leads to purchase or a rewarded ad, depending on the purchase state and the topic's position.
 * The tapped topic is kept in _topic and _horizontalCollectionModel so the ad's dismiss callback
 * can open it later.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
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
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.fragments.LoadMoreCollectionFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.CategoriesCollectionDataViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.HorizontalCollectionModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.VerticalCollectionModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.download_bottom_sheet_dialog_fragment.DownloadBottomSheetDialogFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog.MaDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * mContext must be an AppCompatActivity, because fragments, dialogs, activities and ads are all
 * started through casts of it. The adapter changes dataList in place, so the caller's list changes
 * with it. When viewModel is null, topics still open but addDataInProcess is skipped.
 */
class VerticalCollectionAdapter(val mContext:Context, private var dataList: ArrayList<VerticalCollectionModel?>, var viewModel : CategoriesCollectionDataViewModel? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Values returned by getItemViewType and checked in onCreateViewHolder: 0 for a model row, 1
     * for a null (loading) entry.
     */
    object ConstantCollection {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    /**
     * Returns null for the loading slot and throws IndexOutOfBoundsException for a position
     * outside dataList.
     */
    fun getItemAtPosition(position: Int): VerticalCollectionModel? {
        return dataList[position]
    }

    /**
     * These font settings are read once, when the adapter is built, so later preference changes
     * only apply to a new adapter. Text sizes are fontSize times a factor times
     * closeFrameSizeView; for example, fontSize 20 with a frame size of 1000 gives 20 × 0.0003 ×
     * 1000 = 6 sp for medium text.
     */
    private val modelFront = ModelFont.getModes()
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor
    private var fontBig = 0.0004f
    private val fontMedium = 0.0003f
    private val fontSmall = 0.0002f
    
    /**
     * The change is posted to the main looper, so it may be called from a background thread; the
     * item is appended later, not before this returns, and the insert is reported at the new last
     * index.
     */
    fun addData(data: VerticalCollectionModel) {
        Handler(Looper.getMainLooper()).post {
            dataList.add(data)
            notifyItemInserted(dataList.size - 1)
        }
    }

    /**
     * The null appended here is what getItemViewType turns into VIEW_TYPE_LOADING, so the spinner
     * row always sits at the end.
     */
    fun addLoadingView() {
        Handler(Looper.getMainLooper()).post {
            dataList.add(null)
            notifyItemInserted(dataList.size - 1)
        }
    }

    /**
     * Removes the last entry whatever it is, so call it while the loading row is still last. After
     * removal, dataList.size equals the index the row had, which is why it is passed to
     * notifyItemRemoved.
     */
    fun removeLoadingView() {
        Handler(Looper.getMainLooper()).post {
            if (dataList.size != 0) {
                dataList.removeAt(dataList.size - 1)
                notifyItemRemoved(dataList.size)
            }
        }
    }

    /**
     * Delegates.notNull throws if this is read before onCreateViewHolder first sets it;
     * ItemViewHolder's init reads it.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()
    /**
     * These are read once, at construction. Topic positions in a row at or above
     * indexPathRowTopicContentLocked are locked unless ads removal was bought.
     */
    private var isAdOnLockScreen = FirebaseConfigPreferences.isAdOnLockScreen
    var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()
    var indexPathRowTopicContentLocked = FirebaseConfigPreferences.indexPathRowTopicContentLocked

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Assigned before any holder is built, because ItemViewHolder's init sizes text from this
        // value.
        closeFrameSizeView = bestFrameSizeView(parent)

        return if (viewType == ConstantCollection.VIEW_TYPE_ITEM) {
            val binding = VerticalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        } else {
            val binding = ProgressLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            // From API 29 on, the spinner is tinted white with BlendModeColorFilter; older devices
            // use the PorterDuff overload instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                binding.progressbar.indeterminateDrawable.colorFilter = BlendModeColorFilter(
                    Color.WHITE,
                    BlendMode.SRC_ATOP
                )
            } else {
                binding.progressbar.indeterminateDrawable.setColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.MULTIPLY
                )
            }

            LoadingViewHolder(binding.root)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null slot gives the loading type; any model gives the item type.
        return if (dataList[position] == null) ConstantCollection.VIEW_TYPE_LOADING else ConstantCollection.VIEW_TYPE_ITEM
    }

    inner class ItemViewHolder(val binding: VerticalItemBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * Size, typeface and color are set once per holder, from the adapter's snapshot values,
         * and are not reapplied on bind.
         */
        init {
            binding.subcategoryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontMedium * closeFrameSizeView)
            binding.subcategoryTextTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontMedium * closeFrameSizeView)
            binding.tvConfiguration.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontSmall * closeFrameSizeView)
            binding.btnMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontSmall * closeFrameSizeView)

            // fontStyle is used as an index into the ModelFont list, so it must be within that
            // list's range.
            val raw = modelFront[fontStyle].raw
            val font: Typeface? = ResourcesCompat.getFont(mContext, raw)
            binding.subcategoryText.typeface = font
            binding.subcategoryTextTranslate.typeface = font
            binding.tvConfiguration.typeface = font
            binding.btnMore.typeface = font

            binding.subcategoryText.setTextColor(textColor)
            binding.subcategoryTextTranslate.setTextColor(textColor)
            binding.tvConfiguration.setTextColor(textColor)
            binding.btnMore.setTextColor(textColor)
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Loading rows get nothing bound; only model rows go through this branch.
         */
        if (dataList.get(position) != null) {
            val binding = VerticalItemBinding.bind(holder.itemView)
            val model = dataList[position]!!

            // A model without an image hides the picture, and a model with one shows it again, so
            // a recycled row does not keep GONE.
            model.image?.let { binding.ivSubcategory.visibility = View.VISIBLE; SetImageViewTopic.sharedInstance.setImageViewTopic(it, binding.ivSubcategory) } ?: run { binding.ivSubcategory.visibility = View.GONE }

            // Shows the zero-based adapter position, not an id from the model.
            binding.tvIndex.text = position.toString()
            binding.subcategoryText.text = model.category
            // The translation line is always hidden, and tvConfiguration is shown only when the
            // model has a configuration text.
            binding.subcategoryTextTranslate.visibility = View.GONE
            if(model.topicConfigure != null){
                binding.tvConfiguration.visibility = View.VISIBLE
                binding.tvConfiguration.text = model.topicConfigure
            } else { binding.tvConfiguration.visibility = View.GONE }

            // A new layout manager and a new HorizontalCollectionAdapter are created on every
            // bind, so the nested list is rebuilt from the model each time.
            val linearLayoutManager = LinearLayoutManager(binding.horizontalRv.context, LinearLayoutManager.HORIZONTAL, false)
            binding.horizontalRv.layoutManager = linearLayoutManager

            // Copying into a new list keeps the appended null out of model.topics.
            val list: ArrayList<HorizontalCollectionModel?> = ArrayList<HorizontalCollectionModel?>()

            list.addAll(model.topics)
            if(model.elementTopicsLoadMore != null) {
                // A null entry stands for the "load more" item
                val nullValueToAddAtIndex: HorizontalCollectionModel? = null
                // indexToAdd equals list.size, so the null always goes at the end, after every
                // real topic.
                val indexToAdd = list.size // Specify the desired index at which to add the null value
                list.add(indexToAdd, nullValueToAddAtIndex) // Add the null value to the list at the specified index
            }
            val adapter = HorizontalCollectionAdapter(topicCount = model.topicCount, list)
            binding.horizontalRv.adapter = adapter

            adapter.setOnItemClickListener(object : HorizontalCollectionAdapter.ClickListener {
                // This position is the index in the horizontal list, shadowing the outer row
                // position, and it is what the lock check compares against.
                override fun onItemClick(v: View, position: Int) {
                    CONSTANT_VOCABULARY = 1
                    v.findViewById<FRelativeLayout>(R.id.frl).refresh()
                    // A null here is the trailing load more entry, which goes to
                    // openLoadMoreFragment.
                    val horizontalCollectionModel: HorizontalCollectionModel? = list[position]

                    if (horizontalCollectionModel != null) {
                        // Kept in a field so the rewarded ad's dismiss callback can record
                        // progress for this same topic.
                        _horizontalCollectionModel = horizontalCollectionModel

                        val topic = HorizontalModel(
                            horizontalCollectionModel.identification,
                            horizontalCollectionModel.image,
                            horizontalCollectionModel.title,
                            horizontalCollectionModel.titleTranslate,
                            horizontalCollectionModel.wordCount,
                            horizontalCollectionModel.elementWords,
                            horizontalCollectionModel.elementConfigurationTopics,
                            horizontalCollectionModel.completedPercentage
                        )

                        // The element words file is looked up by name under the app's
                        // data_root/element_words folder inside the device data directory.
                        val file = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_words", horizontalCollectionModel.elementWords)

                        // If the file is missing, the word files are not checked at all; the
                        // download sheet opens at once.
                        if(file.exists()) {
                            // The JSON is parsed on the calling thread, then checkDataExits runs
                            // on Dispatchers.IO because it checks one file per word, and the
                            // result goes back to Main before any UI work.
                            val elementWords = ElementWords.fromJson(file)
                            GlobalScope.launch(Dispatchers.IO) {
                                val isDataExits = checkDataExits(elementWords)
                                launch(Dispatchers.Main) {
                                    // Five or fewer word files on disk counts as not downloaded.
                                    if (!isDataExits) {
                                        openDownloadDialog(topic)
                                    } else {
                                        _topic = topic

                                        // Buyers open any topic directly, whatever its position.
                                        if(didAdsRemovalPurchased) {
                                            openTopic(topic)
                                            viewModel?.addDataInProcess(mContext, horizontalCollectionModel)
                                        } else {
                                            _topic = topic
                                            // For example, with indexPathRowTopicContentLocked =
                                            // 3, topics 0 to 2 open directly and topic 3 onward
                                            // shows the lock dialog.
                                            if(position >= indexPathRowTopicContentLocked) {
                                                openDialogShowAd()
                                            } else {
                                                openTopic(topic)
                                                viewModel?.addDataInProcess(mContext, horizontalCollectionModel)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            openDownloadDialog(topic)
                        }
                    } else {
                        openLoadMoreFragment(model)
                    }
                }
            })

            // The load more button opens the full collection of topics
            if(model.elementTopicsLoadMore != null) {
                // Falls back to "View All" when no translation is found; the label is shown as
                // "View All >".
                var viewAll : String =  Translator.getTranslator(FileNameTranslator.ViewAll.fileName) ?: "View All"
                binding.btnMore.text = "$viewAll >"
                binding.btnMore.visibility = View.VISIBLE
                // The listener is replaced on each bind. The fragment is added on top of
                // R.id.container, not swapped in, and no back stack entry is recorded.
                binding.btnMore.setOnClickListener {
                    val fragmentManager = (mContext as AppCompatActivity).supportFragmentManager
                    fragmentManager.beginTransaction().apply {
                        setCustomAnimations(R.anim.slide_in, R.anim.fade_out)
                        // The !! holds here because this branch runs only when
                        // elementTopicsLoadMore is non-null. Unlike openLoadMoreFragment, this
                        // passes model.category with no fallback.
                        add(R.id.container, LoadMoreCollectionFragment.newInstance(model.topics, model.elementTopicsLoadMore!!, model.category))
                        commit()
                    }
                }
            } else {
                // Hidden explicitly so a recycled row never keeps the button from an earlier
                // model.
                binding.btnMore.visibility = View.GONE
            }
        }
    }

    /**
     * Only reached by tapping the trailing null entry, which is added only when
     * elementTopicsLoadMore is non-null, so the !! below holds on that path. The title falls back
     * to categoryTranslate when category is null.
     */
    fun openLoadMoreFragment(model: VerticalCollectionModel) {
        val fragmentManager = (mContext as AppCompatActivity).supportFragmentManager
        fragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.slide_in, R.anim.fade_out)
            add(R.id.container, LoadMoreCollectionFragment.newInstance(model.topics, model.elementTopicsLoadMore!!, if(model.category != null) model.category else model.categoryTranslate))
            commit()
        }
    }

    fun openDownloadDialog(topic: HorizontalModel) {
        // The sheet is shown under the tag "Dialog" in the activity's fragment manager.
        val fragment = DownloadBottomSheetDialogFragment.newInstanceTopic(topic)
        fragment.show((mContext as AppCompatActivity).supportFragmentManager, "Dialog")
    }

    /**
     * Copies every HorizontalModel field into extras. titleTranslate is put only when non-null, so
     * the receiver finds that extra missing rather than null.
     */
    fun openTopic(topic: HorizontalModel) {
        val intent = Intent(mContext as Activity, TopicVocabularyActivity::class.java).apply {
            putExtra("identification",topic.identification)
            putExtra("image",topic.image)
            putExtra("title",topic.title)
            topic.titleTranslate?.let {
                putExtra("titleTranslate",topic.titleTranslate)
            }
            putExtra("wordCount",topic.wordCount)
            putExtra("elementWords",topic.elementWords)
            putExtra("elementConfigurationTopics",topic.elementConfigurationTopics)
            putExtra("completedPercentage",topic.completedPercentage)
        }
        mContext.startActivity(intent)
    }
    
    /**
     * Both are set in the topic click handler before openDialogShowAd runs, and read in
     * onAdDismissedFullScreenContent. They hold the most recent tap, and reading them before any
     * tap throws UninitializedPropertyAccessException.
     */
    lateinit var _horizontalCollectionModel: HorizontalCollectionModel
    lateinit var _topic: HorizontalModel

    /**
     * Counts how many of the topic's word files exist in the json folder for the current study
     * type; any type other than the two listed counts nothing and so returns false. It returns
     * true only when more than five exist: 6 present gives true, 5 gives false, so a topic with
     * fewer than six words never passes.
     */
    fun checkDataExits(elementWords: ElementWords) : Boolean {
        var counter = 0
        val elementWords2 = elementWords.elementWords
        elementWords2.forEachIndexed { index,_ ->
            when(AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    if(File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/json", elementWords.elementWords[index].fileName).exists()) {
                        counter += 1
                    }
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    if(File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_languages/json", elementWords.elementWords[index].fileName).exists()) {
                        counter += 1
                    }
                }
            }
        }
        return counter > 5
    }

    // -------- REWARDED AD HERE -----------------//
    private fun openFragmentPurchaseFragment() {
        // Opens the purchase screen with no extras.
        val intent = Intent(mContext as Activity, PurchaseActivity::class.java)
        mContext.startActivity(intent)
    }

    /**
     * Labels use translations with English fallbacks. When isAdOnLockScreen is true, the dialog
     * offers both purchase and watch ad; when false, it offers purchase only and has no message,
     * so a locked topic can then only be opened by buying.
     */
    fun openDialogShowAd () {
        var unlockPremiumContent : String =  Translator.getTranslator(FileNameTranslator.UnlockPremiumContent.fileName) ?: "Unlock this lesson"
        var thisAdHelpsUsKeepEducationFree : String =  Translator.getTranslator(FileNameTranslator.ThisAdHelpsUsKeepEducationFree.fileName) ?: "This Ad Helps Us Keep Education Free"
        var watchNow : String = Translator.getTranslator(FileNameTranslator.WatchNow.fileName) ?: "Watch an ad"
        var unlockAll : String =  Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName) ?: "Unlock all courses"

        when(isAdOnLockScreen) {
            true -> {
                MaDialog.Builder(mContext)
                    .setTitle(unlockPremiumContent)
                    .setMessage(thisAdHelpsUsKeepEducationFree)
                    .setGif(R.drawable.lock)
                    .addPurchase(R.style.LightAppTheme, unlockAll) { openFragmentPurchaseFragment() }
                    .addButtonWatchAd(R.style.LightAppTheme, watchNow) { initRewardedAd() }
                    .build()
            }
            false -> {
                MaDialog.Builder(mContext)
                    .setTitle(unlockPremiumContent)
                    .setMessage(null)
                    .setGif(R.drawable.lock)
                    .addPurchase(R.style.LightAppTheme, unlockAll) { openFragmentPurchaseFragment() }
                    .build()
            }
        }
    }

    /**
     * Initializes MobileAds on each call, registering the test device ids only in test mode, then
     * loads one rewarded ad and shows it as soon as it loads.
     */
    private fun initRewardedAd() {
        if(AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(mContext) {}
            var configuration = RequestConfiguration.Builder().setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(mContext) {}
            var configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        var adRequest = AdRequest.Builder().build()
        RewardedAd.load(mContext, AdsSetting.sharedInstance.adUnitIdRewarded(), adRequest, object : RewardedAdLoadCallback() {
            // A failed load only shows an error toast with the error text; the topic stays closed.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                adError?.let {
                    MotionToast.createToast(mContext as AppCompatActivity,"Failed \u2639\uFE0F",
                        it.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(mContext, R.font.helvetica_regular))
                }
            }
            override fun onAdLoaded(ad: RewardedAd) {
                Log.d("TopicVocabularyFragment", "Ad was loaded.")
                ad.show(mContext as AppCompatActivity) { }
                ad.fullScreenContentCallback = object: FullScreenContentCallback(){
                    override fun onAdClicked() {
                        Log.d("TopicVocabularyFragment", "Ad was clicked.")
                    }
                    // The topic opens on dismissal. The reward listener passed to show is empty,
                    // so earning the reward does not by itself open anything. Progress is recorded
                    // for the last tapped model.
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("TopicVocabularyFragment", "Ad dismissed fullscreen content.")
                        openTopic(_topic)
                        viewModel?.addDataInProcess(mContext, _horizontalCollectionModel)
                        CONSTANT_VOCABULARY = 1
                    }
                    // If the ad cannot be shown, this only logs, so the topic does not open.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e("TopicVocabularyFragment", "Ad failed to show fullscreen content.")
                    }
                    override fun onAdImpression() {
                        Log.d("TopicVocabularyFragment", "Ad recorded an impression.")
                    }
                    override fun onAdShowedFullScreenContent() {
                        Log.d("TopicVocabularyFragment", "Ad showed fullscreen content.")
                    }
                }
            }
        })
    }
}
