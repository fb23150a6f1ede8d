/*
 * Runs one round of a spelling game at a time. It picks a random vocabulary item from the
 * activity-scoped view model, shows up to four of its images and a definition, and builds a level
 * with one answer that the player spells by dragging across letters on the pad view. onViewCreated
 * sets up audio, then the background, then the level data, then the pad listeners, then the click
 * handlers, so setupData has set mTLevel before any drag can reach checkWord. When every answer is
 * completed, a sound and confetti play, and three seconds later the coins grow by 10 and a result
 * dialog opens; its Continue button clears the old level and calls setupData again.
 * mIsAudioEnabled is shared by the lifecycle callbacks and the sound toggle, and an interstitial
 * ad is shown as soon as it loads unless ads are removed.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.fragments

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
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
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentWordGameBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ItemWordviewBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ResultDialogBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad.GameWordView
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad.PadButton
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad.PadViewListener
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad.TAnswer
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad.TLevel
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

import java.util.Locale
import kotlin.properties.Delegates

/**
 * Works whether or not the host activity implements OnRateApp; if it doesn't, leaving the game
 * simply skips the rating callback.
 */
class WordGameFragment : Fragment() {

    /**
     * Assigned in onCreateView; every method that touches views relies on it, so none of them may
     * run before the view exists.
     */
    private lateinit var mBinding: FragmentWordGameBinding
    /**
     * Created in onViewCreated; onResume and onPause use it, and they run after the view has been
     * created.
     */
    private lateinit var mAudioGameSound: AudioGameSound

    /**
     * Held only by this fragment instance, so it starts at 0 for each new fragment and grows by 10
     * per completed level.
     */
    private var mCoin: Int = 0

    // VIEW MODEL
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()

    // LANGUAGES CODE
    private var mCodeLanguageLearn: String? = AppPreferences.codeLanguageLearn
    /**
     * Both codes are read once when the fragment is constructed; mCodeLanguageLearn is the key
     * into the translate and definition maps of a LanguageDatasets item.
     */
    private var mCodeLanguageSpeak: String? = AppPreferences.codeLanguageSpeak

    // LISTENER
    private var mOnRateApp: OnRateApp? = null

    // AUDIO GAME TEXT
    private var mIsAudioEnabled = true
    /**
     * Elements are cast to ObjectWordAPI or to LanguageDatasets in setupData, depending on
     * AppPreferences.typeOfDataTypeStudy, so the list must hold only the type that matches that
     * setting.
     */
    private lateinit var mDataList: ArrayList<Any>
    /**
     * Replaced by a new random pick on every level.
     */
    private lateinit var mSelectedCardModel: Any

    private val mSetImageView: SetImageView = SetImageView.sharedInstance
    /**
     * Target word of the current level; setupData reassigns it on every level.
     */
    private lateinit var word: String

    // FONTS
    private val mModelFont: ArrayList<ModelFont> = ModelFont.getModes()
    /**
     * Index into mModelFont; showExit reads the font at this index, so it must be within the
     * list's range.
     */
    private var mFontStyle: Int = AppPreferences.fontStyle
    private var mFontSize: Float = AppPreferences.fontSize
    private var mTextColor: Int = AppPreferences.textColor
    /**
     * Exit-sheet text size is mFontSize * mFontBig * mBestFrameSizeScreen sp, e.g. 50 * 0.0004 *
     * 1000 = 20 sp.
     */
    private var mFontBig = 0.0004f
    private val mFontMedium = 0.0003f
    /**
     * Delegates.notNull throws if this is read before onViewCreated assigns it; only showExit
     * reads it, and it runs later.
     */
    private var mBestFrameSizeScreen: Int by Delegates.notNull()

    // BACKGROUND
    private val mImageBackground: String? = AppPreferences.imageBackground

    // ADS
    private var mIsAdsRemove: Boolean = AdsPreferences.isAdsRemove()

    // MEDIA PLAYER
    private lateinit var mGameOverMediaPlayer: MediaPlayer

    // GAME LEVEL
    private lateinit var mTLevel: TLevel
    /**
     * Set once the level is complete, so drags made during the three-second delay and while the
     * result dialog is open do nothing; the dialog's Continue button clears it.
     */
    private var mIsLevelFinished = false


    companion object {
        /**
         * Takes no arguments, because the fragment gets its data from the shared view model and
         * AppPreferences.
         */
        fun newInstance(): WordGameFragment {
            return WordGameFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is stored only if it implements OnRateApp; otherwise mOnRateApp stays null.
        if (context is OnRateApp) {
            mOnRateApp = context as OnRateApp?
        }
    }

    /**
     * Background music is released here whether or not audio is enabled; resume and pause touch it
     * only while audio is enabled, so a game muted by the user is not resumed.
     */
    override fun onDestroy() {
        mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        super.onDestroy()
    }

    override fun onResume() {
        if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
        super.onResume()
    }

    override fun onPause() {
        if (mIsAudioEnabled) mAudioGameSound.pauseAudioBackground()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentWordGameBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Measured once here, before the exit sheet can need it.
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())

        // AUDIO
        mAudioGameSound = AudioGameSound()
        // Background music is created and started on every view creation; mIsAudioEnabled starts
        // as true, so this matches the initial toggle state.
        mAudioGameSound.initMediaPlayerBackground()
        mAudioGameSound.playAudioBackground()


        // RECEIVE_DATA
        mDataList = arrayListOf()
        // The empty list made above is replaced by the view model's list; setupData calls random()
        // on it, which throws NoSuchElementException when it is empty.
        mDataList =
            mTopicVocabularyViewModel.arrAllData

        // BACKGROUND
        if (mImageBackground != null) {
            // A chosen wallpaper goes into ivBackGround; without one, a random resource from
            // BackgroundGame is set on the root layout instead.
            val setImageWallpaper = SetImageViewWallpaper.sharedInstance
            setImageWallpaper.setImageViewWallpaper(
                mImageBackground,
                mBinding.ivBackGround
            )
        } else {
            val mBackGroundGame = BackgroundGame.backgroundGameArray
            mBinding.clRoot.setBackgroundResource(mBackGroundGame.random())
        }

        // SETUP DATA
        setupData()

        // SETUP GAME
        setupPadView()

        // CLICK
        setupView()

        // Ads are requested once per view creation, and only while the ads-removed flag read at
        // construction is false.
        if (!mIsAdsRemove) initInterstitialAds()
    }

    private fun setupView() {
        mBinding.imbFinish.setOnClickListener {
            it.pulse()
            // The game is not closed right away; the bottom sheet from showExit lets the player
            // continue or leave.
            showExit()
        }

        // SOUND
        setDrawableAutoPlay(mIsAudioEnabled)
        mBinding.flSound.setOnClickListener {
            // The toggle only pauses or resumes the background player and never releases it;
            // onDestroy does the release.
            mIsAudioEnabled = !mIsAudioEnabled
            setDrawableAutoPlay(mIsAudioEnabled)

            if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
            else mAudioGameSound.pauseAudioBackground()
        }
    }

    private fun setupPadView() {
        mBinding.padview.addListener(object : PadViewListener {
            // The preview is built by joining the titles of all selected buttons in order, e.g.
            // buttons "C", "A", "T" give "CAT"; a null list leaves the preview as it is.
            override fun onLetterAdded(item: PadButton, selected: List<PadButton>?) {
                selected?.let {
                    var text = ""
                    for (padButton in it) {
                        text += padButton.title
                    }
                    mBinding.txtSelectedLetters.visibility = View.VISIBLE
                    mBinding.txtSelectedLetters.text = text
                }
            }

            override fun onDragCompleted(list: List<PadButton>) {
                // The preview is hidden at the end of every drag, but only a non-empty drag is
                // checked.
                mBinding.txtSelectedLetters.visibility = View.GONE
                if (list.isNotEmpty()) {
                    var word = ""
                    for (padButton in list) {
                        word += padButton.title
                    }
                    checkWord(word)
                }
            }
        })
        mBinding.imgShuffle.setOnClickListener {
            // Reorders only the letters on the pad; the level and its answers stay the same.
            mBinding.padview.shuffleLetters()
        }
    }

    private fun setupData() {

        // Throws NoSuchElementException if mDataList is empty.
        mSelectedCardModel = mDataList.random()
        val listAnswers = ArrayList<TAnswer>()

        // With any value other than these two strings, listAnswers stays empty and the random()
        // call after this when block throws NoSuchElementException.
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                // LEARN ENGLISH
                word = (mSelectedCardModel as ObjectWordAPI).word
                // Each level has a single answer, created as not completed.
                val answer = TAnswer(word, false)
                listAnswers.add(answer)

                val mSelectedObjectWordAPIModel = mSelectedCardModel as ObjectWordAPI

                // EXTENSION WORD EDITED
                val imageOne = mSelectedObjectWordAPIModel.extensionWord?.imageEdited?.getOrNull(0)
                if (imageOne != null) {
                    mSetImageView.setImageView(
                        imageOne,
                        mBinding.imageOneS
                    )
                    // Tapping a thumbnail shows the same image in the full-screen overlay and
                    // hides the image card; tapping the full image undoes this.
                    mBinding.imageOneS.setOnClickListener {
                        mBinding.full.visibility = View.VISIBLE
                        mSetImageView.setImageView(
                            imageOne,
                            mBinding.fullImage
                        )
                        mBinding.cvImage.visibility = View.INVISIBLE
                    }
                } else mBinding.imageOneS.visibility = View.INVISIBLE

                val imageTwo = mSelectedObjectWordAPIModel.extensionWord?.imageEdited?.getOrNull(1)
                if (imageTwo != null) {
                    mSetImageView.setImageView(
                        imageTwo,
                        mBinding.imageTwoS
                    )
                    mBinding.imageTwoS.setOnClickListener {
                        mBinding.full.visibility = View.VISIBLE
                        mSetImageView.setImageView(
                            imageTwo,
                            mBinding.fullImage
                        )
                        mBinding.cvImage.visibility = View.INVISIBLE
                    }
                } else mBinding.imageTwoS.visibility = View.INVISIBLE

                val imageThree = mSelectedObjectWordAPIModel.extensionWord?.imageEdited?.getOrNull(2)
                if (imageThree != null) {
                    mSetImageView.setImageView(
                        imageThree,
                        mBinding.imageThreeS
                    )
                    mBinding.imageThreeS.setOnClickListener {
                        mBinding.full.visibility = View.VISIBLE
                        mSetImageView.setImageView(
                            imageThree,
                            mBinding.fullImage
                        )
                        mBinding.cvImage.visibility = View.INVISIBLE
                    }
                } else mBinding.imageThreeS.visibility = View.INVISIBLE

                val imageFour = mSelectedObjectWordAPIModel.extensionWord?.imageEdited?.getOrNull(3)
                if (imageFour != null) {
                    mSetImageView.setImageView(
                        imageFour,
                        mBinding.imageFourS
                    )
                    mBinding.imageFourS.setOnClickListener {
                        mBinding.full.visibility = View.VISIBLE
                        mSetImageView.setImageView(
                            imageFour,
                            mBinding.fullImage
                        )
                        mBinding.cvImage.visibility = View.INVISIBLE
                    }
                } else mBinding.imageFourS.visibility = View.INVISIBLE

                // Closes the overlay and brings back the image card, for whichever thumbnail
                // opened it.
                mBinding.fullImage.setOnClickListener {
                    mBinding.full.visibility = View.INVISIBLE
                    mBinding.cvImage.visibility = View.VISIBLE
                }

                // DEFINITION
                if (mSelectedObjectWordAPIModel.results != null) {
                    val results = mSelectedObjectWordAPIModel.results
                    if (results != null) {
                        // Every result is visited, so the last non-null definition is the one
                        // shown, e.g. "a", null, "b" displays "b".
                        for (r in results) {
                            if (r.definition != null) {
                                mBinding.tvDescription.text = r.definition
                            }
                        }
                    }
                }
            }
            "LEARN_OTHER_LANGUAGES" -> {
                // LEARN OTHER LANGUAGES
                val mSelectedObjectLanguagesModel = mSelectedCardModel as LanguageDatasets
                // A missing translation for the learn code gives an empty target word.
                word = mSelectedObjectLanguagesModel.translate[mCodeLanguageLearn] ?: ""
                var answer = TAnswer(word, false)
                listAnswers.add(answer)

                // IMAGES EDITED
                val imageOne = mSelectedObjectLanguagesModel.imageEdited?.getOrNull(0)
                if (imageOne != null) {
                    mSetImageView.setImageView(
                        imageOne,
                        mBinding.imageOneS
                    )
                    mBinding.imageOneS.setOnClickListener {
                        mBinding.full.visibility = View.VISIBLE
                        mSetImageView.setImageView(
                            imageOne,
                            mBinding.fullImage
                        )
                        mBinding.cvImage.visibility = View.INVISIBLE
                    }
                } else mBinding.imageOneS.visibility = View.INVISIBLE

                val imageTwo = mSelectedObjectLanguagesModel.imageEdited?.getOrNull(1)
                if (imageTwo != null) {
                    mSetImageView.setImageView(
                        imageTwo,
                        mBinding.imageTwoS
                    )
                    mBinding.imageTwoS.setOnClickListener {
                        mBinding.full.visibility = View.VISIBLE
                        mSetImageView.setImageView(
                            imageTwo,
                            mBinding.fullImage
                        )
                        mBinding.cvImage.visibility = View.INVISIBLE
                    }
                } else mBinding.imageTwoS.visibility = View.INVISIBLE

                val imageThree = mSelectedObjectLanguagesModel.imageEdited?.getOrNull(2)
                if (imageThree != null) {
                    mSetImageView.setImageView(
                        imageThree,
                        mBinding.imageThreeS
                    )
                    mBinding.imageThreeS.setOnClickListener {
                        mBinding.full.visibility = View.VISIBLE
                        mSetImageView.setImageView(
                            imageThree,
                            mBinding.fullImage
                        )
                        mBinding.cvImage.visibility = View.INVISIBLE
                    }
                } else mBinding.imageThreeS.visibility = View.INVISIBLE

                val imageFour = mSelectedObjectLanguagesModel.imageEdited?.getOrNull(3)
                if (imageFour != null) {
                    mSetImageView.setImageView(
                        imageFour,
                        mBinding.imageFourS
                    )
                    mBinding.imageFourS.setOnClickListener {
                        mBinding.full.visibility = View.VISIBLE
                        mSetImageView.setImageView(
                            imageFour,
                            mBinding.fullImage
                        )
                        mBinding.cvImage.visibility = View.INVISIBLE
                    }
                } else mBinding.imageFourS.visibility = View.INVISIBLE

                mBinding.fullImage.setOnClickListener {
                    mBinding.full.visibility = View.INVISIBLE
                    mBinding.cvImage.visibility = View.VISIBLE
                }

                // DEFINITION
                if (mSelectedObjectLanguagesModel.definition[mCodeLanguageLearn] != null) {
                    mBinding.tvDescription.text =
                        mSelectedObjectLanguagesModel.definition[mCodeLanguageLearn]
                }
            }
        }
        // listAnswers holds one answer here, so this always picks that answer.
        word = listAnswers.random().answer

        // The pad receives the level to lay out its letters, and populateWordView adds one word
        // view per answer.
        mTLevel = TLevel(word, listAnswers)
        mBinding.padview.setWordList(mTLevel)

        populateWordView(mTLevel)
    }

    /**
     * Compares case-insensitively with Locale.ROOT, so a drag spelling "cat" completes a word view
     * holding "CAT". Only the first matching word view and the first matching answer are marked.
     * The level counts as complete when no answer is left uncompleted.
     */
    fun checkWord(word: String) {
        if (mIsLevelFinished) return
        // stays null unless one of the word views matches
        var wordFinal: String? = null
        val viewGroup = mBinding.containerWordview
        for (gameWordview in viewGroup.children) {
            // Each child is the root of an inflated item_wordview, and its GameWordView is looked
            // up inside it; children whose word is null are skipped.
            val gamewordview: GameWordView = gameWordview.findViewById(R.id.gamewordview)
            val currentWord = gamewordview.word ?: continue
            if (word.uppercase(Locale.ROOT) == currentWord.uppercase(Locale.ROOT)) {
                wordFinal = word
                gamewordview.isCompleted = true
                break
            }
        }
        if (wordFinal != null) {
            for (answer in mTLevel.listAnswers) {
                if (answer.answer.uppercase(Locale.ROOT) == wordFinal.uppercase(Locale.ROOT)) {
                    answer.isCompleted = true
                    break
                }
            }
        }
        val isLevelCompleted: Boolean =
            mTLevel.listAnswers.firstOrNull { !it.isCompleted } == null
        if (isLevelCompleted) {
            mIsLevelFinished = true
            // A new player is created on each completed level, with the raw resource played at
            // full volume on both channels, and released when it finishes.
            mGameOverMediaPlayer = MediaPlayer.create(context, R.raw.ethereal)
            mGameOverMediaPlayer.setOnCompletionListener { it.release() }
            mGameOverMediaPlayer.setVolume(1.0f, 1.0f)
            mGameOverMediaPlayer.start()

            // Confetti in three colours goes in all directions from 0 to 359 degrees at speeds 1
            // to 5 and lives 1.5 s. It is emitted along a line just above the top edge, from 50 px
            // left of the view to 50 px past its right edge, at 50 particles per second for one
            // second.
            val party = mBinding.viewKonfetti.build()
            party.addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
            party.setDirection(0.0, 359.0)
            party.setSpeed(1f, 5f)
            party.setFadeOutEnabled(true)
            party.setTimeToLive(1500)
            party.addShapes(Shape.Square, Shape.Circle)
            party.addSizes(Size(12))
            party.setPosition(
                -50f, mBinding.viewKonfetti.width + 50f, -50f, -50f
            )
            party.streamFor(50, 1000L)

            // The three-second delay lets the sound and confetti play before the dialog. The
            // isAdded check skips the update if the fragment was detached in the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isAdded) return@postDelayed
                // Coins are added when the dialog opens, not at the moment the level is completed.
                mCoin += 10
                mBinding.tvCoinsCount.text = mCoin.toString()
                resultDialog(mCoin, mTLevel.word)
            }, 3000L)
        }
    }

    /**
     * Each answer gets its own inflated word view.
     */
    private fun populateWordView(level: TLevel) {
        for (answer in level.listAnswers) {
            val binding = ItemWordviewBinding.inflate(
                LayoutInflater.from(
                    requireContext()
                )
            )
            val currentWordView = binding.containerWordview
            // A width of 0 with weight 1 makes all word views share the row equally; the 10 margin
            // on each side is in pixels, because setMargins takes pixels.
            currentWordView.layoutParams = LinearLayout.LayoutParams(
                0, ConstraintLayout.LayoutParams.WRAP_CONTENT, 1f
            ).also {
                it.setMargins(10, 10, 10, 10)
            }
            val gamewordview = binding.gamewordview
            gamewordview.word = answer.answer
            mBinding.containerWordview.addView(currentWordView)
        }
    }


    /**
     * Opens after a completed level. It shows the coin total and the level's word and is the only
     * way to start the next level.
     */
    private fun resultDialog(coinCount: Int, answer: String) {
        val alert = AlertDialog.Builder(requireContext()).create()
        val binding = ResultDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // The transparent window lets the result layout's own shape show instead of the default
        // dialog frame.
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog can't be cancelled, so Continue is the only way to close it and start the
        // next level.
        alert.setCancelable(false)
        binding.answers.text = answer

        binding.coinsCount.text = "" + coinCount

        binding.continueGame.setOnClickListener {
            mBinding.padview.onReset()
            // populateWordView appends views, so the old word views must be removed before
            // setupData builds the next level.
            mBinding.containerWordview.removeAllViews()
            mIsLevelFinished = false
            setupData()
            alert.cancel()
        }

        alert.setView(binding.root)
        alert.show()
    }

    // CUSTOM FUNCTION

    // SOUND
    private fun setDrawableAutoPlay(isAutoPlay: Boolean) {
        // Sound on shows the icon fully opaque with the "off" overlay hidden; sound off dims the
        // icon to 40% and shows the overlay.
        if (isAutoPlay) {
            mBinding.imbSound.alpha = 1f
            mBinding.imbTurnOffSound.visibility = View.GONE
        } else {
            mBinding.imbSound.alpha = 0.4f
            mBinding.imbTurnOffSound.visibility = View.VISIBLE
        }
    }

    /**
     * Exit sheet whose title and Continue label come from Translator; the layout's default text
     * stays whenever a translation is null.
     */
    private fun showExit() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val mRootBinding =
            BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))

        Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)?.let {
            mRootBinding.tvTitle.text = it
        }
        mRootBinding.btnContinue.setOnClickListener { bottomSheetDialog.dismiss() }
        Translator.getTranslator(FileNameTranslator.Continue.fileName)?.let {
            mRootBinding.btnContinue.text = it
        }
        mRootBinding.btnExit.setOnClickListener {
            // Removes this fragment with slide and fade animations, closes the sheet, then asks
            // the host to prompt for a rating if it implements OnRateApp.
            if (activity != null) requireActivity()
                .supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_out, R.anim.fade_out).remove(this).commit()
            bottomSheetDialog.dismiss()
            mOnRateApp?.onRateApp()
        }

        // FONT SETTING
        mRootBinding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mRootBinding.btnContinue.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mRootBinding.btnExit.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )

        // Uses the same user font style, size and colour for the title and both buttons.
        val mTypeFace = ResourcesCompat.getFont(
            requireContext(),
            mModelFont[mFontStyle].raw
        )

        mRootBinding.tvTitle.typeface = mTypeFace
        mRootBinding.btnContinue.typeface = mTypeFace
        mRootBinding.btnExit.typeface = mTypeFace

        mRootBinding.tvTitle.setTextColor(mTextColor)
        mRootBinding.btnContinue.setTextColor(mTextColor)
        mRootBinding.btnExit.setTextColor(mTextColor)

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(mRootBinding.root)
        bottomSheetDialog.show()
    }

    // INIT INTERSTITIAL ADS
    private fun initInterstitialAds() {
        // In test mode the configured test device ids are registered; both branches initialise
        // MobileAds first and then set a request configuration.
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireContext()) { }
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireContext()) { }
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        val adRequest = AdRequest.Builder().build()
        // A failed load is only logged. A loaded ad is shown at once, but only while the fragment
        // is still attached to an activity.
        InterstitialAd.load(requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(
                        "onAdFailedToLoad",
                        "domain: " + loadAdError.domain + ", code: " + loadAdError.code + ", message: " + loadAdError.message
                    )
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    activity?.let { interstitialAd.show(it) }

                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {}
                            override fun onAdShowedFullScreenContent() {}
                        }
                }
            })
    }
}
