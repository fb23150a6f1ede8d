/*
 * Runs a word-guessing game: the player sees a definition and up to four pictures, taps shuffled
 * letter tiles to spell the hidden word, and the answer is checked as soon as enough tiles are
 * tapped. Word data comes from the activity-scoped TopicVocabularyViewModel and is handed to a
 * fragment-scoped GameViewModel, whose LiveData for the current word, loading state and hint drive
 * the screen. Tile taps are counted in the shared PRESS_COUNTER and lead to onSubmitWord, and each
 * word change or reshuffle ends in rebuildLetterTiles redrawing both tile rows. Background music
 * plays only outside topic mode and follows pause and resume, while banner and interstitial ads
 * are requested on view creation unless ads are removed.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.guessword.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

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
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.OnRateApp
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.BottomSheetDialogShowExitBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentGuessWordBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.guessword.model.GameViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.guessword.model.LoadingStateGuessGameModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.guessword.model.PRESS_COUNTER
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import com.shashank.sony.fancytoastlib.FancyToast
import com.thekhaeng.pushdownanim.PushDownAnim

import kotlin.properties.Delegates

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Setup order matters: onViewCreated computes the screen frame size, then setupData chooses the
 * word source and audio mode, and only then does setupView wire the buttons that read those flags.
 */
class GuessWordFragment : Fragment() {
    private lateinit var mBinding: FragmentGuessWordBinding

    // fragment use parentActivity's ViewModel
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    private val mGameViewModel: GameViewModel by viewModels()
    private var playAudio = PlayAudio.sharedInstance

    /**
     * Created in setupData during onViewCreated; onResume, onPause, onDestroy and the exit sheet
     * call it afterwards.
     */
    private lateinit var mAudioGameSound: AudioGameSound
    /**
     * Starts true, is forced false in topic play, and is flipped by the sound button; onResume and
     * onPause touch the music only while it is true.
     */
    private var mIsAudioEnabled: Boolean = true
    /**
     * Set once in setupData from the shared ViewModel; Delegates.notNull makes any read before
     * that throw IllegalStateException.
     */
    private var mIsPlayGameOnTopic: Boolean by Delegates.notNull()

    private val mImageBackground = AppPreferences.imageBackground
    private val mSetImageView = SetImageView.sharedInstance

    // on fontStyle
    private val mModelFont: ArrayList<ModelFont> = ModelFont.getModes()
    /**
     * Index into mModelFont that picks the exit sheet's typeface.
     */
    private var mFontStyle: Int = AppPreferences.fontStyle
    private val nFontMedium: Float = 0.0003f
    /**
     * Multiplier used in showExit, where text size is mFontSize * mFontBig * mBestFrameSizeScreen;
     * for example 50 * 0.0004 * 1080 = 21.6 sp.
     */
    private var mFontBig: Float = 0.0004f
    private var mFontSize: Float = AppPreferences.fontSize
    private var mTextColor: Int = AppPreferences.textColor

    // xử lí ads
    private var mBestFrameSizeScreen: Int by Delegates.notNull()
    /**
     * Read once when the fragment is constructed; when true, onViewCreated skips both ad requests.
     */
    private var mIsAdsRemove: Boolean = AdsPreferences.isAdsRemove()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept as the rate-app callback only if it implements OnRateApp; otherwise
        // mOnRateApp stays null and the exit button skips that call.
        if (context is OnRateApp) mOnRateApp = context
    }

    private var mOnRateApp: OnRateApp? = null

    override fun onDestroy() {
        // The media player is released only in free play; topic play never started it.
        if(!mIsPlayGameOnTopic) mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        super.onDestroy()
    }

    override fun onResume() {
        // Music resumes only while enabled, so after the player returns, muted play and topic play
        // both stay silent.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in mBinding, and every handler below reads its views through it.
        mBinding = FragmentGuessWordBinding.inflate(inflater)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Computed before setupData and setupView so the notNull field is ready before the exit
        // sheet can read it.
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())
        setupData()
        setupView()
        if (!mIsAdsRemove) {
            initInterstitialAds()
            initBannerAds()
        }
    }

    private fun setupData() {
        mAudioGameSound = AudioGameSound()
        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic

        // Topic play uses only the cards marked unknown, hides the rlOuter block and turns music
        // off; free play uses all words, sets a background and starts the music.
        if (mIsPlayGameOnTopic) {
            val arrDataUnKnownCard = mTopicVocabularyViewModel.arrDataUnKnownCard
            mGameViewModel.setupData(arrDataUnKnownCard)

            mBinding.rlOuter.visibility = View.GONE
            mIsAudioEnabled = false
        } else {
            val arrAllData = mTopicVocabularyViewModel.arrAllData
            mGameViewModel.setupData(arrAllData)

            // A saved background image takes priority; without one, a random drawable from
            // BackgroundGame.backgroundGameArray goes on the root view.
            if (mImageBackground != null)
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(mImageBackground, mBinding.ivBackGround)
            else mBinding.rootView.setBackgroundResource(BackgroundGame.backgroundGameArray.random())

            // The player is created before playback starts; this branch is the only place here
            // that creates it, which matches releasing it only in free play.
            mAudioGameSound.initMediaPlayerBackground()
            mAudioGameSound.playAudioBackground()
        }

        // listItems loading more
        mGameViewModel.loadingStateGuessGameModel.observe(viewLifecycleOwner) {
            // When the game model signals LOAD_MORE, the fragment fetches the next word and
            // redraws the tiles from that word's arrange list.
            if (it === LoadingStateGuessGameModel.LOAD_MORE) {
                mGameViewModel.getNextWord()
                rebuildLetterTiles()
            }
        }

        mGameViewModel.currentWordQnA.observe(viewLifecycleOwner) {
            // Each new current word updates the answer text, whose visibility setHintVisible
            // controls, along with the definition and the picture slots.
            mBinding.textViewUnscrambledWord.text = it.word
            mBinding.tvDescription.text = it.definition
            val imageArray = it.image
            // Each of the four image slots reads its own index; a missing entry hides that slot, and
            // tapping a shown image opens it full size over the card.
            imageArray?.getOrNull(0)?.let { str ->
                mSetImageView.setImageView(str, mBinding.imageOneS)
                mBinding.imageOneS.visibility = View.VISIBLE
                mBinding.imageOneS.setOnClickListener {
                    mBinding.full.visibility = View.VISIBLE
                    mSetImageView.setImageView(str, mBinding.fullImage)
                    mBinding.cvImage.visibility = View.INVISIBLE
                }
            } ?: run {
                mBinding.imageOneS.visibility = View.INVISIBLE
            }

            imageArray?.getOrNull(1)?.let { str ->
                mSetImageView.setImageView(str, mBinding.imageTwoS)
                mBinding.imageTwoS.visibility = View.VISIBLE
                mBinding.imageTwoS.setOnClickListener {
                    mBinding.full.visibility = View.VISIBLE
                    mSetImageView.setImageView(str, mBinding.fullImage)
                    mBinding.cvImage.visibility = View.INVISIBLE
                }
            } ?: run {
                mBinding.imageTwoS.visibility = View.INVISIBLE
            }

            imageArray?.getOrNull(2)?.let { str ->
                mSetImageView.setImageView(str, mBinding.imageThreeS)
                mBinding.imageThreeS.visibility = View.VISIBLE
                mBinding.imageThreeS.setOnClickListener {
                    mBinding.full.visibility = View.VISIBLE
                    mSetImageView.setImageView(str, mBinding.fullImage)
                    mBinding.cvImage.visibility = View.INVISIBLE
                }
            } ?: run {
                mBinding.imageThreeS.visibility = View.INVISIBLE
            }

            imageArray?.getOrNull(3)?.let { str ->
                mSetImageView.setImageView(str, mBinding.imageFourS)
                mBinding.imageFourS.visibility = View.VISIBLE
                mBinding.imageFourS.setOnClickListener {
                    mBinding.full.visibility = View.VISIBLE
                    mSetImageView.setImageView(str, mBinding.fullImage)
                    mBinding.cvImage.visibility = View.INVISIBLE
                }
            } ?: run {
                mBinding.imageFourS.visibility = View.INVISIBLE
            }

            // Tapping the full-size image closes it and shows the card again; this listener is set
            // anew for each word.
            mBinding.fullImage.setOnClickListener {
                mBinding.full.visibility = View.INVISIBLE
                mBinding.cvImage.visibility = View.VISIBLE
            }
        }
        mGameViewModel.hint.observe(viewLifecycleOwner) {
            val btnHint = view!!.findViewById<MaterialButton>(R.id.btnHint)
            btnHint.text = it.toString()
        }


    }

    private fun setupView() {
        // The finish button opens the exit bottom sheet instead of leaving at once.
        mBinding.imbFinish.setOnClickListener {
            it.pulse()
            showExit()
        }

        // The icon starts in the state setupData chose, which is why setupView must run after it.
        setDrawableAutoPlay(mIsAudioEnabled)
        mBinding.flSound.setOnClickListener {
            // The toggle updates the icon and pauses or resumes the music in the same tap, so the
            // two stay in step.
            mIsAudioEnabled = !mIsAudioEnabled
            setDrawableAutoPlay(mIsAudioEnabled)
            if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground() else mAudioGameSound.pauseAudioBackground()
        }

        mBinding.skip.setOnClickListener {
            onSkipWord()
        }

        // Clear button: it wipes the typed letters and the error, resets the tap count and redraws
        // the tiles in a fresh random order; PRESS_COUNTER must go back to 0 here or the next taps
        // would continue the old count.
        PushDownAnim.setPushDownAnimTo(mBinding.buttonClear)
            .setScale(PushDownAnim.MODE_SCALE, 1.2f)
            .setDurationPush(100L)
            .setDurationRelease(125L)
            .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
            .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
            .setOnClickListener {
                setErrorTextField(false)

                mBinding.textInputEditText.setText("")
                PRESS_COUNTER = 0
                shuffleArray(mGameViewModel.currentWord.arrange)
                mBinding.layoutParent.removeAllViews()
                mBinding.layoutParent1.removeAllViews()

                // Uses the same row split as rebuildLetterTiles: indices above 4 go to
                // layoutParent and indices 0 to 4 go to layoutParent1, walking down from the last
                // index.
                var counter2 = mGameViewModel.currentWord.arrange.size
                if (counter2 != 0) {
                    while (--counter2 >= 0) {
                        val name = mGameViewModel.currentWord.arrange[counter2]
                        if (counter2 > 4) {
                            addView(mBinding.layoutParent, name, mBinding.textInputEditText)
                        } else addView(mBinding.layoutParent1, name, mBinding.textInputEditText)
                    }
                }
            }

        mBinding.btnHint.setOnClickListener {
            hintWord()
        }
    }

    private fun onSubmitWord() {
        // The input holds the text of the tapped tiles; this runs from the tile handler once the
        // tap count reaches the word length.
        val actualWord: String = mBinding.textInputEditText.text.toString()

        // A correct answer hides the revealed word, clears the error and the input, celebrates,
        // and moves to the next word.
        if (mGameViewModel.isUserWordCorrect(actualWord)) {
            setHintVisible(false)
            setErrorTextField(false)
            FancyToast.makeText(activity, "WELL DONE :) !", FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show()
            mBinding.viewKonfetti.build().apply {
                addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
                setDirection(0.0, 359.0)
                setSpeed(1f, 5f)
                setFadeOutEnabled(true)
                setTimeToLive(1500L)
                addShapes(Shape.Square, Shape.Circle)
                addSizes(Size(12))
                setPosition(-50f, mBinding.viewKonfetti.width + 50f, -50f, -50f)
                streamFor(50, 1000L)
            }

            // When nextWord returns false, no words remain, so the final score dialog is shown.
            if (!mGameViewModel.nextWord()) showFinalScoreDialog()

        } else {
            // A wrong answer reshuffles the same word's tiles in place before the redraw below.
            shuffleArray(mGameViewModel.currentWord.arrange)
            setErrorTextField(true)
        }
        // Runs in both branches: after a correct answer it draws the new word's tiles, after a
        // wrong one the reshuffled tiles, and since the tiles are recreated every one becomes
        // tappable again.
        rebuildLetterTiles()
    }

    private fun hintWord() {
        // The hint button is passed to the game model first, and the answer text is revealed only
        // when isHintUsed then reports true.
        mGameViewModel.hintZero(mBinding.btnHint)
        if (mGameViewModel.isHintUsed(mBinding.btnHint)) setHintVisible(true)
    }

    private fun setHintVisible(hint: Boolean) {
        // Switches the answer text between VISIBLE and GONE; GONE also frees its space in the
        // layout.
        if (hint) mBinding.textViewUnscrambledWord.visibility = View.VISIBLE else mBinding.textViewUnscrambledWord.visibility = View.GONE
    }

    private fun onSkipWord() {
        // Skipping moves on without scoring; if a next word exists, the hint, tap count and error
        // are reset, otherwise the final score dialog opens.
        if (mGameViewModel.nextWord()) {
            setHintVisible(false)
            PRESS_COUNTER = 0
            setErrorTextField(false)
        } else showFinalScoreDialog()
        rebuildLetterTiles()
    }

    /**
     * Clears both rows and rebuilds the tiles from the current word's arrange list, so it is
     * called after any change of word or order.
     */
    private fun rebuildLetterTiles() {
        mBinding.layoutParent.removeAllViews()
        mBinding.layoutParent1.removeAllViews()
        // Walks from the last index down to 0; for a 7-tile word, indices 6 and 5 go into
        // layoutParent and 4 down to 0 into layoutParent1, and each row is filled in descending
        // index order.
        var counter2 = mGameViewModel.currentWord.arrange.size
        if (counter2 != 0) {
            while (--counter2 >= 0) {
                val name = mGameViewModel.currentWord.arrange[counter2]
                if (counter2 > 4) {
                    addView(mBinding.layoutParent, name, mBinding.textInputEditText)
                } else addView(mBinding.layoutParent1, name, mBinding.textInputEditText)
            }
        }
    }

    private fun showFinalScoreDialog() {
        // The dialog can't be cancelled, so the player must pick exit, which finishes the host
        // activity, or play again, which calls restartGame.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.congratulations))
            .setMessage(getString(R.string.you_scored, mGameViewModel.score.value))
            .setCancelable(false)
            .setNegativeButton(getString(R.string.exit)) { _, _ -> exitGame() }
            .setPositiveButton(getString(R.string.play_again)
            ) { _, _ -> restartGame() }
            .show()
    }

    private fun restartGame() {
        // Restart reloads the game data, redraws the tiles, passes the hint button back to the
        // model and clears any error and typed text.
        mGameViewModel.reinitializeData()
        rebuildLetterTiles()
        mGameViewModel.hintZero(mBinding.btnHint)
        setErrorTextField(false)
    }

    private fun exitGame() {
        activity?.finish()
    }

    private fun setErrorTextField(error: Boolean) {
        // Turning the error off also empties the input field, so callers use this to clear typed
        // letters as well.
        if (error) {
            mBinding.textField.isErrorEnabled = true
            mBinding.textField.error = getString(R.string.try_again)
        } else {
            mBinding.textField.isErrorEnabled = false
            mBinding.textInputEditText.setText(null)
        }
    }

    /**
     * Builds one tile per call with weight 1F, so the tiles in a row share its width equally, and
     * wires the tap that appends the tile's text to editText.
     */
    private fun addView(viewParent: LinearLayout, text: String, editText: EditText) {
        val rowTextView = TextView(activity)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1F
        )
        params.rightMargin = 10
        params.leftMargin = 10
        rowTextView.layoutParams = params
        rowTextView.setElegantTextHeight(true)
        rowTextView.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bgpink)
        rowTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.indigo_500
            )
        )
        rowTextView.gravity = Gravity.CENTER
        rowTextView.text = text
        rowTextView.textSize = 28f
        rowTextView.isClickable = true
        rowTextView.isFocusable = true
        // The font is loaded from assets for every tile and is also set on the input field, so
        // typed letters match the tiles.
        val type: Typeface = Typeface.createFromAsset(requireActivity().assets, "FredokaOneRegular.ttf")
        editText.typeface = type
        rowTextView.typeface = type
        rowTextView.setOnClickListener(
            View.OnClickListener {
                val myAnim: Animation = AnimationUtils.loadAnimation(activity, R.anim.smallbigforth)
                // Taps are ignored once the count reaches the word length; the first tap of an
                // attempt clears leftover text and any error.
                if (PRESS_COUNTER < mGameViewModel.currentWord.word.length) {
                    if (PRESS_COUNTER == 0) {
                        editText.setText("")
                        setErrorTextField(false)
                    }

                    editText.setText(editText.text.toString() + text)
                    rowTextView.startAnimation(myAnim)
                    // A used tile is disabled and faded to transparent so it can't be tapped
                    // twice; it comes back only when the rows are rebuilt.
                    rowTextView.isEnabled = false
                    rowTextView.animate()
                        .alpha(0.0f)
                        .setDuration(300)
                    PRESS_COUNTER += 1

                    // For example, with a 4-letter word the fourth accepted tap resets the counter
                    // to 0 and submits; the check compares against the word's length, not the tile
                    // count.
                    if (PRESS_COUNTER == mGameViewModel.currentWord.word.length) {
                        PRESS_COUNTER = 0
                        onSubmitWord()
                    }
                }
            }
        )
        viewParent.addView(rowTextView)
    }


    /**
     * Fisher–Yates shuffle in place: each position from the end swaps with a random index at or
     * below it. The same list is returned, and lists of size 0 or 1 are left as they are.
     */
    private fun shuffleArray(ar: ArrayList<String>): ArrayList<String> {
        val rnd = java.util.Random()
        for (i in ar.size - 1 downTo  1) {
            val index = rnd.nextInt(i + 1)
            // Simple swap
            val a = ar[index]
            ar[index] = ar[i]
            ar[i] = a
        }
        return ar
    }

    private fun setDrawableAutoPlay(isAutoPlay: Boolean) {
        // With sound on, the icon is fully opaque; with sound off, it is dimmed to 0.4 and the
        // turned-off overlay is shown.
        if (isAutoPlay) {
            mBinding.imbSound.alpha = 1f
            mBinding.imbTurnOffSound.visibility = View.GONE
        } else {
            mBinding.imbSound.alpha = 0.4f
            mBinding.imbTurnOffSound.visibility = View.VISIBLE
        }
    }


    private fun showExit() {
        val dialog = BottomSheetDialog(requireContext())
        val binding = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(
            requireContext()))

        // Translated strings replace the layout defaults only when the translator returns
        // non-null.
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
            // Exit releases the music in free play only, removes this fragment if it is still
            // attached, closes the sheet, and asks the host to offer rating when it implements
            // OnRateApp.
            if (!mIsPlayGameOnTopic) mAudioGameSound.releasedMediaPlayerBackGroundMusic()
            if (activity != null) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                    .remove(this)
                    .commit()
            }
            dialog.dismiss()
            mOnRateApp?.onRateApp()
        }

        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        binding.btnContinue.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        binding.btnExit.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)

        // mFontStyle indexes mModelFont; the title and both buttons get the same typeface, size
        // and colour.
        val font = ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)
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


    private fun initBannerAds() {
        // Test mode registers the configured test device IDs before any request; otherwise an
        // empty configuration is set.
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireActivity()) {}
            val configuration: RequestConfiguration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireActivity()) {}
            val configuration: RequestConfiguration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        // The banner is built in code and appended to llContentAds; its listener callbacks do
        // nothing.
        val mAdView = AdView(requireActivity())
        mAdView.setAdSize(AdSize.SMART_BANNER)
        mAdView.setAdUnitId(AdsSetting.sharedInstance.adUnitIdBanner())
        mBinding.llContentAds.addView(mAdView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mAdView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {}
            override fun onAdFailedToLoad(adError: LoadAdError) {}
            override fun onAdOpened() {}
            override fun onAdClicked() {}
            override fun onAdClosed() {}
        })
    }

    private fun initInterstitialAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        val adRequest = AdRequest.Builder().build()
        // The interstitial is shown as soon as it loads, provided the fragment still has an
        // activity; load failures are only logged.
        InterstitialAd.load(requireActivity(), AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                activity?.let { interstitialAd.show(it) }
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {

                    override fun onAdShowedFullScreenContent() {}
                    override fun onAdDismissedFullScreenContent() {}
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("onAdFailedToLoad", "domain: " + loadAdError.domain + ", code: " + loadAdError.code + ", message: " + loadAdError.message)
            }
        })
    }

    companion object {
        /**
         * Factory that creates the fragment with no arguments.
         */
        fun newInstance() = GuessWordFragment()
    }
}
