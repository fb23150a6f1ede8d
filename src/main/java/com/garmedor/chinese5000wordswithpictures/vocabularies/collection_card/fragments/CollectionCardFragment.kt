/*
 * Shows the words loaded for a topic as a vertical card list that grows as the user scrolls,
 * backed by the activity-scoped TopicVocabularyViewModel. onViewCreated wires it up in a fixed
 * order: the adapter and layout manager first, then the scroll listener that needs that layout
 * manager, then the observers that write into that adapter. When the scroll listener asks for
 * more, loadMoreData adds a placeholder row and asks the view model for ten more entries. Each
 * modelStream emission appends the cards not yet shown, and the REFRESH loading state removes the
 * placeholder. Unless ads are removed, an interstitial is loaded and shown once it arrives, and
 * the dismiss button removes the fragment from its activity.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collection_card.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.OnRateApp
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.BottomSheetDialogShowExitBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentCollectionCardBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.collection_card.adapters.CollectionCardAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.CollectionVocabularyData
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.LoadingStateTopicVocabulary
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.OnLoadMoreListener
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.RecyclerViewLoadMoreScroll
import kotlin.properties.Delegates

@Suppress("DEPRECATION")
class CollectionCardFragment : Fragment() {
    /**
     * Set only when the host activity implements OnRateApp and null otherwise, in which case the
     * rating request in showExit is skipped.
     */
    private var mOnRateApp: OnRateApp? = null
    private lateinit var mBinding: FragmentCollectionCardBinding
    private var mCardModel: Any? = null
    /**
     * Holds the cards already handed to the adapter; the modelStream observer checks view model
     * entries against it by equality so that each card is added once.
     */
    private var mModelList = java.util.ArrayList<Any>()
    private var mModelListLoadMore: java.util.ArrayList<Any>? = null
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var mCollectionCardAdapter: CollectionCardAdapter
    private lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll
    /**
     * Set in onViewCreated from the screen frame size; reading it before then throws, because the
     * notNull delegate has no value yet.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()

    private val mIsAmericanAccent = AppPreferences.isAmericanAccent
    private var mPlayAudio: PlayAudio = PlayAudio.sharedInstance
    private var mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private var mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak

    private val mModelFont = ModelFont.getModes()

    /**
     * Font preferences are read once, when the fragment is constructed. showExit uses mFontStyle
     * as an index into mModelFont, so it must lie within that list's bounds.
     */
    private var mFontStyle = AppPreferences.fontStyle

    private var mFontSize = AppPreferences.fontSize

    private var mTextColor = AppPreferences.textColor
    /**
     * Scale factor for the dialog text: the size in sp is mFontSize × mFontBig ×
     * mBestFrameSizeScreen, so a font size of 20 on a frame size of 1080 gives 20 × 0.0005 × 1080
     * = 10.8 sp.
     */
    private var mFontBig: Float = 0.0005f
    private val mFontMedium = 0.0004f

    /**
     * When null, onViewCreated paints the root with the backgroundColor resource instead of
     * setting a wallpaper image.
     */
    private val mImageBackground = AppPreferences.imageBackground
    /**
     * Scoped to the activity, so its word list and loading state are shared with other fragments
     * of that activity, and words loaded before this fragment opened are already in arrAllData.
     */
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    private var mIsShouldLearn: Boolean by Delegates.notNull()
    private var mIsAlreadyKnew: Boolean by Delegates.notNull()
    /**
     * Read once at construction; when true, onViewCreated skips the interstitial entirely.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()
    companion object {
        // Takes no arguments; all state comes from preferences and the shared view model.
        fun newInstance(): CollectionCardFragment {
            return CollectionCardFragment()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Computed first because the text sizes in showExit depend on it.
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())
        if (mImageBackground != null) {
            SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                mImageBackground,
                mBinding.ivBackGround
            )
        } else {
            mBinding.clRoot.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.backgroundColor
                )
            )
        }
        // Removing the fragment plays fade_out, the exit animation given to setCustomAnimations.
        // The activity check ignores clicks that arrive after the fragment was detached.
        mBinding.btnDismiss.setOnClickListener {
            it.pulse()
            if (activity != null) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_out,
                        R.anim.fade_out
                    )
                    .remove(this)
                    .commit()
            }

        }

        // Order matters here. The observers in setUpObservation write into the adapter, and
        // setRVScrollListener casts the layout manager set by setRVLayoutManager, so both must run
        // before them.
        setAdapterCollectionCard()
        setRVLayoutManager()
        setRVScrollListener()
        setUpObservation()
        if (!mIsAdsRemove)
            initInterstitialAds()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here, before onViewCreated and every helper that reads mBinding.
        mBinding = FragmentCollectionCardBinding.inflate(inflater)
        return mBinding.root
    }

    private fun setUpObservation() {
        // Load data: each emission adds every loaded word the list does not hold yet, with its
        // marks as they are now, so the list opened at any time shows all the words.
        mTopicVocabularyViewModel.modelStream.observe(viewLifecycleOwner) {
            // The filter runs once per emission over a copy of arrAllData. For example, with 30
            // cards loaded and 20 shown, the ten not in mModelList are appended in the view
            // model's order.
            for (card in ArrayList(mTopicVocabularyViewModel.arrAllData).filterNot { it in mModelList }) {
                mModelList.add(card)
                val elementWord = mTopicVocabularyViewModel.elementWordOf(card)
                mCollectionCardAdapter.addData(CollectionVocabularyData(card, mTopicVocabularyViewModel.isShouldLearn(elementWord), mTopicVocabularyViewModel.isAlreadyKnew(elementWord)))
            }
        }

        // Only REFRESH is acted on: it removes the placeholder row added by loadMoreData and calls
        // setLoaded on the scroll listener.
        mTopicVocabularyViewModel.loadingStateTopicVocabulary.observe(viewLifecycleOwner) {
            if (it == LoadingStateTopicVocabulary.REFRESH) {
                mCollectionCardAdapter.removeLoadingView()
                mRecyclerViewLoadMoreScroll.setLoaded()
                Log.d("LoadingStateVocabulary", "LOADED")
            }

        }

    }

    private fun setAdapterCollectionCard() {
        // The adapter starts empty; rows arrive through the view model observer.
        val arrCard: java.util.ArrayList<CollectionVocabularyData?> = arrayListOf()
        mCollectionCardAdapter = CollectionCardAdapter(requireActivity(), arrCard)
        mBinding.rVCollectionCard.adapter = mCollectionCardAdapter
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        val rv = mBinding.rVCollectionCard
        (rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        rv.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(rv.context, R.anim.layout_animation_fall_bottom)
        // Tells RecyclerView that adapter changes do not alter its own size, so it need not
        // re-measure itself on each insert.
        rv.setHasFixedSize(true)
        rv.layoutManager = mLayoutManager
    }

    /**
     * Builds the load-more scroll listener on the LinearLayoutManager that setRVLayoutManager
     * attached to the RecyclerView.
     */
    private fun setRVScrollListener() {
        // Prefers the manager actually attached to the RecyclerView; the cast below throws
        // ClassCastException if it is not a LinearLayoutManager.
        mLayoutManager = mBinding.rVCollectionCard.layoutManager ?: mLayoutManager
        mRecyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)

        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore() {
                loadMoreData()


            }

        })
        mBinding.rVCollectionCard.addOnScrollListener(mRecyclerViewLoadMoreScroll)

    }

    private fun loadMoreData() {

        // The placeholder row shows until the REFRESH state removes it.
        mCollectionCardAdapter.addLoadingView()

        // Starts at the number of entries the view model already holds, so with 30 loaded it calls
        // setupData(30, 40).
        val index: Int = mTopicVocabularyViewModel.arrAllData.size
        val stringIndex = index + 10
        Log.i("TAG", index.toString() + " " + stringIndex + " end of the scroll view BOTTOM SCROLL")
        mTopicVocabularyViewModel.setupData(index, stringIndex)
    }

    private fun initInterstitialAds() {
        // Test mode registers the device IDs in listTestId so those devices receive test ads;
        // otherwise an empty configuration is applied. Both branches initialize MobileAds before
        // the load.
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireActivity()) {}
            val configuration =
                RequestConfiguration.Builder().setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                    .build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        // The load is asynchronous, and the result arrives in one of the two callbacks below.
        InterstitialAd.load(requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                // A failed load is only logged; nothing retries and no ad is shown.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(
                        "onAdFailedToLoad",
                        ("domain: " + loadAdError.domain
                            + ", code: " + loadAdError.code
                                + ", message: " + loadAdError.message)
                    )
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The ad is shown as soon as it loads while the fragment is still attached, and
                    // the callback is attached only after show is called.
                    val hostActivity = activity ?: return
                    interstitialAd.show(hostActivity)
                    interstitialAd.fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                        }
                    }
                }


            })
    }


    /**
     * Builds a bottom sheet that asks whether to leave. Continue just closes the sheet, while Exit
     * removes this fragment, resets the view model's play-game flag and asks the host for its
     * rating prompt. It must run after onViewCreated, because the text sizes read
     * mBestFrameSizeScreen.
     */
    private fun showExit() {
        val dialog = BottomSheetDialog(requireContext())

        val dialogBinding =
            BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))
        // Translated texts replace the layout's default texts only when the translator returns
        // non-null.
        val titleShowExit = Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)
        if (titleShowExit != null) {
            dialogBinding.tvTitle.text = titleShowExit
        }

        dialogBinding.btnContinue.setOnClickListener {
           dialog.dismiss()
        }
        val buttonContinue = Translator.getTranslator(FileNameTranslator.Continue.fileName)
        if (buttonContinue != null) {
            dialogBinding.btnContinue.text = buttonContinue
        }

        dialogBinding.btnExit.setOnClickListener {
            if (activity != null) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_out,
                        R.anim.fade_out
                    )
                    .remove(this)
                    .commit()
            }
            dialog.dismiss()
            // These two steps run even when the activity check above skipped the removal.
            mTopicVocabularyViewModel.setPlayGameOnTopicFalse()
            mOnRateApp?.onRateApp()
        }


        dialogBinding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        dialogBinding.btnContinue.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        dialogBinding.btnExit.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        val typeface: Typeface? =
            ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)
        dialogBinding.tvTitle.typeface = typeface
        dialogBinding.btnContinue.typeface = typeface
        dialogBinding.btnExit.typeface = typeface
        // Cancelable, so pressing back closes the sheet the way Continue does, without the exit
        // steps.
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }
}
