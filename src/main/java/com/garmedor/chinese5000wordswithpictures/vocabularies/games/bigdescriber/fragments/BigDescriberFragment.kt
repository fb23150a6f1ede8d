/*
 * Runs a picture-matching quiz: a description of one hidden target word is shown above a grid of
 * candidate cards, and the player taps the card it describes. The data pool comes from the shared
 * activity view model: only the unknown cards when launched from a topic, or all data in free
 * play. Each round, setupData draws distinct random cards, with more cards and columns as the
 * count of right answers grows. onItemClickListener then scores the tap, updates the progress bar
 * and point counter, and either schedules the next round after two seconds or applies a penalty.
 * Background music, the wallpaper and ads run only in free play; in topic mode the view model's
 * game progress is adjusted instead.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.fragments

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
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
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.garmedor.chinese5000wordswithpictures.databinding.DialogOptionBigDescriberBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentBigDescriberBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.adapters.BigDescriberAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import kotlin.math.max
import kotlin.properties.Delegates

/**
 * Receives taps on grid cards from BigDescriberAdapter through ItemClickListener; the adapter
 * passes the tapped item and the ImageView used to overlay a like or thumbs-down mark.
 */
class BigDescriberFragment : Fragment(), BigDescriberAdapter.ItemClickListener {
    /**
     * Set only when the host activity implements OnRateApp; the exit button calls it after
     * removing this fragment.
     */
    private var mOnRateApp: OnRateApp? = null
    private lateinit var mBinding: FragmentBigDescriberBinding
    /**
     * Number of right answers so far; it picks the difficulty tier in setupData and is shown as
     * "right / total".
     */
    private var mUserChooseRightQuestion: Int = 0
    /**
     * Pool that every round draws from; it is set in onViewCreated from the view model and is not
     * changed afterwards.
     */
    private var mDataList: ArrayList<Any> = arrayListOf()
    /**
     * Cards on the current board, all picked from mDataList at distinct indices.
     */
    private var mDataTemp: ArrayList<Any> = arrayListOf()
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    private var mBigDescriberAdapter: BigDescriberAdapter? = null
    /**
     * Grid column count for the current round, written by setupData before the layout manager is
     * built.
     */
    private var mBoardSize: Int by Delegates.notNull()
    private var mTotalQuestion: Int by Delegates.notNull()
    /**
     * Score gained for a right tap; a wrong tap costs half of it, rounded toward zero by integer
     * division.
     */
    private var mPointsPerRight: Int by Delegates.notNull()
    /**
     * Percent step per right answer: 100 divided by the pool size, truncated. For example, 40
     * cards give 2, so 40 right answers only reach 80 percent.
     */
    private var mPercentPerRight: Int by Delegates.notNull()
    private var mCurrentPoint: Int = 0
    private var mCurrentPercent: Int = 0
    /**
     * Option-menu state: hints show or hide flOption.
     */
    private var mIsHint: Boolean = true
    /**
     * Option-menu state: this flag shows or hides the progress bar.
     */
    private var mIsPower: Boolean = true
    private var mIsAudioEnabled: Boolean = true
    private var mIsRestartButtonGameEnabled: Boolean = false
    /**
     * Reduce-size and restart are re-checked against mCurrentPercent only when a round is built,
     * so they reflect the percent at the start of that round.
     */
    private var mIsReduceSizeDataButtonGameEnabled: Boolean = false
    /**
     * Target card of the round; its description is shown, and a tap counts as right when the
     * tapped item equals it.
     */
    private var mSelectedCardModel: Any? = null
    private var mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private var mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private var mIsAmericanAccent: Boolean = AppPreferences.isAmericanAccent
    /**
     * Text size is the user font size times this factor times the screen frame size. For example,
     * 20 × 0.0003 × 2000 = 12 sp for tvPage.
     */
    private val mFontMedium: Float = 0.0003f
    private val mModelFont = ModelFont.getModes()
    private var mFontSize: Float = AppPreferences.fontSize
    private var mFontStyle: Int = AppPreferences.fontStyle
    private var mTextColor: Int = AppPreferences.textColor
    private var mBestFrameSizeScreen: Int by Delegates.notNull()
    private var mIsPlayGameOnTopic: Boolean by Delegates.notNull()
    private val mImageBackground: String? = AppPreferences.imageBackground
    private var mAudioGameSound: AudioGameSound? = null
    private var mIsAdsRemove: Boolean = AdsPreferences.isAdsRemove()
    /**
     * Larger factor for the word, the description and the exit dialog; with the same inputs, 20 ×
     * 0.0004 × 2000 = 16 sp.
     */
    private var mFontBig: Float = 0.0004f
    private var mPlayAudio = PlayAudio.sharedInstance
    /**
     * Main-thread handler that delays the next round; its pending callbacks are cleared in
     * onDestroy so setupData cannot run after the view is gone.
     */
    private var mHandler: Handler? = null
    /**
     * Captures the host as the rate-app callback; hosts that do not implement OnRateApp leave it
     * null, and the call on exit is then skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    override fun onDestroy() {
        // Background music is released in free play, also when the user turned audio off; topic
        // mode never started it.
        if (!mIsPlayGameOnTopic) mAudioGameSound!!.releasedMediaPlayerBackGroundMusic()
        // Drops a pending next-round callback posted by a right answer.
        mHandler!!.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        // mIsAudioEnabled is false in topic mode from onViewCreated, so music is resumed or paused
        // only in free play or after the user turns it on.
        if (mIsAudioEnabled) mAudioGameSound!!.resumeAudioBackground()
        super.onResume()
    }

    override fun onPause() {
        if (mIsAudioEnabled) mAudioGameSound!!.pauseAudioBackground()
        super.onPause()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field that almost every method uses, so no view work
        // can happen before this runs.
        mBinding = FragmentBigDescriberBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAudioGameSound = AudioGameSound()
        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic
        // Topic mode quizzes only the cards the user has not learned yet, hides rlOuter and starts
        // with sound off. Free play uses the full data set, a wallpaper and looping background
        // music.
        if (mIsPlayGameOnTopic) {
            mDataList = arrayListOf()
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard
            mBinding.rlOuter.visibility = View.GONE
            mIsAudioEnabled = false
        } else {
            mDataList = arrayListOf()
            mDataList = mTopicVocabularyViewModel.arrAllData
            mImageBackground?.let {
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(it, mBinding.ivBackGround)
            } ?: BackgroundGame.backgroundGameArray.random()
            mAudioGameSound!!.initMediaPlayerBackground()
            mAudioGameSound!!.playAudioBackground()
        }
        // Handler, totals and adapter must exist before setupData, which uses the adapter through
        // !!.
        mHandler = Handler(Looper.getMainLooper())
        mTotalQuestion = mDataList.size
        // Float division then truncation: 30 cards give 3, and 7 cards give 14.
        mPercentPerRight = (100f / mTotalQuestion).toInt()
        mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
        mBigDescriberAdapter = BigDescriberAdapter(requireContext(), this)
        setupData(mUserChooseRightQuestion)
        setupView()
        // setUpFont also stores mBestFrameSizeScreen, which showExit later reads to size its text.
        setUpFont()
        // Both ad types are loaded only when ads have not been removed.
        if (!mIsAdsRemove) {
            initInterstitialAds()
            initBannerAds()
        }
    }

    override fun onItemClickListener(item: Any?, position: Int, imageView: ImageView) {
        // Uses equals, so two equal items in the pool would both count as the target.
        if (mSelectedCardModel == item) {
            mAudioGameSound!!.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
            mUserChooseRightQuestion++
            // Bộ đếm ngang
            mCurrentPercent = sumMax(mCurrentPercent, mPercentPerRight)
            mBinding.progressbar.setProgress(mCurrentPercent)
            mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
            // Animates from the old score to the new one, then stores the new score; the
            // wrong-answer branch uses the same order.
            startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint, mPointsPerRight))
            mCurrentPoint = sumMax(mCurrentPoint, mPointsPerRight)
            mAudioGameSound!!.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
            imageView.setImageResource(R.drawable.ic_like)
            // Swaps the description for the answer text so the player sees which word was meant.
            mBinding.tvDescription.visibility = View.GONE
            mBinding.tvVocab.visibility = View.VISIBLE
            // The data type decides the class of the card. English cards show "word : translation"
            // when a translation exists for the speaking language, otherwise just the word.
            // Other-language cards show "learn : speak" built from the translate map.
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    val data = mSelectedCardModel as ObjectWordAPI
                    if (data.extensionWord?.translate?.get(mCodeLanguageSpeak) != null) {
                        mBinding.tvVocab.text = "${data.word} : ${data.extensionWord?.translate?.get(mCodeLanguageSpeak)}"
                    } else {
                        mBinding.tvVocab.text = data.word
                    }
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    val data = mSelectedCardModel as LanguageDatasets
                    if (data.translate[mCodeLanguageLearn] != null) {
                        val learn = data.translate[mCodeLanguageLearn] as String
                        val speak = data.translate[mCodeLanguageSpeak]
                        mBinding.tvVocab.text = "$learn : $speak"
                    } else {
                        mBinding.tvVocab.text = "${data.translate[mCodeLanguageLearn]}"
                    }
                }
            }
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    val data = mSelectedCardModel
                    if (data is ObjectWordAPI) {
                        // Picks the American or British recording by the stored accent preference;
                        // nothing plays when that recording or its file name is missing.
                        val audio = if (mIsAmericanAccent) data.extensionWord?.audios?.enUS else data.extensionWord?.audios?.enGB
                        audio?.fileName?.let { mPlayAudio.playAudio(it) }
                    }
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    val data = mSelectedCardModel
                    if (data is LanguageDatasets) {
                        // Other-language cards keep one audio entry per language code, read here
                        // for the learned language.
                        val audio = data.audio[mCodeLanguageLearn]
                        audio?.let { mPlayAudio.playAudio(it) }
                    }
                }
            }
            if (mIsPlayGameOnTopic) {
                // In topic mode a right answer adds 2 to the shared game progress, while a wrong
                // one removes 1.
                mTopicVocabularyViewModel.increaseProgressSeekBarGame(2L)
            }

            // Waits two seconds so the mark, the word and its audio can be seen before the board
            // is replaced. The next round uses the already increased count, so it can move up a
            // tier.
            mHandler!!.postDelayed({ setupData(mUserChooseRightQuestion) }, 2000L)

        } else {
            mAudioGameSound!!.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
            // Penalty is half the tier's points, and sumMax keeps the score at zero or above. For
            // example, at 90 points per right answer, a score of 30 drops to 0 and not to −15.
            startCountAnimation(mCurrentPoint, sumMax(mCurrentPoint, -mPointsPerRight / 2))
            mCurrentPoint = sumMax(mCurrentPoint, -mPointsPerRight / 2)
            // Bộ đếm ngang
            mCurrentPercent -= mPercentPerRight
            // Progress falls by one step and is clamped at 0. The board stays, so the player can
            // tap again in the same round.
            mCurrentPercent = max(0, mCurrentPercent)
            requireView().findViewById<ProgressBar>(R.id.progressbar).setProgress(mCurrentPercent)
            imageView.setImageResource(R.drawable.ic_thumbs_down)
            if (mIsPlayGameOnTopic) {
                mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1L)
            }
        }
        // The like or thumbs-down image is made visible only after the branch has chosen it.
        imageView.isVisible = true
        if (!mIsPlayGameOnTopic) {
            // The win sound is checked only in free play; topic mode reports progress through the
            // view model instead.
            checkSuccess()
        }
    }

    private fun setUpFont() {
        // Text size scales with both the user font size and the screen frame size; see mFontMedium
        // and mFontBig for worked values.
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())
        mBinding.tvPage.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mFontSize * mFontMedium * mBestFrameSizeScreen))
        mBinding.tvVocab.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mFontSize * mFontBig * mBestFrameSizeScreen))
        mBinding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mFontSize * mFontBig * mBestFrameSizeScreen))
        // mFontStyle indexes the font list from ModelFont, so it must be a valid index into that
        // list.
        ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw).apply {
            mBinding.tvPage.typeface = this
            mBinding.tvVocab.typeface = this
            mBinding.tvDescription.typeface = this
        }
        mBinding.tvPage.setTextColor(mTextColor)
        mBinding.tvVocab.setTextColor(mTextColor)
        mBinding.tvDescription.setTextColor(mTextColor)
    }

    /**
     * Builds one round. It picks a card count, a column count and points per right answer from the
     * given count of right answers, chooses the target, rebuilds the grid and shows the target's
     * description. It is called with the real count after a right answer and on restart, and with
     * half the count for reduce-size.
     */
    private fun setupData(userChooseRightQuestion: Int) {
        mDataTemp = arrayListOf()
        mBinding.tvDescription.visibility = View.VISIBLE
        mBinding.tvVocab.visibility = View.GONE
        // Tiers by right answers: 0–2 gives 2 cards in 2 columns for 60 points; 3–10 gives 4 cards
        // in 2 columns for 90; 11–16 gives 6 cards in 3 columns for 120; 17–22 gives 8 cards in 3
        // columns for 150; 23–27 gives 10 cards in 3 columns for 180; 28–32 gives 12 cards in 4
        // columns for 210; 33–1151 gives 14 cards in 4 columns for 210.
        when (userChooseRightQuestion) {
            in 0..2 -> {
                // The set of used indices keeps each pool position on the board at most once.
                // Picks that hit a used index are simply retried.
                val set = mutableSetOf<Int>()
                while (mDataTemp.size < 2) {
                    val rd = (mDataList.indices).random()
                    if (!set.contains(rd)) {
                        set.add(rd)
                        mDataTemp.add(mDataList[rd])
                    }
                    // Stops when the whole pool is on the board, so a pool smaller than the tier's
                    // count gives a smaller board. For example, a 3-card pool in the 4-card tier
                    // gives 3 cards; without this the loop would never end.
                    if (mDataTemp.size == mDataList.size) break
                }
                mPointsPerRight = 60
                mBoardSize = 2
            }

            in 3..10 -> {
                val set = mutableSetOf<Int>()
                while (mDataTemp.size < 4) { // 4
                    val rd = (mDataList.indices).random()
                    if (!set.contains(rd)) {
                        set.add(rd)
                        mDataTemp.add(mDataList[rd])
                    }
                    if (mDataTemp.size == mDataList.size) break
                }
                mPointsPerRight = 90
                mBoardSize = 2
            }

            in 11..16 -> {
                val set = mutableSetOf<Int>()
                while (mDataTemp.size < 6) { // 6
                    val rd = (mDataList.indices).random()
                    if (!set.contains(rd)) {
                        set.add(rd)
                        mDataTemp.add(mDataList[rd])
                    }
                    if (mDataTemp.size == mDataList.size) break
                }
                mPointsPerRight = 120
                mBoardSize = 3 // 3 columns
            }

            in 17..22 -> {
                val set = mutableSetOf<Int>()
                while (mDataTemp.size < 8) { // 8
                    val rd = (mDataList.indices).random()
                    if (!set.contains(rd)) {
                        set.add(rd)
                        mDataTemp.add(mDataList[rd])
                    }
                    if (mDataTemp.size == mDataList.size) break
                }
                mPointsPerRight = 150
                mBoardSize = 3 // 3 columns
            }

            in 23..27 -> {
                val set = mutableSetOf<Int>()
                while (mDataTemp.size < 10) { // 10
                    val rd = (mDataList.indices).random()
                    if (!set.contains(rd)) {
                        set.add(rd)
                        mDataTemp.add(mDataList[rd])
                    }
                    if (mDataTemp.size == mDataList.size) break
                }
                mPointsPerRight = 180
                mBoardSize = 3 // 3 columns
            }

            in 28..32 -> {
                val set = mutableSetOf<Int>()
                while (mDataTemp.size < 12) { // 12
                    val rd = (mDataList.indices).random()
                    if (!set.contains(rd)) {
                        set.add(rd)
                        mDataTemp.add(mDataList[rd])
                    }
                    if (mDataTemp.size == mDataList.size) break
                }
                mPointsPerRight = 210
                mBoardSize = 4 // 4 columns
            }

            in 33..1151 -> {
                val set = mutableSetOf<Int>()
                while (mDataTemp.size < 14) { // 14
                    val rd = (mDataList.indices).random()
                    if (!set.contains(rd)) {
                        set.add(rd)
                        mDataTemp.add(mDataList[rd])
                    }
                    if (mDataTemp.size == mDataList.size) break
                }
                mPointsPerRight = 210
                mBoardSize = 4 // 4 columns
            }
        }
        // In free play the wallpaper is reapplied on every count divisible by 5, including the
        // first round at 0.
        if (userChooseRightQuestion % 5 == 0 && !mIsPlayGameOnTopic) {
            mImageBackground?.let {
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(it, mBinding.ivBackGround)
            } ?: BackgroundGame.backgroundGameArray.random()
        }

        // Above 30 percent, reduce-size is enabled and shown at full opacity; otherwise it is
        // dimmed and taps are ignored.
        if (mCurrentPercent > 30) {
            mIsReduceSizeDataButtonGameEnabled = true
            mBinding.flReduceSizeData.alpha = 1f
        } else {
            mIsReduceSizeDataButtonGameEnabled = false
            mBinding.flReduceSizeData.alpha = 0.5f
        }

        // Restart needs more than 50 percent, so at 40 percent only reduce-size is enabled.
        if (mCurrentPercent > 50) {
            mIsRestartButtonGameEnabled = true
            mBinding.flRestartGame.alpha = 1f
        } else {
            mIsRestartButtonGameEnabled = false
            mBinding.flRestartGame.alpha = 0.5f
        }

        // The target is chosen from the board, so it is always one of the cards shown.
        mSelectedCardModel = mDataTemp.random()
        mBigDescriberAdapter!!.setBoardSize(mBoardSize)
        mBigDescriberAdapter!!.updateCards(mDataTemp)

        // The grid is rebuilt every round so the column count follows the tier, and the adapter is
        // attached again with the new cards.
        val layoutManager = GridLayoutManager(context, mBoardSize, LinearLayoutManager.VERTICAL, false)
        layoutManager.let {
            context?.let { cxt ->
                mBinding.rvBigDescriber.layoutManager = it
                (mBinding.rvBigDescriber.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                val controller = AnimationUtils.loadLayoutAnimation(cxt, R.anim.layout_animation_fall_bottom)
                mBinding.rvBigDescriber.layoutAnimation = controller
                mBinding.rvBigDescriber.setHasFixedSize(true)
                mBinding.rvBigDescriber.adapter = mBigDescriberAdapter
            }
        }
        // English cards show the first non-null definition among their results. Other-language
        // cards show the target's text in the learned language as the clue.
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                val data = mSelectedCardModel as ObjectWordAPI
                if (data.results != null && data.results.isNotEmpty()) {
                    for (itemDescription in data.results) {
                        if (itemDescription.definition != null) {
                            mBinding.tvDescription.text = itemDescription.definition
                            mBinding.tvDescription.visibility = View.VISIBLE
                            break
                        } else {
                            mBinding.tvDescription.visibility = View.GONE
                        }
                    }
                }
            }

            "LEARN_OTHER_LANGUAGES" -> {
                mBinding.tvDescription.text = (mSelectedCardModel as LanguageDatasets).translate[mCodeLanguageLearn]
            }
        }
    }

    private fun sumMax(a: Int, b: Int): Int {
        // Adds and clamps at zero, for example sumMax(30, −45) = 0. Score and percent changes use
        // it so they never go negative.
        return max((a + b), 0)
    }

    private fun startCountAnimation(minValue: Int, maxValue: Int) {
        // Each call starts its own five-second animator that writes every step into tvPointGame.
        val animator = ValueAnimator.ofInt(minValue, maxValue)
        animator.duration = 5000
        animator.addUpdateListener { mBinding.tvPointGame.text = it.animatedValue.toString() }
        animator.start()
    }

    private fun checkSuccess() {
        // Compares the bar's reported progress, not mCurrentPercent, with exactly 100.
        if (requireView().findViewById<ProgressBar>(R.id.progressbar).progress == 100) {
            mAudioGameSound!!.playSoundEffect(AudioEffectFiles.SoundWin.fileName)
        }
    }

    /**
     * Sound on gives a full-opacity icon with no overlay; sound off dims the icon to 0.4 and shows
     * the turned-off overlay.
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
     * Wires the toolbar buttons. The reduce-size and restart handlers check the enabled flags set
     * by setupData, so taps on a dimmed button do nothing.
     */
    private fun setupView() {
        mBinding.imbFinish.setOnClickListener {
            it.pulse()
            showExit()
        }
        mBinding.flSetting.setOnClickListener { showOptionMenu() }
        mBinding.flReduceSizeData.setOnClickListener {
            if (mIsReduceSizeDataButtonGameEnabled) {
                // soustraire comme pénalité 30 % à partir du pourcentage où se trouve l'utilisateur
                mCurrentPercent -= 30
                mCurrentPercent = max(0, mCurrentPercent)
                mBinding.progressbar.setProgress(mCurrentPercent)
                setupData(mUserChooseRightQuestion / 2)
            }
        }
        mBinding.flRestartGame.setOnClickListener {
            if (mIsRestartButtonGameEnabled) {
                // soustraire comme pénalité 30 % à partir du pourcentage où se trouve l'utilisateur
                mCurrentPercent -= 30
                mCurrentPercent = max(0, mCurrentPercent)
                mBinding.progressbar.setProgress(mCurrentPercent)
                setupData(mUserChooseRightQuestion)
            }
        }
        setDrawableAutoPlay(mIsAudioEnabled)
        mBinding.flSound.setOnClickListener {
            // Toggles sound and pauses or resumes the background music; in topic mode no music was
            // started, so this only changes the icon and the flag.
            mIsAudioEnabled = !mIsAudioEnabled
            setDrawableAutoPlay(mIsAudioEnabled)
            if (mIsAudioEnabled) mAudioGameSound!!.resumeAudioBackground()
            else mAudioGameSound!!.pauseAudioBackground()
        }
    }

    /**
     * Highlights the chosen option of a true/false pair at full opacity and dims the other to 0.3.
     */
    private fun setDrawableOption(isEnabled: Boolean, fl1: RelativeLayout, fl2: RelativeLayout) {
        if (isEnabled) {
            fl1.alpha = 1f
            fl2.alpha = 0.3f
        } else {
            fl1.alpha = 0.3f
            fl2.alpha = 1f
        }
    }

    /**
     * Opens the options dialog with three true/false pairs. Hints toggle flOption, audio toggles
     * the music, and power toggles the progress bar. Each pair starts from the current flag, and
     * each tap takes effect at once without closing the dialog.
     */
    private fun showOptionMenu() {
        val dialog = Dialog(requireContext())
        val layout = DialogOptionBigDescriberBinding.inflate(LayoutInflater.from(requireContext()))
        setDrawableOption(mIsHint, layout.flHintsTrue, layout.flHintsFalse)
        layout.flExit.setOnClickListener { dialog.dismiss() }
        layout.flHintsTrue.setOnClickListener {
            mIsHint = true
            setDrawableOption(true, layout.flHintsTrue, layout.flHintsFalse)
            mBinding.flOption.visibility = View.VISIBLE
        }
        layout.flHintsFalse.setOnClickListener {
            mIsHint = false
            setDrawableOption(false, layout.flHintsTrue, layout.flHintsFalse)
            mBinding.flOption.visibility = View.GONE
        }
        setDrawableOption(mIsAudioEnabled, layout.flAudioTrue, layout.flAudioFalse)
        layout.flAudioTrue.setOnClickListener {
            mIsAudioEnabled = true
            setDrawableOption(true, layout.flAudioTrue, layout.flAudioFalse)
            setDrawableAutoPlay(mIsAudioEnabled)
            if (mIsAudioEnabled) mAudioGameSound!!.resumeAudioBackground()
            else mAudioGameSound!!.pauseAudioBackground()
        }
        layout.flAudioFalse.setOnClickListener {
            mIsAudioEnabled = false
            setDrawableOption(false, layout.flAudioTrue, layout.flAudioFalse)
            setDrawableAutoPlay(mIsAudioEnabled)
            if (mIsAudioEnabled) mAudioGameSound!!.resumeAudioBackground()
            else mAudioGameSound!!.pauseAudioBackground()
        }
        setDrawableOption(mIsPower, layout.flPowerTrue, layout.flPowerFalse)
        layout.flPowerTrue.setOnClickListener {
            mIsPower = true
            setDrawableOption(true, layout.flPowerTrue, layout.flPowerFalse)
            mBinding.progressbar.visibility = View.VISIBLE
        }
        layout.flPowerFalse.setOnClickListener {
            mIsPower = false
            setDrawableOption(false, layout.flPowerTrue, layout.flPowerFalse)
            // Hiding the bar does not stop scoring; mCurrentPercent and the bar's progress keep
            // changing, so checkSuccess still sees it.
            mBinding.progressbar.visibility = View.GONE
        }

        dialog.setCancelable(true)
        dialog.setContentView(layout.root)
        dialog.show()
    }


    /**
     * Asks for confirmation in a bottom sheet. Continue only dismisses it; Exit stops free-play
     * music, removes this fragment with an animation, closes the sheet and asks the host to show
     * the rate-app prompt.
     */
    private fun showExit() {
        val dialog = BottomSheetDialog(requireContext())
        val layout = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))
        // Translated labels replace the layout's text only when the translator returns a value.
        Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)?.let { layout.tvTitle.text = it }
        layout.btnContinue.setOnClickListener { dialog.dismiss() }
        Translator.getTranslator(FileNameTranslator.Continue.fileName)?.let { layout.btnContinue.text = it }
        layout.btnExit.setOnClickListener {
            if (!mIsPlayGameOnTopic) mAudioGameSound!!.releasedMediaPlayerBackGroundMusic()
            // The removal is skipped when the fragment is no longer attached to an activity.
            activity?.let {
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                    .remove(this).commit()
            }
            dialog.dismiss()
            mOnRateApp?.onRateApp()
        }
        // Uses the same size, font and color rules as setUpFont, so mBestFrameSizeScreen must
        // already be set.
        layout.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mFontSize * mFontBig * mBestFrameSizeScreen))
        layout.btnContinue.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mFontSize * mFontBig * mBestFrameSizeScreen))
        layout.btnExit.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mFontSize * mFontBig * mBestFrameSizeScreen))
        ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw).apply {
            layout.tvTitle.typeface = this
            layout.btnContinue.typeface = this
            layout.btnExit.typeface = this
        }
        layout.tvTitle.setTextColor(mTextColor)
        layout.btnContinue.setTextColor(mTextColor)
        layout.btnExit.setTextColor(mTextColor)
        dialog.setCancelable(true)
        dialog.setContentView(layout.root)
        dialog.show()
    }

    /**
     * Sets up the Mobile Ads SDK, adding the test device ids when test ads are enabled. It then
     * adds a smart banner to llContentAds and starts loading it.
     */
    private fun initBannerAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder().setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        val adView = AdView(requireActivity())
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.adUnitId = AdsSetting.sharedInstance.adUnitIdBanner()
        mBinding.llContentAds.addView(adView)
        // create instance AdRequest
        val adRequest = AdRequest.Builder().build()
        // load the banner ad
        adView.loadAd(adRequest)
        // Creating the BannerAd Callback
        adView.adListener = object : AdListener() {}
    }

    /**
     * Loads one interstitial with the same SDK setup and shows it as soon as it arrives, if the
     * fragment is still attached. Load failures are only logged with their domain, code and
     * message.
     */
    private fun initInterstitialAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder().setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        InterstitialAd.load(
            requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                // Handle the error
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(
                        "onAdFailedToLoad",
                        "domain: " + loadAdError.domain + ", code: " + loadAdError.code +
                                ", message: " + loadAdError.message
                    )
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    activity?.let { interstitialAd.show(it) }
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {}
                }
            }
        )
    }

    companion object {
        /**
         * Creates the fragment with no arguments; it gets its game mode and data from the shared
         * activity view model.
         */
        fun newInstance(): BigDescriberFragment {
            return BigDescriberFragment()
        }
    }
}
