/*
 * Runs a four-choice picture quiz. Each round draws four distinct entries from the word list in
 * the shared view model, shows the picture of one entry picked at random, and labels four buttons
 * with the entries' words. A tap compares that button's entry with the hidden answer and adds 60
 * points or takes away 30 (never below zero). It animates the score and reveals the translation on
 * the tapped button; only a correct tap locks the buttons and schedules the next round on the
 * main-thread handler. In free-play mode a worker thread ticks a one-second timer and background
 * music plays; in topic mode the toolbar is hidden, audio stays off and the view model's progress
 * bar moves instead. The finish button opens a results dialog and then an exit sheet that removes
 * the fragment; ads load unless the user has removed them.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.popquiz

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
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
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentAlertGamePointBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentPopQuizBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import java.util.Locale
import java.util.Random
import kotlin.math.max
import kotlin.properties.Delegates

class PopQuizFragment : Fragment() {
    companion object {
        /**
         * Takes no arguments, because every setting comes from the activity-scoped view model and
         * the saved preferences.
         */
        fun newInstance() = PopQuizFragment()
    }

    /**
     * Assigned in onCreateView, so every view access here must happen at or after onViewCreated.
     */
    private lateinit var mBinding: FragmentPopQuizBinding
    /**
     * Main-looper handler created in onViewCreated; it only carries the delayed next-round call,
     * and onDestroy clears it so setupData cannot run on a destroyed view.
     */
    private lateinit var mHandler: Handler
    /**
     * The four choices of the current round; index 0..3 maps to buttons A..D, and setupData
     * rebuilds it every round.
     */
    private lateinit var mVocabularyDataGameList: ArrayList<Any>
    private lateinit var mAudioGameSound: AudioGameSound
    /**
     * Question pool: the unknown cards in topic mode, all data otherwise; elements are
     * ObjectWordAPI or LanguageDatasets, matching AppPreferences.typeOfDataTypeStudy, and are cast
     * to that type.
     */
    private lateinit var mDataList: ArrayList<Any>

    /**
     * One of the four entries in mVocabularyDataGameList; a button counts as correct when its
     * entry equals this with ==.
     */
    private lateinit var mSelectedData: Any

    /**
     * Holds elapsed milliseconds, raised by 1000 on each timer tick; for example 125000 is shown
     * as "02:05".
     */
    private var mSecondsLeft = 0L
    /**
     * Raised only by checkForSuccess, so it counts correct answers, and it is the first number in
     * the question label.
     */
    private var mNumberQuestionsUserDidPlay = 0
    private var mNumberQuestionsPlay = 1
    /**
     * Running score; sumMax keeps it from going below zero.
     */
    private var mCurrentPoint = 0
    /**
     * A correct tap adds this value (60) and a wrong tap subtracts half of it (30).
     */
    private var mPointsPerRight = 60
    private var mCorrectAnswer = 0
    private var mInCorrectAnswer = 0
    /**
     * Set false in topic mode, where the music is never started, so onResume and onPause leave the
     * player alone there.
     */
    private var mIsAudioEnabled: Boolean = true

    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()

    /**
     * The worker thread and its handler exist only in free-play mode; each use of them is guarded
     * by mIsPlayGameOnTopic, so these lateinit fields are never read uninitialized.
     */
    private lateinit var mHandlerThread: HandlerThread
    private lateinit var mBackgroundHandler: Handler

    /**
     * Read once when the fragment is built: the speak code picks the translation shown in
     * parentheses, the learn code picks the word on each button.
     */
    private val mCodeLanguageSpeak: String? = AppPreferences.codeLanguageSpeak
    private val mCodeLanguageLearn: String? = AppPreferences.codeLanguageLearn
    private val mModelFont: ArrayList<ModelFont> = ModelFont.getModes()

    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor

    /**
     * Text size in sp is fontSize × factor × mBestFrameSizeScreen; for example 50 × 0.0004 × 1000
     * = 20 sp for the big size, and 15 sp with the medium factor.
     */
    private var mFontBig: Float = 0.0004f
    private val mFontMedium: Float = 0.0003f
    /**
     * Delegates.notNull throws if this is read before it is set; setUpFont sets it, so both
     * dialogs depend on setUpFont having run in onViewCreated.
     */
    private var mBestFrameSizeScreen: Int by Delegates.notNull()
    /**
     * Set at the start of onViewCreated; onDestroy reads it to decide whether the timer and the
     * music need tearing down.
     */
    private var mIsPlayGameOnTopic: Boolean by Delegates.notNull()
    private val mImageBackground: String? = AppPreferences.imageBackground
    private var mOnRateApp: OnRateApp? = null
    /**
     * Read once at construction; when true, neither banner nor interstitial ads are requested.
     */
    private var mIsAdsRemove: Boolean = AdsPreferences.isAdsRemove()

    /**
     * Keeps the host as the rate callback only when it implements OnRateApp; otherwise the field
     * stays null and the exit button skips the callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPopQuizBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * Order matters: the mode decides the pool before setupData reads it, and mHandler exists
     * before any answer can post the next round.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAudioGameSound = AudioGameSound()

        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic
        // Topic mode quizzes only the cards the user has not learned yet, hides the toolbar with
        // score, timer and finish button, and keeps audio off.
        if (mIsPlayGameOnTopic) {
            mDataList = ArrayList()
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard
            mBinding.includeToolBarGame.root.visibility = View.GONE
            mIsAudioEnabled = false
        } else {
            mDataList = ArrayList()
            mDataList = mTopicVocabularyViewModel.arrAllData
            // Background music is set up and started only in free play; onDestroy releases it
            // under the same condition.
            mAudioGameSound.initMediaPlayerBackground()
            mAudioGameSound.playAudioBackground()
            // Uses the user's saved wallpaper when there is one; otherwise it picks a random
            // built-in game background.
            if(mImageBackground != null)
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(mImageBackground, mBinding.ivBackGround)
            else mBinding.clRoot.setBackgroundResource(BackgroundGame.backgroundGameArray.random())

            // The thread must be started before its looper is read, since getLooper waits for a
            // running thread's looper.
            mHandlerThread = HandlerThread("BackgroundWorker")
            mHandlerThread.start()
            val looper = mHandlerThread.looper
            mBackgroundHandler = Handler(looper)

            // The first tick runs right here on the main thread, so the timer shows 00:01 at once;
            // later ticks run on the worker thread.
            startRepeatingTask()
        }

        mHandler = Handler(Looper.getMainLooper())

        // setupData fills the first round, initActionMethod wires the buttons that read that
        // round, and setUpFont sets mBestFrameSizeScreen, which the dialogs need later.
        setupData()
        initActionMethod()
        setUpFont()

        // Ads are requested only for users who have not removed them.
        if (!mIsAdsRemove) {
            initBannerAds()
            initInterstitialAds()
        }
    }

    override fun onDestroy() {
        // The timer thread and the music exist only in free-play mode, hence the guards.
        if (!mIsPlayGameOnTopic) stopRepeatingTask()
        if (!mIsPlayGameOnTopic) mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        // Drops a pending next-round call so setupData never touches a destroyed view.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        // Resume and pause follow the fragment lifecycle so music stops while the screen is
        // hidden.
        if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
        super.onResume()
    }

    override fun onPause() {
        if (mIsAudioEnabled) mAudioGameSound.pauseAudioBackground()
        super.onPause()
    }

    /**
     * Builds one round: four distinct entries, a random answer among them, its picture, the button
     * texts and a reset of marks and clickability.
     */
    private fun setupData() {
        mVocabularyDataGameList = ArrayList()


        // Pick four distinct random entries as the answer choices
        val list = ArrayList<Int>()
        val random = Random()

        // Rejection sampling needs at least four entries in mDataList so that four distinct
        // indices exist. With size 10, draws 3, 7, 3, 1, 9 keep the indices 3, 7, 1, 9; the
        // repeated 3 is skipped.
        while (list.size < 4) {
            val number = random.nextInt(mDataList.size)
            if (!list.contains(number)) {
                list.add(number)
                mVocabularyDataGameList.add(mDataList[number])
            }
        }

        // The answer is picked among the four, so its button position is random each round.
        mSelectedData = mVocabularyDataGameList.random()

        // Localized strings come from Translator, with the English text used when it returns null.
        val questions =
            Translator.getTranslator(FileNameTranslator.Questions.fileName) ?: "Questions"

        val lookAtThePicturesAndChooseTheCorrectWords =
            Translator.getTranslator(FileNameTranslator.LookAtThePicturesAndChooseTheCorrectWords.fileName)
                ?: "Look at the picture and choose the correct words"

        // Any other study-type value leaves the picture and the button texts from the previous
        // round unchanged.
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                // The picture comes from the first imageEdited entry of the answer's
                // extensionWord; when there is none, the image view keeps whatever it showed
                // before.
                val extensionWord = (mSelectedData as ObjectWordAPI).extensionWord
                extensionWord?.imageEdited?.firstOrNull()
                    ?.let { SetImageView.sharedInstance.setImageView(it, mBinding.imageViewData) }
                mBinding.btnA.text = (mVocabularyDataGameList[0] as ObjectWordAPI).word
                mBinding.btnB.text = (mVocabularyDataGameList[1] as ObjectWordAPI).word
                mBinding.btnC.text = (mVocabularyDataGameList[2] as ObjectWordAPI).word
                mBinding.btnD.text = (mVocabularyDataGameList[3] as ObjectWordAPI).word

            }
            "LEARN_OTHER_LANGUAGES" -> {
                (mSelectedData as LanguageDatasets).imageEdited?.firstOrNull()
                    ?.let { SetImageView.sharedInstance.setImageView(it, mBinding.imageViewData) }
                // Buttons show each entry's translation in the language being learned.
                mBinding.btnA.text =
                    (mVocabularyDataGameList[0] as LanguageDatasets).translate[mCodeLanguageLearn]
                mBinding.btnB.text =
                    (mVocabularyDataGameList[1] as LanguageDatasets).translate[mCodeLanguageLearn]
                mBinding.btnC.text =
                    (mVocabularyDataGameList[2] as LanguageDatasets).translate[mCodeLanguageLearn]
                mBinding.btnD.text =
                    (mVocabularyDataGameList[3] as LanguageDatasets).translate[mCodeLanguageLearn]
            }
        }

        // After two correct answers this reads, for example, "Questions 2 : 1 Look at the picture
        // and choose the correct words".
        mBinding.tvMethodToPlayLabel.text = "$questions $mNumberQuestionsUserDidPlay : $mNumberQuestionsPlay $lookAtThePicturesAndChooseTheCorrectWords"

        // Clears the marks from the last round and re-enables the buttons that checkForSuccess
        // disabled.
        mBinding.isCorrectImageViewA.setBackgroundResource(android.R.color.transparent)
        mBinding.isCorrectImageViewB.setBackgroundResource(android.R.color.transparent)
        mBinding.isCorrectImageViewC.setBackgroundResource(android.R.color.transparent)
        mBinding.isCorrectImageViewD.setBackgroundResource(android.R.color.transparent)
        mBinding.btnA.isClickable = true
        mBinding.btnB.isClickable = true
        mBinding.btnC.isClickable = true
        mBinding.btnD.isClickable = true
    }

    /**
     * Applies the saved size, font and color to the toolbar score, the question label and the four
     * buttons.
     */
    private fun setUpFont() {
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())

        mBinding.includeToolBarGame.tvPointGame.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.tvMethodToPlayLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.btnA.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.btnB.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.btnC.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.btnD.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen)

        // The saved fontStyle is used as an index into the ModelFont list, so it must lie within
        // that list's range.
        val font: Typeface? =
            ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)

        mBinding.tvMethodToPlayLabel.typeface = font
        mBinding.btnA.typeface = font
        mBinding.btnB.typeface = font
        mBinding.btnC.typeface = font
        mBinding.btnD.typeface = font
        mBinding.includeToolBarGame.tvPointGame.typeface = font

        mBinding.tvMethodToPlayLabel.setTextColor(mTextColor)
        mBinding.btnA.setTextColor(mTextColor)
        mBinding.btnB.setTextColor(mTextColor)
        mBinding.btnC.setTextColor(mTextColor)
        mBinding.btnD.setTextColor(mTextColor)
        mBinding.includeToolBarGame.tvPointGame.setTextColor(mTextColor)
    }

    /**
     * Counts the score label from min to max over five seconds; for example 90 to 150 after a
     * correct answer.
     */
    private fun startCountAnimation(min: Int, max: Int) {
        val animator = ValueAnimator.ofInt(min, max)
        animator.duration = 5000

        animator.addUpdateListener { animation ->
            mBinding.includeToolBarGame.tvPointGame.text = animation.animatedValue.toString()
        }

        animator.start()
    }

    // Ticks once per second on the background handler and updates the elapsed-time label
    private var mStatusChecker: Runnable? = object : Runnable {
        // After the first inline call this runs on the worker looper; the label update is posted
        // to the view because views may only be changed on the UI thread.
        override fun run() {
            try {
                mSecondsLeft += 1000
                val minutes: Int = ((mSecondsLeft / 1000) / 60).toInt()
                val seconds: Int = ((mSecondsLeft / 1000) % 60).toInt()
                val timerVariable = java.lang.String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                mBinding.includeToolBarGame.tvTimer.post { mBinding.includeToolBarGame.tvTimer.text = timerVariable }
            } finally {
                // In finally, so the next tick is scheduled even if formatting or posting throws.
                mBackgroundHandler.postDelayed(this, 1000)
            }
        }
    }

    private fun startRepeatingTask() {
        // Calls the first tick directly; it then reschedules itself through mBackgroundHandler.
        mStatusChecker?.run()
    }

    private fun stopRepeatingTask() {
        // Ends the worker looper and drops queued ticks so the runnable stops rescheduling.
        mHandlerThread.quit()
        mBackgroundHandler.removeCallbacksAndMessages(null)
        mBackgroundHandler.removeCallbacks(mStatusChecker!!)
    }

    /**
     * Adds and floors at zero: 20 + (-30) gives 0, and 0 + 60 gives 60.
     */
    private fun sumMax(x: Int, y: Int): Int {
        val result = x + y
        return max(result, 0)
    }

    private fun checkForSuccess() {
        // A correct answer completes the question; a new round is built three seconds later,
        // leaving time to see the mark and the revealed translation.
        mNumberQuestionsUserDidPlay++
        mBinding.btnA.isClickable = false
        mBinding.btnB.isClickable = false
        mBinding.btnC.isClickable = false
        mBinding.btnD.isClickable = false
        // Posted on mHandler, whose queue onDestroy clears.
        mHandler.postDelayed({ setupData() } , 3000)
    }

    /**
     * The four button listeners are identical except for the index and the views, and index i must
     * match the button order used in setupData, so any change must be made to all four.
     */
    private fun initActionMethod() {
        mBinding.includeToolBarGame.btnFinnishGame.setOnClickListener {
            it.pulse()
            showGamePoints()
        }

        mBinding.btnA.setOnClickListener {
            it.pulse()
            // Compares the entry behind button A with the answer chosen in setupData.
            if (mVocabularyDataGameList[0] == mSelectedData) {
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
                mBinding.isCorrectImageViewA.setBackgroundResource(R.drawable.icon_correct)
                mCorrectAnswer++
                val subtotal = mCurrentPoint
                // subtotal keeps the old score as the animation's start value before mCurrentPoint
                // is raised; for example it animates 90 to 150.
                startCountAnimation(subtotal,  sumMax(mCurrentPoint, mPointsPerRight))
                mCurrentPoint = sumMax(mCurrentPoint, mPointsPerRight)
                checkForSuccess()
                // In topic mode, progress moves +2 for a correct answer and -1 for a wrong one.
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
            } else {
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
                mBinding.isCorrectImageViewA.setBackgroundResource(R.drawable.icon_incorrect)
                mInCorrectAnswer++
                val subtotal = mCurrentPoint
                // -mPointsPerRight / 2 is -30, so a score of 20 animates to 0 rather than -10.
                startCountAnimation(subtotal,  sumMax(mCurrentPoint, -mPointsPerRight / 2))
                mCurrentPoint = sumMax(mCurrentPoint, -mPointsPerRight / 2)
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
            }

            // After either outcome, the tapped button shows its word followed by the
            // speak-language translation in parentheses.
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    val translate =
                        (mVocabularyDataGameList[0] as ObjectWordAPI).extensionWord?.translate?.get(
                            mCodeLanguageLearn)
                    // The check uses the learn-language translation, but the parentheses show the
                    // speak-language one, which becomes "()" when that is missing.
                    if (translate != null) {
                        mBinding.btnA.text = "${(mVocabularyDataGameList[0] as ObjectWordAPI).word} " + "(${
                            (mVocabularyDataGameList[0] as ObjectWordAPI).extensionWord?.translate?.get(
                                mCodeLanguageSpeak) ?: ""
                        })"

                    } else {
                        mBinding.btnA.text = (mVocabularyDataGameList[0] as ObjectWordAPI).word
                    }
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    // Same reveal for LanguageDatasets, reading both languages from the entry's
                    // translate map.
                    if ((mVocabularyDataGameList[0] as LanguageDatasets).translate[mCodeLanguageLearn] != null) {
                        mBinding.btnA.text =
                            "${(mVocabularyDataGameList[0] as LanguageDatasets).translate[mCodeLanguageLearn]} " + "(${
                                (mVocabularyDataGameList[0] as LanguageDatasets).translate[mCodeLanguageSpeak] ?: ""
                            })"
                    } else {
                        mBinding.btnA.text =
                            (mVocabularyDataGameList[0] as LanguageDatasets).translate[mCodeLanguageLearn]
                    }
                }
            }
        }

        // Same as button A, for the entry at index 1.
        mBinding.btnB.setOnClickListener {
            it.pulse()
            if (mVocabularyDataGameList[1] == mSelectedData) {
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
                mBinding.isCorrectImageViewB.setBackgroundResource(R.drawable.icon_correct)
                mCorrectAnswer++
                val subtotal = mCurrentPoint
                startCountAnimation(subtotal,  sumMax(mCurrentPoint, mPointsPerRight))
                mCurrentPoint = sumMax(mCurrentPoint, mPointsPerRight)
                checkForSuccess()
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
            } else {
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
                mBinding.isCorrectImageViewB.setBackgroundResource(R.drawable.icon_incorrect)
                mInCorrectAnswer++
                val subtotal = mCurrentPoint
                startCountAnimation(subtotal,  sumMax(mCurrentPoint, -mPointsPerRight / 2))
                mCurrentPoint = sumMax(mCurrentPoint, -mPointsPerRight / 2)
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
            }

            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    val translate =
                        (mVocabularyDataGameList[1] as ObjectWordAPI).extensionWord?.translate?.get(
                            mCodeLanguageLearn)
                    if (translate != null) {
                        mBinding.btnB.text = "${(mVocabularyDataGameList[1] as ObjectWordAPI).word} " + "(${
                            (mVocabularyDataGameList[1] as ObjectWordAPI).extensionWord?.translate?.get(
                                mCodeLanguageSpeak) ?: ""
                        })"
                    } else {
                        mBinding.btnB.text = (mVocabularyDataGameList[1] as ObjectWordAPI).word
                    }
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    if ((mVocabularyDataGameList[1] as LanguageDatasets).translate[mCodeLanguageLearn] != null) {
                        mBinding.btnB.text =
                            "${(mVocabularyDataGameList[1] as LanguageDatasets).translate[mCodeLanguageLearn]} " + "(${
                                (mVocabularyDataGameList[1] as LanguageDatasets).translate[mCodeLanguageSpeak] ?: ""
                            })"
                    } else {
                        mBinding.btnB.text =
                            (mVocabularyDataGameList[1] as LanguageDatasets).translate[mCodeLanguageLearn]
                    }
                }
            }
        }

        // Same as button A, for the entry at index 2.
        mBinding.btnC.setOnClickListener {
            it.pulse()
            if (mVocabularyDataGameList[2] == mSelectedData) {
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
                mBinding.isCorrectImageViewC.setBackgroundResource(R.drawable.icon_correct)
                mCorrectAnswer++
                val subtotal = mCurrentPoint
                startCountAnimation(subtotal,  sumMax(mCurrentPoint, mPointsPerRight))
                mCurrentPoint = sumMax(mCurrentPoint, mPointsPerRight)
                checkForSuccess()
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
            } else {
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
                mBinding.isCorrectImageViewC.setBackgroundResource(R.drawable.icon_incorrect)
                mInCorrectAnswer++
                val subtotal = mCurrentPoint
                startCountAnimation(subtotal,  sumMax(mCurrentPoint, -mPointsPerRight / 2))
                mCurrentPoint = sumMax(mCurrentPoint, -mPointsPerRight / 2)
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
            }

            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    val translate =
                        (mVocabularyDataGameList[2] as ObjectWordAPI).extensionWord?.translate?.get(
                            mCodeLanguageLearn)
                    if (translate != null) {
                        mBinding.btnC.text = "${(mVocabularyDataGameList[2] as ObjectWordAPI).word} " + "(${
                            (mVocabularyDataGameList[2] as ObjectWordAPI).extensionWord?.translate?.get(
                                mCodeLanguageSpeak) ?: ""
                        })"
                    } else {
                        mBinding.btnC.text = (mVocabularyDataGameList[2] as ObjectWordAPI).word
                    }
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    if ((mVocabularyDataGameList[2] as LanguageDatasets).translate[mCodeLanguageLearn] != null) {
                        mBinding.btnC.text =
                            "${(mVocabularyDataGameList[2] as LanguageDatasets).translate[mCodeLanguageLearn]} " + "(${
                                (mVocabularyDataGameList[2] as LanguageDatasets).translate[mCodeLanguageSpeak] ?: ""
                            })"
                    } else {
                        mBinding.btnC.text =
                            (mVocabularyDataGameList[2] as LanguageDatasets).translate[mCodeLanguageLearn]
                    }
                }
            }
        }

        // Same as button A, for the entry at index 3.
        mBinding.btnD.setOnClickListener {
            it.pulse()
            if (mVocabularyDataGameList[3] == mSelectedData) {
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
                mBinding.isCorrectImageViewD.setBackgroundResource(R.drawable.icon_correct)
                mCorrectAnswer++
                val subtotal = mCurrentPoint
                startCountAnimation(subtotal,  sumMax(mCurrentPoint, mPointsPerRight))
                mCurrentPoint = sumMax(mCurrentPoint, mPointsPerRight)
                checkForSuccess()
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
            } else {
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
                mBinding.isCorrectImageViewD.setBackgroundResource(R.drawable.icon_incorrect)
                mInCorrectAnswer++
                val subtotal = mCurrentPoint
                startCountAnimation(subtotal,  sumMax(mCurrentPoint, -mPointsPerRight / 2))
                mCurrentPoint = sumMax(mCurrentPoint, -mPointsPerRight / 2)
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
            }

            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    val translate =
                        (mVocabularyDataGameList[3] as ObjectWordAPI).extensionWord?.translate?.get(
                            mCodeLanguageLearn)
                    if (translate != null) {
                        mBinding.btnD.text = "${(mVocabularyDataGameList[3] as ObjectWordAPI).word} " + "(${
                            (mVocabularyDataGameList[3] as ObjectWordAPI).extensionWord?.translate?.get(
                                mCodeLanguageSpeak) ?: ""
                        })"
                    } else {
                        mBinding.btnD.text = (mVocabularyDataGameList[3] as ObjectWordAPI).word
                    }
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    if ((mVocabularyDataGameList[3] as LanguageDatasets).translate[mCodeLanguageLearn] != null) {
                        mBinding.btnD.text =
                            "${(mVocabularyDataGameList[3] as LanguageDatasets).translate[mCodeLanguageLearn]} " + "(${
                                (mVocabularyDataGameList[3] as LanguageDatasets).translate[mCodeLanguageSpeak] ?: ""
                            })"
                    } else {
                        mBinding.btnD.text =
                            (mVocabularyDataGameList[3] as LanguageDatasets).translate[mCodeLanguageLearn]
                    }
                }
            }
        }
    }

    /**
     * Shows time, score and correct and wrong counts in a dialog; in topic mode the timer never
     * ticks, so the time reads 00:00.
     */
    private fun showGamePoints() {
        val dialog = Dialog(requireContext())

        val binding = FragmentAlertGamePointBinding.inflate(LayoutInflater.from(requireContext()))

        // Same minutes and seconds split as the timer runnable, computed here from the current
        // mSecondsLeft.
        val minutes: Int = ((mSecondsLeft / 1000) / 60).toInt()
        val seconds: Int = ((mSecondsLeft / 1000) % 60).toInt()
        val timerVariable = java.lang.String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)

        binding.timeNumberTextView.text = timerVariable
        binding.pointNumberTextView.text = mCurrentPoint.toString()
        binding.correctNumberTextView.text = mCorrectAnswer.toString()
        binding.inCorrectNumberTextView.text = mInCorrectAnswer.toString()

        // Shares a fixed plain-text message through the system chooser.
        binding.shareButton.setOnClickListener {
            it.pulse()
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, "Hey Check out this Great app:")
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, "Share To:"))
        }

        // The rate, more-apps and store buttons all open the same store-listing address with
        // ACTION_VIEW.
        binding.rateButton.setOnClickListener {
            it.pulse()
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures")))
        }

        binding.moreAppButton.setOnClickListener {
            it.pulse()
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures")))
        }

        binding.storeButton.setOnClickListener {
            it.pulse()
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures")))
        }

        // Dismisses this dialog before opening the exit sheet, so only one shows at a time.
        binding.finishButton.setOnClickListener {
            it.pulse()
            dialog.dismiss()
            showExit()
        }

        // Results use the medium factor, so they come out smaller than the in-game text.
        binding.timeNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)
        binding.pointNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)
        binding.correctNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)
        binding.inCorrectNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)

        val font: Typeface? = ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)

        binding.timeNumberTextView.typeface = font
        binding.pointNumberTextView.typeface = font
        binding.correctNumberTextView.typeface = font
        binding.inCorrectNumberTextView.typeface = font

        binding.timeNumberTextView.setTextColor(mTextColor)
        binding.pointNumberTextView.setTextColor(mTextColor)
        binding.correctNumberTextView.setTextColor(mTextColor)
        binding.inCorrectNumberTextView.setTextColor(mTextColor)

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Bottom sheet asking whether to leave: continue only closes the sheet, and exit removes this
     * fragment.
     */
    private fun showExit() {
        val dialog = BottomSheetDialog(requireContext())

        val binding = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))

        // Title and button texts are replaced only when a translation exists; otherwise the
        // layout's text stays.
        val tvTitle = Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)
        if (tvTitle != null) binding.tvTitle.text = tvTitle
        binding.btnContinue.setOnClickListener {
            dialog.dismiss()
        }
        val tvContinue = Translator.getTranslator(FileNameTranslator.Continue.fileName)
        if (tvContinue != null) binding.btnContinue.text = tvContinue
        binding.btnExit.setOnClickListener {
            // The null check avoids requireActivity throwing when the fragment is already
            // detached.
            if (activity != null) {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                    .remove(this)
                    .commit()
            }
            dialog.dismiss()
            // The host's rate callback runs after the removal has been committed and the sheet
            // dismissed.
            mOnRateApp?.onRateApp()
        }

        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        binding.btnContinue.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        binding.btnExit.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)

        val font: Typeface? = ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)

        binding.tvTitle.typeface = font
        binding.btnContinue.typeface = font
        binding.btnExit.typeface = font

        binding.tvTitle.setTextColor(mTextColor)
        binding.btnContinue.setTextColor(mTextColor)
        binding.btnExit.setTextColor(mTextColor)

        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Initializes Mobile Ads (with test device IDs when test ads are on), then adds a banner to
     * llContentAds and loads it.
     */
    private fun initBannerAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireActivity()) {}
            val configuration =
                RequestConfiguration.Builder().setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                    .build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireActivity()) {}
            val configuration =
                RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }

        val adView = AdView(requireActivity())
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.adUnitId = AdsSetting.sharedInstance.adUnitIdBanner()
        mBinding.llContentAds.addView(adView)

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // The listener is set after loadAd and overrides nothing, so ad events cause no action.
        adView.adListener = object : AdListener() {}
    }

    /**
     * Repeats the same Mobile Ads initialization, then loads one interstitial for this screen.
     */
    private fun initInterstitialAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireActivity()) {}
            val configuration =
                RequestConfiguration.Builder().setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                    .build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireActivity()) {}
            val configuration =
                RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        InterstitialAd.load(requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The ad is shown as soon as it loads, but only while the fragment still has
                    // an activity.
                    activity?.let { interstitialAd.show(it) }
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {}
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load is only logged with its domain, code and message; nothing
                    // retries.
                    Log.d("onAdFailedToLoad",
                        "domain: ${loadAdError.domain}, code: ${loadAdError.code}, " + "message: ${loadAdError.message}")
                }
            })
    }
}
