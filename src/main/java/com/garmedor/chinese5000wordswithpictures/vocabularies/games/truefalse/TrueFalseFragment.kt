/*
 * Runs a true/false vocabulary game in which each round shows one word beside one picture, and the
 * player taps true if the picture belongs to that word and false if it does not. setupCards builds
 * a round. The two click handlers score it through userChooseTrue or userChooseFalse and post the
 * next setupCards on the main handler after 3 seconds. A mode flag read once from the shared
 * activity view model picks the setup. Topic mode plays the unknown cards silently, hides the
 * toolbar and reports progress to the view model. Full mode plays all data with music, a
 * background image and a per-second timer on its own HandlerThread. Finishing opens a points
 * dialog, then an exit sheet that can remove the fragment and call the host's OnRateApp.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.truefalse

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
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

import androidx.core.content.ContextCompat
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
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentTrueFalseBinding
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
import kotlin.properties.Delegates

class TrueFalseFragment : Fragment() {

    companion object {

        /**
         * Takes no arguments; all game data comes from the activity-scoped
         * TopicVocabularyViewModel once the view exists.
         */
        fun newInstance(): TrueFalseFragment {
            return TrueFalseFragment()
        }

    }

    private var TAG: String = "TrueFalseFragment"
    /**
     * Count of rounds the player judged correctly; shown in the points dialog.
     */
    private var mCorrectAnswer: Int = 0
    private var mInCorrectAnswer: Int = 0
    /**
     * Printed after the question counter in the round label; nothing in this class changes it.
     */
    private var mNumberQuestionsPlay = 1
    private var mNumberQuestionsUserDidPlay = 0
    /**
     * Points added for a right answer; a wrong answer subtracts half of it, so 30 with the
     * default.
     */
    private var mPointsPerRight = 60
    private var mIsAudioEnabled = true


    /**
     * Holds the word shown in the round, typed as Any because it is an ObjectWordAPI or a
     * LanguageDatasets depending on AppPreferences.typeOfDataTypeStudy.
     */
    private lateinit var mSelectedData: Any
    /**
     * Holds the entry whose picture is shown; the round is a match when it equals mSelectedData.
     */
    private lateinit var mSelectedCardModel: Any

    /**
     * Both language codes are read once when the fragment is constructed, so a settings change
     * only applies to a new fragment.
     */
    private val mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn

    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()

    /**
     * Despite the name, it counts elapsed milliseconds upward; the timer runnable adds 1000 on
     * each tick.
     */
    private var mSecondsLeft: Long = 0L
    private var mCurrentPoint: Int = 0
    /**
     * Pool the rounds draw from; it is replaced by a view-model list in onViewCreated, so the
     * empty list created just before it is discarded.
     */
    private lateinit var mDataList: ArrayList<Any>
    private lateinit var mVocabularyDataGameList: ArrayList<Any>
    private lateinit var mAudioGameSound: AudioGameSound
    private lateinit var mBinding: FragmentTrueFalseBinding
    private lateinit var mHandler: Handler

    private val mModelFont = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor
    /**
     * Scale factors for text size. Size in sp is fontSize × factor × best frame size; for example,
     * a font size of 100 on a 1000 frame gives 40 sp big and 30 sp medium.
     */
    private var mFontBig = 0.0004f
    private val mFontMedium = 0.0003f

    private lateinit var mHandlerThread: HandlerThread
    private lateinit var mBackgroundHandler: Handler
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    private var mOnRateApp: OnRateApp? = null

    private val mImageBackground = AppPreferences.imageBackground

    // Check here if the user plays from the topic vocab
    private var mIsPlayGameOnTopic by Delegates.notNull<Boolean>()
    /**
     * Read once; when true, neither banner nor interstitial ads are set up.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()

    // when the user exit game need stop time of game
    override fun onDestroy() {
        // The timer thread and background music exist only outside topic mode, so they are
        // released only then; touching the uninitialized lateinit fields in topic mode would
        // throw.
        if (!mIsPlayGameOnTopic) {
            stopRepeatingTask()
        }
        if (!mIsPlayGameOnTopic) {
            mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        }
        // Drops any pending setupCards so no round is built after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        // mIsAudioEnabled is false in topic mode, where background music is never started.
        if (mIsAudioEnabled) {
            mAudioGameSound.resumeAudioBackground()
        }
        super.onResume()
    }

    override fun onPause() {
        if (mIsAudioEnabled) {
            mAudioGameSound.pauseAudioBackground()
        }
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTrueFalseBinding.inflate(inflater)
        return mBinding.root
    }

    // Check the implementation of OnRateApp or not
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnRateApp leaves the field null, and the exit button then
        // skips the rate callback.
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAudioGameSound = AudioGameSound()

        // The mode must be read before anything else, because it decides the data source, the
        // audio, the toolbar and whether the timer thread exists.
        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic

        if (mIsPlayGameOnTopic) {
            mDataList = ArrayList()
            // Topic mode only quizzes the cards the user has not yet learned.
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard
            mBinding.includeToolBarGame.root.visibility = View.GONE
            mIsAudioEnabled = false
        } else {
            mDataList = ArrayList()
            mDataList = mTopicVocabularyViewModel.arrAllData
            mAudioGameSound.initMediaPlayerBackground()
            mAudioGameSound.playAudioBackground()
            // value mImageBackground save after the user selected it  in Setting
            if (mImageBackground != null) {
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                    mImageBackground,
                    mBinding.ivBackGround
                )
            } else {
                val imageViewBackground = BackgroundGame.backgroundGameArray.random()
                mBinding.clRoot.setBackgroundResource(imageViewBackground)
            }

            // The timer ticks on a dedicated looper thread and marshals only the text update back
            // to the view, so the main thread is not used for timing.
            mHandlerThread = HandlerThread("BackgroundWorker")
            mHandlerThread.start()
            mBackgroundHandler = Handler(mHandlerThread.looper)
            startRepeatingTask()
        }
        // The main-thread handler must exist before setupCards, because the answer handlers post
        // the next round through it.
        mHandler = Handler(Looper.getMainLooper())
        setupCards()
        initActionMethod()
        setUpFont()

        if (!mIsAdsRemove) {
            initBannerAds()
            initInterstitialAds()
        }
    }

    private fun setUpFont() {
        // bestFrameSizeScreen is computed here and reused by both dialogs, so setUpFont must run
        // before either dialog opens.
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())

        mBinding.tvVocabulary.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontMedium) * mBestFrameSizeScreen
        )
        mBinding.tvMethodToPlayLabel.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontBig) * mBestFrameSizeScreen
        )
        mBinding.includeToolBarGame.tvTimer.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontMedium) * mBestFrameSizeScreen
        )

        val font: Typeface? =
            ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)
        mBinding.tvVocabulary.typeface = font
        mBinding.tvMethodToPlayLabel.typeface = font
        mBinding.includeToolBarGame.tvTimer.typeface = font

        mBinding.tvVocabulary.setTextColor(mTextColor)
        mBinding.tvMethodToPlayLabel.setTextColor(mTextColor)
        mBinding.includeToolBarGame.tvTimer.setTextColor(mTextColor)
    }

    private fun initActionMethod() {

        // Ends the game on demand by opening the summary dialog; the timer and music keep running
        // behind it.
        mBinding.includeToolBarGame.btnFinnishGame.setOnClickListener {
            it.pulse()
            showGamePoints()
        }

        mBinding.flTrue.setOnClickListener {
            it.pulse()
            // Both answer buttons stay disabled until setupCards re-enables them, which blocks
            // double answers during the 3-second reveal.
            mBinding.flTrue.isEnabled = false
            mBinding.flFalse.isEnabled = false
            // Compare the data selected by the user with the card to verify
            if (mSelectedData == mSelectedCardModel) {
                userChooseTrue()
            } else {
                userChooseFalse()
            }
            // Clearing the queue first removes the setupCards that userChooseTrue just posted, so
            // exactly one next round is scheduled.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.postDelayed({
                setupCards()
            }, 3000)
        }

        mBinding.flFalse.setOnClickListener {
            it.pulse()
            mBinding.flTrue.isEnabled = false
            mBinding.flFalse.isEnabled = false
            // Tapping false is right only when the word and the picture belong to different
            // entries.
            if (mSelectedData != mSelectedCardModel) {
                userChooseTrue()
            } else {
                userChooseFalse()
            }

            mHandler.removeCallbacksAndMessages(null)
            mHandler.postDelayed({
                setupCards()
            }, 3000)
        }
    }
    // The function imposes a minimum value of 0. It prevents the sum from being reduced below 0.
    // Limiting the minimum value does not allow it to be negative.
    private fun sumMax(a: Int, b: Int): Int {
        // For example, a score of 20 after a wrong answer becomes max(20 − 30, 0) = 0.
        return Integer.max(a + b, 0)
    }

    private fun userChooseTrue() {
        // Unlike the wrong path, the sound plays before the score changes; the points label then
        // animates from the old total to the new one.
        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
        mCorrectAnswer++
        this.startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint, mPointsPerRight))
        mCurrentPoint = sumMax(mCurrentPoint, mPointsPerRight)

        // After the answer, the picture is swapped for the shown word's own image and the word
        // gets its translation in the speak language, so the player sees the correct pairing
        // either way. A value matching neither branch leaves the card unchanged.
        when (AppPreferences.typeOfDataTypeStudy) {

            "LEARN_ENGLISH" -> {
                val modelData = (mSelectedData as ObjectWordAPI)

                val image = modelData.extensionWord?.imageEdited?.firstOrNull()
                if (image != null) {
                    SetImageView.sharedInstance.setImageView(
                        image,
                        mBinding.imageViewData
                    )
                }
                // The translation is looked up in the speak language, while the round showed the
                // learn-language translation; if it is missing, only the base word is shown.
                val translate = modelData.extensionWord?.translate?.get(mCodeLanguageSpeak)
                if (translate != null) {
                    val word = "${modelData.word}" +
                            " ($translate)"
                    mBinding.tvVocabulary.text = word
                } else {
                    mBinding.tvVocabulary.text = modelData.word
                }
            }

            "LEARN_OTHER_LANGUAGES" -> {
                val modelData = (mSelectedData as LanguageDatasets)

                val image = modelData.imageEdited?.firstOrNull()
                if (image != null) {
                    SetImageView.sharedInstance.setImageView(
                        image,
                        mBinding.imageViewData
                    )
                }
                // Check if this word is available with the language(main language) of the user
                val learnWord = modelData.translate[mCodeLanguageLearn]
                val speakWord = modelData.translate[mCodeLanguageSpeak]
                // The learn-language word is always shown; the speak-language word is added in
                // brackets only when that translation exists.
                if (speakWord != null) {
                    val word =
                        "$learnWord" +
                                " ($speakWord)"

                    mBinding.tvVocabulary.text = word
                } else {
                    mBinding.tvVocabulary.text = "$learnWord"
                }
            }
        }

        mBinding.imgCorrectImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.green
            ), PorterDuff.Mode.MULTIPLY
        )
        mBinding.imgCorrectImageView.setBackgroundResource(R.drawable.ic_baseline_check_24)
        // In topic mode a right answer moves the progress bar up by 2, while a wrong one moves it
        // down by only 1.
        if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)

        // Both the click handler and this method post setupCards. The click handler clears this
        // one before posting its own, and onDestroy clears the queue.
        mHandler.postDelayed({ setupCards() }, 3000)
    }

    private fun userChooseFalse() {
        // The penalty is half the reward, with the score floored at zero by sumMax.
        mInCorrectAnswer++
        this.startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint, -mPointsPerRight / 2))
        mCurrentPoint = sumMax(mCurrentPoint, -mPointsPerRight / 2)

        when (AppPreferences.typeOfDataTypeStudy) {

            "LEARN_ENGLISH" -> {
                val modelData = (mSelectedData as ObjectWordAPI)

                // Same reveal as userChooseTrue: the shown word's image and its bilingual text
                // replace the round's picture.
                val image = modelData.extensionWord?.imageEdited?.firstOrNull()
                if (image != null) {
                    SetImageView.sharedInstance.setImageView(
                        image,
                        mBinding.imageViewData
                    )
                }
                // Check if this word is available with the language(main language) of the user
                val translate = modelData.extensionWord?.translate?.get(mCodeLanguageSpeak)
                if (translate != null) {
                    val word =
                        "${modelData.word}" +
                                " ($translate)"

                    mBinding.tvVocabulary.text = word
                } else {
                    mBinding.tvVocabulary.text = modelData.word
                }
            }

            "LEARN_OTHER_LANGUAGES" -> {
                val modelData = (mSelectedData as LanguageDatasets)

                val image = modelData.imageEdited?.firstOrNull()
                if (image != null) {
                    SetImageView.sharedInstance.setImageView(
                        image,
                        mBinding.imageViewData
                    )
                }
                // Check if this word is available with the language(main language) of the user
                val learnWord = modelData.translate[mCodeLanguageLearn]
                val speakWord = modelData.translate[mCodeLanguageSpeak]
                if (speakWord != null) {
                    val word =
                        "$learnWord" +
                                " ($speakWord)"

                    mBinding.tvVocabulary.text = word
                } else {
                    mBinding.tvVocabulary.text = "$learnWord"
                }
            }
        }

        // A red tint and a cross icon mark the wrong answer, in place of the green check used for
        // right answers.
        mBinding.imgCorrectImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(), R.color.flat_red_1
            ), PorterDuff.Mode.MULTIPLY
        )
        mBinding.imgCorrectImageView.setBackgroundResource(R.drawable.ic_baseline_close_24)
        if (mIsPlayGameOnTopic) mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)

    }


    // Two different words are picked at random from the data list; the shown word and
    // the card to verify are each chosen at random from them.
    // The user has to verify whether the chosen word matches the picture on the card or not.
    private fun setupCards() {
        // Needs at least two entries in mDataList: with one, the distinct-index loop never ends,
        // and with none, nextInt(0) throws.
        mVocabularyDataGameList = ArrayList()

        var wordIndex = mutableListOf<Int>()
        val random = java.util.Random()
        // Draws random indexes until two different ones are found, so the two candidate entries
        // are never the same position.
        while (wordIndex.size < 2) {
            val r = random.nextInt(mDataList.size)
            if (!wordIndex.contains(r)) {
                wordIndex.add(r)
                mVocabularyDataGameList.add(mDataList[r])
            }
        }
        // add the same data again to the card for them to be one of right and one wrong
        mVocabularyDataGameList.add(mVocabularyDataGameList[0])
        // The list becomes [A, B, A, B]. Each random pick takes A or B with probability 1/2, so
        // word and picture match in half of the rounds (AA or BB) and differ in the other half.
        mVocabularyDataGameList.add(mVocabularyDataGameList[1])

        // pick one of the card as true
        mSelectedData = mVocabularyDataGameList.random()
        // select another card to verify
        mSelectedCardModel = mVocabularyDataGameList.random()

        when (AppPreferences.typeOfDataTypeStudy) {

            "LEARN_ENGLISH" -> {
                // The word text comes from mSelectedData, while the picture comes from
                // mSelectedCardModel.
                val modelData = (mSelectedData as ObjectWordAPI)

                // If the card has no image, the previous round's picture stays on screen.
                val image = (mSelectedCardModel as ObjectWordAPI).extensionWord?.imageEdited?.firstOrNull()
                if (image != null) {
                    SetImageView.sharedInstance.setImageView(
                        image,
                        mBinding.imageViewData
                    )
                }
                // The word is shown in the learn language only; the answer reveal later adds the
                // speak-language translation.
                mBinding.tvVocabulary.text =
                    modelData.extensionWord?.translate?.get(mCodeLanguageLearn)
            }


            "LEARN_OTHER_LANGUAGES" -> {
                val modelData = (mSelectedData as LanguageDatasets)

                val image = (mSelectedCardModel as LanguageDatasets).imageEdited?.firstOrNull()
                if (image != null) {
                    SetImageView.sharedInstance.setImageView(
                        image,
                        mBinding.imageViewData
                    )
                }
                mBinding.tvVocabulary.text =
                    modelData.translate[mCodeLanguageLearn]
            }
        }

        // The translator may return null, so English fallbacks keep the label filled.
        val questions =
            Translator.getTranslator(FileNameTranslator.Questions.fileName) ?: "Questions"

        val lookAtThePicturesAndChooseTheCorrectWords = Translator.getTranslator(
            FileNameTranslator.LookAtThePicturesAndChooseTheCorrectWords.fileName
        ) ?: "Look at the picture and choose the correct words"

        // The counter goes up on every new round, including the first one built from
        // onViewCreated, so the label starts at 1.
        mNumberQuestionsUserDidPlay++

        mBinding.tvMethodToPlayLabel.text =
            "$questions $mNumberQuestionsUserDidPlay : " +
                    "$mNumberQuestionsPlay $lookAtThePicturesAndChooseTheCorrectWords"
        // Resets the verdict icon from the last answer to a question mark, then re-enables
        // answering.
        mBinding.imgCorrectImageView.setBackgroundResource(R.drawable.ic_question_mark)
        mBinding.flTrue.isEnabled = true
        mBinding.flFalse.isEnabled = true
    }

    // add count point animation
    private fun startCountAnimation(minValue: Int, maxValue: Int) {
        // Runs for 5 seconds, longer than the 3-second wait before the next round, so the label
        // can still be counting when the next round begins.
        val animator = ValueAnimator.ofInt(minValue, maxValue)
        animator.duration = 5000
        animator.addUpdateListener { animation ->
            mBinding.includeToolBarGame.tvPointGame.text = animation!!.animatedValue.toString()
        }
        animator.start()
    }


    // counts up the elapsed game time every second and shows it in the toolbar
    private var mStatusChecker: Runnable? = object : Runnable {
        // The first call comes from startRepeatingTask on the main thread; every later tick runs
        // on the background looper, one second apart.
        override fun run() {
            try {
                mSecondsLeft += 1000
                // Despite the names, h is whole minutes and m is leftover seconds; for example,
                // 125000 ms gives 02:05.
                val h = mSecondsLeft / 1000 / 60
                val m = mSecondsLeft / 1000 % 60
                val time =
                    String.format(Locale.getDefault(), "%02d:%02d", h.toInt(), m.toInt())
                // The text is set through post because this runs off the main thread and views
                // must only be touched on the UI thread.
                mBinding.includeToolBarGame.tvTimer.post { mBinding.includeToolBarGame.tvTimer.text = time }
            } finally {
                // 100% guarantee that this always happens, even if
                // your update method throws an exception
                mBackgroundHandler.postDelayed(this, 1000)
            }
        }
    }

    private fun startRepeatingTask() {
        // Calls run directly, so the clock shows 00:01 at once and then reschedules itself.
        mStatusChecker?.run()
    }

    private fun stopRepeatingTask() {
        // Quitting the looper stops further ticks; the callbacks are then cleared from the
        // handler's queue as well.
        mHandlerThread.quit()
        mBackgroundHandler.removeCallbacksAndMessages(null)
        mBackgroundHandler.removeCallbacks(mStatusChecker!!)
    }

    // show alert points
    private fun showGamePoints() {
        val dialog = Dialog(requireContext())
        val binding = FragmentAlertGamePointBinding.inflate(LayoutInflater.from(requireContext()))

        // Uses the same minutes:seconds formatting as the timer, from the elapsed milliseconds at
        // the moment the dialog opens.
        val h = mSecondsLeft / 1000 / 60
        val m = mSecondsLeft / 1000 % 60
        val time =
            String.format(Locale.getDefault(), "%02d:%02d", h.toInt(), m.toInt())
        binding.timeNumberTextView.text = time
        binding.pointNumberTextView.text = "$mCurrentPoint"
        binding.correctNumberTextView.text = "$mCorrectAnswer"
        binding.inCorrectNumberTextView.text = "$mInCorrectAnswer"

        // Opens the system share chooser with a fixed plain-text message.
        binding.shareButton.setOnClickListener {
            it.pulse()
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT, "Hey Check out this Great app:"
            )
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, "Share To:"))
        }

        // The rate, more-apps and store buttons all open the same store listing through an
        // ACTION_VIEW intent.
        binding.rateButton.setOnClickListener {
            it.pulse()
            val uri = Uri.parse(
                "https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures"
            )
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        binding.moreAppButton.setOnClickListener {
            it.pulse()
            val uri = Uri.parse(
                "https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures"
            )
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        binding.storeButton.setOnClickListener {
            it.pulse()
            val uri = Uri.parse(
                "https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures"
            )
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        // Closing the summary leads to the exit sheet, where the player chooses to continue or
        // leave.
        binding.finishButton.setOnClickListener {
            it.pulse()
            dialog.dismiss()
            showExit()
            if (!mIsAdsRemove) {
            }
        }

        // The dialog text uses the same size formula, font and color as the game screen, so it
        // relies on mBestFrameSizeScreen from setUpFont.
        binding.timeNumberTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontMedium) * mBestFrameSizeScreen
        )
        binding.pointNumberTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontMedium) * mBestFrameSizeScreen
        )
        binding.correctNumberTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontMedium) * mBestFrameSizeScreen
        )
        binding.inCorrectNumberTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontMedium) * mBestFrameSizeScreen
        )
        val font: Typeface? =
            ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)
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
        dialog.window?.setBackgroundDrawable(
            ColorDrawable
                (Color.TRANSPARENT)
        )

        // Cancelable, so back or an outside tap returns to the running game without ending it.
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    // when the user finish game on topic show alert rate app
    private fun showExit() {
        // The exit sheet is shown only after the summary dialog closes; Continue keeps the game
        // going.
        val dialog = BottomSheetDialog(requireContext())
        val binding = BottomSheetDialogShowExitBinding.inflate(
            LayoutInflater.from(requireContext())
        )

        // Title and Continue text keep the layout's defaults when no translation is found.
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
            // The activity check avoids requireActivity throwing if the fragment has already been
            // detached.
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
            // Called after the fragment is removed, so the host can prompt for a rating; it is
            // skipped when the host lacks OnRateApp.
            mOnRateApp?.onRateApp()
        }

        binding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontBig) * mBestFrameSizeScreen
        )
        binding.btnContinue.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontBig) * mBestFrameSizeScreen
        )
        binding.btnExit.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontBig) * mBestFrameSizeScreen
        )

        val font: Typeface? =
            ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)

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


    // start ads
    private fun initBannerAds() {
        // Both branches initialize MobileAds; the test branch also registers the configured test
        // device IDs, so requests from those devices are served as test ads.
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

        // The banner is created in code and added to llContentAds, so that container must exist in
        // the layout.
        val adView = AdView(requireActivity())
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.adUnitId = AdsSetting.sharedInstance.adUnitIdBanner()
        mBinding.llContentAds.addView(adView)

        val adRequest = AdRequest.Builder().build()

        // The listener is attached after loadAd is called, and all of its callbacks are empty.
        adView.loadAd(adRequest)

        // Set an AdListener.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {}
            override fun onAdFailedToLoad(adError: LoadAdError) {}
            override fun onAdOpened() {}
            override fun onAdClicked() {}
            override fun onAdClosed() {}
        }
    }

    private fun initInterstitialAds() {
        // Repeats the same MobileAds initialization as initBannerAds, because each ad setup does
        // its own.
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

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load is only logged with its domain, code and message; the game
                    // goes on without an interstitial.
                    val error = "domain: " + loadAdError.domain + ", code: " + loadAdError.code +
                            ", message: " + loadAdError.message
                    Log.d("onAdFailedToLoad", error)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The interstitial is shown as soon as it loads while the fragment is still
                    // attached, without waiting for any user action.
                    val host = activity ?: return
                    interstitialAd.show(host)
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {}
                            override fun onAdShowedFullScreenContent() {}
                        }
                }
            })
    }
}
