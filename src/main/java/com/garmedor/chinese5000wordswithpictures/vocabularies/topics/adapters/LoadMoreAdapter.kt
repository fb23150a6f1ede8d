/*
 * Shows a single row made of a title header, a close button and a two-column grid of topics that
 * grows through addData. Tapping a topic reads that topic's element-words JSON from the app data
 * directory. It then counts, on the IO dispatcher, how many of its word files are already on disk.
 * Back on the main thread it opens TopicVocabularyActivity, shows a lock dialog that offers a
 * purchase or a rewarded ad, or shows a download sheet. The topic list, the last inflated binding
 * and the chosen topic (_topic) are shared across these steps, and font and ad settings are read
 * from preferences once, when the adapter is built.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters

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
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.CONSTANT_VOCABULARY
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
 * The context is cast to AppCompatActivity or Activity in several places, so it must be an
 * AppCompatActivity. The fragment is the one the close button removes.
 */
class LoadMoreAdapter(
    private val mContext: Context,
    private val mFragment: Fragment,
    private val title: String? = null
) :
    RecyclerView.Adapter<LoadMoreAdapter.ViewHolder>() {

    /**
     * This same list instance is handed to each HorizontalAdapter, so items added here reach the
     * grid. Entries may be null, and taps on null entries are ignored.
     */
    private val dataArrayList = ArrayList<HorizontalModel?>()

    /**
     * onBindViewHolder writes through this field rather than through the holder's view. It
     * therefore relies on the field pointing at the row being bound, which holds because
     * getItemCount is fixed at one row.
     */
    private lateinit var binding: LoadMoreItemBinding

    /**
     * Items are appended with no duplicate check. notifyDataSetChanged rebinds the single row,
     * which builds a fresh grid adapter over the whole list.
     */
    fun addData(data: ArrayList<HorizontalModel>) {
        dataArrayList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadMoreAdapter.ViewHolder {
        // This must run before any bind, because closeFrameSizeView is a notNull delegate that
        // throws if it is read while still unset.
        closeFrameSizeView = bestFrameSizeView(parent)
        binding = LoadMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Closing removes mFragment through the activity's support fragment manager, using a
        // slide-in and fade-out animation.
        binding.ivFinish.setOnClickListener {
            val supportFragmentManager = (mContext as AppCompatActivity).supportFragmentManager
            supportFragmentManager
                .beginTransaction().setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out
                )
                .remove(mFragment)
                .commit()
        }


        // When no title is given, the header is hidden instead of being shown empty.
        if (title != null) {
            binding.subcategoryText.text = title
        } else {
            binding.subcategoryText.visibility = View.GONE
        }

        // The size in sp is fontSize × fontBig × closeFrameSizeView. For example, a fontSize of 20
        // with a frame value of 1000 gives 20 × 0.0004 × 1000 = 8 sp.
        binding.subcategoryText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (fontSize * fontBig * closeFrameSizeView)
        )
        // fontStyle is used as an index into the font list, so a stored style outside the list's
        // range throws here.
        binding.subcategoryText.typeface =
            ResourcesCompat.getFont(mContext, modelFront[fontStyle].raw)
        binding.subcategoryText.setTextColor(textColor)


        // Every bind creates a new two-column vertical grid and a new HorizontalAdapter over the
        // shared list.
        val horizontalLayoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        val adapter = HorizontalAdapter(null, dataArrayList)
        binding.horizontalRv.layoutManager = horizontalLayoutManager
        (binding.horizontalRv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.horizontalRv.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(
                binding.horizontalRv.context,
                R.anim.layout_animation_fall_bottom
            )
        binding.horizontalRv.setHasFixedSize(true)
        binding.horizontalRv.adapter = adapter
        // Spacing is added only when none is present, so a rebind of the same row does not stack
        // spacing.
        if (binding.horizontalRv.itemDecorationCount == 0) {
            binding.horizontalRv.addItemDecoration(GridSpacingItemDecoration(2, 50, false))
        }

        adapter.setOnItemClickListener(object : HorizontalAdapter.ClickListener {
            override fun onItemClick(v: View, position: Int) {
                // This global is reset to 0 on every tap, before the topic is checked.
                CONSTANT_VOCABULARY = 0
                val frl: FRelativeLayout = v.findViewById(R.id.frl)
                frl.refresh()

                // The position comes from the inner grid, which indexes the same list, so it can
                // be used directly here.
                val model = dataArrayList[position]
                if (model != null) {
                    // The path resolves under the app's data directory at
                    // data_root/element_words/<model.elementWords>. If that file is absent, the
                    // download sheet is shown instead.
                    val file = File(
                        Environment.getDataDirectory().toString()
                                + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_words", model.elementWords
                    )
                    if (file.exists()) {
                        val elementWords = ElementWords.fromJson(file)
                        // The file-existence checks run on the IO dispatcher, and the result is
                        // handed back to the main dispatcher because every branch after it starts
                        // UI.
                        GlobalScope.launch(Dispatchers.IO) {
                            val success = checkDataExits(elementWords = elementWords)
                            launch(Dispatchers.Main) {
                                if (success) {
                                    // The topic is stored before any dialog appears, so that the
                                    // ad-dismissal callback in initRewardedAd knows which topic to
                                    // open.
                                    _topic = model
                                    if (didAdsRemovalPurchased) {
                                        openTopic(model)
                                    } else {
                                        // Grid positions at or above the configured index are
                                        // locked. For example, with an index of 4, positions 0–3
                                        // open directly and 4 onward show the unlock dialog. Users
                                        // who bought ad removal skip this check entirely.
                                        if (position >= indexPathRowTopicContentLocked) {
                                            openDialogShowAd()
                                        } else {
                                            openTopic(model)
                                        }
                                    }
                                } else {
                                    openDownloadDialog(model)
                                }
                            }
                        }
                    } else {
                        openDownloadDialog(model)
                    }
                }
            }
        })
    }


    /**
     * Shows the download sheet for this topic. It is used when the topic's JSON is missing or too
     * few of its word files are present.
     */
    private fun openDownloadDialog(topic: HorizontalModel) {
        val data =
            DownloadBottomSheetDialogFragment.newInstanceTopic(topic)
        val supportFragmentManager = (mContext as AppCompatActivity).supportFragmentManager
        data.show(supportFragmentManager, "Dialog")
    }

    /**
     * Copies each field of the topic into the intent extras. titleTranslate is added only when it
     * is non-null, so the receiving screen must handle that key being absent.
     */
    private fun openTopic(model: HorizontalModel) {
        val intent = Intent(mContext as Activity, TopicVocabularyActivity::class.java)
        intent.putExtra("identification", model.identification)
        intent.putExtra("image", model.image)
        intent.putExtra("title", model.title)
        if (model.titleTranslate != null) {
            intent.putExtra("titleTranslate", model.titleTranslate)
        }
        intent.putExtra("wordCount", model.wordCount)
        intent.putExtra("elementWords", model.elementWords)
        intent.putExtra("elementConfigurationTopics", model.elementConfigurationTopics)
        intent.putExtra("completedPercentage", model.completedPercentage)
        mContext.startActivity(intent)
    }


    /**
     * Counts how many of the topic's word files exist in the JSON folder that matches the current
     * study type. Any other study type counts none. It returns true only when more than five
     * exist: with 6 of 50 present it is true, with exactly 5 it is false, and an empty word list
     * gives false.
     */
    private fun checkDataExits(elementWords: ElementWords): Boolean {
        var count = 0
        elementWords.elementWords.indices.forEach {
            val exists = when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    File(
                        Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/json",
                        elementWords.elementWords[it].fileName
                    ).exists()
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    File(
                        Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_languages/json",
                        elementWords.elementWords[it].fileName
                    ).exists()
                }
                else -> {
                    false
                }

            }
            if (exists) count++
        }
        return count > 5
    }


    /**
     * Opens the purchase screen. It is reached from the unlock dialog's purchase button.
     */
    private fun openFragmentPurchaseFragment() {
        val intent = Intent(mContext as Activity, PurchaseActivity::class.java)
        mContext.startActivity(intent)
    }

    /**
     * The adapter always reports exactly one row, the header plus grid. The topics themselves live
     * in the inner grid.
     */
    override fun getItemCount(): Int = 1

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    /**
     * This is lateinit and is set in the click handler before openDialogShowAd. Reading it before
     * any tap would throw.
     */
    private lateinit var _topic: HorizontalModel

    /**
     * Each label falls back to a fixed English text when the translator returns null. When ads are
     * allowed on the lock screen, the dialog offers both purchase and watch-ad buttons; otherwise
     * it offers only purchase.
     */
    private fun openDialogShowAd() {
        val unlockThisLesson =
            Translator.getTranslator(FileNameTranslator.WatchAVideoToUnlockThisContent.fileName)
                ?: "Unlock this lesson"
        val thisAdHelpsUsKeepEducationFree =
            Translator.getTranslator(FileNameTranslator.ThisAdHelpsUsKeepEducationFree.fileName)
                ?: "This Ad Helps Us Keep Education Free"
        val watchAd =
            Translator.getTranslator(FileNameTranslator.WatchNow.fileName) ?: "Watch an ad"
        val unlockAllCourses =
            Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName)
                ?: "Unlock all courses"

        if (isAdOnLockScreen) {
            MaDialog.Builder(mContext)
                .setTitle(unlockThisLesson)
                .setMessage(thisAdHelpsUsKeepEducationFree)
                .setGif(R.drawable.lock)
                .addPurchase(R.style.LightAppTheme, unlockAllCourses,
                    object : MaDialogListener {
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

        } else {
            MaDialog.Builder(mContext)
                .setTitle(unlockThisLesson)
                .setMessage(thisAdHelpsUsKeepEducationFree)
                .setGif(R.drawable.lock)
                .addPurchase(R.style.LightAppTheme, unlockAllCourses,
                    object : MaDialogListener {
                        override fun onClick() {
                            openFragmentPurchaseFragment()
                        }
                    })
                .build()
        }
    }

    /**
     * MobileAds is initialized on every call. Test device ids are registered only when test ads
     * are configured, and otherwise an empty request configuration is set. After that, a rewarded
     * ad is requested for the configured unit id.
     */
    private fun initRewardedAd() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(mContext) { }
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(mContext) { }
            val configuration = RequestConfiguration.Builder()
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }
        val adRequest = AdRequest.Builder().build()
        val adLoadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
            // A failed load shows the ad error text in a bottom toast, and the locked topic stays
            // closed.
            override fun onAdFailedToLoad(adError: LoadAdError) {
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
                // The ad is shown as soon as it loads. The reward listener passed here is empty,
                // so earning the reward does nothing by itself.
                rewardedAd.show(
                    mContext as AppCompatActivity
                ) { }



                rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d("TopicVocabularyFragment", "Ad was clicked.")
                    }

                    // The topic stored in _topic opens when the ad is dismissed. This does not
                    // depend on whether the reward was earned.
                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d("TopicVocabularyFragment", "Ad dismissed fullscreen content.")
                        openTopic(_topic)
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
        RewardedAd.load(
            mContext,
            AdsSetting.sharedInstance.adUnitIdRewarded(),
            adRequest,
            adLoadCallback
        )
    }




    /**
     * A notNull delegate that throws IllegalStateException if it is read before onCreateViewHolder
     * sets it from bestFrameSizeView.
     */
    private var closeFrameSizeView: Int by Delegates.notNull()

    private val modelFront: ArrayList<ModelFont> = ModelFont.getModes()
    /**
     * The font style, size and colour are read once, when the adapter is created. Changes made to
     * the preferences afterwards are not seen by this instance.
     */
    private var fontStyle = AppPreferences.fontStyle

    private var fontSize = AppPreferences.fontSize
    /**
     * The scale factor applied to the header text, as in the size example above.
     */
    private var fontBig = 0.0004f
    private val fontMedium = 0.0003f

    private var textColor = AppPreferences.textColor


    /**
     * A snapshot taken at construction. A purchase completed while this adapter is alive does not
     * unlock topics until a new adapter is created.
     */
    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()
    /**
     * Grid positions at or above this remotely configured index require unlocking.
     */
    private var indexPathRowTopicContentLocked = FirebaseConfigPreferences.indexPathRowTopicContentLocked
    /**
     * Decides whether the unlock dialog offers the watch-ad button in addition to the purchase
     * button.
     */
    private var isAdOnLockScreen = FirebaseConfigPreferences.isAdOnLockScreen
}
