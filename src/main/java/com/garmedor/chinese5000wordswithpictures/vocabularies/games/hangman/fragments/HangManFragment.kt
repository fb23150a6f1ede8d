/*
 * Runs a hangman word-guessing game in a fragment, in one of two modes set by the shared
 * TopicVocabularyViewModel. Topic mode draws words from the unknown-card list, starts at once and
 * reports wins and losses to the view model's progress bar. Standalone mode draws from all data,
 * plays background music, waits for a start dialog and times each game on a background
 * HandlerThread. Letter buttons pass their letter to GameManager.play, and updateUI turns each
 * returned GameState into sounds and view changes. startNewGame picks a random word, rebuilds the
 * GameManager, resets the board and image carousel, and in standalone mode replaces the timer
 * thread.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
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
import com.garmedor.chinese5000wordswithpictures.databinding.BottomSheetDialogShowExitBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentHangManBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ItemCustomFixedSizeLayout1Binding
import com.garmedor.chinese5000wordswithpictures.databinding.LayoutStartHangManGameBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.dialoger.Dialoger
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.ImageCarousel
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.listener.CarouselListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.utils.Utils
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.models.GameManager
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.models.GameState
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.ultis.CongratulationsGif
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import java.util.Locale
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class HangManFragment : Fragment() {

    /**
     * Main-thread handler used for the 3-second delayed actions after a win or loss; onDestroy
     * clears it so none of them run afterwards.
     */
    private lateinit var mHandler: Handler
    /**
     * Starts true, but onViewCreated sets it false in topic mode, so onResume and onPause then
     * never touch the background music there.
     */
    private var mIsAudioEnabled: Boolean = true
    /**
     * Read once when the fragment is constructed; a non-null value replaces the random background
     * in standalone mode.
     */
    private val mImageBackground = AppPreferences.imageBackground
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()
    /**
     * Word source for startNewGame; both branches of onViewCreated assign it before any game
     * starts.
     */
    private lateinit var mDataList: ArrayList<Any>
    /**
     * Despite its name this counts elapsed milliseconds upward from zero, in steps of 1000.
     */
    private var mSecondsLeft: Long = 0
    private lateinit var mHandlerThread: HandlerThread
    private lateinit var mBackgroundHandler: Handler
    private var mNumberMoves = 0
    /**
     * Set only when the host activity implements OnRateApp; showExit calls it after the fragment
     * is removed.
     */
    private var mOnRateApp: OnRateApp? = null

    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    private lateinit var mBinding: FragmentHangManBinding
    lateinit var mAudioGameSound: AudioGameSound
    /**
     * Copied from the view model in onViewCreated and never changed afterwards; it decides word
     * source, timer, music and what follows a win or loss.
     */
    private var mIsPlayGameOnTopic = false
    private lateinit var mGameManager: GameManager
    private lateinit var mGameWon: MediaPlayer
    private lateinit var mButtonPressed: MediaPlayer
    /**
     * Nullable, unlike the other two players, because it is created only when a game is lost.
     */
    private var mGameLost: MediaPlayer? = null

    companion object {
        fun newInstance(): HangManFragment {
            return HangManFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    override fun onDestroy() {
        if (!mIsPlayGameOnTopic)
            // In topic mode this fragment never starts the background music, so it releases it
            // only in standalone mode.
            mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        mHandler.removeCallbacksAndMessages(null)
        // The thread exists only after a standalone game has started, so the isInitialized check
        // keeps a fragment closed from the start dialog from reading an unassigned field.
        if (!mIsPlayGameOnTopic && ::mHandlerThread.isInitialized)
            stopRepeatingTask()
        super.onDestroy()
    }

    override fun onResume() {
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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept for the fragment's lifetime and is reused by the timer runnable and
        // the delayed callbacks.
        mBinding = FragmentHangManBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before any lifecycle callback that calls it; onResume runs after this,
        // so its audio calls find it set.
        mAudioGameSound = AudioGameSound()
        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic
        if (mIsPlayGameOnTopic) {
            mDataList = arrayListOf()
            // The empty list from the line above is replaced straight away by the view model's
            // unknown-card list.
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard

            mBinding.rlOuter.visibility = View.GONE
            // Topic mode skips the start dialog, so letter listeners are attached right after the
            // first game is set up.
            startNewGame()
            mBinding.lettersLayout.children.forEach { child ->
                when (child) {
                    is TextView -> {
                        child.setOnClickListener {
                            // Each letter is sent once: the button hides itself, and startNewGame
                            // makes all letter buttons visible again.
                            updateUI(mGameManager.play(child.text[0]))
                            child.visibility = View.GONE
                        }
                    }
                }
            }
            mIsAudioEnabled = false
        } else {
            mDataList = arrayListOf()
            mDataList = mTopicVocabularyViewModel.arrAllData

            // A stored wallpaper wins; otherwise one random entry of the game backgrounds is
            // applied to the root layout.
            if (mImageBackground != null) SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                mImageBackground,
                mBinding.ivBackGround
            )
            else mBinding.clRoot.setBackgroundResource(BackgroundGame.backgroundGameArray.random())

            mAudioGameSound.initMediaPlayerBackground()
            mAudioGameSound.playAudioBackground()

            // The game starts, and the letter listeners are attached, only when the player presses
            // Start in this dialog.
            showDialogStartGame()
        }

        // Assigned after the topic-mode startNewGame call above; updateUI reads this handler only
        // in its Lost and Won branches.
        mHandler = Handler(Looper.getMainLooper())

        mBinding.imbFinish.setOnClickListener {
            it.pulse()
            showExit()
        }

        // Restarting stops the current timer thread; startNewGame makes a new one outside
        // topic mode.
        mBinding.flRestartGame.setOnClickListener {
            startNewGame()
        }

        // Shows the initial sound state; in topic mode the flag is already false, so the muted
        // icon shows.
        setDrawableAutoPlay(mIsAudioEnabled)
        mBinding.flSound.setOnClickListener {
            // Only pauses or resumes the music; the win, loss and key-press sounds in updateUI
            // play whatever this flag says.
            mIsAudioEnabled = !mIsAudioEnabled
            setDrawableAutoPlay(mIsAudioEnabled)
            if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
            else mAudioGameSound.pauseAudioBackground()
        }
    }

    /**
     * Maps each GameState from GameManager to feedback: a sound, board text, hangman image and, at
     * the end of a game, the win or loss handling.
     */
    private fun updateUI(gameState: GameState) {
        when (gameState) {
            is GameState.Lost -> {
                // A new player is created per loss and released in its own completion listener, so
                // players do not pile up across games.
                mGameLost = MediaPlayer.create(requireContext(), R.raw.failure)
                mGameLost?.setOnCompletionListener { it.release() }
                mGameLost?.setVolume(1.0f, 1.0f)
                mGameLost?.start()

                showGameLost(gameState.wordToGuess)
                if (mIsPlayGameOnTopic) {
                    // In topic mode a loss costs 1 progress step and the next word loads after
                    // 3000 ms; standalone play instead stops the timer in showGameLost.
                    mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1)
                    mHandler.postDelayed({
                        startNewGame()
                    }, 3000)
                }
            }

            is GameState.Running -> {
                // A fresh player is made on every Running state, including the state that
                // startNewGame passes in, and each releases itself when it finishes.
                mButtonPressed = MediaPlayer.create(requireContext(), R.raw.button_pressed)
                mButtonPressed.setOnCompletionListener { it.release() }
                mButtonPressed.setVolume(1.0f, 1.0f)
                mButtonPressed.start()

                mBinding.wordTextView.text = gameState.underscoreWord
                mBinding.lettersUsedTextView.text = "Letters used: ${gameState.lettersUsed}"
                // Counts Running states: the counter is reset to 0 in startNewGame, so if that
                // first state is Running the display reads 1 before any letter is pressed.
                mNumberMoves++
                mBinding.tvNumMoves.text = mNumberMoves.toString()
                mBinding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        gameState.drawable
                    )
                )
            }

            is GameState.Won -> {
                mGameWon = MediaPlayer.create(requireContext(), R.raw.game_won)
                mGameWon.setOnCompletionListener { it.release() }
                mGameWon.setVolume(1.0f, 1.0f)
                mGameWon.start()

                showGameWon(gameState.wordToGuess)
            }
        }
    }

    /**
     * Reveals the full word, shows the final gallows image and hides the keyboard so no more
     * letters can be played.
     */
    private fun showGameLost(wordToGuess: String) {
        mBinding.wordTextView.text = wordToGuess
        mBinding.gameLostTextView.visibility = View.VISIBLE
        mBinding.imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.hangman10
            )
        )
        mBinding.lettersLayout.visibility = View.GONE
        if (!mIsPlayGameOnTopic) stopRepeatingTask()
    }

    private fun showGameWon(wordToGuess: String) {
        // Fires confetti in every direction from a line just above the view that overhangs each
        // side by 50 px, 300 particles per second for 1.5 seconds.
        val party = mBinding.viewKonfetti.build()
        party.addColors(
            Color.YELLOW,
            Color.BLUE,
            Color.MAGENTA,
        )
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(1500L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12))
            .setPosition(
                -50f,
                mBinding.viewKonfetti.width + 50f,
                -50f,
                -50f
            )
            .streamFor(300, 1500L)

        mBinding.wordTextView.text = wordToGuess
        mBinding.gameWonTextView.visibility = View.VISIBLE
        mBinding.lettersLayout.visibility = View.GONE
        if (mIsPlayGameOnTopic) {
            // A win in topic mode adds 2 progress steps, against the 1 taken off for a loss, then
            // loads the next word after 3000 ms.
            mTopicVocabularyViewModel.increaseProgressSeekBarGame(2)
            mHandler.postDelayed({
                startNewGame()
            }, 3000)
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWin.fileName)
        } else {
            mHandler.postDelayed({
                // In standalone mode the reward dialog opens 3000 ms after the win, so the
                // confetti and revealed word show first.
                Dialoger(context!!, 0)
                    .setTitle("Congratulations")
                    .setDescription("You earn rewards :)")
                    .setButtonText("Next level")
                    .setGifDrawable(CongratulationsGif.iconCongratulationsGifArray.random())
                    .setButtonQuickOnClickListener {
                        // The activity check covers the case where the fragment has been detached
                        // before the button is pressed.
                        if (activity != null)
                            requireActivity().supportFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.slide_out,
                                    R.anim.fade_out
                                )
                                .remove(this).commit()
                        mAudioGameSound.releasedMediaPlayerBackGroundMusic()
                    }
                    .setButtonRestartOnClickListener {
                        // Restart starts a new game with the same letter listeners, which stay
                        // attached to the buttons from the first game.
                        startNewGame()
                    }
                    .show()
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWin.fileName)
            }, 3000)
            // Stops the timer at once, so the time shown is the time taken to solve the word, not
            // including the 3-second wait.
            stopRepeatingTask()
        }
    }

    /**
     * Public so it can be called from outside; it throws NoSuchElementException if mDataList is
     * empty, since Kotlin's random() needs at least one element.
     */
    fun startNewGame() {
        mBinding.gameLostTextView.visibility = View.GONE
        mBinding.gameWonTextView.visibility = View.GONE
        mNumberMoves = 0
        val newWord = mDataList.random()
        // A new GameManager is built for each word, so no guesses or state carry over from the
        // previous game.
        mGameManager = GameManager(newWord)
        val gameState = mGameManager.startNewGame()
        mBinding.lettersLayout.visibility = View.VISIBLE
        // Makes every letter button visible again, undoing the hiding done by the click listeners
        // in the last game.
        mBinding.lettersLayout.children.forEach { child ->
            child.visibility = View.VISIBLE
        }

        // When the word brings images, each one becomes a CarouselItem with only its last argument
        // set; with none, the slider is hidden.
        val images = mGameManager.image
        if (images != null) {
            mBinding.rlImageSlider.visibility = View.VISIBLE
            val data = arrayListOf<CarouselItem>()
            for (i in images) {
                data.add(CarouselItem(null, null, null, null, i))
            }

            initCarousel(data, mBinding.carousel)

            mBinding.btnGotoPrevious.setOnClickListener {
                mBinding.carousel.previous()
            }

            mBinding.btnGotoNext.setOnClickListener {
                mBinding.carousel.next()
            }
        } else mBinding.rlImageSlider.visibility = View.GONE
        // The board is drawn from the initial state before the timer starts, so the first tick
        // finds a fresh word on screen.
        updateUI(gameState)
        // Every new game outside topic mode starts a fresh HandlerThread and handler and resets
        // the timer to zero. Any earlier thread is stopped before the fields are replaced.
        if (!mIsPlayGameOnTopic) {
            if (::mHandlerThread.isInitialized) stopRepeatingTask()
            mHandlerThread = HandlerThread("BackgroundWorker")
            mHandlerThread.start()
            mBackgroundHandler = Handler(mHandlerThread.looper)
            startRepeatingTask()
        }
    }

    /**
     * Sound on shows the icon at full opacity; sound off dims it to 0.4 and shows the turned-off
     * overlay on top.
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

    private fun showDialogStartGame() {
        val dialog = Dialog(requireContext())
        val view = LayoutStartHangManGameBinding.inflate(LayoutInflater.from(requireContext()))
        view.btnStart.setOnClickListener {
            startNewGame()
            mBinding.lettersLayout.children.forEach { child ->
                when (child) {
                    is TextView -> {
                        child.setOnClickListener {
                            updateUI(mGameManager.play(child.text[0]))
                            child.visibility = View.GONE
                        }
                    }
                }
            }
            dialog.dismiss()
        }
        // The dialog cannot be cancelled, so the Start button is the only way out of it, and no
        // game runs until it is pressed.
        dialog.setCancelable(false)
        dialog.setContentView(view.root)
        dialog.show()
    }

    /**
     * Runs the given block with the context only while the fragment is added and still has one;
     * otherwise the block is skipped.
     */
    fun checkIfFragmentAttached(operation: ((context: Context) -> Unit)) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    /**
     * In test mode the listed test device IDs are registered before loading; in both branches the
     * SDK is initialised and one interstitial is requested.
     */
    private fun initInterstitialAds() {
        // Initialize the Mobile Ads SDK
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireContext()) {}
            val configuration =
                RequestConfiguration.Builder()
                    .setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        InterstitialAd.load(
            requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error.
                    Log.d(
                        "onAdFailedToLoad",
                        "domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}"
                    )
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The ad is shown as soon as it loads, but only if the fragment still has an
                    // activity; load failures are only logged.
                    activity?.let { interstitialAd.show(it) }
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {}

                            override fun onAdShowedFullScreenContent() {}
                        }
                }
            })
    }

    /**
     * Bottom sheet with Continue, which only closes it, and Exit; the title and Continue text are
     * replaced only when a translation is returned.
     */
    private fun showExit() {
        val dialog = BottomSheetDialog(requireContext())
        val layout = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))
        Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)?.let {
            layout.tvTitle.text = it
        }

        layout.btnContinue.setOnClickListener {
            dialog.dismiss()
        }

        Translator.getTranslator(FileNameTranslator.Continue.fileName)?.let {
            layout.btnContinue.text = it
        }
        layout.btnExit.setOnClickListener {
            // Releases the music only in standalone mode, matching onDestroy, which also releases
            // it only then.
            if (!mIsPlayGameOnTopic) mAudioGameSound.releasedMediaPlayerBackGroundMusic()

            if (activity != null)
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_out,
                        R.anim.fade_out
                    )
                    .remove(this).commit()
            dialog.dismiss()
            // The rate-app prompt comes last, after the fragment removal has been committed and
            // the sheet closed.
            mOnRateApp?.onRateApp()
        }
        dialog.setCancelable(true)
        dialog.setContentView(layout.root)
        dialog.show()
    }

    /**
     * Each tick adds 1000 ms and formats minutes and seconds, so 75000 ms gives 01:15; the text is
     * posted to the TextView so it is set on the UI thread.
     */
    private val mStatusChecker: Runnable = object : Runnable {
        override fun run() {
            try {
                mSecondsLeft += 1000
                val minutes = (mSecondsLeft / 1000 / 60).toInt()
                val seconds = (mSecondsLeft / 1000 % 60).toInt()
                val time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                mBinding.tvTimer.post { mBinding.tvTimer.text = time }
            } finally {
                // Reschedule even if the update above throws
                mBackgroundHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Resets the clock and runs the first tick directly on the calling thread, which shows 00:01
     * at once; later ticks run on the background thread every second.
     */
    private fun startRepeatingTask() {
        mSecondsLeft = 0
        mStatusChecker.run()
    }

    /**
     * Needs both thread and handler to be assigned; it ends the looper and drops pending ticks so
     * the runnable does not reschedule on a dead thread.
     */
    private fun stopRepeatingTask() {
        mHandlerThread.quit()
        mBackgroundHandler.removeCallbacksAndMessages(null)
        mBackgroundHandler.removeCallbacks(mStatusChecker)
    }

    /**
     * Each page inflates a fixed-size item and sets a placeholder image through Utils.setImage,
     * then loads the image from imageFireBaseURL when the item has one.
     */
    private fun initCarousel(imageList: ArrayList<CarouselItem>, carousel: ImageCarousel) {
        carousel.setCarouselListener(object : CarouselListener {

            override fun onCreateViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
            ): ViewBinding {
                return ItemCustomFixedSizeLayout1Binding.inflate(layoutInflater, parent, false)
            }

            override fun onBindViewHolder(binding: ViewBinding, item: CarouselItem, position: Int) {
                val currentBinding = binding as ItemCustomFixedSizeLayout1Binding
                currentBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Utils.setImage(
                    currentBinding.imageView,
                    item,
                    R.drawable.carousel_default_placeholder
                )
                if (item.imageFireBaseURL != null) {
                    SetImageView.sharedInstance.setImageView(
                        item.imageFireBaseURL,
                        currentBinding.imageView
                    )
                }
            }
        })

        carousel.setData(imageList)
    }
}
