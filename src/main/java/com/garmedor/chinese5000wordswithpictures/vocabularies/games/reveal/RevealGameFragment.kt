/*
 * Runs a four-choice vocabulary quiz. Each round draws four distinct words from the
 * activity-scoped view model and secretly picks one of them. The game then either shows that
 * word's picture or plays its audio, and the player taps the button that carries the word.
 * setupData builds a round, and initActionMethod wires the answer buttons to setupGame. setupGame
 * reveals the translation, updates the score or the remaining lives, queues the next round on a
 * main-thread handler after 2000 ms, and calls checkSuccess, which shows a win dialog at 30 right
 * answers or a lose dialog when the lives reach zero. In topic mode the pool is the unknown cards,
 * background music stays off, and each answer also moves the view model's game progress; otherwise
 * all words are used, with a wallpaper and background music.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.reveal

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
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
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentGameRevealBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.dialoger.Dialoger
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulseHeart
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.ultis.CongratulationsGif
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import java.util.Random
import kotlin.properties.Delegates
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Both dialogs let the player restart, which resets the counters in place, or leave, which removes
 * this fragment from the host activity's fragment manager.
 */
class RevealGameFragment : Fragment() {
    /**
     * Host activity callback, set only when the attached context implements OnRateApp; the exit
     * button calls it after the fragment is removed.
     */
    private var mOnRateApp: OnRateApp? = null
    /**
     * Pool that rounds draw from: the unknown cards in topic mode, every word otherwise. Elements
     * are ObjectWordAPI or LanguageDatasets, depending on AppPreferences.typeOfDataTypeStudy.
     */
    private lateinit var mDataList: ArrayList<Any>
    /**
     * The four distinct words of the current round, in button order: index 0 labels
     * btnOneFlGameOne, and so on through index 3 for btnOneFlGameFour.
     */
    private lateinit var mVocabularyDataGameList: ArrayList<Any>
    /**
     * The round's answer, always one element of mVocabularyDataGameList, so exactly one button
     * matches it by equality.
     */
    private lateinit var mSelectedData: Any
    /**
     * Main-looper handler used for the delayed next round and the delayed win dialog; onDestroy
     * clears it.
     */
    private lateinit var mHandler: Handler
    private lateinit var mBinding: FragmentGameRevealBinding
    lateinit var mAudioGameSound: AudioGameSound

    /**
     * Count of correct answers; checkSuccess treats 30 as a win.
     */
    var mUserChooseRightQuestion: Int = 0
    /**
     * Copied from the view model in onViewCreated, and decides the data pool, whether music runs,
     * and whether answers report progress to the view model.
     */
    private var mIsPlayGameOnTopic = false
    private var title: String? = null

    /**
     * These preferences are read once when the fragment is constructed, so a change made while the
     * game is open takes effect only for a new instance.
     */
    private val mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private val mIsAmericanAccent = AppPreferences.isAmericanAccent
    private val mSetImageView = SetImageView.sharedInstance
    private var mPlayAudio = PlayAudio.sharedInstance
    /**
     * Shared with the host activity, so the topic data read here and the progress changes made in
     * setupGame act on the activity's state.
     */
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    /**
     * Starts true but is set to false in topic mode, where the background player is never
     * initialised; onResume, onPause and the sound toggle check it before touching the music.
     */
    private var mIsAudioEnabled = true
    /**
     * Denominator for the progress bar and the "right / total" page text.
     */
    private var mTotalQuestion = 30
    /**
     * Remaining lives; it starts at 10, each wrong answer takes one, and 0 triggers the lose
     * dialog.
     */
    var mUserChooseWrongQuestion = 10

    private val mModelFont = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor
    /**
     * Text-size factors multiplied by the preferred font size and the screen frame size: big for
     * labels and dialog text, medium for the four answer buttons.
     */
    private var mFontBig = 0.0004f
    private val mFontMedium = 0.0003f
    /**
     * Delegates.notNull throws if this is read before it is set, so setupFont must run before
     * showExit, which also reads it.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    private val mImageBackground = AppPreferences.imageBackground

    /**
     * Read once at construction; when true, onViewCreated skips loading the interstitial ad.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()


    /**
     * Keeps the host as the rate-app callback only if it implements OnRateApp; any other host
     * leaves mOnRateApp null, and the exit button then calls nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    /**
     * Music is released only outside topic mode, because only that mode creates the background
     * player. Clearing the handler drops any queued setupData or dialog runnable so it cannot run
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        if (!mIsPlayGameOnTopic) mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Resumes the background music on return only if the player has audio switched on; in topic
     * mode the flag is false, so nothing plays.
     */
    override fun onResume() {
        if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
        super.onResume()
    }

    /**
     * Pauses the music while the fragment is not in the foreground, mirroring onResume and guarded
     * by the same flag.
     */
    override fun onPause() {
        if (mIsAudioEnabled) mAudioGameSound.pauseAudioBackground()
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field because every other method reaches the views through it.
        mBinding = FragmentGameRevealBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAudioGameSound = AudioGameSound()
        // Topic mode hides rlOuter and turns audio off; the other mode sets either the saved
        // wallpaper image or a random background resource, then starts the music.
        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic
        if (mIsPlayGameOnTopic) {
            mDataList = ArrayList()
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard
            mBinding.rlOuter.visibility = View.GONE
            mIsAudioEnabled = false
        } else {
            mDataList = ArrayList()
            mDataList = mTopicVocabularyViewModel.arrAllData
            if (mImageBackground != null) {
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                    mImageBackground,
                    mBinding.ivBackGround
                )
            } else {
                val randomBackground = BackgroundGame.backgroundGameArray.random()
                mBinding.clRoot.setBackgroundResource(randomBackground)
            }
            mAudioGameSound.initMediaPlayerBackground()
            mAudioGameSound.playAudioBackground()
        }



        // The handler exists before any answer can be tapped, because setupGame posts to it.
        mHandler = Handler(Looper.getMainLooper())

        mBinding.tvTitle.text = mTopicVocabularyViewModel.topicName
        // setupData fills the round before initActionMethod attaches listeners that index
        // mVocabularyDataGameList. setupFont then sets mBestFrameSizeScreen, which showExit needs
        // later.
        setupData()
        initActionMethod()
        setupFont()
        if (!mIsAdsRemove) {
            initInterstitialAds()
        }
    }

    /**
     * Plays the US recording of the word; if the extension, audio set, US entry or file name is
     * null, nothing plays.
     */
    private fun playAudioUS(wordAPI: ObjectWordAPI) {
        wordAPI.extensionWord?.audios?.enUS?.fileName?.let {
            mPlayAudio.playAudio(it)
        }
    }

    /**
     * The British counterpart of playAudioUS, reading the enGB entry with the same null handling.
     */
    private fun playAudioUK(wordAPI: ObjectWordAPI) {
        wordAPI.extensionWord?.audios?.enGB?.fileName?.let {
            mPlayAudio.playAudio(it)
        }
    }

    /**
     * Builds one round. It hides the result panel, which also lets setupGame accept a new answer,
     * draws four distinct words, picks the answer among them, chooses picture or audio mode at
     * random, and labels the four buttons.
     */
    fun setupData() {
        mBinding.flCheckedFlGameOne.visibility = View.INVISIBLE

        mVocabularyDataGameList = ArrayList()
        val uniqueIndices = mutableListOf<Int>()
        val random = Random()

        // Indices are redrawn until four distinct ones are found, so the loop ends only if
        // mDataList holds at least four entries. For example, with a pool of 10, draws 3, 7, 3, 9,
        // 0 keep 3, 7, 9 and 0.
        while (uniqueIndices.size < 4) {
            val nextIndex = random.nextInt(mDataList.size)
            if (nextIndex !in uniqueIndices) {
                uniqueIndices.add(nextIndex)
                mVocabularyDataGameList.add(mDataList[nextIndex])
            }
        }

        // The answer is picked among the four drawn words, so its button position is random as
        // well.
        mSelectedData = mVocabularyDataGameList.random()

        // True gives picture mode, with the image shown and the speaker hidden. False gives audio
        // mode, where the image is hidden and the word is played at once. The prompt falls back to
        // English text when no translation is found.
        if (random.nextBoolean()) {
            mBinding.imgFlGameOne.visibility = View.VISIBLE
            mBinding.btnSpeakerFlGameOne.visibility = View.INVISIBLE
            mBinding.tvFlGameOne.text =
                Translator.getTranslator(FileNameTranslator.WhatDoYouSeeInThePicture.fileName)
                    ?: "What do you see in the picture?"


            // The cast depends on the study type: ObjectWordAPI for LEARN_ENGLISH,
            // LanguageDatasets for LEARN_OTHER_LANGUAGES. Any other value, or an empty image
            // list, leaves the picture unchanged.
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    (mSelectedData as ObjectWordAPI).extensionWord?.imageEdited?.firstOrNull()
                        ?.let { mSetImageView.setImageView(it, mBinding.imgFlGameOne) }
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    (mSelectedData as LanguageDatasets).imageEdited?.firstOrNull()
                        ?.let { mSetImageView.setImageView(it, mBinding.imgFlGameOne) }
                }
            }


        } else {
            // Audio mode keeps the speaker visible so the word can be replayed from
            // btnSpeakerFlGameOne.
            mBinding.imgFlGameOne.visibility = View.INVISIBLE
            mBinding.btnSpeakerFlGameOne.visibility = View.VISIBLE
            mBinding.tvFlGameOne.text =
                Translator.getTranslator(FileNameTranslator.WhatDoYouHear.fileName)
                    ?: "What do you hear?"


            // English data plays the US or UK recording according to the accent preference.
            // Other-language data plays the audio stored under the learning-language code, and
            // only if that entry exists.
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    if (mIsAmericanAccent) playAudioUS(mSelectedData as ObjectWordAPI) else playAudioUK(
                        mSelectedData as ObjectWordAPI
                    )
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    if ((mSelectedData as LanguageDatasets).audio[mCodeLanguageLearn] != null) {
                        mPlayAudio.playAudio((mSelectedData as LanguageDatasets).audio[mCodeLanguageLearn]!!)
                    }

                }
            }


            // The shake draws the eye to the speaker button after the word is played.
            mBinding.btnSpeakerFlGameOne.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.shake
                )
            )
        }


        // Button labels are the English word, or the translation in the learning language for
        // other datasets. A missing translation for that code leaves the button with null text.
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                mBinding.btnOneFlGameOne.text = (mVocabularyDataGameList[0] as ObjectWordAPI).word
                mBinding.btnOneFlGameTwo.text = (mVocabularyDataGameList[1] as ObjectWordAPI).word
                mBinding.btnOneFlGameThree.text = (mVocabularyDataGameList[2] as ObjectWordAPI).word
                mBinding.btnOneFlGameFour.text = (mVocabularyDataGameList[3] as ObjectWordAPI).word
            }
            "LEARN_OTHER_LANGUAGES" -> {
                mBinding.btnOneFlGameOne.text = (mVocabularyDataGameList[0] as LanguageDatasets).translate[mCodeLanguageLearn]
                mBinding.btnOneFlGameTwo.text = (mVocabularyDataGameList[1] as LanguageDatasets).translate[mCodeLanguageLearn]
                mBinding.btnOneFlGameThree.text = (mVocabularyDataGameList[2] as LanguageDatasets).translate[mCodeLanguageLearn]
                mBinding.btnOneFlGameFour.text = (mVocabularyDataGameList[3] as LanguageDatasets).translate[mCodeLanguageLearn]
            }
        }

    }

    /**
     * Full opacity means sound is on. Otherwise the sound icon is dimmed to 0.4 and the turn-off
     * overlay is shown.
     */
    private fun setDrawableAutoPlay(isAutoPlay: Boolean) {
        if (isAutoPlay) {
            mBinding.imbSound.alpha = 1f
            mBinding.imbTurnOffSound.visibility = View.GONE
        } else {
            mBinding.imbSound.alpha = 0.4f
            mBinding.imbTurnOffSound.visibility = View.VISIBLE
        }
    }

    /**
     * Wires all user input: the finish button, the sound toggle, the four answer buttons and the
     * replay speaker.
     */
    private fun initActionMethod() {
        mBinding.imbFinish.setOnClickListener { view ->
            view.pulse()
            showExit()
        }

        // The icon first reflects the starting state, which is off in topic mode.
        setDrawableAutoPlay(mIsAudioEnabled)
        // Toggling only pauses or resumes the background player; it does not affect the word audio
        // or the sound effects.
        mBinding.flSound.setOnClickListener {
            mIsAudioEnabled = !mIsAudioEnabled
            setDrawableAutoPlay(mIsAudioEnabled)
            if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground() else mAudioGameSound.pauseAudioBackground()
        }

        // Each button compares its own list slot with the answer by equality and reports the
        // result to setupGame.
        mBinding.btnOneFlGameOne.setOnClickListener {
            if (mVocabularyDataGameList[0] == mSelectedData) {
                setupGame(true)
            } else {
                setupGame(false)
            }
        }
        mBinding.btnOneFlGameTwo.setOnClickListener {
            if (mVocabularyDataGameList[1] == mSelectedData) {
                setupGame(true)
            } else {
                setupGame(false)
            }
        }
        mBinding.btnOneFlGameThree.setOnClickListener {
            if (mVocabularyDataGameList[2] == mSelectedData) {
                setupGame(true)
            } else {
                setupGame(false)
            }
        }
        mBinding.btnOneFlGameFour.setOnClickListener {
            if (mVocabularyDataGameList[3] == mSelectedData) {
                setupGame(true)
            } else {
                setupGame(false)
            }
        }

        // Replays the answer's audio with the same accent and language rules as audio mode in
        // setupData, then shakes the speaker.
        mBinding.btnSpeakerFlGameOne.setOnClickListener {

            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    if (mIsAmericanAccent) playAudioUS(mSelectedData as ObjectWordAPI) else playAudioUK(
                        mSelectedData as ObjectWordAPI
                    )
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    if ((mSelectedData as LanguageDatasets).audio[mCodeLanguageLearn] != null) {
                        mPlayAudio.playAudio((mSelectedData as LanguageDatasets).audio[mCodeLanguageLearn]!!)
                    }

                }
            }

            mBinding.btnSpeakerFlGameOne.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.shake
                )
            )
        }
    }

    /**
     * Handles one answer. The result panel's visibility is the guard: once an answer shows it,
     * more taps return at once until setupData hides it again 2000 ms later.
     */
    private fun setupGame(chooseRight: Boolean) {
        if (mBinding.flCheckedFlGameOne.visibility == View.VISIBLE) return
        mBinding.flCheckedFlGameOne.visibility = View.VISIBLE

        // Reveals the answer's translation in the learning language as the title and in the
        // speaking language below it.
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                (mSelectedData as ObjectWordAPI).extensionWord?.translate?.let {
                    mBinding.tvTitleSubFlGameOne.text = it[mCodeLanguageLearn]
                    mBinding.tvSubFlGameOne.text = it[mCodeLanguageSpeak]
                }
            }
            "LEARN_OTHER_LANGUAGES" -> {
                mBinding.tvTitleSubFlGameOne.text = (mSelectedData as LanguageDatasets).translate[mCodeLanguageLearn]
                mBinding.tvSubFlGameOne.text = (mSelectedData as LanguageDatasets).translate[mCodeLanguageSpeak]
            }
        }
        // A right answer raises the score and the progress. For example, 7 right gives (100 * 7) /
        // 30 = 23 after integer division, shown as "7 / 30". In topic mode the view model's
        // progress rises by 2.
        if (chooseRight) {
            mUserChooseRightQuestion++
            mBinding.progressbar.progress = (100 * mUserChooseRightQuestion) / mTotalQuestion
            mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
            if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)

            mBinding.lottieAnimationView.setAnimation(R.raw.check_done)
            mBinding.lottieAnimationView.playAnimation()
            vibratePhone(this)
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
        } else {
            // A wrong answer costs one life, pulses the heart and its counter, and in topic mode
            // lowers the view model's progress by 1.
            mUserChooseWrongQuestion--
            mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
            mBinding.imgHeart.pulseHeart()
            mBinding.tvUserChooseWrongQuestion.pulseHeart()
            if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
            mBinding.lottieAnimationView.setAnimation(R.raw.error)
            mBinding.lottieAnimationView.playAnimation()


            // Loads the answer's first edited picture into the image view, with the same
            // type-based cast used in setupData.
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    (mSelectedData as ObjectWordAPI).extensionWord?.imageEdited?.firstOrNull()
                        ?.let { mSetImageView.setImageView(it, mBinding.imgFlGameOne) }
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    (mSelectedData as LanguageDatasets).imageEdited?.firstOrNull()
                        ?.let { mSetImageView.setImageView(it, mBinding.imgFlGameOne) }
                }
            }


            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
        }

        // The next round is queued before checkSuccess runs, so it is drawn even when a win or
        // lose dialog follows.
        mHandler.postDelayed({ setupData() }, 2000)
        checkSuccess()
    }


    /**
     * Only an exact count of 30 right answers or 0 lives triggers an end; any other call does
     * nothing.
     */
    private fun checkSuccess() {
        if (mUserChooseRightQuestion == 30) {
            // Confetti starts 50 px above the view, spans its full width plus 50 px on each side,
            // is sprayed in every direction, and streams for 1500 ms.
            mBinding.viewKonfetti.build().apply {
                addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
                setDirection(0.0, 359.0)
                setSpeed(1f, 5f)
                setFadeOutEnabled(true)
                setTimeToLive(1500L)
                addShapes(Shape.Square, Shape.Circle)
                addSizes(Size(12))

                setPosition(
                    -50f,
                    mBinding.viewKonfetti.width + 50f,
                    -50f,
                    -50f
                )
                streamFor(300, 1500L)
            }

            // The win dialog waits 3000 ms, giving the confetti time to play; the next round has
            // already been drawn by then.
            mHandler.postDelayed({
                // Next level removes this fragment with a slide-and-fade animation, provided it is
                // still attached, then releases the background music.
                Dialoger(requireContext(), 0)
                    .setTitle("Congratulations")
                    .setDescription("You earn rewards :)")
                    .setButtonText("Next level")
                    .setGifDrawable(CongratulationsGif.iconCongratulationsGifArray.random())
                    .setButtonQuickOnClickListener {
                        if (activity != null) {
                            requireActivity().supportFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.slide_out,
                                    R.anim.fade_out
                                )
                                .remove(this)
                                .commit()
                        }
                        mAudioGameSound.releasedMediaPlayerBackGroundMusic()
                    }
                    .setButtonRestartOnClickListener {
                        // Restart resets the score to 0 and the lives to 10, refreshes the
                        // progress bar, page text and lives text, and draws a fresh round.
                        mUserChooseRightQuestion = 0
                        mUserChooseWrongQuestion = 10
                        mBinding.progressbar.progress = 0
                        mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
                        mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
                        setupData()
                    }
                    .show()
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWin.fileName)
            }, 3000)
        } else if (mUserChooseWrongQuestion == 0) {
            // The lose dialog appears at once, with the same leave and restart actions as the win
            // dialog.
            Dialoger(requireContext(), 0)
                .setTitle("You Lose")
                .setDescription("wanna try again? :D")
                .setGifDrawable(R.drawable.gif_try_again)
                .setButtonQuickOnClickListener {

                    if (activity != null) {
                        requireActivity().supportFragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                            .remove(this)
                            .commit()
                    }
                    mAudioGameSound.releasedMediaPlayerBackGroundMusic()
                }
                .setButtonRestartOnClickListener {
                    mUserChooseRightQuestion = 0
                    mUserChooseWrongQuestion = 10
                    mBinding.progressbar.progress = 0
                    mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
                    mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
                    setupData()
                }
                .show()
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundLose.fileName)
        }
    }

    /**
     * One 100 ms buzz at the default amplitude, fired on each correct answer.
     */
    private fun vibratePhone(fragment: Fragment) {
        val vibrator = fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Text size is the font preference times a factor times the frame size. For example, a font
     * size of 50 and a frame of 1000 give 50 * 0.0004 * 1000 = 20 sp for labels and 15 sp for the
     * buttons.
     */
    private fun setupFont() {
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())

        mBinding.tvFlGameOne.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mBinding.tvTitleSubFlGameOne.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mBinding.tvSubFlGameOne.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mBinding.tvPage.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mBinding.tvUserChooseWrongQuestion.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mBinding.btnOneFlGameOne.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.btnOneFlGameTwo.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.btnOneFlGameThree.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.btnOneFlGameFour.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )

        // The font-style preference is used as an index into the list of font models, and that
        // model's font resource is loaded.
        val typeFaceTitle: Typeface? = ResourcesCompat.getFont(
            requireContext(),
            mModelFont[mFontStyle].raw
        )

        // The same typeface and colour go to every label and answer button, so a new text view has
        // to be added to all three groups.
        mBinding.tvFlGameOne.typeface = typeFaceTitle
        mBinding.tvTitleSubFlGameOne.typeface = typeFaceTitle
        mBinding.tvSubFlGameOne.typeface = typeFaceTitle
        mBinding.tvPage.typeface = typeFaceTitle
        mBinding.tvUserChooseWrongQuestion.typeface = typeFaceTitle
        mBinding.btnOneFlGameOne.typeface = typeFaceTitle
        mBinding.btnOneFlGameTwo.typeface = typeFaceTitle
        mBinding.btnOneFlGameThree.typeface = typeFaceTitle
        mBinding.btnOneFlGameFour.typeface = typeFaceTitle

        mBinding.tvFlGameOne.setTextColor(mTextColor)
        mBinding.tvTitleSubFlGameOne.setTextColor(mTextColor)
        mBinding.tvSubFlGameOne.setTextColor(mTextColor)
        mBinding.tvPage.setTextColor(mTextColor)
        mBinding.tvUserChooseWrongQuestion.setTextColor(mTextColor)
        mBinding.btnOneFlGameOne.setTextColor(mTextColor)
        mBinding.btnOneFlGameTwo.setTextColor(mTextColor)
        mBinding.btnOneFlGameThree.setTextColor(mTextColor)
        mBinding.btnOneFlGameFour.setTextColor(mTextColor)
    }

    /**
     * Confirms leaving in a cancelable bottom sheet. Continue only dismisses it. Exit removes the
     * fragment, releases the music outside topic mode, and then asks the host to show the rate-app
     * prompt.
     */
    private fun showExit() {
        val dialog = BottomSheetDialog(requireContext())
        val bindingDialogShowExit =
            BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))

        // The title and Continue text are replaced only when a translation exists; otherwise the
        // layout's own text stays.
        Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)?.let {
            bindingDialogShowExit.tvTitle.text = it
        }
        bindingDialogShowExit.btnContinue.setOnClickListener {
            dialog.dismiss()
        }

        Translator.getTranslator(FileNameTranslator.Continue.fileName)?.let {
            bindingDialogShowExit.btnContinue.text = it
        }

        bindingDialogShowExit.btnExit.setOnClickListener {
            if (activity != null)
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                    .remove(this)
                    .commit()
            dialog.dismiss()
            if (!mIsPlayGameOnTopic) {
                mAudioGameSound.releasedMediaPlayerBackGroundMusic()
            }
            mOnRateApp?.onRateApp()
        }

        // The sheet copies the game's font size, typeface and colour, which is why it needs
        // mBestFrameSizeScreen from setupFont.
        bindingDialogShowExit.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        bindingDialogShowExit.btnContinue.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        bindingDialogShowExit.btnExit.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        val typeFaceTitle: Typeface? = ResourcesCompat.getFont(
            requireContext(),
            mModelFont[mFontStyle].raw
        )

        bindingDialogShowExit.tvTitle.typeface = typeFaceTitle
        bindingDialogShowExit.btnContinue.typeface = typeFaceTitle
        bindingDialogShowExit.btnExit.typeface = typeFaceTitle

        bindingDialogShowExit.tvTitle.setTextColor(mTextColor)
        bindingDialogShowExit.btnContinue.setTextColor(mTextColor)
        bindingDialogShowExit.btnExit.setTextColor(mTextColor)

        dialog.setCancelable(true)
        dialog.setContentView(bindingDialogShowExit.root)
        dialog.show()
    }

    /**
     * Initialises Mobile Ads and registers the test device IDs when test ads are on, then loads
     * one interstitial. A load failure is only logged.
     */
    private fun initInterstitialAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireContext()) { }
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(
                    AdsSetting.sharedInstance.listTestId
                ).build()
            )
        } else {
            MobileAds.initialize(requireContext()) { }
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().build()
            )
        }

        InterstitialAd.load(requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adError.message.let {
                        Log.d(
                            "onAdFailedToLoad",
                            "domain: ${adError.domain}, code: ${adError.code}, message: $it"
                        )
                    }
                }

                // The ad is shown as soon as it loads, and only while the fragment still has an
                // activity.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    activity?.let { interstitialAd.show(it) }
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {}

                            override fun onAdDismissedFullScreenContent() {}
                        }
                }
            })
    }


    /**
     * The new fragment takes no arguments; all game data comes from the shared view model in
     * onViewCreated.
     */
    companion object { // on below line we are creating a new instance for our fragment.
        fun newInstance(): RevealGameFragment { // on below line calling a constructor.
            return RevealGameFragment()
        }
    }
}
