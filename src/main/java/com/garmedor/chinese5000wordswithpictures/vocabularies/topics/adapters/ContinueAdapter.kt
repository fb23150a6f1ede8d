/*
 * Shows a single "continue" card for one HorizontalModel in a RecyclerView and decides what
 * tapping its button does. The card is sized and styled from the parent's dimensions and the
 * user's font preferences, and bind fills in the title, word count, progress and image. Tapping
 * continue reads the topic's element-words file and counts downloaded word files on the IO
 * dispatcher. Back on the main thread it then opens TopicVocabularyActivity, shows an unlock
 * dialog, or opens the download sheet. The unlock dialog can lead to a purchase screen or to a
 * rewarded ad whose dismissal opens the topic saved in _topic.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters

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
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.CONSTANT_VOCABULARY
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.TopicVocabularyActivity
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.ItemContinueBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewTopic
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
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

/**
 * mContext is cast to Activity and AppCompatActivity in several methods, so it must be an
 * AppCompatActivity for navigation, dialogs and ads to work.
 */
class ContinueAdapter(val mContext: Context, private val model: HorizontalModel) :
    RecyclerView.Adapter<ContinueAdapter.ViewHolder>() {

    /**
     * Topic remembered while a rewarded ad plays. It must be assigned before
     * onAdDismissedFullScreenContent reads it, or reading this lateinit throws.
     */
    private lateinit var _topic: HorizontalModel

    /**
     * After the data check passes, chooses between opening the topic directly (true) and showing
     * the unlock dialog (false).
     */
    private var didAdsRemovalPurchased: Boolean = true

    /**
     * Read once when the adapter is created. When true, the unlock dialog also offers a watch-ad
     * button.
     */
    private var isAdOnLockScreen = FirebaseConfigPreferences.isAdOnLockScreen

    /**
     * fontStyle indexes into this list to pick the font resource.
     */
    private val modelFront = ModelFont.getModes()
    /**
     * Font index, size and color are captured when the adapter is built, so later preference
     * changes only show up in a new adapter.
     */
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor

    /**
     * Scale factors that turn fontSize and the frame size into sp. With fontSize 50 and
     * closeFrameSizeView 1000, the title gets 50 × 0.0004 × 1000 = 20 sp and the other texts get
     * 15 sp.
     */
    private var fontBig: Float = 0.0004f
    private val fontMedium: Float = 0.0003f
    /**
     * Set in onCreateViewHolder before the ViewHolder is built, because ViewHolder's init reads
     * it. Reading it before it is set throws IllegalStateException.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Must come before the ViewHolder is created below.
        closeFrameSizeView = bestFrameSizeView(parent)
        val binding = ItemContinueBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Posted so the sizes use the parent's measured width and height. A parent 1400 px tall
        // gives a card 1400 / 3.5 = 400 px high.
        binding.root.post {
            binding.root.layoutParams.width = parent.width
            binding.root.layoutParams.height = (parent.height / 3.5).toInt()
            binding.root.requestLayout()
        }
        // Stretches the image to the parent's width in a separate posted step.
        binding.root.post {
            binding.ivTopic.layoutParams.width = parent.width
            binding.ivTopic.requestLayout()
        }

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds the constructor's model regardless of position, since there is only one item.
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        // The adapter always shows exactly one card.
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Shows the download sheet for a topic whose word files are not yet on the device. mContext
     * must be an AppCompatActivity for the fragment manager lookup.
     */
    fun openDownloadDialog(topic: HorizontalModel) {
        val downloadBottomSheetDialogFragment =
            DownloadBottomSheetDialogFragment.newInstanceTopic(topic)
        val fm = (mContext as AppCompatActivity).supportFragmentManager
        downloadBottomSheetDialogFragment.show(fm, "Dialog")
    }

    /**
     * Passes the topic's fields to TopicVocabularyActivity as extras. titleTranslate is left out
     * when null, so the receiver finds no such extra rather than a null one.
     */
    fun openTopic(topic: HorizontalModel) {
        val i = Intent(mContext as Activity, TopicVocabularyActivity::class.java)
        i.putExtra("identification", topic.identification)

        i.putExtra("image", topic.image)
        i.putExtra("title", topic.title)
        if (topic.titleTranslate != null) {
            i.putExtra("titleTranslate", topic.titleTranslate)
        }
        i.putExtra("wordCount", topic.wordCount)
        i.putExtra("elementWords", topic.elementWords)
        i.putExtra(
            "elementConfigurationTopics",
            topic.elementConfigurationTopics
        )
        i.putExtra("completedPercentage", topic.completedPercentage)

        mContext.startActivity(i)
    }

    /**
     * Counts how many of the topic's word files exist in the JSON folder for the selected study
     * mode, and returns true only when more than five are found. Six present files give true,
     * while five give false. An empty list, or a mode matching neither string, gives zero and so
     * false. It does file I/O and is called on the IO dispatcher.
     */
    private fun checkDataExits(elementWords: ElementWords): Boolean {
        var isDataExit = 0
        for (i in elementWords.elementWords.indices) {
            // The study mode is read on each pass and picks between the data/json and
            // data_languages/json folders.
            val learningLanguageSelected = AppPreferences.typeOfDataTypeStudy

            if (learningLanguageSelected == "LEARN_ENGLISH") {

                val fileTest = File(
                    (Environment.getDataDirectory().toString()).toString() + "/data/" +
                            "com.garmedor.chinese5000wordswithpictures" + "/data/json",
                    elementWords.elementWords[i].fileName
                )

                if (fileTest.exists()) {
                    isDataExit++
                }
            }

            if (learningLanguageSelected == "LEARN_OTHER_LANGUAGES") {

                val fileTest = File(
                    (Environment.getDataDirectory().toString()).toString() + "/data/" +
                            "com.garmedor.chinese5000wordswithpictures" + "/data_languages/json",
                    elementWords.elementWords[i].fileName
                )

                if (fileTest.exists()) {
                    isDataExit++
                }
            }

        }

        if (isDataExit > 5) {
            return true
        }
        return false
    }

    inner class ViewHolder(val binding: ItemContinueBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * Localized word label, looked up once per holder. When it is null, bind falls back to
         * "word".
         */
        private val strWord: String?

        init {
            // Text sizes scale with both the user's font size and closeFrameSizeView, so larger
            // frames get larger text.
            binding.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (fontSize * fontBig) * closeFrameSizeView
            )
            binding.tvTranslate.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (fontSize.toFloat() * fontMedium) * closeFrameSizeView
            )
            binding.tvWordsCount.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (fontSize.toFloat() * fontMedium) * closeFrameSizeView
            )

            // fontStyle must be a valid index into modelFront, or this lookup throws.
            val fontRaw = modelFront[fontStyle].raw

            val font = ResourcesCompat.getFont(mContext, fontRaw)

            binding.tvTitle.typeface = font
            binding.tvTranslate.typeface = font
            binding.tvWordsCount.typeface = font

            binding.tvTitle.setTextColor(textColor)
            binding.tvTranslate.setTextColor(textColor)
            binding.tvWordsCount.setTextColor(textColor)

            strWord = Translator.getTranslator(FileNameTranslator.Word.fileName)
        }

        fun bind(get: HorizontalModel) {
            // Prefers the translated title and falls back to the original.
            if (get.titleTranslate != null) {
                binding.tvTitle.text = get.titleTranslate
            } else {
                binding.tvTitle.text = get.title
            }

            binding.tvTranslate.visibility = View.GONE

            if (strWord != null) {
                // For example, a wordCount of 120 gives "120 " followed by the localized label.
                val textWordsCount = get.wordCount.toString() + " " + strWord
                binding.tvWordsCount.text = textWordsCount
            } else {
                val textWordsCount = get.wordCount.toString() + " word"
                binding.tvWordsCount.text = textWordsCount
            }

            // The value is truncated toward zero, so 67.9 percent shows as 67.
            binding.pbProgress.progress = get.completedPercentage.toDouble().toInt()

            /*Image*/
            val image = get.image
            if (image != null) {

                // The placeholder is set first, and then SetImageViewTopic is given the image and
                // the view.
                binding.ivTopic.setImageResource(R.drawable.image_placeholder_loading)

                SetImageViewTopic.sharedInstance.setImageViewTopic(
                    image, binding.ivTopic
                )

            } else {
                // Without an image, the image drawable is cleared and a two-color top-to-bottom
                // gradient background shows in its place.
                val gradientRed = intArrayOf(
                    Color.parseColor("#008000"),
                    Color.parseColor("#2b80bd")
                )

                val r = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, gradientRed
                )
                r.cornerRadius = 0f
                binding.ivTopic.setImageDrawable(null)
                binding.ivTopic.background = r

            }

            binding.btnContinue.setOnClickListener {
                // Reset on each tap, before the topic can be opened.
                CONSTANT_VOCABULARY = 0

                // The topic's element-words list is stored under data_root/element_words, in a
                // file named by model.elementWords.
                val fileTest = File(
                    (Environment.getDataDirectory().toString()).toString() + "/data/" +
                            "com.garmedor.chinese5000wordswithpictures" + "/data_root/element_words",
                    model.elementWords
                )

                // Parsed on the main thread before the IO work starts. The result feeds
                // checkDataExits.
                val elementWords = ElementWords.fromJson(fileTest)

                // File counting runs off the main thread. The UI decision is made back on Main
                // because it opens activities and dialogs.
                GlobalScope.launch(Dispatchers.IO) {

                    val isDataExits = checkDataExits(elementWords)

                    launch(Dispatchers.Main) {

                        // Both the element-words file and more than five word files must exist.
                        // Otherwise the download sheet is shown so the data can be fetched.
                        if (isDataExits && fileTest.exists()) {
                            if (didAdsRemovalPurchased) {
                                openTopic(model)
                            } else {
                                openDialogShowAd()
                                // Saved here so the rewarded-ad dismissal callback can open this
                                // topic later, after the user picks the watch-ad button.
                                _topic = model
                            }
                        } else {
                            openDownloadDialog(model)
                        }
                    }
                }
            }
        }

        override fun onClick(v: View) {

        }

    }

    /**
     * Opens the purchase screen. The dialog's purchase button calls it.
     */
    private fun openFragmentPurchaseFragment() {
        val i = Intent(mContext as Activity, PurchaseActivity::class.java)
        mContext.startActivity(i)
    }

    /**
     * Builds the unlock dialog from translated texts, each falling back to an English default when
     * the translator returns null. Both variants include the purchase button. The watch-ad button
     * is added only when isAdOnLockScreen is true.
     */
    fun openDialogShowAd() {
        val title = Translator.getTranslator(FileNameTranslator.WatchAVideoToUnlockThisContent.fileName) ?: "Unlock this lesson"
        val message = Translator.getTranslator(FileNameTranslator.ThisAdHelpsUsKeepEducationFree.fileName) ?: "This Ad Helps Us Keep Education Free"
        val txtActionWatch = Translator.getTranslator(FileNameTranslator.WatchNow.fileName) ?: "Watch an ad"
        val actionPurchase = Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName)?: "Unlock all courses"

        if (isAdOnLockScreen) {
            MaDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setGif(R.drawable.lock)
                .addPurchase(
                    R.style.LightAppTheme,
                    actionPurchase,
                    object : MaDialogListener {
                        override fun onClick() {
                            openFragmentPurchaseFragment()
                        }
                    })
                .addButtonWatchAd(
                    R.style.LightAppTheme,
                    txtActionWatch,
                    object : MaDialogListener {
                        override fun onClick() {
                            initRewardedAd()
                        }
                    })
                .build()
        } else {
            MaDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setGif(R.drawable.lock)
                .addPurchase(
                    R.style.LightAppTheme,
                    actionPurchase,
                    object : MaDialogListener {
                        override fun onClick() {
                            openFragmentPurchaseFragment()
                        }
                    })
                .build()
        }
    }

    /**
     * Initializes Mobile Ads, using the configured test device ids when test ads are on. It then
     * loads a rewarded ad and shows it as soon as it loads. The topic opens only from the
     * dismissal callback. A load failure shows an error toast and a show failure only logs, so
     * neither one opens the topic.
     */
    private fun initRewardedAd() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(mContext) {}
            val configuration =
                RequestConfiguration.Builder().setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                    .build()
            MobileAds.setRequestConfiguration(configuration)

        } else {
            MobileAds.initialize(mContext) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        RewardedAd.load(
            mContext,
            AdsSetting.sharedInstance.adUnitIdRewarded(),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Shows the SDK's error text to the user.
                    MotionToast.createToast(
                        mContext as AppCompatActivity,
                        "Failed ☹️",
                        adError.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(mContext, R.font.helvetica_regular)
                    )
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d("TopicVocabularyFragment", "Ad was loaded.")

                    // Shown straight away. The empty lambda means the earned reward itself is not
                    // handled.
                    rewardedAd.show(mContext as AppCompatActivity) {}

                    rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("TopicVocabularyFragment", "Ad was clicked.")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("TopicVocabularyFragment", "Ad dismissed fullscreen content.")
                            // Opens the topic that the continue button saved in _topic, then
                            // resets CONSTANT_VOCABULARY.
                            openTopic(_topic)
                            CONSTANT_VOCABULARY = 0
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.e(
                                "TopicVocabularyFragment",
                                "Ad failed to show fullscreen content."
                            )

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
            })
    }
}
