/*
 * Shows a topic's words as a swipeable card stack, plays each word's pronunciation, and lets the
 * learner mark a word as still to learn or already known. onViewCreated builds the stack with its
 * header, footer and empty views, shuffles the view model's full word list into a CardAdapter, and
 * starts collecting more words from modelStream. When the stack is used up, onSwipeCompleted turns
 * those collected words into the next stack. The stack calls onItemShow for each card; it stores
 * the card in mCardModel, plays its audio and reads both mark flags from the view model, and the
 * footer buttons rely on that card and those flags. The header switches the adapter between the
 * all, to-learn and already-known lists, and unless ads are removed an interstitial is loaded and
 * shown as soon as it arrives.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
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
import com.garmedor.chinese5000wordswithpictures.databinding.CardstackFooterViewBinding
import com.garmedor.chinese5000wordswithpictures.databinding.CardstackHeaderViewBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentCardStackBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.adapters.CardAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.utils.CardListener
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.utils.px
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.utils.pulseOnlyUp
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import java.util.Collections
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Registered as the card view's action listener in onViewCreated, so onItemShow and
 * onSwipeCompleted are driven by the stack itself.
 */
class CardStackFragment : Fragment(), CardListener {
    /**
     * Assigned in onCreateView; every later method assumes the view has been created.
     */
    private lateinit var mBinding: FragmentCardStackBinding

    companion object {
        /**
         * Takes no arguments; all data comes from the activity-scoped TopicVocabularyViewModel and
         * from AppPreferences.
         */
        fun newInstance(): CardStackFragment {
            return CardStackFragment()
        }
    }

    /**
     * Set only when the host activity implements OnRateApp; otherwise it stays null and the exit
     * button closes without asking for a rating.
     */
    private var mOnRateApp: OnRateApp? = null
    /**
     * Once onViewCreated runs, this is the same list object as the view model's arrAllData, so
     * shuffle and addAll here change that list as well.
     */
    private lateinit var mModelList: ArrayList<Any>
    /**
     * Buffer for words emitted by modelStream, held until onSwipeCompleted makes them the next
     * stack.
     */
    private lateinit var mModelListLoadMore: ArrayList<Any>
    private lateinit var mCardAdapter: CardAdapter
    /**
     * These preference-backed fields are read once, when the fragment is constructed, so later
     * preference changes do not reach this instance.
     */
    private val mIsAmericanAccent = AppPreferences.isAmericanAccent
    private var mPlayAudio = PlayAudio.sharedInstance
    private var mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private var mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    /**
     * The card last reported by onItemShow, an ObjectWordAPI or a LanguageDatasets depending on
     * the study type; footer clicks before the first onItemShow find it uninitialized and throw.
     */
    private lateinit var mCardModel: Any
    /**
     * The notNull delegates throw if read before onItemShow assigns them; both flags mirror the
     * view model's lists for the current card and are flipped by the footer buttons.
     */
    private var mIsShouldLearn by Delegates.notNull<Boolean>()
    private var mIsAlreadyKnew by Delegates.notNull<Boolean>()
    private lateinit var mBindingFooterView: CardstackFooterViewBinding
    private val mModelFont = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor
    /**
     * Scale used in showExit, where text size is mFontSize * mFontBig * mBestFrameSizeScreen; for
     * example, font size 20 on a frame size of 1000 gives 20 × 1/2000 × 1000 = 10 sp.
     */
    private var mFontBig = (1.0f / 2000).toFloat()
    private val mFontMedium = (1.0f / 2500).toFloat()
    /**
     * Computed in onViewCreated and needed before showExit can size its text.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    private val mImageBackground = AppPreferences.imageBackground
    /**
     * activityViewModels returns the instance owned by the host activity, so the mark lists are
     * shared with the activity's other fragments.
     */
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root becomes the fragment's view.
        mBinding = FragmentCardStackBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())
        // A saved wallpaper image takes priority; without one, the root gets the plain background
        // colour.
        if (mImageBackground != null) {
            SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(mImageBackground, mBinding.ivBackGround)
        } else {
            mBinding.clRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundColor))
        }
        val cardStackView = mBinding.cardContainer
        cardStackView.setOnCardActionListener(this)
        // At most three cards are stacked; the margins are converted to pixels by the px
        // extension.
        cardStackView.setMaxStackSize(3)
        cardStackView.setMarginTop(13.px)
        cardStackView.setMargin(20.px)
        cardStackView.setEmptyView(generateEmptyView())
        // The footer must be generated here, before any card is shown, because onItemShow writes
        // its icons through mBindingFooterView.
        cardStackView.addFooterView(generateFooterView())
        cardStackView.addHeaderView(generateHeaderView())
        mModelList = arrayListOf()
        // The view model's list is used directly rather than as a copy, so shuffling below also
        // reorders it.
        val newList = mTopicVocabularyViewModel.arrAllData
        mModelList = newList
        Collections.shuffle(mModelList)
        mCardAdapter = CardAdapter(context!!, mModelList)
        cardStackView.setAdapter(mCardAdapter)
        mModelListLoadMore = arrayListOf()
        // Tied to viewLifecycleOwner, so the observer stops with the view; the lambda reads the
        // mModelListLoadMore field on each emission and therefore always appends to the current
        // buffer.
        mTopicVocabularyViewModel.modelStream.observe(viewLifecycleOwner) { value ->
            mModelListLoadMore.add(value)
        }
        mTopicVocabularyViewModel.updateCards()
        // The ads flag was read at construction, so an ad purchase made while this fragment lives
        // is not seen here.
        if (!mIsAdsRemove) {
            initInterstitialAds()
        }
    }

    /**
     * Runs each time a card comes to the top; it plays the audio at once and refreshes the two
     * mark icons for that word.
     */
    override fun onItemShow(position: Int, model: Any) {
        mCardModel = model
        // The study-type string decides which model class the card is cast to; a card of the other
        // class would fail the cast.
        val elementWord = when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                model as ObjectWordAPI
                if (mIsAmericanAccent) {
                    // The accent preference picks the en-US or en-GB file; any missing level in
                    // the chain skips playback silently.
                    model.extensionWord?.audios?.enUS?.fileName?.let { mPlayAudio.playAudio(it) }
                } else {
                    model.extensionWord?.audios?.enGB?.fileName?.let { mPlayAudio.playAudio(it) }
                }
                ElementWord(model.word, getValidFileName(model.word))
            }

            "LEARN_OTHER_LANGUAGES" -> {
                model as LanguageDatasets
                // The audio map is keyed by the learned-language code; a card without that key
                // plays nothing.
                if (model.audio[mCodeLanguageLearn] != null) {
                    mPlayAudio.playAudio(model.audio[mCodeLanguageLearn]!!)
                }
                // The en-GB translation names the word in the mark lists whatever language is
                // learned; the !! throws if that translation is missing.
                val nameWord = model.translate["en-GB"]!!
                ElementWord(nameWord, getValidFileName(nameWord))
            }

            else -> {
                ElementWord("", getValidFileName(""))
            }
        }
        // Both flags are read again from the view model for each card, so the icons show the saved
        // state rather than the previous card's.
        mIsShouldLearn = mTopicVocabularyViewModel.isShouldLearn(elementWord)
        setDrawableShouldLearn(mIsShouldLearn, mBindingFooterView.cancelView)
        mIsAlreadyKnew = mTopicVocabularyViewModel.isAlreadyKnew(elementWord)
        setDrawableAlreadyKnew(mIsAlreadyKnew, mBindingFooterView.likeView)
    }

    /**
     * Swipes change no marks; marking happens only through the footer's cancel and like buttons,
     * which then call swipeLeft or swipeRight.
     */
    override fun onLeftSwipe(position: Int, model: Any) {

    }

    override fun onRightSwipe(position: Int, model: Any) {

    }

    override fun onSwipeCancel(position: Int, model: Any) {

    }

    /**
     * Once the stack is exhausted, the buffered words become the new stack. For example, 40 cards
     * swiped and 10 words buffered give a new 10-card stack, and mModelList grows to 50, and so
     * does the view model's list.
     */
    override fun onSwipeCompleted() {
        Collections.shuffle(mModelListLoadMore)
        mCardAdapter = CardAdapter(requireContext(), mModelListLoadMore)
        mBinding.cardContainer.setAdapter(mCardAdapter)
        mModelList.addAll(mModelListLoadMore)
        // Reassigning instead of calling clear() leaves the list object just given to the adapter
        // unchanged.
        mModelListLoadMore = arrayListOf()
        // Requested after the buffer is replaced, so anything emitted from now on lands in the new
        // list.
        mTopicVocabularyViewModel.updateCards()
    }

    /**
     * Shown by the stack when it has no cards left.
     */
    private fun generateEmptyView(): View {
        return LayoutInflater.from(context!!).inflate(R.layout.empty_layout, null)
    }

    /**
     * The dismiss button opens the exit sheet; the three sections act as tabs that choose which
     * list the stack shows.
     */
    private fun generateHeaderView(): View {
        val bindingHeaderView = CardstackHeaderViewBinding.inflate(LayoutInflater.from(context!!))
        bindingHeaderView.btnDismiss.setOnClickListener {
            it.pulse()
            showExit()

        }
        // Each section highlights itself with a white background and accent text, resets the other
        // two, and binds a new adapter over the matching view-model list; mModelList is not
        // touched.
        bindingHeaderView.unKnowSection.setOnClickListener {
            bindingHeaderView.unKnowSection.setBackgroundColor(Color.WHITE)
            bindingHeaderView.allSection.setBackgroundColor(Color.TRANSPARENT)
            bindingHeaderView.likeSection.setBackgroundColor(Color.TRANSPARENT)
            bindingHeaderView.textUnKnow.setTextColor(Color.parseColor("#3827a3"))
            bindingHeaderView.textAll.setTextColor(Color.parseColor("#ffffff"))
            bindingHeaderView.textLike.setTextColor(Color.parseColor("#ffffff"))
            val list = mTopicVocabularyViewModel.arrDataShouldLearn
            mCardAdapter = CardAdapter(
                context!!, list
            )
            mBinding.cardContainer.setAdapter(mCardAdapter)
        }
        bindingHeaderView.allSection.setOnClickListener {
            bindingHeaderView.allSection.setBackgroundColor(Color.WHITE)
            bindingHeaderView.unKnowSection.setBackgroundColor(Color.TRANSPARENT)
            bindingHeaderView.likeSection.setBackgroundColor(Color.TRANSPARENT)
            bindingHeaderView.textUnKnow.setTextColor(Color.parseColor("#ffffff"))
            bindingHeaderView.textAll.setTextColor(Color.parseColor("#3827a3"))
            bindingHeaderView.textLike.setTextColor(Color.parseColor("#ffffff"))
            val list = mTopicVocabularyViewModel.arrAllData
            mCardAdapter = CardAdapter(
                context!!, list
            )
            mBinding.cardContainer.setAdapter(mCardAdapter)
        }
        bindingHeaderView.likeSection.setOnClickListener {
            bindingHeaderView.likeSection.setBackgroundColor(Color.WHITE)
            bindingHeaderView.allSection.setBackgroundColor(Color.TRANSPARENT)
            bindingHeaderView.unKnowSection.setBackgroundColor(Color.TRANSPARENT)
            bindingHeaderView.textUnKnow.setTextColor(Color.parseColor("#ffffff"))
            bindingHeaderView.textAll.setTextColor(Color.parseColor("#ffffff"))
            bindingHeaderView.textLike.setTextColor(Color.parseColor("#3827a3"))
            val list = mTopicVocabularyViewModel.arrDataAlreadyKnew
            mCardAdapter = CardAdapter(
                context!!, list
            )
            mBinding.cardContainer.setAdapter(mCardAdapter)
        }
        return bindingHeaderView.root
    }

    private fun generateFooterView(): View {
        mBindingFooterView = CardstackFooterViewBinding.inflate(LayoutInflater.from(context!!))
        // Binding is kept in a field so onItemShow can update the cancel and like icons for each
        // card.
        mBindingFooterView.shuffleView.setOnClickListener {
            it.pulse()
            // Reorders mModelList in place and binds a new adapter over it, whichever header
            // section was selected.
            Collections.shuffle(mModelList)
            mCardAdapter = CardAdapter(context!!, mModelList)
            mBinding.cardContainer.setAdapter(mCardAdapter)
        }
        // Replays the current card's audio with the same lookup as onItemShow, shaking the button
        // as feedback.
        mBindingFooterView.playSound.setOnClickListener {
            it.pulseOnlyUp()
            val animation = AnimationUtils.loadAnimation(context!!, R.anim.shake)
            mBindingFooterView.playSound.startAnimation(animation)
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    (mCardModel as ObjectWordAPI).extensionWord?.audios?.let { audio ->
                        val fileName = if (mIsAmericanAccent) {
                            audio.enUS?.fileName
                        } else {
                            audio.enGB?.fileName
                        }
                        fileName?.let { apiName ->
                            mPlayAudio.playAudio(apiName)
                        }
                    }
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    val model = mCardModel as LanguageDatasets
                    if (model.audio[mCodeLanguageLearn] != null) {
                        mPlayAudio.playAudio(model.audio[mCodeLanguageLearn]!!)
                    }
                }

                else -> {

                }
            }
        }
        // Same file lookup as the normal play button, but routed to playAudioSpeedControl.
        mBindingFooterView.playSoundSlow.setOnClickListener {
            it.pulse()
            val animation = AnimationUtils.loadAnimation(context!!, R.anim.shake)
            mBindingFooterView.playSoundSlow.startAnimation(animation)
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    (mCardModel as ObjectWordAPI).extensionWord?.audios?.let { audio ->
                        val fileName = if (mIsAmericanAccent) {
                            audio.enUS?.fileName
                        } else {
                            audio.enGB?.fileName
                        }
                        fileName?.let { apiName ->
                            mPlayAudio.playAudioSpeedControl(apiName)
                        }
                    }
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    val model = mCardModel as LanguageDatasets
                    if (model.audio[mCodeLanguageLearn] != null) {
                        mPlayAudio.playAudioSpeedControl(model.audio[mCodeLanguageLearn]!!)
                    }
                }

                else -> {

                }
            }
        }
        // Toggles the should-learn mark and keeps the two marks exclusive. For example, a word
        // marked known (star yellow) gets should-learn set, both flags are now true, so it is
        // removed from already-known and the star turns grey.
        mBindingFooterView.cancelView.setOnClickListener {
            it.pulse()
            val elementWord = when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    val model = mCardModel as ObjectWordAPI
                    ElementWord(model.word, getValidFileName(model.word))
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    val model = mCardModel as LanguageDatasets
                    val nameWord = model.translate["en-GB"]!!
                    ElementWord(nameWord, getValidFileName(nameWord))
                }

                else -> {
                    ElementWord("", getValidFileName(""))
                }
            }
            mTopicVocabularyViewModel.addOrRemoveArrShouldLearn(elementWord)
            mIsShouldLearn = !mIsShouldLearn
            setDrawableShouldLearn(mIsShouldLearn, mBindingFooterView.cancelView)
            if (mIsShouldLearn && mIsAlreadyKnew) {
                mTopicVocabularyViewModel.addOrRemoveAlreadyKnew(elementWord)
                mIsAlreadyKnew = !mIsAlreadyKnew
                setDrawableAlreadyKnew(mIsAlreadyKnew, mBindingFooterView.likeView)
            }
            // The swipe is posted 300 ms later on the main thread, so the icon change and pulse
            // run first; mCardAdapter is read when the runnable fires, not when it is posted.
            Handler(Looper.getMainLooper()).postDelayed({
                mCardAdapter.swipeLeft()
            }, 300)
        }
        // Mirror of the cancel button: toggles already-known, clears should-learn if both end up
        // set, then swipes the card right.
        mBindingFooterView.likeView.setOnClickListener {
            it.pulse()
            val elementWord = when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    val model = mCardModel as ObjectWordAPI
                    ElementWord(model.word, getValidFileName(model.word))
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    val model = mCardModel as LanguageDatasets
                    val nameWord = model.translate["en-GB"]!!
                    ElementWord(nameWord, getValidFileName(nameWord))
                }

                else -> {
                    ElementWord("", getValidFileName(""))
                }
            }
            mTopicVocabularyViewModel.addOrRemoveAlreadyKnew(elementWord)
            mIsAlreadyKnew = !mIsAlreadyKnew
            setDrawableAlreadyKnew(mIsAlreadyKnew, mBindingFooterView.likeView)
            if (mIsAlreadyKnew && mIsShouldLearn) {
                mTopicVocabularyViewModel.addOrRemoveArrShouldLearn(elementWord)
                mIsShouldLearn = !mIsShouldLearn
                setDrawableShouldLearn(mIsShouldLearn, mBindingFooterView.cancelView)
            }
            Handler(Looper.getMainLooper()).postDelayed({
                mCardAdapter.swipeRight()
            }, 300)
        }
        return mBindingFooterView.root
    }

    /**
     * Yellow star for a known word, grey otherwise.
     */
    private fun setDrawableAlreadyKnew(isAlreadyKnew: Boolean, view: ImageView) {
        CardstackFooterViewBinding.inflate(LayoutInflater.from(context!!))
        if (isAlreadyKnew) {
            view.setImageResource(R.drawable.ic_star_yellow)
        } else {
            view.setImageResource(R.drawable.ic_star_grey)
        }
    }

    private fun setDrawableShouldLearn(isShouldLearn: Boolean, view: ImageView) {
        CardstackFooterViewBinding.inflate(LayoutInflater.from(context!!))
    }

    /**
     * Builds the word's file name: trim, spaces to underscores, drop characters other than
     * letters, digits and _.;, then lowercase and add .json; "Ice cream!" becomes
     * "ice_cream.json".
     */
    private fun getValidFileName(fileName: String): String {
        return "${
            fileName.trim().replace(" ", "_").replace("[^A-Za-z0-9_.;,]".toRegex(), "")
                .lowercase(Locale.getDefault())
        }.json"
    }

    /**
     * Builds the exit sheet each time it is called; translated labels replace the layout text only
     * when the translator returns one.
     */
    private fun showExit() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val binding = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))
        val labelFinishYourHomeWork =
            Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)
        if (labelFinishYourHomeWork != null) {
            binding.tvTitle.text = labelFinishYourHomeWork
        }
        // Continue only closes the sheet and leaves the stack as it was.
        binding.btnContinue.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val labelContinue =
            Translator.getTranslator(FileNameTranslator.Continue.fileName)
        if (labelContinue != null) {
            binding.btnContinue.text = labelContinue
        }
        binding.btnExit.setOnClickListener {
            // The fragment is removed only while attached; the sheet is dismissed and the rating
            // callback runs either way.
            if (activity != null) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_out, R.anim.fade_out).remove(this@CardStackFragment)
                    .commit()
            }
            bottomSheetDialog.dismiss()
            mOnRateApp?.onRateApp()
        }
        // All three texts share the size formula described at mFontBig.
        binding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        binding.btnContinue.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        binding.btnExit.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        // mFontStyle indexes the ModelFont list, so a stored style outside its range would throw
        // here.
        val typeface = ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)
        binding.tvTitle.setTypeface(typeface)
        binding.btnContinue.setTypeface(typeface)
        binding.btnExit.setTypeface(typeface)
        binding.tvTitle.setTextColor(mTextColor)
        binding.btnContinue.setTextColor(mTextColor)
        binding.btnExit.setTextColor(mTextColor)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()
    }

    /**
     * Initializes Mobile Ads, applies the request configuration, then loads one interstitial for
     * this screen.
     */
    private fun initInterstitialAds() {
        // In test mode the configured test device IDs are registered before loading; otherwise a
        // default configuration is applied.
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        val interstitialRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            interstitialRequest, object : InterstitialAdLoadCallback() {
                // A failed load is only logged; no retry is made and the screen works without an
                // ad.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(
                        "onAdFailedToLoad",
                        "domain: ${loadAdError.domain}, code: ${loadAdError.code}, " +
                                "message: ${loadAdError.message}"
                    )
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Nothing is shown if the load finishes after the fragment has detached.
                    val hostActivity = this@CardStackFragment.activity ?: return
                    // The ad is shown as soon as it loads, without waiting for any user action.
                    interstitialAd.show(hostActivity)
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {}

                        override fun onAdShowedFullScreenContent() {}
                    }
                }
            }
        )
    }
}
