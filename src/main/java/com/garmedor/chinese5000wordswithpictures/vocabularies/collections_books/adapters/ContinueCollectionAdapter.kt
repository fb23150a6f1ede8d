/*
 * Shows one collection as a single RecyclerView card with its title, translation, word count,
 * progress bar and image, and decides what its Continue button does. On a press, the collection's
 * element-words JSON is read and an IO coroutine counts how many word files exist locally. Back on
 * the main thread, it then opens TopicVocabularyActivity, shows an unlock dialog (purchase, or
 * purchase plus rewarded ad), or opens a download bottom sheet. Text sizes depend on
 * closeFrameSizeView, which onCreateViewHolder must set before the ViewHolder's init reads it. The
 * rewarded-ad path keeps the model in _topic so the ad's dismiss callback can open that same
 * topic.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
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
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.ItemCollectionContinueBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewTopic
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.HorizontalCollectionModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.download_bottom_sheet_dialog_fragment.DownloadBottomSheetDialogFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog.MaDialog
import com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog.MaDialogListener

import java.io.File

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

// Adapter showing a single collection card with a button to continue learning it.
class ContinueCollectionAdapter(val mContext: Context, private val model: HorizontalCollectionModel) : RecyclerView.Adapter<ContinueCollectionAdapter.ViewHolder>() {

    private var _horizontalCollectionModel: HorizontalCollectionModel? = null
    /**
     * Holds the collection waiting behind the rewarded ad. It is assigned just after the unlock
     * dialog is shown and read in onAdDismissedFullScreenContent, so the ad path has to follow
     * that assignment or the lateinit read throws.
     */
    private lateinit var _topic: HorizontalCollectionModel

    // ************Setting**************
    private var didAdsRemovalPurchased: Boolean = true
    /**
     * Read once when the adapter is built; it decides whether the unlock dialog also offers a
     * watch-ad button or only the purchase button.
     */
    private var isAdOnLockScreen: Boolean = FirebaseConfigPreferences.isAdOnLockScreen

    // ***********Font************

    private val modelFront = ModelFont.getModes()
    /**
     * These three preferences are copied once per adapter, so changes made later take effect only
     * in a new adapter; fontStyle must be a valid index into modelFront.
     */
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor
    /**
     * Text size in sp is fontSize × factor × closeFrameSizeView; with fontSize 20 and a frame size
     * of 1000, the title gets 20 × 0.0004 × 1000 = 8 sp and the other two texts get 6 sp.
     */
    private var fontBig = 0.0004f
    private val fontMedium = 0.0003f
    private val fontSmall = 0.0002f

    /**
     * There is only one row, so the id is always 0.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * The notNull delegate throws if this is read before onCreateViewHolder assigns it, and the
     * ViewHolder init reads it during construction.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This must run before ViewHolder(binding) below, because the holder's init uses the value
        // to size its text.
        closeFrameSizeView = bestFrameSizeView(parent)
        val binding = ItemCollectionContinueBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.root.layoutParams.width = parent.width
        // The card takes the parent's full width and 1/3.5 of its height; a parent 1400 px tall
        // gives a card 400 px tall.
        binding.root.layoutParams.height = (parent.height/3.5).toInt()

        binding.root.requestLayout()

        // The image is a square a quarter of the parent's width wide, so a parent 1080 px wide
        // gives a 270 px side.
        binding.ivTopic.layoutParams.width = parent.width/4
        binding.ivTopic.layoutParams.height = parent.width/4

        binding.ivTopic.requestLayout()
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The constructor's model is bound whatever the position, since the adapter holds exactly
        // one item.
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * It is an inner class so that it can read the adapter's font fields and closeFrameSizeView
     * and call openTopic and the dialog helpers.
     */
    inner class ViewHolder(val binding: ItemCollectionContinueBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * This is the translated unit label for the word count, loaded once per holder; when it is
         * null, bind falls back to "word".
         */
        private val strWord: String? // Translation
        init {
            // Set font size binding
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize*fontBig*closeFrameSizeView)
            binding.tvTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize*fontMedium*closeFrameSizeView)
            binding.tvWordsCount.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize*fontMedium*closeFrameSizeView)
            val raw = modelFront[fontStyle].raw
            // The typeface is resolved from the font resource chosen by fontStyle and applied to
            // all three text views.
            val face = ResourcesCompat.getFont(mContext, raw)

            binding.tvTitle.setTypeface(face)
            binding.tvTranslate.setTypeface(face)
            binding.tvWordsCount.setTypeface(face)

            // Set color binding
            binding.tvTitle.setTextColor(textColor)
            binding.tvTranslate.setTextColor(textColor)
            binding.tvWordsCount.setTextColor(textColor)
            //******Translation************
            strWord = Translator.getTranslator(FileNameTranslator.Word.fileName)

        }

        /**
         * Null titles or translations hide their views; nothing here sets them back to VISIBLE.
         */
        fun bind(get: HorizontalCollectionModel) {
            binding.apply {
                //********Binding************
                if(get.title != null){
                    tvTitle.text = get.title
                }else{
                    tvTitle.visibility = View.GONE
                }
                if(get.titleTranslate != null){
                    tvTranslate.text = get.titleTranslate
                }else{
                    tvTranslate.visibility = View.GONE
                }
                val strWord = strWord
                if(strWord != null){
                    // For a wordCount of 120 this shows "120" followed by the translated label.
                    tvWordsCount.text = "${get.wordCount} $strWord"
                }else{
                    tvWordsCount.text = "${get.wordCount} word"
                }


                //*********Set progress bar***************
                pbProgress.progress = (get.completedPercentage).toInt()

                val imageView = get.image
                if(imageView != null){
                    // Set image View Topic

                    ivTopic.setImageResource(R.drawable.image_placeholder_loading)
                    // The loading placeholder is set first so the view is not blank before
                    // SetImageViewTopic supplies the topic image.
                    SetImageViewTopic.sharedInstance.setImageViewTopic(imageView,ivTopic)

                }else{
                    // Set gradient color background, Because in topics that can't have its own image.
                    val gdImageView = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor("#008000"),
                            Color.parseColor("#2b80bd")
                        )
                    )
                    gdImageView.cornerRadius = 0f
                    // The drawable is cleared so that the gradient background is not covered by an
                    // image left in the view.
                    ivTopic.setImageDrawable(null)
                    ivTopic.background = gdImageView
                }


                btnContinue.setOnClickListener{

                    // This global flag is set on every press, before any branch runs, and is set
                    // again after a rewarded ad is dismissed.
                    CONSTANT_VOCABULARY = 1
                    // The collection's word list lies in the app's private data directory under
                    // data_root/element_words, in a file named by model.elementWords.
                    val fileElementWords = File(
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_root/element_words",
                        model.elementWords)

                    // This parse runs on the main thread, before the existence check below.
                    val elementWordContent = ElementWords.fromJson(fileElementWords)
                    // The files are counted on the IO dispatcher, and the result is handled on
                    // Main because dialogs and startActivity need the UI thread; GlobalScope ties
                    // neither block to the activity's lifecycle.
                    GlobalScope.launch(Dispatchers.IO) {
                        val isDataCompleted = checkDataExits(elementWordContent)
                        launch(Dispatchers.Main) {

                            // The topic counts as ready only when more than 5 word files are
                            // present and the element-words file itself exists.
                            if (isDataCompleted && fileElementWords.exists()) {

                                // Data already exists in File/Folder
                                if (didAdsRemovalPurchased) {

                                    openTopic(model)

                                }else {
                                    openDialogShowAd()
                                    _topic = model
                                }

                            } else {

                                // The download sheet takes a HorizontalModel, so the collection's
                                // fields are copied into one by position.
                                val item = HorizontalModel(
                                    model.identification,
                                    model.image,
                                    model.title,
                                    model.titleTranslate,
                                    model.wordCount,
                                    model.elementWords,
                                    model.elementConfigurationTopics,
                                    model.completedPercentage)

                                // Data does not exist in File/Folder
                                openDownloadDialog(item )

                            }
                        }
                    }


                }

            }
        }

        override fun onClick(v: View) {
        }


    }

    private fun openDownloadDialog(topic: HorizontalModel) {

        val modalBottomSheet = DownloadBottomSheetDialogFragment.newInstanceTopic(topic)

        // This cast throws ClassCastException unless the adapter was created with an
        // AppCompatActivity context.
        val fm = (mContext as AppCompatActivity).supportFragmentManager

        fm.let {
            modalBottomSheet.show(it, "Dialog") }

    }

    fun openTopic(topic: HorizontalCollectionModel) {
        // Go topics
        val intent = Intent(mContext as Activity, TopicVocabularyActivity::class.java)
        // The extras are keyed by name for TopicVocabularyActivity to read back.
        intent.putExtra("identification", (topic.identification))
        intent.putExtra("image", topic.image)
        intent.putExtra("title", topic.title)
        if(topic.titleTranslate != null) {
            // titleTranslate is added only when it is non-null, so the receiving activity finds
            // the key absent rather than holding null.
            intent.putExtra("titleTranslate", topic.titleTranslate)
        }
        intent.putExtra("wordCount", topic.wordCount)
        intent.putExtra("elementWords", topic.elementWords)
        intent.putExtra("elementConfigurationTopics", topic.elementConfigurationTopics)
        intent.putExtra("completedPercentage", topic.completedPercentage)

        mContext.startActivity(intent)

    }

    /*** Return 'true' or 'false' to indicate whether the data input is complete or not
     *
     * @param elementWords: determine whether the data has been downloaded or not
     * More than 5 word files must exist for the data to count as complete****/

    fun checkDataExits(elementWords: ElementWords): Boolean {
        // This counts the word files of the list that exist on disk.
        var wordCount = 0
        // The folder is chosen by typeOfDataTypeStudy; any value other than the two handled leaves
        // the count at 0, so the method returns false.
        elementWords.elementWords.forEachIndexed forEach@ { numberWord, _ ->
            when(AppPreferences.typeOfDataTypeStudy){
                "LEARN_ENGLISH" -> {
                    val dataFile = File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/json",elementWords.elementWords[numberWord].fileName)
                    if(dataFile.exists())
                        wordCount+=1
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    val dataFile = File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_languages/json",elementWords.elementWords[numberWord].fileName)
                    if(dataFile.exists())
                        wordCount+=1
                }
            }

        }
        // The threshold is fixed, not relative to the list size: 6 existing files return true and
        // 5 return false, so a list of 5 or fewer words is never complete.
        return wordCount > 5
    }
    private fun openFragmentPurchaseFragment() {
        // mContext must be an Activity, or this cast throws.
        val intent = Intent(mContext as Activity, PurchaseActivity::class.java)
        mContext.startActivity(intent)
    }

    fun openDialogShowAd() {
        // Each dialog text falls back to an English default when the translator returns null; this
        // is why the !! on title and message below cannot fail.
        var titleDialog = Translator.getTranslator(FileNameTranslator.WatchAVideoToUnlockThisContent.fileName)
        if(titleDialog == null) titleDialog = "Unlock this lesson"
        var messageDialog = Translator.getTranslator(FileNameTranslator.ThisAdHelpsUsKeepEducationFree.fileName)
        if(messageDialog == null) messageDialog = "This Ad Helps Us Keep Education Free"
        val acceptDialog = Translator.getTranslator(FileNameTranslator.WatchNow.fileName) ?: "Watch an ad"
        val purchaseDialog = Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName) ?: "Unlock all courses"


        // With the ad option enabled, the dialog offers both purchase and a rewarded ad; otherwise
        // purchase is the only unlock path it offers.
        if(isAdOnLockScreen){
            MaDialog.Builder(mContext)
                .setTitle(titleDialog!!)
                .setMessage(messageDialog!!)
                .setGif(R.drawable.lock)
                .addPurchase(R.style.LightAppTheme, purchaseDialog, object : MaDialogListener {
                    override fun onClick() {
                        openFragmentPurchaseFragment()
                    }
                })

                .addButtonWatchAd(R.style.LightAppTheme, acceptDialog, object : MaDialogListener {
                    override fun onClick() {
                        initRewardedAd()
                    }
                })
                .build()
        }else{

            MaDialog.Builder(mContext)
                .setTitle(titleDialog!!)
                .setMessage(messageDialog!!)
                .setGif(R.drawable.lock)
                .addPurchase(R.style.LightAppTheme, purchaseDialog, object : MaDialogListener {
                    override fun onClick() {
                        openFragmentPurchaseFragment()
                    }
                })
                .build()
        }

    }

    private fun initRewardedAd() {
        // MobileAds is initialised again on each call; in test mode, the listed test device ids
        // are registered before loading.
        if(AdsSetting.sharedInstance.isTestAds){
            MobileAds.initialize(mContext) {}
            val testDeviceIds = AdsSetting.sharedInstance.listTestId
            val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)

        }else{

            MobileAds.initialize(mContext) {}
            val configuration = RequestConfiguration.Builder()
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }

        // The ad is requested only after the user presses the watch-ad button, and it is shown as
        // soon as it loads.
        RewardedAd.load(mContext, AdsSetting.sharedInstance.adUnitIdRewarded(),
            AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load shows the error text in a toast; the topic is not opened.
                    MotionToast.createToast(
                        mContext as AppCompatActivity,
                        "Failed ☹️",
                        adError.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(mContext, R.font.helvetica_regular))

                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    val TAG = "TopicVocabularyFragment"
                    Log.d(TAG, "Ad was loaded.")
                    // The reward callback passed to show does nothing, so the topic is unlocked by
                    // dismissal alone.
                    rewardedAd.show(mContext as AppCompatActivity) { }
                    // The content callback is attached right after the show call, and only its
                    // dismiss handler changes app state.
                    rewardedAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.")
                            // The topic stored in _topic is opened when the user closes the ad,
                            // whether or not the ad was watched in full.
                            openTopic(_topic)
                            CONSTANT_VOCABULARY = 1
                        }

                        // A failure to show is only logged, and the topic stays closed.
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
                    })
                }
            })
    }


}
