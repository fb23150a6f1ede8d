/*
 * Runs a picture-matching vocabulary game: each round deals a random set of word cards from the
 * activity-scoped view model into a grid, then shows and speaks one target word, and the player
 * taps the matching picture. Taps arrive through onItemClickListener, which updates the right and
 * wrong counters, posts the next round on mHandler and calls checkSuccess to show the win or lose
 * dialog. Topic mode uses the unknown-card list and moves the view model's game progress.
 * Otherwise it uses all words, background music and changing wallpapers. onViewCreated must create
 * the adapter and handler before the first setupData, and ads load only when they have not been
 * removed.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.imageselector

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
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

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
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentSelectorGameBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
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
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.imageselector.adapters.ImageSelectorAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.ultis.CongratulationsGif
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel

import kotlin.properties.Delegates

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Hosts the game screen and receives card taps from ImageSelectorAdapter, because it is passed to
 * the adapter as its ItemClickListener.
 */
class ImageSelectorFragment : Fragment(), ImageSelectorAdapter.ItemClickListener {

    /**
     * Inflated in onCreateView and read by every view update, so nothing may touch it before
     * onCreateView has run.
     */
    private lateinit var mBinding: FragmentSelectorGameBinding

    /**
     * Set only when the hosting context implements OnRateApp and stays null otherwise, so the
     * rating prompt after exit is skipped for other hosts.
     */
    private var mOnRateApp: OnRateApp? = null

    private lateinit var mImageSelectorAdapter: ImageSelectorAdapter
    /**
     * Source pool for every round, taken by reference from the view model in onViewCreated:
     * arrDataUnKnownCard in topic mode, arrAllData otherwise.
     */
    private lateinit var mDataList: ArrayList<Any>
    /**
     * Cards of the current round, rebuilt from scratch by each setupData call and handed to the
     * adapter.
     */
    private lateinit var mDataTemp: ArrayList<Any>
    /**
     * Target card of the round, drawn from mDataTemp; a tap matches when the tapped item equals
     * it.
     */
    private lateinit var mSelectedCardModel: Any
    /**
     * Main-looper handler that carries every delayed step (next round, word audio, win dialog);
     * onDestroy clears all of its pending work.
     */
    private lateinit var mHandler: Handler
    /**
     * Assigned in onViewCreated; the notNull delegate throws IllegalStateException if it is read
     * before that.
     */
    private var mIsPlayGameOnTopic by Delegates.notNull<Boolean>()
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()

    private var mPointsPerRight by Delegates.notNull<Int>()
    private var mBoardSize by Delegates.notNull<Int>()
    /**
     * Right answers needed to win. Also the divisor for the progress bar, for example 7 * 100 / 30
     * gives 23 in integer division.
     */
    private var mTotalQuestion = 30
    internal var mUserChooseRightQuestion = 0
    /**
     * Lives left, counting down from 10 on each wrong tap. Reaching 0 shows the lose dialog, and
     * both restart buttons reset it to 10.
     */
    internal var mUserChooseWrongQuestion = 10
    /**
     * Set by a right tap and cleared by setupData, so taps made during the 2000 ms before the next
     * round are ignored.
     */
    private var mIsRoundAnswered = false
    internal lateinit var mAudioGameSound: AudioGameSound

    // get from Shared Preferences
    private var mIsAmericanAccent = AppPreferences.isAmericanAccent
    /**
     * Language code used as the key into a LanguageDatasets card's translate and audio maps.
     */
    private var mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private var mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private var mPlayAudio: PlayAudio = PlayAudio.sharedInstance
    /**
     * Gates the background music in onResume, onPause and the sound toggle, and picks the toggle
     * icon state; topic mode sets it to false.
     */
    private var mIsAudioEnabled = true

    // get font style to adapter font style
    private val mModelFont = ModelFont.getModes()
    /**
     * Index into mModelFont that picks the typeface; it must be a valid index there.
     */
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor
    /**
     * Scale factors for text size: the size is mFontSize times this factor times the screen frame
     * value from bestFrameSizeScreen.
     */
    private var mFontBig = 0.0006f
    private val mFontMedium = 0.0003f
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    private val mImageBackground = AppPreferences.imageBackground
    /**
     * Read once when the fragment is constructed, so changing the ad setting while the game is
     * open has no effect until the next instance.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()

    /**
     * Keeps the host as the rating callback only if it implements OnRateApp.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    override fun onDestroy() {
        // The player is released whenever it was started, whatever the sound toggle. Pending
        // delayed rounds, audio plays and dialogs are dropped, so none of them run after the
        // fragment is gone.
        if (!mIsPlayGameOnTopic) {
            mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        }
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Resumes the background music only while the sound toggle is on, before calling the
     * superclass.
     */
    override fun onResume() {
        if (mIsAudioEnabled) {
            mAudioGameSound.resumeAudioBackground()
        }
        super.onResume()
    }

    /**
     * Pauses the background music on leaving the screen, but only while the sound toggle is on, so
     * a muted player is left as it is.
     */
    override fun onPause() {
        if (mIsAudioEnabled) {
            mAudioGameSound.pauseAudioBackground()
        }
        super.onPause()
    }

    /**
     * Inflates the game layout through view binding and keeps the binding for later steps.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSelectorGameBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * Sets up mode, data source, background, adapter and handler in that order, then deals the
     * first round. setupData needs mDataList, mImageSelectorAdapter and mHandler, so those
     * assignments must come first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAudioGameSound = AudioGameSound()

        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic
        mDataList = if (mIsPlayGameOnTopic) {
            arrayListOf()
        } else {
            arrayListOf()
        }

        if (mIsPlayGameOnTopic) {
            // In topic mode only unknown cards are played, the outer header is hidden and no
            // background player is created, which is why onDestroy releases the player only
            // outside topic mode.
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard

            mBinding.rlOuter.isVisible = false
            mIsAudioEnabled = false

        } else {
            mDataList = mTopicVocabularyViewModel.arrAllData

            // A user-chosen wallpaper wins over the built-in backgrounds; without one, a random
            // resource from BackgroundGame is set on the root layout instead.
            if (mImageBackground != null) {
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                    mImageBackground,
                    mBinding.ivBackGround
                )
            } else {
                val resId: Int = BackgroundGame.backgroundGameArray.random()
                mBinding.clRoot.setBackgroundResource(resId)
            }
            // The player is initialised and started here, before any resume or pause can reach it.
            mAudioGameSound.initMediaPlayerBackground()
            mAudioGameSound.playAudioBackground()
        }

        mBinding.tvTitle.text = mTopicVocabularyViewModel.topicName

        mImageSelectorAdapter = ImageSelectorAdapter(requireContext(), this)
        mHandler = Handler(Looper.getMainLooper())

        setupView()
        // Deals the first round; setUpFont runs after it but before any click can occur, so
        // mBestFrameSizeScreen is set before showExit reads it.
        setupData()
        setUpFont()

        if (!mIsAdsRemove) {
            initBannerAds()

            initInterstitialAds()
        }

    }

    /**
     * Sizes, typefaces and colours the page counter, title and target-word views. For example,
     * with mFontSize 20 and a frame value of 1080, the big factor gives 20 * 0.0006 * 1080 = 12.96
     * sp and the medium factor gives 6.48 sp.
     */
    private fun setUpFont() {
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())

        mBinding.tvPage.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mBinding.tvVocab.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )

        // The typeface comes from the raw font resource of the mModelFont entry at mFontStyle, and
        // the same face is applied to all three views.
        val typeFace: Typeface? = ResourcesCompat.getFont(
            requireContext(),
            mModelFont[mFontStyle].raw
        )
        mBinding.tvPage.typeface = typeFace
        mBinding.tvTitle.typeface = typeFace
        mBinding.tvVocab.typeface = typeFace

        mBinding.tvPage.setTextColor(mTextColor)
        mBinding.tvVocab.setTextColor(mTextColor)
        mBinding.tvTitle.setTextColor(mTextColor)
    }

    /**
     * Handles a tap on one card, passing the tapped card's image and two text views so their state
     * can be changed in place. A right tap ends the round; a wrong tap costs a life but leaves the
     * round open for more taps.
     */
    override fun onItemClickListener(
        item: Any, position: Int, imageView: ImageView,
        tvVocab: TextView, tvVocabTranslate: TextView
    ) {
        // Drops every tap after a right answer until setupData deals the next round.
        if (mIsRoundAnswered) return
        // The word and translation of the tapped card are revealed whether the answer is right or
        // wrong.
        tvVocab.visibility = View.VISIBLE
        tvVocabTranslate.visibility = View.VISIBLE

        // Compared with ==, so whether a tap counts as a match depends on the equals of the card's
        // type.
        if (mSelectedCardModel == item) {
            mUserChooseRightQuestion++
            mIsRoundAnswered = true
            // The progress value is an integer percentage of mTotalQuestion, for example 15 right
            // gives 50.
            mBinding.progressbar.progress = mUserChooseRightQuestion * 100 / mTotalQuestion
            mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"

            imageView.setImageResource(R.drawable.ic_checked)
            tvVocab.setBackgroundResource(R.color.material_lightblue300)
            tvVocabTranslate.setBackgroundResource(R.color.material_lightblue300)

            // The next round starts 2000 ms later so the check mark and colours stay visible;
            // onDestroy drops this if the fragment goes away first.
            mHandler.postDelayed({
                setupData()
            }, 2000)

            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)

            if (mIsPlayGameOnTopic) {
                // In topic mode a right answer moves the view model's game bar up by 2, while a
                // wrong one below moves it down by 1.
                mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
            }
        } else {
            // Each wrong tap costs one life, and the counter is shown with a pulse on the heart.
            mUserChooseWrongQuestion--
            mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
            mBinding.imgHeart.pulseHeart()
            mBinding.tvUserChooseWrongQuestion.pulseHeart()

            imageView.setImageResource(R.drawable.ic_fail)
            tvVocab.setBackgroundResource(R.color.material_deeporange400)
            tvVocabTranslate.setBackgroundResource(R.color.material_deeporange400)

            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)

            if (mIsPlayGameOnTopic) {
                mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
            }
        }
        // Runs after both branches, so the win or lose check sees the counters just updated.
        checkSuccess()
    }

    /**
     * Deals a round: picks distinct random cards from mDataList, sets the grid columns, picks the
     * target, rebuilds the grid and shows and speaks the target word 500 ms later. mDataList must
     * not be empty, because random() on an empty index range throws NoSuchElementException.
     */
    internal fun setupData() {
        mDataTemp = arrayListOf()
        mIsRoundAnswered = false

        // The tier is chosen by right answers so far: 0-2 gives 2 cards in 2 columns, 3-10 gives 4
        // in 2, 11-16 gives 6 in 3, 17-22 gives 8 in 3, 23-27 gives 10 in 3, 28-32 gives 12 in 4,
        // and 33 upward in the last range gives 14 in 4.
        if (mUserChooseRightQuestion in 0..2) {
            // Indices already taken are kept so no card repeats in a round; the -1 never equals a
            // real index, so it only seeds the list.
            val usedIndices = mutableListOf(-1)
            while (mDataTemp.size < 2) {
                val randomIndex: Int = (mDataList.indices).random()
                if (randomIndex in usedIndices) continue
                usedIndices.add(randomIndex)
                mDataTemp.add(mDataList[randomIndex])

                // Stops early when the pool is smaller than the tier size. With 3 words and a
                // target of 4, the loop ends after 3 distinct picks, where otherwise it would keep
                // drawing forever.
                if (mDataTemp.size == mDataList.size) {
                    break
                }
            }
            mPointsPerRight = 60
            mBoardSize = 2
        } else if (mUserChooseRightQuestion in 3..10) {
            val usedIndices = mutableListOf(-1)
            while (mDataTemp.size < 4) {
                val randomIndex: Int = (mDataList.indices).random()
                if (randomIndex in usedIndices) continue
                usedIndices.add(randomIndex)
                mDataTemp.add(mDataList[randomIndex])

                if (mDataTemp.size == mDataList.size) {
                    break
                }
            }
            mPointsPerRight = 90
            mBoardSize = 2
        } else if (mUserChooseRightQuestion in 11..16) {
            val usedIndices = mutableListOf(-1)
            while (mDataTemp.size < 6) {
                val randomIndex: Int = (mDataList.indices).random()
                if (randomIndex in usedIndices) continue
                usedIndices.add(randomIndex)
                mDataTemp.add(mDataList[randomIndex])

                if (mDataTemp.size == mDataList.size) {
                    break
                }
            }
            mPointsPerRight = 120
            mBoardSize = 3
        } else if (mUserChooseRightQuestion in 17..22) {
            val usedIndices = mutableListOf(-1)
            while (mDataTemp.size < 8) {
                val randomIndex: Int = (mDataList.indices).random()
                if (randomIndex in usedIndices) continue
                usedIndices.add(randomIndex)
                mDataTemp.add(mDataList[randomIndex])

                if (mDataTemp.size == mDataList.size) {
                    break
                }
            }
            mPointsPerRight = 150
            mBoardSize = 3
        } else if (mUserChooseRightQuestion in 23..27) {
            val usedIndices = mutableListOf(-1)
            while (mDataTemp.size < 10) {
                val randomIndex: Int = (mDataList.indices).random()
                if (randomIndex in usedIndices) continue
                usedIndices.add(randomIndex)
                mDataTemp.add(mDataList[randomIndex])

                if (mDataTemp.size == mDataList.size) {
                    break
                }
            }
            mPointsPerRight = 180
            mBoardSize = 3
        } else if (mUserChooseRightQuestion in 28..32) {
            val usedIndices = mutableListOf(-1)
            while (mDataTemp.size < 12) {
                val randomIndex: Int = (mDataList.indices).random()
                if (randomIndex in usedIndices) continue
                usedIndices.add(randomIndex)
                mDataTemp.add(mDataList[randomIndex])

                if (mDataTemp.size == mDataList.size) {
                    break
                }
            }
            mPointsPerRight = 210
            mBoardSize = 4
        } else if (mUserChooseRightQuestion in 33..1151) {
            val usedIndices = mutableListOf(-1)
            while (mDataTemp.size < 14) {
                val randomIndex: Int = (mDataList.indices).random()
                if (randomIndex in usedIndices) continue
                usedIndices.add(randomIndex)
                mDataTemp.add(mDataList[randomIndex])

                if (mDataTemp.size == mDataList.size) {
                    break
                }
            }
            mPointsPerRight = 210
            mBoardSize = 4
        }

        //Change background
        if (mUserChooseRightQuestion % 5 == 0 && !mIsPlayGameOnTopic) {
            if (mImageBackground != null) {
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                    mImageBackground,
                    mBinding.ivBackGround
                )
            } else {
                val resId: Int = BackgroundGame.backgroundGameArray.random()
                mBinding.clRoot.setBackgroundResource(resId)
            }
        }

        // The target is one of the dealt cards, so every round has exactly one matching item in
        // the grid.
        mSelectedCardModel = mDataTemp.random()

        // The board size is passed to the adapter before the new cards, and it is also the
        // GridLayoutManager column count.
        mImageSelectorAdapter.boardSize = mBoardSize
        mImageSelectorAdapter.updateCards(mDataTemp)
        val numCards = mBoardSize

        // Grid setup runs only while a context is attached, so a round dealt after detachment
        // updates the adapter but not the layout.
        context?.let {
            mBinding.recyclerView.layoutManager =
                GridLayoutManager(requireContext(), numCards, GridLayoutManager.VERTICAL, false)

            val itemAnimator = mBinding.recyclerView.itemAnimator
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            val controller = AnimationUtils.loadLayoutAnimation(
                requireContext(),
                R.anim.layout_animation_fall_bottom
            )
            mBinding.recyclerView.layoutAnimation = controller
            mBinding.recyclerView.setHasFixedSize(true)
            mBinding.recyclerView.adapter = mImageSelectorAdapter
        }

        //Play audio
        mHandler.postDelayed({
            // The target word is shown and spoken 500 ms after dealing. ObjectWordAPI cards use
            // the word and the US or UK clip chosen by mIsAmericanAccent, and LanguageDatasets
            // cards use the entry for mCodeLanguageLearn; any other study type leaves the text as
            // it was and plays nothing.
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    // This is a hard cast, unlike the safe casts used for audio below, so a card
                    // of another type under this study type throws ClassCastException.
                    mBinding.tvVocab.text = (mSelectedCardModel as ObjectWordAPI).word
                    //Play audio
                    if (mIsAmericanAccent) {
                        val fileName =
                            (mSelectedCardModel as? ObjectWordAPI)?.extensionWord?.audios?.enUS?.fileName
                        if (fileName != null) {
                            mPlayAudio.playAudio(fileName)
                        }
                    } else {
                        val fileName =
                            (mSelectedCardModel as? ObjectWordAPI)?.extensionWord?.audios?.enGB?.fileName
                        if (fileName != null) {
                            mPlayAudio.playAudio(fileName)
                        }
                    }
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    mBinding.tvVocab.text =
                        (mSelectedCardModel as LanguageDatasets).translate[mCodeLanguageLearn]
                    //Play audio
                    val fileNameAudio =
                        (mSelectedCardModel as? LanguageDatasets)?.audio?.get(mCodeLanguageLearn)
                    fileNameAudio?.let {
                        mPlayAudio.playAudio(it)
                    }
                }
            }
        }, 500)
    }

    /**
     * Checks for a win before a loss, so reaching the total ends the game as a win even on the
     * same turn. Both outcomes offer leaving (remove this fragment) or restarting (reset counters
     * and deal again).
     */
    private fun checkSuccess() {
        when {
            //You Win
            mUserChooseRightQuestion == mTotalQuestion -> {
                //Konfetti
                val party = mBinding.viewKonfetti.build()
                    .addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(1500L)
                    .addShapes(Shape.Square, Shape.Circle)
                    .addSizes(Size(12))
                    .setPosition(
                        -50f,
                        mBinding.viewKonfetti.width + 50f,
                        -50f, -50f
                    )
                // The confetti starts at 50 px above the top edge across the full width plus 50 px
                // on each side, and streams at 300 particles per second for 1500 ms.
                party.streamFor(300, 1500L)

                //Show dialog win
                mHandler.postDelayed({
                    // The win dialog opens 3000 ms after the last right tap, after the 2000 ms
                    // next-round post has already dealt a new board; restarting deals yet another
                    // one.
                    Dialoger(requireContext(), 0).setTitle("Congratulations")
                        .setDescription("You earn rewards :)").setButtonText("Next level")
                        .setGifDrawable(CongratulationsGif.iconCongratulationsGifArray.random())
                        .setButtonQuickOnClickListener {
                            // The fragment is removed only while it is still attached, so a late
                            // click does not call requireActivity on a detached fragment.
                            if (activity != null) {
                                requireActivity().supportFragmentManager
                                    .beginTransaction()
                                    .setCustomAnimations(
                                        R.anim.slide_out,
                                        R.anim.fade_out
                                    )
                                    .remove(this)
                                    .commit()
                            }
                            // The background player is released on leaving, in either mode, after
                            // the fragment removal is committed.
                            mAudioGameSound.releasedMediaPlayerBackGroundMusic()
                        }
                        .setButtonRestartOnClickListener {
                            // Restart restores the starting values: 0 right, 10 lives, an empty
                            // bar and "0 / 30", then deals a fresh round.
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
            }
            //You Lose
            mUserChooseWrongQuestion == 0 -> {
                // The lose dialog is shown at once when lives reach 0, with the same leave and
                // restart actions as the win dialog.
                Dialoger(requireContext(), 0).setTitle("You Lose")
                    .setDescription("wanna try again? :D")
                    .setGifDrawable(R.drawable.gif_try_again).setButtonQuickOnClickListener {
                        if (activity != null) {
                            requireActivity().supportFragmentManager
                                .beginTransaction()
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
                        mUserChooseRightQuestion = 0
                        mUserChooseWrongQuestion = 10
                        mBinding.progressbar.progress = 0
                        mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
                        mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
                        setupData()
                    }
                    .show()

                // The lose sound plays while the dialog opens.
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundLose.fileName)
            }
        }
    }

    /**
     * Wires the exit button, the replay-word button and the sound toggle, and sets the toggle icon
     * from mIsAudioEnabled.
     */
    private fun setupView() {
        mBinding.imbFinish.setOnClickListener { imvX ->
            imvX.pulse()
            showExit()
        }

        // Replays the target's audio using the same rules as setupData, then shakes the button.
        // The safe casts mean a card of the wrong type plays nothing.
        mBinding.imbSoundVocab.setOnClickListener { imbSound ->
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    //Play audio
                    if (mIsAmericanAccent) {
                        val fileName =
                            (mSelectedCardModel as? ObjectWordAPI)?.extensionWord?.audios?.enUS?.fileName
                        if (fileName != null) {
                            mPlayAudio.playAudio(fileName)
                        }
                    } else {
                        val fileName =
                            (mSelectedCardModel as? ObjectWordAPI)?.extensionWord?.audios?.enGB?.fileName
                        if (fileName != null) {
                            mPlayAudio.playAudio(fileName)
                        }
                    }
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    //Play audio
                    val fileName =
                        (mSelectedCardModel as? LanguageDatasets)?.audio?.get(mCodeLanguageLearn)
                    if (fileName != null) {
                        mPlayAudio.playAudio(fileName)
                    }
                }
            }

            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            imbSound.startAnimation(animation)
        }

        setDrawableAutoPlay(mIsAudioEnabled)
        // Flips the toggle and resumes or pauses the background music to match, and the icon
        // follows through setDrawableAutoPlay.
        mBinding.flSound.setOnClickListener {
            mIsAudioEnabled = !mIsAudioEnabled
            setDrawableAutoPlay(mIsAudioEnabled)

            if (mIsAudioEnabled) {
                mAudioGameSound.resumeAudioBackground()
            } else {
                mAudioGameSound.pauseAudioBackground()
            }
        }
    }

    /**
     * Shows sound on as a fully opaque icon with the off overlay gone, and sound off as 40%
     * opacity with the off overlay shown.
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
     * Builds the exit bottom sheet. Continue only dismisses it, while Exit stops the music outside
     * topic mode, removes the fragment, dismisses the sheet and asks the host to prompt for a
     * rating.
     */
    private fun showExit() {
        val dialogBinding = BottomSheetDialogShowExitBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        val dialog = BottomSheetDialog(requireContext())

        // Labels are replaced only when Translator returns a text; otherwise the layout's own text
        // stays.
        Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)?.let {
            dialogBinding.tvTitle.text = it
        }
        dialogBinding.btnContinue.setOnClickListener {
            dialog.dismiss()
        }
        Translator.getTranslator(FileNameTranslator.Continue.fileName)?.let {
            dialogBinding.btnContinue.text = it
        }
        dialogBinding.btnExit.setOnClickListener {
            // Outside topic mode the music is released here, matching onDestroy, which releases it
            // too.
            if (!mIsPlayGameOnTopic) {
                mAudioGameSound.releasedMediaPlayerBackGroundMusic()
            }
            if (activity != null) {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_out,
                        R.anim.fade_out
                    )
                    .remove(this)
                    .commit()
            }
            dialog.dismiss()
            // Runs after the removal is committed; the safe call skips it for hosts that are not
            // OnRateApp.
            mOnRateApp?.onRateApp()
        }

        // Uses the big factor for all three sheet texts, so they match the title size on the game
        // screen.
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

        val typeFace: Typeface? = ResourcesCompat.getFont(
            requireContext(),
            mModelFont[mFontStyle].raw
        )
        dialogBinding.tvTitle.typeface = typeFace
        dialogBinding.btnContinue.typeface = typeFace
        dialogBinding.btnExit.typeface = typeFace

        dialogBinding.tvTitle.setTextColor(mTextColor)
        dialogBinding.btnContinue.setTextColor(mTextColor)
        dialogBinding.btnExit.setTextColor(mTextColor)

        // The sheet can be closed by back or an outside tap, which behaves like Continue.
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /**
     * Initialises Mobile Ads, adding the test device IDs when the settings ask for test ads, then
     * adds a smart banner to the ad container and loads it.
     */
    private fun initBannerAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireActivity()) { }
            val testDeviceIds = AdsSetting.sharedInstance.listTestId
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireActivity()) { }
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }

        // Create the banner view and add it to the ads container.
        val adView = AdView(requireActivity())
        // The size and unit ID are set before loadAd, which the ads library needs in order to
        // serve the request.
        adView.adSize = AdSize.SMART_BANNER
        adView.adUnitId = AdsSetting.sharedInstance.adUnitIdBanner()

        mBinding.llContentAds.addView(adView)

        // Create an ad request.
        val adRequest = AdRequest.Builder().build()

        // Start loading the ad in the background.
        adView.loadAd(adRequest)

        // The listener is attached after loadAd is called, and all of its handlers are empty.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        }
    }

    /**
     * Initialises Mobile Ads the same way as the banner setup, then loads one interstitial for the
     * configured unit.
     */
    private fun initInterstitialAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireContext()) { }
            val testDeviceIds = AdsSetting.sharedInstance.listTestId
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireContext()) { }

            val configuration =
                RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }

        InterstitialAd.load(
            requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                // A failed load is only logged with its domain, code and message; no retry is
                // made.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    Log.d(
                        "onAdFailedToLoad",
                        "domain: ${adError.domain}, code: ${adError.code}, " +
                                "message: ${adError.message}"
                    )
                }

                // The interstitial is shown as soon as it loads, meaning during play, with no
                // frequency limit here. It is not shown if the fragment has detached by then.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    activity?.let { interstitialAd.show(it) }
                    // The full-screen callback is set after show is called, and both handlers are
                    // empty.
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }

                            override fun onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                            }
                        }
                }
            })
    }

    companion object {
        /**
         * Creates a fragment with no arguments; all game state comes from the shared view model
         * and preferences.
         */
        fun newInstance(): ImageSelectorFragment = ImageSelectorFragment()
    }

}
