/*
 * Shows vocabulary cards one at a time in a MotionLayout that the user swipes or taps to sort,
 * filling each card's text, image and audio from the shared TopicVocabularyViewModel. Once the
 * view exists, the fragment asks the view model to refresh its cards and then observes
 * modelStreamSlider. updateCards renders each emitted card in one of two layouts, chosen by
 * AppPreferences.typeOfDataTypeStudy. A finished swipe calls swipeRight or swipeLeft to advance
 * the stack. Right swipes also colour progress cards and, at four, reveal the play-game button.
 * Back presses and the finish button both open the exit sheet.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.slider_cards

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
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
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.StartGameFragment
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.BottomSheetDialogShowExitBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentSliderBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import kotlin.properties.Delegates

/**
 * Suppresses deprecation warnings for the whole class, which calls deprecated APIs such as
 * Resources.getColor(int).
 */
@Suppress("DEPRECATION")
class SliderFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentSliderBinding
    /**
     * Both host links are filled in onAttach only when the activity implements the interface.
     * Otherwise they stay null, and the ?. calls in showExit and the play-game listener do
     * nothing.
     */
    private var mOnRateApp: OnRateApp? = null
    private var mStartGameFragment: StartGameFragment? = null
    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance and its
     * card lists.
     */
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    private var mPlayAudio = PlayAudio.sharedInstance
    /**
     * Read once when the fragment is constructed, like the other preference fields here, so
     * changes made elsewhere while it lives are not seen. It chooses between the enUS and enGB IPA
     * text and audio.
     */
    private var mIsAmericanAccent = AppPreferences.isAmericanAccent

    private val mSetImageView = SetImageView.sharedInstance
    /**
     * mCodeLanguageSpeak is the key for the user's own translation. mCodeLanguageLearn is the key
     * for the headword, transcription, definition, examples and audio in the other-languages mode.
     */
    private val mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private val playerAudioGameSound = AudioGameSound.instance

    /**
     * Indexed by mFontStyle in setFontSize and showExit, so the stored style must be a valid index
     * into this list.
     */
    private val mModelFont = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor
    /**
     * Scale factors turned into sp by multiplying with the preference font size and the
     * screen-based frame size. The big factor is used for words and section titles, the medium one
     * for body text.
     */
    private var mFontBig = 0.0006f
    private val mFontMedium = 0.0005f
    private val mFontSmall = 0.0004f
    /**
     * Delegates.notNull: reading it before setFontSize assigns it throws IllegalStateException, so
     * showExit relies on setFontSize having run in onViewCreated.
     */
    private var mBestFrameSizeScreen: Int by Delegates.notNull()
    private val mImageBackground = AppPreferences.imageBackground

    /**
     * Read once at construction; onViewCreated uses it to decide whether an interstitial is loaded
     * at all.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()
    private var mAdLimitsPerPage = FirebaseConfigPreferences.adLimitsPerPage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentSliderBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) mOnRateApp = context
        if (context is StartGameFragment) mStartGameFragment = context
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * setFontSize here is what assigns mBestFrameSizeScreen for later showExit calls. The ad load
     * starts only when ads have not been removed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservation()
        observeActionMethod()
        setFontSize()
        if (!mIsAdsRemove) initInterstitialAds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and goes away when it is destroyed. While active, back
        // opens the exit sheet instead of the default navigation.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExit()
            }
        })
    }
    private fun setUpObservation() {
        // The view model is asked to refresh its cards before the observer is attached.
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed, and a
        // recreated view registers a fresh observer.
        mTopicVocabularyViewModel.updateCards()
        mTopicVocabularyViewModel.modelStreamSlider.observe(viewLifecycleOwner) { cardModel ->
            updateCards(cardModel)
        }
    }

    /**
     * cardModel is cast by mode: ObjectWordAPI for LEARN_ENGLISH and LanguageDatasets for
     * LEARN_OTHER_LANGUAGES. A card of the wrong type throws ClassCastException, and any other
     * mode string leaves the views unchanged. arrayExample starts empty on each call, so examples
     * never carry over between cards.
     */
    private fun updateCards(cardModel: Any) {
        var arrayExample = ""
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                val wordAPI = cardModel as ObjectWordAPI
                mBinding.tvWord.text = wordAPI.word
                val extensionWord = wordAPI.extensionWord
                // Only the first edited image is used; an empty list loads no image.
                val image = extensionWord?.imageEdited?.firstOrNull()
                if (image != null) {
                    mSetImageView.setImageView(image, mBinding.imageViewWord)
                }

                val results = wordAPI.results
                //region  set layout description with definition
                var description: String?
                if (results != null && results.isNotEmpty()) {
                    // Only the first result with a non-null definition is shown; the loop breaks
                    // after it. Results before it that have no definition hide the description,
                    // part of speech and example views, which are shown again once a definition
                    // is found.
                    for (result in results) {
                        if (result.definition != null) {
                            if (result.partOfSpeech != null) {
                                // The part of speech goes into tvPronounce for now; the IPA block
                                // below replaces it whenever the ipa object is present.
                                description = result.partOfSpeech
                                mBinding.tvPronounce.text = description
                                mBinding.tvPronounce.visibility = View.VISIBLE
                            } else {
                                mBinding.tvPronounce.visibility = View.GONE
                            }
                            mBinding.tvDescription.text = result.definition
                            // A null from Translator is set directly here, leaving the title
                            // empty, whereas the other mode falls back to a fixed English label.
                            mBinding.tvDescriptionTitle.text = Translator.getTranslator(FileNameTranslator.Definition.fileName)
                            mBinding.tvDescriptionTitle.visibility = View.VISIBLE
                            mBinding.tvDescription.visibility = View.VISIBLE
                            //endregion

                            //region set layout example with examples
                            if (result.examples != null) {
                                // Each example is trimmed, parsed as HTML and turned back into
                                // plain text by the string template, so markup is dropped:
                                // "<b>go</b> now " becomes "- go now \n".
                                result.examples.map { text ->
                                    arrayExample += "- ${Html.fromHtml(text.trim(), Html.FROM_HTML_MODE_COMPACT)} \n"
                                }
                                mBinding.tvExample.text = arrayExample
                                mBinding.tvExampleTitle.text = Translator.getTranslator(FileNameTranslator.Example.fileName)
                                mBinding.tvExampleTitle.visibility = View.VISIBLE
                                mBinding.tvExample.visibility = View.VISIBLE
                            } else {
                                // Fallback used only when the chosen result has no examples. If
                                // extensionWord or its examples are null, the example views are
                                // hidden.
                                mBinding.tvExampleTitle.visibility = View.GONE
                                mBinding.tvExample.visibility = View.GONE
                                wordAPI.extensionWord?.examples?.let { examples ->
                                    examples.map { text ->
                                        arrayExample += "- ${Html.fromHtml(text.trim(), Html.FROM_HTML_MODE_COMPACT)} \n"
                                    }
                                    mBinding.tvExample.text = arrayExample
                                    mBinding.tvExampleTitle.text = Translator.getTranslator(FileNameTranslator.Example.fileName)
                                    mBinding.tvExampleTitle.visibility = View.VISIBLE
                                    mBinding.tvExample.visibility = View.VISIBLE
                                }
                            }
                            //endregion
                            break
                        } else {
                            hideDefinitionViews()
                        }
                    }
                } else {
                    // With no results at all the definition section stays hidden, though the IPA
                    // block below may still show tvPronounce.
                    hideDefinitionViews()
                }
                //endregion

                //region  add pronounce in en-us or en-gb
                wordAPI.extensionWord?.ipa?.let {
                    // The accent preference picks which IPA string to show, and a missing one
                    // hides tvPronounce, including any part of speech set above. If ipa itself is
                    // null, this block is skipped and tvPronounce keeps what the definition loop
                    // left.
                    if (mIsAmericanAccent) {
                        if (it.enUS != null) {
                            mBinding.tvPronounce.text = it.enUS
                            mBinding.tvPronounce.visibility = View.VISIBLE
                        } else {
                            mBinding.tvPronounce.visibility = View.GONE
                        }
                    } else {
                        if (it.enGB != null) {
                            mBinding.tvPronounce.text = it.enGB
                            mBinding.tvPronounce.visibility = View.VISIBLE
                        } else {
                            mBinding.tvPronounce.visibility = View.GONE
                        }
                    }
                }
                //endregion

                //region add translate
                wordAPI.extensionWord?.translate?.let {
                    // Looked up by the speaker's language code. If extensionWord or translate is
                    // null, this block is skipped and tvTranslate keeps its previous text and
                    // visibility.
                    if (it[mCodeLanguageSpeak] != null) {
                        mBinding.tvTranslate.text = it[mCodeLanguageSpeak]
                        mBinding.tvTranslate.visibility = View.VISIBLE
                    } else {
                        mBinding.tvTranslate.visibility = View.GONE
                    }
                }
                //endregion
            }

            "LEARN_OTHER_LANGUAGES" -> {
                //region  add phonetic transcription
                val wordAPI = cardModel as LanguageDatasets
                // The headword is the translation in the learning language; a missing key sets
                // null, which shows an empty word.
                mBinding.tvWord.text = wordAPI.translate[mCodeLanguageLearn]
                if (wordAPI.phoneticTranscription[mCodeLanguageLearn] != null) {
                    mBinding.tvPronounce.visibility = View.VISIBLE
                    mBinding.tvPronounce.text = wordAPI.phoneticTranscription[mCodeLanguageLearn]
                } else {
                    mBinding.tvPronounce.visibility = View.GONE
                }
                //endregion

                //region add translate
                if (wordAPI.translate[mCodeLanguageSpeak] != null) {
                    mBinding.tvTranslate.text = wordAPI.translate[mCodeLanguageSpeak]
                    mBinding.tvTranslate.visibility = View.VISIBLE
                } else {
                    mBinding.tvTranslate.visibility = View.GONE
                }
                //endregion

                //region add image
                wordAPI.imageEdited?.firstOrNull()?.let {
                    mSetImageView.setImageView(it, mBinding.imageViewWord)
                }
                //endregion

                //region add definition
                mBinding.tvDescriptionTitle.visibility = View.VISIBLE
                mBinding.tvDescription.visibility = View.VISIBLE
                // The views are made visible first and switched to INVISIBLE when the key is
                // missing. INVISIBLE keeps their space, unlike GONE in the English layout, so the
                // card's layout does not shift.
                if (wordAPI.definition[mCodeLanguageLearn] != null) {
                    mBinding.tvDescriptionTitle.text = Translator.getTranslator(FileNameTranslator.Definition.fileName) ?: "Definition:"
                    mBinding.tvDescription.text = wordAPI.definition[mCodeLanguageLearn]
                } else {
                    mBinding.tvDescriptionTitle.visibility = View.INVISIBLE
                    mBinding.tvDescription.visibility = View.INVISIBLE
                }
                //endregion

                //region add example
                mBinding.tvExampleTitle.visibility = View.VISIBLE
                mBinding.tvExample.visibility = View.VISIBLE
                if (wordAPI.examples[mCodeLanguageLearn] != null) {
                    mBinding.tvExampleTitle.text = Translator.getTranslator(FileNameTranslator.Example.fileName) ?: "Examples:"
                    // Examples are numbered from 1 and joined with <br/>, then parsed as HTML, so
                    // the breaks become new lines and other markup is kept. For example, ["a ",
                    // "b"] gives "(1) a <br/>(2) b <br/>". The stored value must be an
                    // ArrayList<String>, or the cast throws.
                    var index = 0
                    (wordAPI.examples[mCodeLanguageLearn] as ArrayList<String>).map { example ->
                        arrayExample += "(${++index}) " + example.trim() + " <br/>"
                    }
                    mBinding.tvExample.text = HtmlCompat.fromHtml(arrayExample, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    mBinding.tvExampleTitle.visibility = View.INVISIBLE
                    mBinding.tvExample.visibility = View.INVISIBLE
                }
                //endregion

                //region play audio of the word
                if (wordAPI.audio[mCodeLanguageLearn] != null) {
                    // In this mode audio plays automatically as soon as a card is shown; the
                    // English layout plays audio only from the buttons.
                    val audioUrl = wordAPI.audio[mCodeLanguageLearn] as String
                    mPlayAudio.playAudio(audioUrl)
                }
                //endregion
            }
        }
    }


    private fun setFontSize() {
        // Computed from the current activity's screen and stored, because showExit sizes its sheet
        // with the same value.
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())
        // Size in sp is preference size times factor times frame size. A preference of 30 and a
        // frame size of 1000 give 30 × 0.0006 × 1000 = 18 sp for the word, and 30 × 0.0005 × 1000
        // = 15 sp for body text.
        mBinding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.tvPronounce.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)
        mBinding.tvTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)

        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)
        mBinding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)
        mBinding.tvDescriptionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.tvExample.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)
        mBinding.tvExampleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)

        mBinding.tvLearned.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)
        mBinding.tvUnKnown.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)

        // One typeface and one colour are applied to every text view on the card, including the
        // learned and unknown labels.
        val myFont = ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)

        mBinding.tvTitle.setTypeface(myFont)
        mBinding.tvDescription.setTypeface(myFont)
        mBinding.tvWord.setTypeface(myFont)
        mBinding.tvPronounce.setTypeface(myFont)
        mBinding.tvTranslate.setTypeface(myFont)
        mBinding.tvDescriptionTitle.setTypeface(myFont)
        mBinding.tvExample.setTypeface(myFont)
        mBinding.tvExampleTitle.setTypeface(myFont)
        mBinding.tvLearned.setTypeface(myFont)
        mBinding.tvUnKnown.setTypeface(myFont)

        mBinding.tvTitle.setTextColor(mTextColor)
        mBinding.tvDescription.setTextColor(mTextColor)
        mBinding.tvWord.setTextColor(mTextColor)
        mBinding.tvPronounce.setTextColor(mTextColor)
        mBinding.tvTranslate.setTextColor(mTextColor)
        mBinding.tvDescriptionTitle.setTextColor(mTextColor)
        mBinding.tvExample.setTextColor(mTextColor)
        mBinding.tvExampleTitle.setTextColor(mTextColor)
        mBinding.tvLearned.setTextColor(mTextColor)
        mBinding.tvUnKnown.setTextColor(mTextColor)
    }

    private fun updateCardViewColors() {
        // Reads the unknown-card list size after swipeRight has run. Each size from 1 to 4 colours
        // the matching progress card, and only size 4 reveals the play-game button. Larger sizes
        // colour nothing, and earlier colours are not reset here.
        if (mTopicVocabularyViewModel.arrDataUnKnownCard.size == 1) {
            mBinding.cardViewOne.setCardBackgroundColor(resources.getColor(R.color.material_lightgreenA700))
        }
        if (mTopicVocabularyViewModel.arrDataUnKnownCard.size == 2) {
            mBinding.cardViewTwo.setCardBackgroundColor(resources.getColor(R.color.material_lightgreenA700))
        }
        if (mTopicVocabularyViewModel.arrDataUnKnownCard.size == 3) {
            mBinding.cardViewThree.setCardBackgroundColor(resources.getColor(R.color.material_lightgreenA700))
        }
        if (mTopicVocabularyViewModel.arrDataUnKnownCard.size == 4) {
            mBinding.cardViewFour.setCardBackgroundColor(resources.getColor(R.color.material_lightgreenA700))
            mBinding.ibPlayGame.visibility = View.VISIBLE
        }
        // A translated label replaces the whole text, so the remaining count appears only in the
        // English fallback: with three unknown cards it reads "Select more words to learn: 1".
        mBinding.tvTitle.text = Translator.getTranslator(FileNameTranslator.SelectMoreWordsToLearn.fileName) ?: "Select more words to learn: ${4 - mTopicVocabularyViewModel.arrDataUnKnownCard.size}"
    }


    private fun observeActionMethod() {
        // Captured once, so the click lambdas below use the binding object that existed at setup
        // time.
        val binding = mBinding
        // Besides the page-flip sound when a transition starts, only completion does any work; the
        // change and trigger overrides just call super.
        mBinding.motionLayout.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                super.onTransitionStarted(motionLayout, startId, endId)
                playerAudioGameSound.playSoundEffect(AudioEffectFiles.SoundPageFlip.fileName)
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                super.onTransitionChange(motionLayout, startId, endId, progress)
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                when (currentId) {
                    // Reaching offScreenLike or offScreenUnlike means the card has left the
                    // screen. Progress is reset and the start-to-detail transition is set again so
                    // the layout is back at its start state. Then the view model advances the
                    // stack, and only a right swipe updates the progress cards. Other completed
                    // states do nothing here.
                    R.id.offScreenLike -> {
                        motionLayout.progress = 0f
                        motionLayout.setTransition(R.id.start, R.id.detail)
                        mTopicVocabularyViewModel.swipeRight()
                        updateCardViewColors()
                        vibratePhone()
                    }
                    R.id.offScreenUnlike -> {
                        motionLayout.progress = 0f
                        motionLayout.setTransition(R.id.start, R.id.detail)
                        mTopicVocabularyViewModel.swipeLeft()
                        vibratePhone()
                    }
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                super.onTransitionTrigger(motionLayout, triggerId, positive, progress)
            }

        })

        // The buttons only start the unlike or like transitions. View model updates happen only
        // when onTransitionCompleted later sees an off-screen state.
        mBinding.ibKnown.setOnClickListener {
            binding.motionLayout.transitionToState(R.id.unlike)
        }
        mBinding.ibLearn.setOnClickListener {
            binding.motionLayout.transitionToState(R.id.like)
        }

        // Plays two sound effects in a row, then opens the same exit sheet used by the back
        // button.
        mBinding.idFinish.setOnClickListener {
            playerAudioGameSound.playSoundEffect(AudioEffectFiles.SoundTick.fileName)
            playerAudioGameSound.playSoundEffect(AudioEffectFiles.SoundNotification.fileName)
            showExit()
        }

        mBinding.ibPlayAudio.setOnClickListener {
            //region define animation and listener
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            binding.ibPlayAudio.startAnimation(animation)
            //endregion
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    // getTopCard returns the card currently shown; as in updateCards, the cast
                    // must match the study mode.
                    val wordAPI = mTopicVocabularyViewModel.getTopCard() as ObjectWordAPI
                    if (mIsAmericanAccent) playAudioUS(wordAPI) else playAudioUK(wordAPI)
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    //region play audio of the word
                    val wordAPI = mTopicVocabularyViewModel.getTopCard() as LanguageDatasets
                    if (wordAPI.audio[mCodeLanguageLearn] != null) {
                        val audioUrl = wordAPI.audio[mCodeLanguageLearn] as String
                        mPlayAudio.playAudio(audioUrl)
                    }
                    //endregion
                }
            }
        }

        mBinding.ibPlayAudioSlow.setOnClickListener {
            //region define animation and listener
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            binding.ibPlayAudioSlow.startAnimation(animation)
            //endregion
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    val wordAPI = mTopicVocabularyViewModel.getTopCard() as ObjectWordAPI
                    // Same card and file lookup as the normal play button, but playback goes
                    // through playAudioSpeedControl instead of playAudio.
                    if (mIsAmericanAccent) playAudioUsSlow(wordAPI) else playAudioUkSlow(wordAPI)
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    //region play audio of the word slowly
                    val wordAPI = mTopicVocabularyViewModel.getTopCard() as LanguageDatasets
                    if (wordAPI.audio[mCodeLanguageLearn] != null) {
                        val audioUrl = wordAPI.audio[mCodeLanguageLearn] as String
                        mPlayAudio.playAudioSpeedControl(audioUrl)
                    }
                    //endregion
                }
            }
        }
        mBinding.ibPlayGame.setOnClickListener {
            // Marks the topic as being played in the view model before asking the host to open the
            // game. Without a StartGameFragment host, only the flag changes.
            mTopicVocabularyViewModel.setPlayGameOnTopicTrue()
            mStartGameFragment?.startGameFragment()
        }

    }

    /**
     * Declared as a Fragment extension inside the class, so it runs against this fragment's
     * context; it is called after every completed off-screen swipe.
     */
    fun Fragment.vibratePhone() {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Create a vibration effect that lasts for 100 milliseconds
        val vibrationEffect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)

        // Vibrate the phone using this effect
        vibrator.vibrate(vibrationEffect)
    }

    /** Hides the part of speech, definition and example views of a word with no definition. */
    private fun hideDefinitionViews() {
        mBinding.tvPronounce.visibility = View.GONE
        mBinding.tvDescriptionTitle.visibility = View.GONE
        mBinding.tvDescription.visibility = View.GONE
        mBinding.tvExampleTitle.visibility = View.GONE
        mBinding.tvExample.visibility = View.GONE
    }

    /**
     * Each player helper follows extensionWord.audios to the file name for its accent and does
     * nothing if any link in that chain is null. The Slow variants use playAudioSpeedControl.
     */
    private fun playAudioUS(wordAPI: ObjectWordAPI) {
        wordAPI.extensionWord?.audios?.enUS?.fileName?.let { mPlayAudio.playAudio(it) }
    }

    private fun playAudioUK(wordAPI: ObjectWordAPI) {
        wordAPI.extensionWord?.audios?.enGB?.fileName?.let { mPlayAudio.playAudio(it) }
    }

    private fun playAudioUsSlow(wordAPI: ObjectWordAPI) {
        wordAPI.extensionWord?.audios?.enUS?.fileName?.let { mPlayAudio.playAudioSpeedControl(it) }
    }

    private fun playAudioUkSlow(wordAPI: ObjectWordAPI) {
        wordAPI.extensionWord?.audios?.enGB?.fileName?.let { mPlayAudio.playAudioSpeedControl(it) }
    }

    private fun initInterstitialAds() {
        // Both branches initialize MobileAds and set a request configuration; only the test branch
        // registers the test device ids.
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireActivity()) { }
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireActivity()) { }
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }

        // The ad is shown as soon as it loads, so it can appear over the first card. A failed load
        // is only logged.
        InterstitialAd.load(
            requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("onAdFailedToLoad", "domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}")
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Handle the loaded ad here.
                    val hostActivity = this@SliderFragment.activity ?: return
                    interstitialAd.show(hostActivity)
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                        }

                        override fun onAdShowedFullScreenContent() {
                        }
                    }
                }
            })
    }

    private fun showExit() {
        // A new sheet and binding are built on each call. Translated labels replace the layout's
        // text only when Translator returns a value.
        val dialog = BottomSheetDialog(requireContext())
        val binding = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))
        Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)?.let { binding.tvTitle.text = it }
        binding.btnContinue.setOnClickListener {
            dialog.dismiss()
        }

        Translator.getTranslator(FileNameTranslator.Continue.fileName)?.let { binding.btnContinue.text = it }

        // Exit removes this fragment with custom animations, closes the sheet, clears the
        // play-game flag and then asks the host to offer rating.
        binding.btnExit.setOnClickListener {
            // Remove this fragment with a slide-out animation
            if (activity != null) requireActivity().supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                .remove(this@SliderFragment)
                .commit()

            dialog.dismiss()
            mTopicVocabularyViewModel.setPlayGameOnTopicFalse()
            mOnRateApp?.onRateApp()
        }
        // Uses mBestFrameSizeScreen, so setFontSize must have run before the sheet is opened.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        binding.btnContinue.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        binding.btnExit.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)

        val myFont = ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)

        binding.tvTitle.setTypeface(myFont)
        binding.btnContinue.setTypeface(myFont)
        binding.btnExit.setTypeface(myFont)

        // Cancelable, so tapping outside or pressing back closes the sheet, which has the same
        // effect as Continue.
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads all its settings from preferences and the shared
         * view model.
         */
        fun newInstance() = SliderFragment()
    }

}
