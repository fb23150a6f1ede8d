/*
 * Runs a picture-matching vocabulary quiz. Each round draws four distinct entries from a list held
 * by the activity-scoped view model and picks one as the target, which the player reads or hears
 * before tapping its picture. onViewCreated picks the data source and mode, then calls setupData,
 * initActionMethod and setUpFont in that order. A correct tap schedules the next round through
 * mHandler. Outside topic mode a HandlerThread ticks an elapsed-time label and background music
 * plays. In topic mode answers move a view-model progress bar instead. Score, counts and time are
 * shared fields shown in a summary dialog that leads to an exit sheet.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.phototouch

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
import androidx.core.view.isVisible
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
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentPhotoTouchBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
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
import kotlin.properties.Delegates

/**
 * Values read from AppPreferences and AdsPreferences in field initializers are captured once, when
 * the fragment is constructed, so later preference changes only take effect in a new instance.
 */
class PhotoTouchFragment : Fragment() {

    private lateinit var mBinding : FragmentPhotoTouchBinding
    /**
     * Pool each round is sampled from. setupData needs at least four entries here: with none,
     * Random.nextInt throws, and with one to three the sampling loop cannot finish.
     */
    private lateinit var mDataList : ArrayList<Any>
    /**
     * Correct and incorrect tap counts for the whole session, shown in the summary dialog. Neither
     * is ever reset.
     */
    private var mCorrectAnswer : Int = 0
    private var mInCorrectAnswer : Int = 0
    /**
     * Running score. It never drops below zero, because every change goes through sumMax.
     */
    private var mCurrentPoint : Int = 0
    /**
     * Elapsed time in milliseconds, counting up from zero by 1000 per timer tick rather than down;
     * the initial expression evaluates to zero.
     */
    private var mSecondsLeft: Long = (0 * 60 * 1000).toLong()
    /**
     * The current round's four candidates in image order: index 0 belongs to imgA, 1 to imgB, 2 to
     * imgC and 3 to imgD. The tap handlers rely on this mapping.
     */
    private lateinit var mVocabularyDataGameList  : ArrayList<Any>
    /**
     * Target of the current round, always one of the four objects in mVocabularyDataGameList. Taps
     * compare against it with ==, i.e. equals.
     */
    private lateinit var mSelectedData : Any
    /**
     * Main-thread handler used only to post the next round. onDestroy clears it so no round loads
     * after the fragment is gone.
     */
    private lateinit var mHandler : Handler

    /**
     * Created only outside topic mode, which is why stopRepeatingTask is called only when
     * mIsPlayGameOnTopic is false.
     */
    private lateinit var mHandlerThread: HandlerThread
    private lateinit var backgroundHandler: Handler

    /**
     * Incremented at the end of each setupData call, so the first round's label already reads 1.
     */
    private var mNumberQuestionsUserDidPlay : Int = 0
    /**
     * Shown after a colon in the instruction label when mIsChallengeQuestion is true; nothing here
     * changes it.
     */
    private var mNumberQuestionsPlay: Int = 1  // input
    /**
     * A correct tap adds this value (60), and a wrong tap subtracts half of it (60 / 2 = 30).
     */
    private var mPointsPerRight: Int = 60 // input

    private lateinit var mAudioGameSound: AudioGameSound
    /**
     * Set to false in topic mode, where the background player is never initialized, so onResume
     * and onPause skip it.
     */
    private var mIsAudioEnabled : Boolean = true
    private var mPlayAudio : PlayAudio = PlayAudio.sharedInstance

    /**
     * Language codes used as keys into the translate and audio maps: the learn code selects the
     * studied word and the speak code selects its translation.
     */
    private val mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private var mIsChallengeQuestion : Boolean = true // input

    /**
     * Assigned only in onAttach when the host activity implements OnRateApp. When it stays null,
     * the exit button skips the rating callback.
     */
    private var mOnRateApp: OnRateApp? = null

    private val mTopicVocabularyViewModel by activityViewModels<TopicVocabularyViewModel>()

    /**
     * Indexed by mFontStyle in setUpFont and both dialogs to pick the raw font resource.
     */
    private val mModelFont = ModelFont.getModes()

    private var mFontStyle  : Int = AppPreferences.fontStyle
    private var mFontSize  : Float = AppPreferences.fontSize
    private var mTextColor : Int = AppPreferences.textColor
    /**
     * Scale factors for text size, computed as mFontSize * factor * mBestFrameSizeScreen. For
     * example, a font size of 50 and a frame size of 1000 give 50 * 0.0004 * 1000 = 20 sp for big
     * text and 50 * 0.0003 * 1000 = 15 sp for medium text.
     */
    private var mFontBig: Float = 0.04f / 100
    private val mFontMedium: Float = 0.03f / 100
    /**
     * Assigned in setUpFont. Reading it earlier throws IllegalStateException, so the summary and
     * exit dialogs depend on setUpFont having run in onViewCreated.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()

    /**
     * When null, a random bundled background resource is used instead of the saved wallpaper.
     */
    private val mImageBackground = AppPreferences.imageBackground

    private var mIsAdsRemove = AdsPreferences.isAdsRemove()

    /**
     * Set at the start of onViewCreated and read again in onDestroy to decide which resources need
     * tearing down.
     */
    private var mIsPlayGameOnTopic by Delegates.notNull<Boolean>()

    companion object{
        fun newInstance() : PhotoTouchFragment{
            return PhotoTouchFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPhotoTouchBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAudioGameSound = AudioGameSound()

        // Topic mode plays on the unknown-card subset with no music, timer or toolbar. Otherwise
        // the game uses the full data set with music, a background and a running timer.
        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic

        if (mIsPlayGameOnTopic){
            mIsAudioEnabled = false
            mDataList = arrayListOf()
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard
            // Hiding the toolbar also hides the timer and the finish button, so in topic mode the
            // summary dialog cannot be opened from this screen.
            mBinding.includeToolBarGame.root.isVisible = false
        }else{
            mDataList = arrayListOf()
            mDataList = mTopicVocabularyViewModel.arrAllData
            // The background player must be initialized before playAudioBackground is called.
            mAudioGameSound.initMediaPlayerBackground()
            mAudioGameSound.playAudioBackground()

            // A saved wallpaper goes into ivBackGround. Without one, the root layout gets a random
            // entry from the bundled background array.
            if (mImageBackground != null){
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(mImageBackground,mBinding.ivBackGround)
            }else{
                val imageBackgroundList = BackgroundGame.backgroundGameArray
                mBinding.clRoot.setBackgroundResource(imageBackgroundList.random())
            }

            mHandlerThread = HandlerThread("BackgroundWorker")
            // The thread must be started before its looper is read for the Handler.
            mHandlerThread.start()
            backgroundHandler = Handler(mHandlerThread.looper)
            // Starts the one-second tick loop on the worker thread.
            startRepeatingTask()
        }

        // Created before setupData and initActionMethod, because correct-answer taps post the next
        // round through it.
        mHandler = Handler(Looper.getMainLooper())
        // setupData fills mVocabularyDataGameList and mSelectedData before any tap handler can
        // read them. setUpFont then sets mBestFrameSizeScreen, which the dialogs need later.
        setupData()
        initActionMethod()
        setUpFont()
        // Both ad types are skipped entirely once ads have been removed.
        if (!mIsAdsRemove){
            initBannerAds()
            initInterstitialAds()
        }
    }

    /**
     * Each tick adds 1000 ms and formats the total as minutes and seconds. For example, 61000 ms
     * gives 61000 / 1000 / 60 = 1 minute and 61 % 60 = 1 second, shown as "01:01".
     */
    private val mStatusChecker: Runnable = object : Runnable {
        override fun run() {
            try {
                mSecondsLeft += 1000
                val minutes = (mSecondsLeft / 1000 / 60).toInt()
                val seconds = (mSecondsLeft / 1000 % 60).toInt() // in sec
                val text = java.lang.String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                // This runs on the "BackgroundWorker" thread, because backgroundHandler is bound
                // to mHandlerThread's looper, so the label is set through a post to the main thread.
                mBinding.includeToolBarGame.tvTimer.post { mBinding.includeToolBarGame.tvTimer.text = text }
            } finally {
                // The next tick is scheduled in finally, so a failed update does not stop the
                // loop; only stopRepeatingTask ends it.
                backgroundHandler.postDelayed(this, 1000)
            }
        }
    }

    private fun startRepeatingTask() {
        // The first tick is invoked directly on the calling main thread, so the label shows
        // "00:01" at once; later ticks run on the worker thread through postDelayed.
        mStatusChecker.run()
    }

    private fun stopRepeatingTask() {
        // Quitting the looper and removing every pending callback ensures no further tick runs.
        mHandlerThread.quit()
        backgroundHandler.removeCallbacksAndMessages(null)
        backgroundHandler.removeCallbacks(mStatusChecker)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }


    override fun onDestroy() {
        if (!mIsPlayGameOnTopic){
            // Guarded because mHandlerThread and backgroundHandler exist only outside topic mode;
            // touching the lateinit fields in topic mode would throw.
            stopRepeatingTask() // stop the timer
        }
        // The background player exists only outside topic mode, and it is released there whatever
        // the sound toggle.
        if (!mIsPlayGameOnTopic){
            mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        }
        mHandler.removeCallbacksAndMessages(null) // cancel pending question loads
        super.onDestroy()
    }

    override fun onResume() {
        // Resumes and pauses background music with the fragment's lifecycle, but only when music
        // was started, i.e. outside topic mode.
        if (mIsAudioEnabled){
            mAudioGameSound.resumeAudioBackground()
        }
        super.onResume()
    }

    override fun onPause() {
        if (mIsAudioEnabled){
            mAudioGameSound.pauseAudioBackground()
        }
        super.onPause()
    }

    /**
     * Applies the user's text size, typeface and color to the toolbar timer, the instruction
     * label, the target word and the four word and translation labels. Big text uses mFontBig and
     * translations and the target word use mFontMedium.
     */
    private fun setUpFont(){
        // Computes the screen-based size factor and stores it for later use by the dialogs.
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())

        mBinding.includeToolBarGame.tvTimer.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)

        mBinding.tvMethodToPlayLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.tvVocabularySelectedData.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)


        mBinding.tvVocabularyA.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.tvTranslateA.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)

        mBinding.tvVocabularyB.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.tvTranslateB.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)

        mBinding.tvVocabularyC.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.tvTranslateC.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)

        mBinding.tvVocabularyD.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.tvTranslateD.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)


        // mFontStyle must be a valid index into mModelFont, or this lookup throws.
        val fontStyle =  mModelFont[mFontStyle].raw

        // The result is nullable, which is why typefaceFont is declared as Typeface?.
        val typefaceFont: Typeface? = ResourcesCompat.getFont(requireContext(), fontStyle)

        mBinding.includeToolBarGame.tvTimer.typeface = typefaceFont

        mBinding.tvMethodToPlayLabel.typeface = typefaceFont
        mBinding.tvVocabularyA.typeface = typefaceFont
        mBinding.tvTranslateA.typeface = typefaceFont

        mBinding.tvVocabularyB.typeface = typefaceFont
        mBinding.tvTranslateB.typeface = typefaceFont

        mBinding.tvVocabularyC.typeface = typefaceFont
        mBinding.tvTranslateC.typeface = typefaceFont

        mBinding.tvVocabularyD.typeface = typefaceFont
        mBinding.tvTranslateD.typeface = typefaceFont

        mBinding.tvVocabularySelectedData.typeface = typefaceFont


        mBinding.includeToolBarGame.tvTimer.setTextColor(mTextColor)
        mBinding.tvVocabularyA.setTextColor(mTextColor)
        mBinding.tvMethodToPlayLabel.setTextColor(mTextColor)
        mBinding.tvVocabularyB.setTextColor(mTextColor)
        mBinding.tvTranslateB.setTextColor(mTextColor)
        mBinding.tvVocabularyC.setTextColor(mTextColor)
        mBinding.tvTranslateC.setTextColor(mTextColor)
        mBinding.tvVocabularyD.setTextColor(mTextColor)
        mBinding.tvTranslateD.setTextColor(mTextColor)
        mBinding.tvVocabularySelectedData.setTextColor(mTextColor)

    }

    /**
     * Called only from the correct-answer branches. The next round loads one second later, leaving
     * time for the tick icon and sound, and wrong taps leave the round open.
     */
    private fun checkForSuccess(){
        // load the next question after a short delay
        mHandler.postDelayed({
            setupData()
        },1000)
    }

    /**
     * Keeps the score non-negative. For example, sumMax(20, -30) = -10, which is coerced to 0,
     * while sumMax(20, 60) = 80.
     */
    private fun sumMax(a: Int, b: Int): Int {
        return (a + b).coerceAtLeast(0)
    }

    /**
     * Wires the finish button, the four image taps and the speaker. The four image handlers differ
     * only in their index 0 to 3 and in the views they update.
     */
    private fun initActionMethod(){
        mBinding.includeToolBarGame.btnFinnishGame.setOnClickListener {
            it.pulse()
            showGamePoints()
        }

        // Tapping an image reveals its word and translation, then scores the tap against the
        // target.
        mBinding.imgA.setOnClickListener {
            it.pulse()
            // Disabling the tapped image limits each picture to one scoring tap per round;
            // setupData enables it again.
            mBinding.imgA.isEnabled = false
            mBinding.linearLayoutA.visibility = View.VISIBLE

            // typeOfDataTypeStudy decides which data type the list entries are cast to. Any other
            // value leaves the labels unchanged.
            if (AppPreferences.typeOfDataTypeStudy == "LEARN_ENGLISH"){
                mBinding.tvVocabularyA.text = (mVocabularyDataGameList[0] as ObjectWordAPI).word
                // A missing extension word, translation map or key shows an empty translation
                // rather than failing.
                mBinding.tvTranslateA.text = (mVocabularyDataGameList[0] as ObjectWordAPI).extensionWord?.translate?.get(mCodeLanguageSpeak) ?: ""
            }else if (AppPreferences.typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES"){
                mBinding.tvVocabularyA.text = (mVocabularyDataGameList[0] as LanguageDatasets).translate[mCodeLanguageLearn]
                mBinding.tvTranslateA.text = (mVocabularyDataGameList[0] as LanguageDatasets).translate[mCodeLanguageSpeak]
            }

            // The tap is correct only when this candidate equals the round's target.
            if (mVocabularyDataGameList[0] == mSelectedData){
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
                mBinding.imgCheckboxA.setBackgroundResource(R.drawable.icon_correct)
                mCorrectAnswer += 1
                // The animation runs from the old score before mCurrentPoint is updated, so it
                // counts up from the old value to the new one.
                startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint,mPointsPerRight))
                mCurrentPoint = sumMax(mCurrentPoint,mPointsPerRight)
                checkForSuccess()
                // In topic mode a correct answer moves the shared progress bar forward by 2 and a
                // wrong one moves it back by 1.
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
            }else{
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
                mBinding.imgCheckboxA.setBackgroundResource(R.drawable.icon_incorrect)
                mInCorrectAnswer += 1
                // A wrong tap costs 30 points, floored at zero; the round stays open for another
                // try.
                startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint,-mPointsPerRight / 2))
                mCurrentPoint = sumMax(mCurrentPoint,-mPointsPerRight / 2)
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
            }
        }

        // Same flow as imgA, for the candidate at index 1.
        mBinding.imgB.setOnClickListener {
            it.pulse()
            mBinding.imgB.isEnabled = false
            mBinding.linearLayoutB.visibility = View.VISIBLE

            if (AppPreferences.typeOfDataTypeStudy == "LEARN_ENGLISH"){
                mBinding.tvVocabularyB.text = (mVocabularyDataGameList[1] as ObjectWordAPI).word
                mBinding.tvTranslateB.text = (mVocabularyDataGameList[1] as ObjectWordAPI).extensionWord?.translate?.get(mCodeLanguageSpeak) ?: ""

            }else if (AppPreferences.typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES"){
                mBinding.tvVocabularyB.text = (mVocabularyDataGameList[1] as LanguageDatasets).translate[mCodeLanguageLearn]
                mBinding.tvTranslateB.text = (mVocabularyDataGameList[1] as LanguageDatasets).translate[mCodeLanguageSpeak]
            }


            if (mVocabularyDataGameList[1] == mSelectedData){
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
                mBinding.imgCheckboxB.setBackgroundResource(R.drawable.icon_correct)
                mCorrectAnswer += 1
                startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint,mPointsPerRight))
                mCurrentPoint = sumMax(mCurrentPoint,mPointsPerRight)
                checkForSuccess()
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
            }else{
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
                mBinding.imgCheckboxB.setBackgroundResource(R.drawable.icon_incorrect)
                mInCorrectAnswer += 1
                startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint,-mPointsPerRight / 2))
                mCurrentPoint = sumMax(mCurrentPoint,-mPointsPerRight / 2)
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
            }
        }

        // Same flow as imgA, for the candidate at index 2.
        mBinding.imgC.setOnClickListener {
            it.pulse()
            mBinding.imgC.isEnabled = false
            mBinding.linearLayoutC.visibility = View.VISIBLE

            if (AppPreferences.typeOfDataTypeStudy == "LEARN_ENGLISH"){
                mBinding.tvVocabularyC.text = (mVocabularyDataGameList[2] as ObjectWordAPI).word
                mBinding.tvTranslateC.text = (mVocabularyDataGameList[2] as ObjectWordAPI).extensionWord?.translate?.get(mCodeLanguageSpeak) ?: ""

            }else if (AppPreferences.typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES"){
                mBinding.tvVocabularyC.text = (mVocabularyDataGameList[2] as LanguageDatasets).translate[mCodeLanguageLearn]
                mBinding.tvTranslateC.text = (mVocabularyDataGameList[2] as LanguageDatasets).translate[mCodeLanguageSpeak]
            }

            if (mVocabularyDataGameList[2] == mSelectedData){
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
                mBinding.imgCheckboxC.setBackgroundResource(R.drawable.icon_correct)
                mCorrectAnswer += 1
                startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint,mPointsPerRight))
                mCurrentPoint = sumMax(mCurrentPoint,mPointsPerRight)
                checkForSuccess()
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
            }else{
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
                mBinding.imgCheckboxC.setBackgroundResource(R.drawable.icon_incorrect)
                mInCorrectAnswer += 1
                startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint,-mPointsPerRight / 2))
                mCurrentPoint = sumMax(mCurrentPoint,-mPointsPerRight / 2)
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
            }
        }

        // Same flow as imgA, for the candidate at index 3.
        mBinding.imgD.setOnClickListener {
            it.pulse()
            mBinding.imgD.isEnabled = false
            mBinding.linearLayoutD.visibility = View.VISIBLE

            if (AppPreferences.typeOfDataTypeStudy == "LEARN_ENGLISH"){
                mBinding.tvVocabularyD.text = (mVocabularyDataGameList[3] as ObjectWordAPI).word
                mBinding.tvTranslateD.text = (mVocabularyDataGameList[3] as ObjectWordAPI).extensionWord?.translate?.get(mCodeLanguageSpeak) ?: ""

            }else if (AppPreferences.typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES"){
                mBinding.tvVocabularyD.text = (mVocabularyDataGameList[3] as LanguageDatasets).translate[mCodeLanguageLearn]
                mBinding.tvTranslateD.text = (mVocabularyDataGameList[3] as LanguageDatasets).translate[mCodeLanguageSpeak]
            }

            if (mVocabularyDataGameList[3] == mSelectedData){
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
                mBinding.imgCheckboxD.setBackgroundResource(R.drawable.icon_correct)
                mCorrectAnswer += 1
                startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint,mPointsPerRight))
                mCurrentPoint = sumMax(mCurrentPoint,mPointsPerRight)
                checkForSuccess()
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
            }else{
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
                mBinding.imgCheckboxD.setBackgroundResource(R.drawable.icon_incorrect)

                mInCorrectAnswer += 1
                startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint,-mPointsPerRight / 2))
                mCurrentPoint = sumMax(mCurrentPoint,-mPointsPerRight / 2)
                if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
            }
        }

        // Replays the target's audio. For English data, the accent preference selects the US or
        // British file; when no file is present, nothing plays.
        mBinding.btnSpeaker.setOnClickListener {
            it.pulse()
            if (AppPreferences.typeOfDataTypeStudy == "LEARN_ENGLISH"){
                if (AppPreferences.isAmericanAccent){

                    (mSelectedData as ObjectWordAPI).extensionWord?.audios?.enUS?.fileName?.let {
                        mPlayAudio.playAudio(it)
                    }

                }else{
                    (mSelectedData as ObjectWordAPI).extensionWord?.audios?.enGB?.fileName?.let {
                        mPlayAudio.playAudio(it)
                    }
                }

            }else if (AppPreferences.typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES"){
                (mSelectedData as LanguageDatasets).audio[mCodeLanguageLearn]?.let { mPlayAudio.playAudio(it) }
            }

        }
    }

    /**
     * Animates the score label between the two values over 5000 ms. For example, going from 60 to
     * 120 shows the intermediate integers along the way; each call starts a new animator.
     */
    private fun startCountAnimation(minValue : Int, maxValue : Int) {
        val animator = ValueAnimator.ofInt(minValue, maxValue)
        animator.duration = 5000
        animator.addUpdateListener {animation ->
            mBinding.includeToolBarGame.tvPointGame.text = animation.animatedValue.toString()
        }
        animator.start()
    }


    /**
     * Builds a new round: it samples four candidates, picks the target, clears the previous
     * round's images, checkmarks and reveal panels, loads the new pictures and then randomly
     * chooses read or listen mode.
     */
    private fun setupData() {
        mVocabularyDataGameList = arrayListOf()
        val randomIndices = mutableListOf<Int>()
        val random = Random()

        // The loop draws indices until it has four distinct ones. Duplicates are rejected by
        // index, not by value, so it only ends once mDataList has at least four entries.
        while (randomIndices.size < 4) {
            val index = random.nextInt(mDataList.size)
            if (!randomIndices.contains(index)) {
                randomIndices.add(index)
                mVocabularyDataGameList.add(mDataList[index])
            }
        }
        // The target is chosen uniformly from the four candidates, so it is always one of the
        // displayed pictures.
        mSelectedData = mVocabularyDataGameList.random()

        // Clearing the old pictures and re-enabling the images first means that an entry with no
        // image shows blank rather than the previous round's picture.
        mBinding.imgA.setImageResource(0)
        mBinding.imgB.setImageResource(0)
        mBinding.imgC.setImageResource(0)
        mBinding.imgD.setImageResource(0)

        mBinding.imgA.isEnabled = true
        mBinding.imgB.isEnabled = true
        mBinding.imgC.isEnabled = true
        mBinding.imgD.isEnabled = true

        mBinding.imgCheckboxA.setBackgroundResource(0)
        mBinding.imgCheckboxB.setBackgroundResource(0)
        mBinding.imgCheckboxC.setBackgroundResource(0)
        mBinding.imgCheckboxD.setBackgroundResource(0)

        // These word labels are hidden by the reveal panels below. Read mode also empties them,
        // and listen mode keeps them.
        if (AppPreferences.typeOfDataTypeStudy == "LEARN_ENGLISH"){
            mBinding.tvVocabularyA.text = (mVocabularyDataGameList[0] as ObjectWordAPI).word
            mBinding.tvVocabularyB.text = (mVocabularyDataGameList[1] as ObjectWordAPI).word
            mBinding.tvVocabularyC.text = (mVocabularyDataGameList[2] as ObjectWordAPI).word
            mBinding.tvVocabularyD.text = (mVocabularyDataGameList[3] as ObjectWordAPI).word
        }else if (AppPreferences.typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES"){
            mBinding.tvVocabularyA.text = (mVocabularyDataGameList[0] as LanguageDatasets).translate[mCodeLanguageLearn]
            mBinding.tvVocabularyB.text = (mVocabularyDataGameList[1] as LanguageDatasets).translate[mCodeLanguageLearn]
            mBinding.tvVocabularyC.text = (mVocabularyDataGameList[2] as LanguageDatasets).translate[mCodeLanguageLearn]
            mBinding.tvVocabularyD.text = (mVocabularyDataGameList[3] as LanguageDatasets).translate[mCodeLanguageLearn]
        }


        // The reveal panels stay hidden until the matching image is tapped.
        mBinding.linearLayoutA.visibility = View.INVISIBLE
        mBinding.linearLayoutB.visibility = View.INVISIBLE
        mBinding.linearLayoutC.visibility = View.INVISIBLE
        mBinding.linearLayoutD.visibility = View.INVISIBLE


        // Only the first edited image of each entry is shown. A null or empty image list leaves
        // that image cleared.
        if (AppPreferences.typeOfDataTypeStudy == "LEARN_ENGLISH"){
            (mVocabularyDataGameList[0] as ObjectWordAPI).extensionWord?.imageEdited?.firstOrNull()?.let {
                SetImageView.sharedInstance.setImageView(it,mBinding.imgA)  }

            (mVocabularyDataGameList[1] as ObjectWordAPI).extensionWord?.imageEdited?.firstOrNull()?.let {
                SetImageView.sharedInstance.setImageView(it,mBinding.imgB)
            }

            (mVocabularyDataGameList[2] as ObjectWordAPI).extensionWord?.imageEdited?.firstOrNull()?.let {
                SetImageView.sharedInstance.setImageView(it,mBinding.imgC)
            }

            (mVocabularyDataGameList[3] as ObjectWordAPI).extensionWord?.imageEdited?.firstOrNull()?.let {
                SetImageView.sharedInstance.setImageView(it,mBinding.imgD)
            }

        }else if (AppPreferences.typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES"){
            (mVocabularyDataGameList[0] as LanguageDatasets).imageEdited?.firstOrNull()?.let {
                SetImageView.sharedInstance.setImageView(it,mBinding.imgA)
            }

            (mVocabularyDataGameList[1] as LanguageDatasets).imageEdited?.firstOrNull()?.let {
                SetImageView.sharedInstance.setImageView(it,mBinding.imgB)
            }

            (mVocabularyDataGameList[2] as LanguageDatasets).imageEdited?.firstOrNull()?.let {
                SetImageView.sharedInstance.setImageView(it,mBinding.imgC)
            }

            (mVocabularyDataGameList[3] as LanguageDatasets).imageEdited?.firstOrNull()?.let {
                SetImageView.sharedInstance.setImageView(it,mBinding.imgD)
            }

        }

        mNumberQuestionsUserDidPlay += 1
        // A coin flip chooses whether the target is shown as text or played as audio.
        val condition: Boolean = Random().nextBoolean()
        if (condition) {
            userReadTextThenPlay()
        } else {
            userListenThenPlay()
        }
    }

    /**
     * Read mode hides the speaker, shows the target word, and empties the four word labels so the
     * answer cannot be read from them; the tap handlers fill them in again.
     */
    private fun userReadTextThenPlay() {
        mBinding.btnSpeaker.visibility = View.INVISIBLE
        mBinding.tvVocabularySelectedData.visibility = View.VISIBLE
        if (AppPreferences.typeOfDataTypeStudy == "LEARN_ENGLISH"){
            mBinding.tvVocabularySelectedData.text = (mSelectedData as ObjectWordAPI).word
        }else if (AppPreferences.typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES"){
            mBinding.tvVocabularySelectedData.text = (mSelectedData as LanguageDatasets).translate[mCodeLanguageLearn]
        }

        // Falls back to built-in English text when no translation is available.
        val questions = Translator.getTranslator(FileNameTranslator.Questions.fileName) ?: "Questions"

        val lookAtThePicturesAndChooseTheCorrectWordsLabel = Translator.getTranslator(
            FileNameTranslator.LookAtThePicturesAndChooseTheCorrectWords.fileName) ?: "Look at the picture and choose the correct words"

        // Challenge mode adds the total after a colon. For example, on round 3 the label reads
        // "Questions 3 : 1" followed by the instruction.
        if (mIsChallengeQuestion){
            mBinding.tvMethodToPlayLabel.text = "$questions $mNumberQuestionsUserDidPlay : $mNumberQuestionsPlay $lookAtThePicturesAndChooseTheCorrectWordsLabel"
        }else{
            mBinding.tvMethodToPlayLabel.text = "$questions $mNumberQuestionsUserDidPlay  $lookAtThePicturesAndChooseTheCorrectWordsLabel"
        }
        mBinding.tvVocabularyA.text = ""
        mBinding.tvVocabularyB.text = ""
        mBinding.tvVocabularyC.text = ""
        mBinding.tvVocabularyD.text = ""
    }

    /**
     * Listen mode shows the speaker and hides the target text, then plays the target's audio
     * immediately, using the same accent choice as the speaker button.
     */
    private fun userListenThenPlay() {
        mBinding.btnSpeaker.visibility = View.VISIBLE
        mBinding.tvVocabularySelectedData.visibility = View.INVISIBLE
        if (AppPreferences.typeOfDataTypeStudy == "LEARN_ENGLISH"){
            if (AppPreferences.isAmericanAccent){

                (mSelectedData as ObjectWordAPI).extensionWord?.audios?.enUS?.fileName?.let {
                    mPlayAudio.playAudio(it)
                }

            }else{
                (mSelectedData as ObjectWordAPI).extensionWord?.audios?.enGB?.fileName?.let {
                    mPlayAudio.playAudio(it)
                }
            }

        }else if (AppPreferences.typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES"){
            (mSelectedData as LanguageDatasets).audio[mCodeLanguageLearn]?.let { mPlayAudio.playAudio(it) }
        }

        val questions = Translator.getTranslator(FileNameTranslator.Questions.fileName) ?: "Questions"

        val lookAtThePicturesAndChooseTheCorrectWordsLabel = Translator.getTranslator(
            FileNameTranslator.LookAtThePicturesAndChooseTheCorrectWords.fileName) ?: "Look at the picture and choose the correct words"

        if (mIsChallengeQuestion){
            mBinding.tvMethodToPlayLabel.text = "$questions $mNumberQuestionsUserDidPlay : $mNumberQuestionsPlay $lookAtThePicturesAndChooseTheCorrectWordsLabel"
        }else{
            mBinding.tvMethodToPlayLabel.text = "$questions $mNumberQuestionsUserDidPlay  $lookAtThePicturesAndChooseTheCorrectWordsLabel"
        }

    }

    /**
     * Shows the session summary (elapsed time, score and correct and incorrect counts) in a
     * cancelable dialog, styled with the same font settings as the game.
     */
    private fun showGamePoints(){
        val dialog = Dialog(requireContext())
        val view = FragmentAlertGamePointBinding.inflate(LayoutInflater.from(requireContext()))
        // Uses the same minute and second split as the timer. In topic mode the timer never runs,
        // so this shows "00:00".
        val minutes = (mSecondsLeft / 1000 / 60).toInt()
        val seconds = (mSecondsLeft / 1000 % 60).toInt() // in sec
        val text = java.lang.String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)

        view.timeNumberTextView.text = text

        view.pointNumberTextView.text = mCurrentPoint.toString()

        view.correctNumberTextView.text = mCorrectAnswer.toString()

        view.inCorrectNumberTextView.text = mInCorrectAnswer.toString()

        view.shareButton.setOnClickListener {
            it.pulse()
            // The action and extra strings equal the standard send-intent constants; the chooser
            // lets the user pick a plain-text share target.
            val shareIntent = Intent()
            shareIntent.action = "android.intent.action.SEND"
            shareIntent.putExtra("android.intent.extra.TEXT", "Hey Check out this Great app:")
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, "Share To:"))
        }

        // The rate, more-apps and store buttons all open the same store listing.
        view.rateButton.setOnClickListener {
            it.pulse()
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures")
                )
            )
        }

        view.moreAppButton.setOnClickListener {
            it.pulse()
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures")
                )
            )
        }

        view.storeButton.setOnClickListener {
            it.pulse()
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures")
                )
            )
        }

        // Finishing closes the summary before offering the exit sheet.
        view.finishButton.setOnClickListener {
            it.pulse()
            dialog.dismiss()
            showExit()
        }


        view.timeNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontMedium * mBestFrameSizeScreen)
        view.pointNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontMedium * mBestFrameSizeScreen)
        view.correctNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontMedium * mBestFrameSizeScreen)
        view.inCorrectNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontMedium * mBestFrameSizeScreen)

        val fontStyle =  mModelFont[mFontStyle].raw

        val typefaceFont: Typeface? = ResourcesCompat.getFont(requireContext(), fontStyle)

        view.timeNumberTextView.typeface = typefaceFont
        view.pointNumberTextView.typeface = typefaceFont
        view.correctNumberTextView.typeface = typefaceFont
        view.inCorrectNumberTextView.typeface = typefaceFont


        view.timeNumberTextView.setTextColor(mTextColor)
        view.pointNumberTextView.setTextColor(mTextColor)
        view.correctNumberTextView.setTextColor(mTextColor)
        view.inCorrectNumberTextView.setTextColor(mTextColor)


        // The transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(view.root)
        dialog.show()
    }

    /**
     * Initializes the Mobile Ads SDK, registering test device IDs when test ads are on, then adds
     * a new banner view to llContentAds and loads it.
     */
    private fun initBannerAds(){
        if (AdsSetting.sharedInstance.isTestAds){
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        }else{
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }

        val mAdView = AdView(requireActivity())
        mAdView.setAdSize(AdSize.SMART_BANNER)
        mAdView.adUnitId = AdsSetting.sharedInstance.adUnitIdBanner()
        mBinding.llContentAds.addView(mAdView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mAdView.adListener = object : AdListener() {}
    }

    /**
     * Repeats the SDK setup, then loads an interstitial for this screen. Load failures are only
     * logged.
     */
    private fun initInterstitialAds(){
        if (AdsSetting.sharedInstance.isTestAds){
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        }else{
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        InterstitialAd.load(requireActivity(), AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("onAdFailedToLoad", "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}")
            }

            // The interstitial is shown as soon as it loads, which can interrupt a round in
            // progress.
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // Nothing is shown if the load finishes after the fragment has been detached.
                val hostActivity = activity ?: return
                interstitialAd.show(hostActivity)
                // The callback is attached after show and overrides nothing.
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {}
            }
        })
    }

    /**
     * Bottom sheet offering Continue, which only closes the sheet, or Exit, which removes this
     * fragment and then asks the host to prompt for a rating.
     */
    private fun showExit(){
        val dialog = BottomSheetDialog(requireContext())

        val layout = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))

        // When no translation exists, the layout's own title and button text stay in place.
        val finishYourHomeWork = Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)
        if (finishYourHomeWork != null){
            layout.tvTitle.text = finishYourHomeWork
        }


        layout.btnContinue.setOnClickListener {
            dialog.dismiss()
        }

        val continue1 = Translator.getTranslator(FileNameTranslator.Continue.fileName)
        if (continue1 != null){
            layout.btnContinue.text = continue1
        }

        layout.btnExit.setOnClickListener {
            // The removal only runs while the fragment is still attached, since requireActivity
            // would throw otherwise.
            if (activity != null){
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_out, R.anim.fade_out).remove(this).commit()
            }
            dialog.dismiss()
            // Fires after removal is committed, so the host can show its rating prompt over the
            // previous screen.
            mOnRateApp?.onRateApp()
        }


        // The sheet's text uses the big factor, scaled the same way as the game labels.
        layout.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)
        layout.btnContinue.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)
        layout.btnExit.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)

        val fontStyle =  mModelFont[mFontStyle].raw

        val typefaceFont: Typeface? = ResourcesCompat.getFont(requireContext(), fontStyle)

        layout.tvTitle.typeface = typefaceFont
        layout.btnContinue.typeface = typefaceFont
        layout.btnExit.typeface = typefaceFont

        layout.tvTitle.setTextColor(mTextColor)
        layout.btnContinue.setTextColor(mTextColor)
        layout.btnExit.setTextColor(mTextColor)

        dialog.setCancelable(true)
        dialog.setContentView(layout.root)
        dialog.show()
    }

}
