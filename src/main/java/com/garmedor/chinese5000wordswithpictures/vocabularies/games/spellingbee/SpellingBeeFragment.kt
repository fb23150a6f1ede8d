/*
 * Runs a listen-and-type spelling game: a random card from the shared view model is shown with its
 * picture, details and audio, the player types the word they hear, and Check compares the input
 * with the card's word without regard to case or outer spaces. Right answers count up toward 30
 * and fill the progress bar, while wrong answers take one of 10 lives; checkSuccess then opens a
 * win or lose dialog whose restart resets both counters. Launched from a topic, it plays the
 * unknown cards with no music and moves the topic's progress bar; from the games section it plays
 * all data over a wallpaper or random background with background music. onViewCreated sets up
 * player, mDataList, mHandler and mBestFrameSizeScreen, which every later callback and dialog
 * relies on.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.spellingbee

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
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
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentSpellingBeeBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.dialoger.Dialoger
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.hideKeyboard
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulseHeart
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.ultis.CongratulationsGif
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import kotlin.properties.Delegates
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class SpellingBeeFragment : Fragment() {

    private lateinit var mBinding: FragmentSpellingBeeBinding
    /**
     * Elements are either ObjectWordAPI or LanguageDatasets, so the list is typed Any; each use
     * casts according to AppPreferences.typeOfDataTypeStudy.
     */
    private lateinit var mDataList: ArrayList<Any>
    /**
     * The card of the current round, replaced by every initView call and read by the audio buttons
     * and by Check.
     */
    private lateinit var mSelectedCard: Any
    /**
     * Posts the delayed win dialog on the main thread; onDestroy clears its queue so a pending
     * dialog can't open after the fragment is gone.
     */
    private lateinit var mHandler: Handler
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    /**
     * Delegates.notNull throws IllegalStateException if read before onViewCreated assigns it,
     * which includes onDestroy, onResume and onPause.
     */
    private var mIsPlayGameOnTopic by Delegates.notNull<Boolean>()
    private val mPlayAudio = PlayAudio.sharedInstance
    /**
     * Language codes are read once when the fragment is built and used as map keys into
     * LanguageDatasets translate, audio, definition and examples.
     */
    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private val mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private var mIsAmericanAccent = AppPreferences.isAmericanAccent
    private val mSetImageView = SetImageView.sharedInstance
    /**
     * Correct answers in this game; checkSuccess treats exactly 30 as a win.
     */
    internal var mUserChooseRightQuestion: Int = 0
    /**
     * Used only for the progress bar and page text; the win test in checkSuccess uses the literal
     * 30, which matches this value.
     */
    private var mTotalQuestion: Int = 30
    /**
     * Lives left, starting at 10 and lowered by one per wrong answer; reaching 0 opens the lose
     * dialog.
     */
    internal var mUserChooseWrongQuestion: Int = 10
    /**
     * Set to false in topic mode, where no music was started, and toggled by the sound button;
     * onResume and onPause only touch the music while it is true.
     */
    private var mIsAudioEnabled: Boolean = true
    private lateinit var player: AudioGameSound
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()
    /**
     * Index into mModelFont, which selects the font resource applied in setFontSize and showExit.
     */
    private var mFontStyle = AppPreferences.fontStyle
    private val mModelFont = ModelFont.getModes()
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor
    /**
     * Text sizes are mFontSize times one of these factors times mBestFrameSizeScreen; with
     * mFontSize 20 and a frame size of 1000, the big factor gives 12 and the medium one gives 10.
     */
    private var mFontBig = 0.0006f
    private val mFontMedium = 0.0005f
    /**
     * Assigned in setFontSize and read again in showExit, so setFontSize has to run before the
     * exit sheet can be built.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    /**
     * When null, the root gets a random game background instead of the wallpaper.
     */
    private val mImageBackground = AppPreferences.imageBackground
    /**
     * Set only when the hosting context implements OnRateApp; called after the player exits
     * through the bottom sheet.
     */
    private var mOnRateApp: OnRateApp? = null

    companion object {
        /**
         * Takes no arguments: the game reads all of its input from the activity-scoped view model
         * and AppPreferences.
         */
        fun newInstance() = SpellingBeeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSpellingBeeBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onDestroy() {
        // player is released whenever background music was started, whatever the sound toggle.
        if (!mIsPlayGameOnTopic) {
            player.releasedMediaPlayerBackGroundMusic()
        }
        // Drops the win dialog that checkSuccess may have posted with a 3000 ms delay.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        // A game the user muted keeps its music paused on return, and a topic game never touches a
        // player it didn't start.
        if (mIsAudioEnabled) {
            player.resumeAudioBackground()
        }
        super.onResume()
    }

    override fun onPause() {
        if (mIsAudioEnabled) {
            player.pauseAudioBackground()
        }
        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            context.let {
                mOnRateApp = context
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the mode branch because both modes, the lifecycle callbacks and the
        // dialogs call it.
        player = AudioGameSound()

        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic

        if (mIsPlayGameOnTopic) {
            //Nguoi dung dang dung che do game trong topic vocabulary topic
            mDataList = arrayListOf()
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard
            mBinding.rlOuter.visibility = View.GONE
            // Topic mode starts no background music, so the sound toggle state begins off and the
            // lifecycle callbacks leave the player alone.
            mIsAudioEnabled = false
        } else {
            //Nguoi dung dang dung che do game trong phan game
            mDataList = arrayListOf()
            mDataList = mTopicVocabularyViewModel.arrAllData
            if (mImageBackground != null) {
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                    mImageBackground,
                    mBinding.ivBackGround
                )
            } else {
                // Without a saved wallpaper, each game opening picks one of the preset backgrounds
                // at random.
                mBinding.clRoot.setBackgroundResource(BackgroundGame.backgroundGameArray.random())
            }
            player.initMediaPlayerBackground()
            player.playAudioBackground()
        }

        // Bound to the main looper so the delayed win dialog and its view updates run on the UI
        // thread.
        mHandler = Handler(Looper.getMainLooper())

        mBinding.tvTitle.text = mTopicVocabularyViewModel.topicName

        // initView draws the first card before setFontSize sizes the text, and initActionMethod
        // wires the listeners once for the fragment's lifetime.
        initView()
        setFontSize()
        initActionMethod()
        if (!mIsAdsRemove) {
            initInterstitialAds()
        }
    }

    /**
     * Starts a round: the list is shuffled and then a random card is taken, so rounds are
     * independent and a card can come back; the result panel is hidden, Check is shown again and
     * the input is cleared. A preference value matching neither case leaves the previous card on
     * screen.
     */
    internal fun initView() {
        mDataList.shuffle()
        mSelectedCard = mDataList.random()
        mBinding.scvChild.visibility = View.INVISIBLE
        mBinding.btnCheck.visibility = View.VISIBLE
        mBinding.edtGame.text = null

        // The study type is read on every round, not cached, and decides which updateCards
        // overload and cast apply.
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                updateCards(mSelectedCard as ObjectWordAPI)
            }

            "LEARN_OTHER_LANGUAGES" -> {
                updateCards(mSelectedCard as LanguageDatasets)
            }
        }

        // Labels and hint are reapplied every round, each only when a translation exists;
        // otherwise the layout's text stays.
        setupTranslator()
    }

    private fun initActionMethod() {
        mBinding.imbFinish.setOnClickListener {
            it.pulse()
            showExit()
        }

        // The icon state starts from mIsAudioEnabled, so a topic game opens with the sound shown
        // as off.
        setDrawableAutoPlay(mIsAudioEnabled)
        mBinding.flSound.setOnClickListener {
            // Flips music on or off for the rest of the fragment; the new state also governs the
            // onResume and onPause behaviour.
            mIsAudioEnabled = !mIsAudioEnabled

            setDrawableAutoPlay(mIsAudioEnabled)

            if (mIsAudioEnabled) {
                player.resumeAudioBackground()
            } else {
                player.pauseAudioBackground()
            }
        }

        mBinding.ibPlayAudio.setOnClickListener {
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    // The accent comes from mIsAmericanAccent, read once when the fragment was
                    // built, so it picks the enUS or enGB file for the whole game.
                    if (mIsAmericanAccent) {
                        (mSelectedCard as? ObjectWordAPI)?.let { item ->
                            val audioFileName: String? =
                                item.extensionWord?.audios?.enUS?.fileName

                            // Without a file name nothing plays, but the shake animation below
                            // still runs.
                            audioFileName?.run {
                                mPlayAudio.playAudio(audioFileName)
                            }
                        }
                    } else {
                        (mSelectedCard as? ObjectWordAPI)?.let { item ->
                            val audioFileName: String? =
                                item.extensionWord?.audios?.enGB?.fileName

                            audioFileName?.run {
                                mPlayAudio.playAudio(audioFileName)
                            }
                        }
                    }
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    (mSelectedCard as? LanguageDatasets)?.let { item ->
                        item.audio[mCodeLanguageLearn]?.run {
                            mPlayAudio.playAudio(this)
                        }
                    }
                }
            }

            // Shakes the button on every press, whether or not audio was found.
            val animation: Animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            mBinding.ibPlayAudio.startAnimation(animation)
        }

        // Same file choice as the normal play button, played through playAudioSpeedControl
        // instead.
        mBinding.ibPlayAudioSlow.setOnClickListener {
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    if (mIsAmericanAccent) {
                        (mSelectedCard as? ObjectWordAPI)?.let { item ->
                            val audioFileName: String? =
                                item.extensionWord?.audios?.enUS?.fileName

                            audioFileName?.run {
                                mPlayAudio.playAudioSpeedControl(
                                    audioFileName
                                )
                            }
                        }
                    } else {
                        (mSelectedCard as? ObjectWordAPI)?.let { item ->
                            val audioFileName: String? =
                                item.extensionWord?.audios?.enGB?.fileName

                            audioFileName?.run {
                                mPlayAudio.playAudioSpeedControl(
                                    audioFileName
                                )
                            }
                        }
                    }
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    (mSelectedCard as? LanguageDatasets)?.let { item ->
                        item.audio[mCodeLanguageLearn]?.run {
                            mPlayAudio.playAudioSpeedControl(this)
                        }
                    }
                }
            }

            val animation: Animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            mBinding.ibPlayAudioSlow.startAnimation(animation)
        }

        mBinding.btnCheck.setOnClickListener {
            // Only an exactly empty field is ignored; input of spaces goes on, trims to empty and
            // is judged as a wrong answer unless the answer is empty too.
            if (mBinding.edtGame.text.toString() == "") {
                return@setOnClickListener
            }
            
            // Hiding Check stops the same card from being scored twice; it reappears only when
            // initView starts the next round.
            mBinding.btnCheck.visibility = View.INVISIBLE
            mBinding.scvChild.visibility = View.VISIBLE

            hideKeyboard()

            // Stays empty if the study type matches neither case, so any non-empty input then
            // counts as wrong.
            var answer = ""
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    (mSelectedCard as ObjectWordAPI).let { item ->
                        answer = item.word.trim()
                    }
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    (mSelectedCard as LanguageDatasets).let { item ->
                        answer = (item.translate[mCodeLanguageLearn] as String).trim()
                    }
                }
            }

            // The input is trimmed and lowercased and the answer is lowercased, so typing "  Apple
            // " matches the word "apple".
            if (mBinding.edtGame.text.toString().trim().lowercase()
                == answer.lowercase()
            ) {
                mUserChooseRightQuestion++
                mBinding.progressbar.progress =
                    mUserChooseRightQuestion * 100 / mTotalQuestion
                mBinding.tvPage.text =
                    "${mUserChooseRightQuestion} / ${mTotalQuestion}"
                mBinding.scvChild.setBackgroundColor(
                    resources.getColor(
                        R.color.material_green300
                    )
                )

                vibratePhone(this)
                // In topic mode a right answer moves the topic's progress bar up by 2 and a wrong
                // one (below) moves it down by 1.
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
                player.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
            } else {
                // Lives fall by one per wrong answer; checkSuccess reacts only when they reach
                // exactly 0.
                mUserChooseWrongQuestion--
                mBinding.tvUserChooseWrongQuestion.text =
                    "${mUserChooseWrongQuestion}"
                mBinding.imgHeart.pulseHeart()
                mBinding.tvUserChooseWrongQuestion.pulseHeart()
                mBinding.scvChild.setBackgroundColor(
                    resources.getColor(
                        R.color.material_red300
                    )
                )
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
                player.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
            }

            // Runs after both counters and their views are updated, so it sees this answer's
            // result.
            checkSuccess()
        }

        mBinding.btnContinue.setOnClickListener {
            // Draws a new card but keeps the right count and lives.
            initView()
        }
    }

    /**
     * Sound on shows the icon at full opacity; sound off dims it to 0.4 and shows the off overlay.
     */
    private fun setDrawableAutoPlay(isAutoPlay: Boolean) {
        if (isAutoPlay) {
            mBinding.imbSound.alpha = 1.0f
            mBinding.imbTurnOffSound.visibility = View.GONE
        } else {
            mBinding.imbSound.alpha = 0.4f
            mBinding.imbTurnOffSound.visibility = View.VISIBLE
        }
    }

    /**
     * A single 100 ms pulse at the device's default amplitude, given on correct answers only.
     */
    private fun vibratePhone(fragment: Fragment) {
        (fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
            VibrationEffect.createOneShot(
                100, VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    }

    /**
     * Win is tested before loss; each check changes only one counter, so both can't be met by the
     * same answer.
     */
    private fun checkSuccess() {
        if (mUserChooseRightQuestion == 30) {
            // Confetti is emitted along a line from 50 px left of the view to 50 px past its right
            // edge, 50 px above the top, so it falls in from above across the full width.
            val system = mBinding.viewKonfetti.build().apply {
                addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
                setDirection(0.0, 359.0)
                setSpeed(1f, 5f)
                setFadeOutEnabled(true)
                setTimeToLive(1500L)
                addShapes(Shape.Square, Shape.Circle)
                addSizes(Size(12))
                setPosition(
                    -50f, mBinding.viewKonfetti.width + 50f,
                    -50f, -50f
                )
                // Streams 300 particles per second for 1500 ms; with a 1500 ms lifetime the last
                // confetti fades at 3000 ms, the same delay used for the win dialog below.
                streamFor(300, 1500L)
            }

            mHandler.postDelayed({
                Dialoger(requireContext(), 0).apply {
                    setTitle("Congratulations")
                    setDescription("You earn rewards :)")
                    setButtonText("Next level")
                    setGifDrawable(CongratulationsGif.iconCongratulationsGifArray.random())
                    // Quit removes this fragment from the activity only while it is still
                    // attached, then releases the background music.
                    setButtonQuickOnClickListener {
                        if (activity != null) {
                            requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                                R.anim.slide_out,
                                R.anim.fade_out
                            ).remove(this@SpellingBeeFragment)
                                .commit()
                        }
                        player.releasedMediaPlayerBackGroundMusic()
                    }
                    setButtonRestartOnClickListener {
                        // Restart resets both counters, the progress bar, page text and lives text
                        // to their starting values before drawing a new word.
                        mUserChooseRightQuestion = 0
                        mUserChooseWrongQuestion = 10
                        mBinding.progressbar.progress = 0
                        mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
                        mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
                        initView()
                    }
                }.show()
                player.playSoundEffect(AudioEffectFiles.SoundWin.fileName)
            }, 3000L)
        } else if (mUserChooseWrongQuestion == 0) {
            // The lose dialog opens at once, with no delay or confetti.
            Dialoger(requireContext(), 0).apply {
                setTitle("You Lose")
                setDescription("wanna try again? :D")
                setGifDrawable(R.drawable.gif_try_again)
                setButtonQuickOnClickListener {
                    if (activity != null) {
                        requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                            R.anim.slide_out,
                            R.anim.fade_out
                        ).remove(this@SpellingBeeFragment)
                            .commit()
                    }
                    player.releasedMediaPlayerBackGroundMusic()
                }
                // Restart puts the same starting values back as the win dialog's restart, then
                // draws a new card.
                setButtonRestartOnClickListener {
                    mUserChooseRightQuestion = 0
                    mUserChooseWrongQuestion = 10
                    mBinding.progressbar.progress = 0
                    mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
                    mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
                    initView()
                }
            }.show()
            player.playSoundEffect(AudioEffectFiles.SoundLose.fileName)

            // Focus moves to the input and the soft keyboard is forced open after the lose dialog
            // is shown.
            mBinding.edtGame.requestFocus()

            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    private fun setFontSize() {
        // Saves the frame size in the field because showExit reuses it for the exit sheet's text.
        mBestFrameSizeScreen = bestFrameSizeScreen(this.requireActivity())

        mBinding.tvTitleGame.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen
        mBinding.tvTitle.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen
        // Only the target word uses the big factor; every other label, the input and both buttons
        // use the medium one.
        mBinding.tvWord.textSize = mFontSize * mFontBig * mBestFrameSizeScreen
        mBinding.tvPronounce.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen
        mBinding.tvWordTranslate.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen
        mBinding.tvDescription.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen
        mBinding.tvDescriptionTitle.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen
        mBinding.tvExample.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen
        mBinding.tvExampleTitle.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen
        mBinding.tvUserChooseWrongQuestion.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen
        mBinding.edtGame.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen
        mBinding.btnCheck.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen
        mBinding.btnContinue.textSize = mFontSize * mFontMedium * mBestFrameSizeScreen

        // The same font and text colour are applied to each view sized above.
        val font = ResourcesCompat.getFont(
            requireContext(),
            mModelFont[mFontStyle].raw
        )

        mBinding.tvTitle.typeface = font
        mBinding.tvTitleGame.typeface = font
        mBinding.tvWord.typeface = font
        mBinding.tvPronounce.typeface = font
        mBinding.tvWordTranslate.typeface = font
        mBinding.tvDescription.typeface = font
        mBinding.tvDescriptionTitle.typeface = font
        mBinding.tvExample.typeface = font
        mBinding.tvExampleTitle.typeface = font
        mBinding.tvUserChooseWrongQuestion.typeface = font
        mBinding.edtGame.typeface = font
        mBinding.btnCheck.typeface = font
        mBinding.btnContinue.typeface = font

        mBinding.tvTitle.setTextColor(mTextColor)
        mBinding.tvTitleGame.setTextColor(mTextColor)
        mBinding.tvWord.setTextColor(mTextColor)
        mBinding.tvPronounce.setTextColor(mTextColor)
        mBinding.tvWordTranslate.setTextColor(mTextColor)
        mBinding.tvDescription.setTextColor(mTextColor)
        mBinding.tvDescriptionTitle.setTextColor(mTextColor)
        mBinding.tvExample.setTextColor(mTextColor)
        mBinding.tvExampleTitle.setTextColor(mTextColor)
        mBinding.tvUserChooseWrongQuestion.setTextColor(mTextColor)
        mBinding.edtGame.setTextColor(mTextColor)
        mBinding.btnCheck.setTextColor(mTextColor)
        mBinding.btnContinue.setTextColor(mTextColor)
    }

    private fun setupTranslator() {
        // Each string is replaced only when the translator returns a value; otherwise the layout's
        // default text or hint is kept.
        Translator.getTranslator(FileNameTranslator.ListenAndWrite.fileName)?.let {
            mBinding.tvTitleGame.text = it
        }

        Translator.getTranslator(FileNameTranslator.TypingWhatYouHear.fileName)?.let {
            mBinding.edtGame.hint = it
        }

        Translator.getTranslator(FileNameTranslator.Check.fileName)?.let {
            mBinding.btnCheck.text = it
        }

        Translator.getTranslator(FileNameTranslator.Continue.fileName)?.let {
            mBinding.btnContinue.text = it
        }
    }

    /**
     * Shows a LanguageDatasets card using the learn-language code for the word, part of speech,
     * definition, examples and audio, and the speak-language code for the translation. Missing
     * entries become INVISIBLE, so they keep their space in the layout.
     */
    private fun updateCards(model: LanguageDatasets) {
        mBinding.tvWord.text = model.translate[mCodeLanguageLearn]
        mBinding.tvWordTranslate.text = model.translate[mCodeLanguageSpeak]

        // Only the first edited image is shown; a null or empty list leaves the image view
        // unchanged.
        model.imageEdited?.firstOrNull()?.let {
            mSetImageView.setImageView(it, mBinding.imageViewWord)
        }

        if (model.partOfSpeech[mCodeLanguageLearn] == null) {
            mBinding.tvPronounce.visibility = View.INVISIBLE
        } else {
            mBinding.tvPronounce.text = model.partOfSpeech[mCodeLanguageLearn]
            mBinding.tvPronounce.visibility = View.VISIBLE
        }

        if (model.definition[mCodeLanguageLearn] == null) {
            mBinding.tvDescription.visibility = View.INVISIBLE
        } else {
            mBinding.tvDescription.text = model.definition[mCodeLanguageLearn]
            mBinding.tvDescription.visibility = View.VISIBLE
        }

        if (model.examples[mCodeLanguageLearn] == null) {
            mBinding.tvExample.visibility = View.INVISIBLE
        } else {
            // Each example is trimmed and written as "- text \n", so ["a ", " b"] becomes "- a \n-
            // b \n".
            val text =
                (model.examples[mCodeLanguageLearn] as ArrayList<String>).joinToString("") { example ->
                    "- ${example.trim()} \n"
                }
            mBinding.tvExample.text = text
            mBinding.tvExample.visibility = View.VISIBLE
        }

        // The translation was already set above; this check decides its visibility.
        if (model.translate[mCodeLanguageSpeak] == null) {
            mBinding.tvWordTranslate.visibility = View.INVISIBLE
        } else {
            mBinding.tvWordTranslate.text = model.translate[mCodeLanguageSpeak]
            mBinding.tvWordTranslate.visibility = View.VISIBLE
        }

        // The learn-language audio plays as soon as the card is shown, which is the prompt the
        // player types from.
        model.audio[mCodeLanguageLearn]?.let {
            mPlayAudio.playAudio(it)
        }
    }

    /**
     * Shows an ObjectWordAPI card: the word, the translation in the speak language, the first
     * edited image, and the first result that has a definition, with its part of speech and
     * examples.
     */
    private fun updateCards(model: ObjectWordAPI) {
        mBinding.tvWord.text = model.word
        mBinding.tvWordTranslate.text = model.extensionWord?.translate?.get(mCodeLanguageSpeak)
        model.extensionWord?.imageEdited?.firstOrNull()?.let {
            mSetImageView.setImageView(it, mBinding.imageViewWord)
        }

        // The auto-played audio also sits inside this check, so a word with null results is shown
        // without playing its audio.
        if (model.results != null) {
            if (model.results.isNotEmpty()) {
                // Only the first result that has a definition is shown
                for (item in model.results) {
                    if (item.definition != null) {
                        if (item.partOfSpeech == null) {
                            mBinding.tvPronounce.visibility = View.GONE
                        } else {
                            mBinding.tvPronounce.text = item.partOfSpeech
                            mBinding.tvPronounce.visibility = View.VISIBLE
                        }

                        mBinding.tvDescription.text = item.definition
                        mBinding.tvDescription.visibility = View.VISIBLE

                        mBinding.tvDescriptionTitle.text =
                            Translator.getTranslator(FileNameTranslator.Definition.fileName)
                                ?: "Definition:"
                        mBinding.tvDescriptionTitle.visibility = View.VISIBLE

                        if (item.examples != null) {
                            // Each example goes through Html.fromHtml, which strips tags before it
                            // is trimmed and prefixed with "- ", so "<b>run</b> fast" shows as "-
                            // run fast \n".
                            mBinding.tvExample.text =
                                item.examples.joinToString("") { example ->
                                    "- ${
                                        Html.fromHtml(
                                            example.trim(),
                                            Html.FROM_HTML_MODE_COMPACT
                                        )
                                    } \n"
                                }
                            // Unlike the definition title, this has no fallback text when the
                            // translator returns null.
                            mBinding.tvExampleTitle.text =
                                Translator.getTranslator(FileNameTranslator.Example.fileName)
                            mBinding.tvExampleTitle.visibility = View.VISIBLE
                            mBinding.tvExample.visibility = View.VISIBLE
                        } else {
                            mBinding.tvExampleTitle.visibility = View.GONE
                            mBinding.tvExample.visibility = View.GONE
                        }

                        break
                    }
                    // Reached only for a result without a definition; if no result has one, the
                    // definition and its title stay hidden after the loop.
                    mBinding.tvDescriptionTitle.visibility = View.GONE
                    mBinding.tvDescription.visibility = View.GONE
                }
            }

            // Same accent choice as the play buttons: enUS when the American accent is set,
            // otherwise enGB.
            if (mIsAmericanAccent) {
                model.extensionWord?.audios?.enUS?.fileName?.run {
                    mPlayAudio.playAudio(this)
                }
            } else {
                model.extensionWord?.audios?.enGB?.fileName?.run {
                    mPlayAudio.playAudio(this)
                }
            }
        }
    }

    private fun initInterstitialAds() {
        // Both paths initialize MobileAds; test mode also registers the configured test device ids
        // so the load below is served as test ads.
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(
                    AdsSetting.sharedInstance.listTestId
                )
                .build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder()
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }

        // Loads one interstitial per game opening; a failed load is only logged and the game goes
        // on without an ad.
        InterstitialAd.load(
            requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(
                        "onAdFailedToLoad",
                        "domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}"
                    )
                }

                // The ad is shown as soon as it loads, unless the fragment has been detached by
                // then.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    //Hien thi quang cao
                    activity?.let { interstitialAd.show(it) }
                    // Both callbacks are empty, so dismissing or showing the ad has no effect on
                    // the game.
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                            }

                            override fun onAdShowedFullScreenContent() {
                            }
                        }
                }
            })
    }

    /**
     * Builds the exit bottom sheet: Continue only dismisses it, while Exit releases the music
     * outside topic mode, removes this fragment if it is still attached, dismisses the sheet and
     * asks the host to show its rate prompt.
     */
    private fun showExit() {
        val dialog = BottomSheetDialog(requireContext())
        val binding =
            BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))

        Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)?.let {
            binding.tvTitle.text = it
        }

        binding.btnContinue.setOnClickListener {
            dialog.dismiss()
        }

        Translator.getTranslator(FileNameTranslator.Continue.fileName)?.let {
            binding.btnContinue.text = it
        }

        binding.btnExit.setOnClickListener {
            if (!mIsPlayGameOnTopic) {
                player.releasedMediaPlayerBackGroundMusic()
            }

            if (activity != null) {
                requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_out,
                    R.anim.fade_out
                ).remove(this)
                    .commit()
            }

            dialog.dismiss()

            mOnRateApp?.onRateApp()
        }

        binding.tvTitle.textSize = (mFontSize * mFontMedium * mBestFrameSizeScreen)
        // Both buttons use the big factor, while the title uses the medium one, unlike the game
        // screen where only the word is big.
        binding.btnContinue.textSize = (mFontSize * mFontBig * mBestFrameSizeScreen)
        binding.btnExit.textSize = (mFontSize * mFontBig * mBestFrameSizeScreen)

        val font = ResourcesCompat.getFont(
            requireContext(),
            mModelFont[mFontStyle].raw
        )

        binding.tvTitle.typeface = font
        binding.btnContinue.typeface = font
        binding.btnExit.typeface = font

        binding.tvTitle.setTextColor(mTextColor)

        binding.btnContinue.setTextColor(mTextColor)

        binding.btnExit.setTextColor(mTextColor)

        // Back press or an outside tap dismisses the sheet the same way Continue does.
        dialog.setCancelable(true)
        dialog.setContentView(binding.getRoot())
        dialog.show()
    }
}
