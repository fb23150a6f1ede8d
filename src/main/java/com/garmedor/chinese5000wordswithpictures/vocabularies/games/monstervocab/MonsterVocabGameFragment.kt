/*
 * Runs a picture quiz: the picture of one hidden answer card is shown above a two-column grid of
 * word buttons, and the player taps the matching button. A right tap raises the score, shows the
 * translation, and builds a new board two seconds later. A wrong tap costs one of ten lives. The
 * board grows from 2 to 14 cards as the score rises, and the game ends at 30 right answers or 0
 * lives. The view model's isPlayGameOnTopic flag picks between a topic mode and a free mode. Topic
 * mode uses the unknown-card list, runs silent with no background changes, and reports progress
 * back to the view model; free mode uses all data, plays music and rotates backgrounds.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.monstervocab

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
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
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentMonstervocabGameBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton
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
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.monstervocab.adapters.MonsterVocabGameAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.ultis.CongratulationsGif
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import kotlin.properties.Delegates
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * The fragment is passed to its adapter as the ItemClickListener, so every button tap in the grid
 * arrives at onItemClickListener.
 */
class MonsterVocabGameFragment : Fragment(), MonsterVocabGameAdapter.ItemClickListener {
    lateinit var mAudioGameSound: AudioGameSound
    /**
     * Source pool that every board is sampled from. It is taken from the view model in
     * onViewCreated and is never changed here.
     */
    private lateinit var mDataList: ArrayList<Any>
    /**
     * Cards on the current board, rebuilt from scratch by each setupData call. It is then handed
     * to the adapter.
     */
    private lateinit var mDataTempList: ArrayList<Any>
    private lateinit var mMonsterVocabGameAdapter: MonsterVocabGameAdapter
    private lateinit var mBinding: FragmentMonstervocabGameBinding
    private lateinit var mHandler: Handler
    /**
     * Right answers needed to win. It is also the divisor for the progress bar percentage.
     */
    private var mTotalQuestion = 30
    /**
     * Score of right answers in the current game. It picks the board size in setupData and is
     * reset to 0 by either dialog's restart button.
     */
    var mUserChooseRightQuestion = 0
    /**
     * Lives left, counting down from 10 on each wrong tap; the lose dialog opens when it reaches
     * exactly 0.
     */
    var mUserChooseWrongQuestion = 10
    /**
     * The answer for the current round, drawn from mDataTempList. A tap is compared against it
     * with equals.
     */
    private lateinit var mSelectedCardModel: Any
    /**
     * Locks the round after a right tap so that further taps are ignored until setupData builds
     * the next board. Wrong taps never set it.
     */
    private var mIsRoundAnswered = false

    /**
     * Reading this delegate before onViewCreated assigns it throws, so onDestroy depends on the
     * view having been created.
     */
    private var mIsPlayGameOnTopic by Delegates.notNull<Boolean>()

    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()

    /**
     * Sound toggle state. It starts on in free mode, is forced off in topic mode, and gates the
     * resume and pause calls in onResume and onPause.
     */
    private var mIsAudioEnabled = true

    /**
     * These preference values are read once, when the fragment is constructed, so later changes to
     * the preferences do not reach a running game.
     */
    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private val mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val mModelFont = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor
    /**
     * Scale used for every text size: size in sp = fontSize * 0.0006 * bestFrameSize. For example,
     * font size 20 on a frame size of 1000 gives 12 sp.
     */
    private var mFontBig = 0.0006f
    private val mFontMedium = 0.0005f
    /**
     * Set in setupFont, which runs from onViewCreated. showExit reads it later, so it must not run
     * before that point.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    private val mImageBackground = AppPreferences.imageBackground

    /**
     * Set only when the host activity implements OnRateApp. It is called after the player leaves
     * through the exit sheet.
     */
    private var mOnRateApp: OnRateApp? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp)
            mOnRateApp = (context as OnRateApp?)!!
    }

    /**
     * Read once at construction. When true, onViewCreated skips both banner and interstitial
     * setup.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()

    companion object {
        // Takes no arguments, because all game input comes from the shared view model and the app
        // preferences.
        fun newInstance(): MonsterVocabGameFragment {
            return MonsterVocabGameFragment()
        }
    }

    override fun onDestroy() {
        // Music is released whenever it was started, whatever the sound toggle. The handler is then
        // cleared so that pending round or dialog callbacks do not run after destroy.
        if (!mIsPlayGameOnTopic)
            mAudioGameSound.releasedMediaPlayerBackGroundMusic()

        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        // Only resumes when the sound toggle is on. Topic mode sets it off, so its music calls
        // never run here.
        if (mIsAudioEnabled)
            mAudioGameSound.resumeAudioBackground()
        super.onResume()
    }

    override fun onPause() {
        if (mIsAudioEnabled)
            mAudioGameSound.pauseAudioBackground()
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent; the view is returned as the fragment's root.
        mBinding = FragmentMonstervocabGameBinding.inflate(inflater)
        return mBinding.root

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAudioGameSound = AudioGameSound()
        // Must be read first, because the mode decides the data source, the audio, the backgrounds
        // and what onDestroy releases.
        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic

        if (mIsPlayGameOnTopic) {
            mDataList = ArrayList()
            // Topic mode plays on the view model's unknown-card list. It hides rlOuter and turns
            // sound off, and it never starts background music.
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard
            mBinding.rlOuter.visibility = View.GONE
            mIsAudioEnabled = false
        } else {
            mDataList = ArrayList()
            // Free mode plays on the full data list, sets a background, and starts looping music.
            mDataList = mTopicVocabularyViewModel.arrAllData

            (mImageBackground)?.let {
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                    it, mBinding.ivBackGround
                )
            } ?: run {
                val backgroundResourceId = BackgroundGame.backgroundGameArray.random()
                mBinding.clRoot.setBackgroundResource(backgroundResourceId)
            }

            mAudioGameSound.initMediaPlayerBackground()
            mAudioGameSound.playAudioBackground()
        }

        // Main-looper handler for the delayed next-round and win-dialog posts. onDestroy clears
        // it.
        mHandler = Handler(Looper.getMainLooper())
        // The adapter must exist before setupView attaches it and before setupData pushes the
        // first board into it.
        mMonsterVocabGameAdapter = MonsterVocabGameAdapter(requireContext(), this)
        setupView()
        // setupData runs before setupFont, so the first board is built before the text sizes are
        // applied.
        setupData()
        setupFont()

        if (!mIsAdsRemove) {
            initBannerAds()
            initInterstitialAds()
        }

    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onItemClickListener(item: Any, position: Int, view: TButton) {
        // Ignores taps between a right answer and the delayed setupData that opens the next round.
        if (mIsRoundAnswered) return
        // The tapped item is matched against the answer with equals, so any item equal to the
        // selected card counts as right.
        when (mSelectedCardModel) {
            item -> {
                mUserChooseRightQuestion += 1
                mIsRoundAnswered = true
                // Integer percent of the target. For example, 7 right gives 7 * 100 / 30 = 23.
                mBinding.progressbar.progress = mUserChooseRightQuestion * 100 / mTotalQuestion
                mBinding.tvPage.text = "$mUserChooseRightQuestion" + " / " + "$mTotalQuestion"

                // The translation shown depends on the study type: word-API items read
                // extensionWord.translate, and dataset items read translate. Both are keyed by the
                // spoken-language code. For any other study type the translation keeps the
                // INVISIBLE state that setupData gave it.
                when (AppPreferences.typeOfDataTypeStudy) {
                    "LEARN_ENGLISH" -> {
                        val translation =
                            (item as ObjectWordAPI).extensionWord?.translate?.get(mCodeLanguageSpeak)

                        if (translation != null) {
                            mBinding.tvVocabTranslate.visibility = View.VISIBLE
                            mBinding.tvVocabTranslate.text = translation
                        } else
                            mBinding.tvVocabTranslate.visibility = View.GONE
                    }

                    "LEARN_OTHER_LANGUAGES" -> {
                        item as LanguageDatasets
                        if (item.translate[mCodeLanguageSpeak] != null) {
                            mBinding.tvVocabTranslate.text =
                                item.translate[mCodeLanguageSpeak]
                            mBinding.tvVocabTranslate.visibility = View.VISIBLE
                        } else
                            mBinding.tvVocabTranslate.visibility = View.GONE
                    }

                }

                // A right tap turns the button blue; a wrong tap turns it pumpkin. The board is
                // rebuilt on the next round, so the colors last only for this round.
                view.setTextColor(resources.getColor(R.color.white))
                view.setButtonColor(resources.getColor(R.color.material_blueA200))
                view.setShadowColor(resources.getColor(R.color.material_blueA700))

                // The two-second delay leaves the blue button and the translation on screen before
                // setupData replaces the board.
                mHandler.postDelayed({
                    setupData()
                }, 2000)
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)

                if (mIsPlayGameOnTopic)
                    // Topic mode reports progress to the shared view model: plus 2 for a right tap
                    // here and minus 1 for a wrong one below.
                    mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
            }

            else -> {
                // The round stays open after a wrong tap, so the player can keep guessing while
                // each miss costs a life.
                mUserChooseWrongQuestion -= 1
                mBinding.tvUserChooseWrongQuestion.text = "$mUserChooseWrongQuestion"
                mBinding.imgHeart.pulseHeart()
                mBinding.tvUserChooseWrongQuestion.pulseHeart()

                view.setTextColor(resources.getColor(R.color.white))
                view.setButtonColor(resources.getColor(R.color.fbutton_color_pumpkin))
                view.setShadowColor(resources.getColor(R.color.fbutton_color_pomegranate))

                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)


                if (mIsPlayGameOnTopic)
                    mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
            }

        }


        // Runs after both branches. It checks the win condition before the loss condition.
        checkSuccess()
    }


    private fun setupFont() {
        // Computed here and reused by showExit for the bottom-sheet text sizes.
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())

        mBinding.tvTitle.text = mTopicVocabularyViewModel.topicName
        // Title, translation, page counter and lives counter all get the same size, typeface and
        // color from the preferences.
        mBinding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mBinding.tvTitle.typeface =
            ResourcesCompat.getFont(mBinding.root.context, mModelFont[mFontStyle].raw)
        mBinding.tvTitle.setTextColor(mTextColor)

        mBinding.tvVocabTranslate.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mBinding.tvVocabTranslate.typeface =
            ResourcesCompat.getFont(mBinding.root.context, mModelFont[mFontStyle].raw)
        mBinding.tvVocabTranslate.setTextColor(mTextColor)

        mBinding.tvPage.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mBinding.tvPage.typeface =
            ResourcesCompat.getFont(mBinding.root.context, mModelFont[mFontStyle].raw)
        mBinding.tvPage.setTextColor(mTextColor)

        mBinding.tvUserChooseWrongQuestion.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mBinding.tvUserChooseWrongQuestion.typeface =
            ResourcesCompat.getFont(mBinding.root.context, mModelFont[mFontStyle].raw)
        mBinding.tvUserChooseWrongQuestion.setTextColor(mTextColor)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupData() {
        mDataTempList = ArrayList()
        // The round lock is cleared before the empty check, so an empty pool leaves the previous
        // board in place with taps still open.
        mIsRoundAnswered = false
        if (mDataList.isEmpty()) return
        // Board size grows with the score: 0–2 right gives 2 cards, 3–10 gives 4, 11–16 gives 6,
        // 17–22 gives 8, 23–27 gives 10, 28–32 gives 12, and 33 or more gives 14.
        if (mUserChooseRightQuestion in 0..2) {
            val cacheIndex = ArrayList<Int>()
            while (true) {
                if (mDataTempList.size >= 2)
                    break

                // Draws random indices and rejects repeats, so the board holds distinct positions
                // of the pool.
                val newRandom = (0 until mDataList.size).random()
                if (!cacheIndex.contains(newRandom)) {
                    mDataTempList.add(mDataList[newRandom])
                    cacheIndex.add(newRandom)

                    // Stops when the whole pool is used, so a small pool gives a smaller board.
                    // For example, a 3-item pool at score 5 wants 4 cards but stops at 3, so the
                    // loop cannot spin forever.
                    if (mDataTempList.size == mDataList.size)
                        break
                }
            }
        } else if (mUserChooseRightQuestion in 3..10) {
            val cacheIndex = ArrayList<Int>()
            while (true) {
                if (mDataTempList.size >= 4)
                    break

                val newRandom = (0 until mDataList.size).random()
                if (!cacheIndex.contains(newRandom)) {
                    mDataTempList.add(mDataList[newRandom])
                    cacheIndex.add(newRandom)

                    if (mDataTempList.size == mDataList.size)
                        break
                }
            }
        } else if (mUserChooseRightQuestion in 11..16) {
            val cacheIndex = ArrayList<Int>()
            while (true) {
                if (mDataTempList.size >= 6)
                    break

                val newRandom = (0 until mDataList.size).random()
                if (!cacheIndex.contains(newRandom)) {
                    mDataTempList.add(mDataList[newRandom])
                    cacheIndex.add(newRandom)

                    if (mDataTempList.size == mDataList.size)
                        break
                }
            }
        } else if (mUserChooseRightQuestion in 17..22) {
            val cacheIndex = ArrayList<Int>()
            while (true) {
                if (mDataTempList.size >= 8)
                    break

                val newRandom = (0 until mDataList.size).random()
                if (!cacheIndex.contains(newRandom)) {
                    mDataTempList.add(mDataList[newRandom])
                    cacheIndex.add(newRandom)

                    if (mDataTempList.size == mDataList.size)
                        break
                }
            }
        } else if (mUserChooseRightQuestion in 23..27) {
            val cacheIndex = ArrayList<Int>()
            while (true) {
                if (mDataTempList.size >= 10)
                    break

                val newRandom = (0 until mDataList.size).random()
                if (!cacheIndex.contains(newRandom)) {
                    mDataTempList.add(mDataList[newRandom])
                    cacheIndex.add(newRandom)

                    if (mDataTempList.size == mDataList.size)
                        break
                }
            }
        } else if (mUserChooseRightQuestion in 28..32) {
            val cacheIndex = ArrayList<Int>()
            while (true) {
                if (mDataTempList.size >= 12)
                    break

                val newRandom = (0 until mDataList.size).random()
                if (!cacheIndex.contains(newRandom)) {
                    mDataTempList.add(mDataList[newRandom])
                    cacheIndex.add(newRandom)

                    if (mDataTempList.size == mDataList.size)
                        break
                }
            }
        } else if (mUserChooseRightQuestion in 33..1151) {
            val cacheIndex = ArrayList<Int>()
            while (true) {
                if (mDataTempList.size >= 14)
                    break

                val newRandom = (0 until mDataList.size).random()
                if (!cacheIndex.contains(newRandom)) {
                    mDataTempList.add(mDataList[newRandom])
                    cacheIndex.add(newRandom)

                    if (mDataTempList.size == mDataList.size)
                        break
                }
            }
        }

        // The background changes when the score is a multiple of 5, which includes the first board
        // and restarts at 0. This happens in free mode only.
        if (mUserChooseRightQuestion % 5 == 0) {
            if (!mIsPlayGameOnTopic) {
                (mImageBackground)?.let {
                    SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                        it, mBinding.ivBackGround
                    )
                } ?: run {
                    val backgroundResourceId = BackgroundGame.backgroundGameArray.random()
                    mBinding.clRoot.setBackgroundResource(backgroundResourceId)
                }
            }
        }

        // The answer card is always picked from the cards just placed on the board, so exactly one
        // button matches it. An empty source list returns early, so this call always has a card
        // to pick.
        mSelectedCardModel = mDataTempList.random()
        // Shows the first image of the answer's imageEdited list. Nothing is loaded when that list
        // is null.
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                (mSelectedCardModel as ObjectWordAPI).extensionWord?.imageEdited?.let { imageUrl ->
                    SetImageView.sharedInstance.setImageView(imageUrl[0], mBinding.ivVocab)
                }
            }

            "LEARN_OTHER_LANGUAGES" -> {
                (mSelectedCardModel as LanguageDatasets).imageEdited?.let { imageUrl ->
                    SetImageView.sharedInstance.setImageView(imageUrl[0], mBinding.ivVocab)
                }
            }

        }

        // Hides the previous translation but keeps its space, so the layout does not jump when the
        // next right answer reveals it.
        mBinding.tvVocabTranslate.visibility = View.INVISIBLE
        mMonsterVocabGameAdapter.updateCards(mDataTempList)

        // Skipped when the fragment has no context. Otherwise it reapplies the fall-from-bottom
        // layout animation with change animations off, so the new cards animate in rather than
        // crossfade.
        context?.run {
            val itemAnimator: DefaultItemAnimator =
                mBinding.recyclerView.itemAnimator as DefaultItemAnimator
            itemAnimator.supportsChangeAnimations = false
            val layoutAnimation =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_bottom)
            mBinding.recyclerView.layoutAnimation = layoutAnimation
        }

    }

    private fun checkSuccess() {
        // The win uses exact equality with mTotalQuestion, so it fires once, on the tap that
        // reaches 30.
        if (mUserChooseRightQuestion == mTotalQuestion) {
            // Streams square and circle confetti from just above the top edge, spanning 50 px past
            // each side, for 1.5 seconds.
            mBinding.viewKonfetti.build()
                .addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
                .setDirection(0.0, 359.0).setSpeed(1f, 5f).setFadeOutEnabled(true)
                .setTimeToLive(1500L).addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(12)).setPosition(
                    -50f, mBinding.viewKonfetti.width + 50f, -50f, -50f
                ).streamFor(300, 1500L)

            // The win dialog opens 3 s after the last right tap. By then the 2 s next-round post
            // has already built a new board behind it.
            mHandler.postDelayed({
                Dialoger(
                    context!!, 0
                ).setTitle("Congratulations").setDescription("You earn rewards :)")
                    .setButtonText("Next level")
                    .setGifDrawable(CongratulationsGif.iconCongratulationsGifArray.random())
                    .setButtonQuickOnClickListener {
                        // Next level removes this fragment with slide and fade animations and
                        // releases the background music.
                        activity?.let {
                            requireActivity().supportFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.slide_out,
                                    R.anim.fade_out
                                )
                                .remove(this)
                                .commit()
                        }
                        mAudioGameSound.releasedMediaPlayerBackGroundMusic()
                    }.setButtonRestartOnClickListener {
                        // Restart resets the score, the lives, the progress bar and both counters
                        // before dealing a fresh board.
                        mUserChooseRightQuestion = 0
                        mUserChooseWrongQuestion = 10
                        mBinding.progressbar.progress = 0
                        mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
                        mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
                        setupData()
                    }.show()
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWin.fileName)
            }, 3000)
        } else if (mUserChooseWrongQuestion == 0) {
            Dialoger(
                context!!, 0
            ).setTitle("You Lose").setDescription("wanna try again? :D")
                .setGifDrawable(R.drawable.gif_try_again).setButtonQuickOnClickListener {
                    activity?.let {
                        requireActivity().supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_out,
                                R.anim.fade_out
                            )
                            .remove(this)
                            .commit()
                    }
                    mAudioGameSound.releasedMediaPlayerBackGroundMusic()
                }.setButtonRestartOnClickListener {
                    mUserChooseRightQuestion = 0
                    mUserChooseWrongQuestion = 10
                    mBinding.progressbar.progress = 0
                    mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
                    mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
                    setupData()
                }.show()
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundLose.fileName)
        }
    }

    private fun setupView() {
        // The finish button pulses and opens the exit sheet, which asks before leaving.
        mBinding.imbFinish.setOnClickListener { view ->
            view.pulse()
            showExit()
        }

        setDrawableAutoPlay(mIsAudioEnabled)
        // Flipping the sound toggle also dims or lights the icon and pauses or resumes the
        // background music at once.
        mBinding.flSound.setOnClickListener {
            mIsAudioEnabled = !mIsAudioEnabled
            setDrawableAutoPlay(mIsAudioEnabled)

            if (mIsAudioEnabled)
                mAudioGameSound.resumeAudioBackground()
            else
                mAudioGameSound.pauseAudioBackground()
        }


        // Two-column vertical grid. Change animations are off, and the same fall-from-bottom
        // layout animation is used as in setupData.
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
        val itemAnimator: DefaultItemAnimator =
            mBinding.recyclerView.itemAnimator as DefaultItemAnimator
        itemAnimator.supportsChangeAnimations = false
        val layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_bottom)
        mBinding.recyclerView.layoutAnimation = layoutAnimation
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = mMonsterVocabGameAdapter
    }

    private fun setDrawableAutoPlay(isAutoPlay: Boolean) {
        // Sound on shows the icon at full opacity with the off overlay hidden; sound off dims it
        // to 40% and shows the overlay.
        if (isAutoPlay) {
            mBinding.imbSound.alpha = 1f
            mBinding.imbTurnOffSound.visibility = View.GONE
        } else {
            mBinding.imbSound.alpha = 0.4f
            mBinding.imbTurnOffSound.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showExit() {
        // Builds a bottom sheet that asks whether to continue or exit. Translated strings replace
        // the layout text only when the translator returns one.
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetBinding =
            BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))

        Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)?.let {
            bottomSheetBinding.tvTitle.text = it
        }
        // Continue only dismisses the sheet and leaves the game state untouched.
        bottomSheetBinding.btnContinue.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        Translator.getTranslator(FileNameTranslator.Continue.fileName)?.let {
            bottomSheetBinding.btnContinue.text = it
        }
        bottomSheetBinding.btnExit.setOnClickListener {
            // Exit releases the music only in free mode, because only free mode starts it. It then
            // removes the fragment and dismisses the sheet, and then asks the host to show its
            // rate-app prompt.
            if (!mIsPlayGameOnTopic)
                mAudioGameSound.releasedMediaPlayerBackGroundMusic()

            activity?.let {
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_out,
                        R.anim.fade_out
                    )
                    .remove(this)
                    .commit()
            }

            bottomSheetDialog.dismiss()

            mOnRateApp?.onRateApp()
        }



        // Uses the same size formula, typeface and text color as the game screen, so the sheet
        // matches it.
        bottomSheetBinding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        bottomSheetBinding.btnContinue.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        bottomSheetBinding.btnExit.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        val fontTextBrowser: Typeface? =
            ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)
        bottomSheetBinding.tvTitle.typeface = fontTextBrowser
        bottomSheetBinding.btnContinue.typeface = fontTextBrowser
        bottomSheetBinding.btnExit.typeface = fontTextBrowser
        bottomSheetBinding.tvTitle.setTextColor(mTextColor)
        bottomSheetBinding.btnContinue.setTextColor(mTextColor)
        bottomSheetBinding.btnExit.setTextColor(mTextColor)

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.show()
    }

    private fun initBannerAds() {
        // Test mode registers the listed test device IDs with the ads SDK; otherwise an empty
        // request configuration is set.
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

        // Adds a smart banner to llContentAds and loads it. The listener is attached after loadAd,
        // and all its callbacks are empty.
        val mAdView = AdView(requireActivity())
        mAdView.adSize = AdSize.SMART_BANNER
        mAdView.adUnitId = AdsSetting.sharedInstance.adUnitIdBanner()
        mBinding.llContentAds.addView(mAdView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {}

            override fun onAdFailedToLoad(adError: LoadAdError) {}

            override fun onAdOpened() {}

            override fun onAdClicked() {}

            override fun onAdClosed() {}
        }
    }

    /**
     * Loads one interstitial and shows it as soon as it arrives, so it appears over the game right
     * after the screen opens.
     */
    private fun initInterstitialAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireContext()) {}
            val configuration =
                RequestConfiguration.Builder().setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                    .build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        val adRequest = AdRequest.Builder().build()

        val adLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The show is skipped when the fragment no longer has an activity by the time the
                // ad loads.
                interstitialAd.show(activity ?: return)

                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {}

                    override fun onAdShowedFullScreenContent() {}
                }
            }

            // A failed load is only logged, with its domain, code and message; the game continues
            // without the ad.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(
                    "onAdFailedToLoad",
                    "domain: ${adError.domain}, code: ${adError.code}, " +
                            "message: ${adError.message}"
                )
            }
        }
        InterstitialAd.load(
            requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            adRequest,
            adLoadCallback
        )
    }
}
