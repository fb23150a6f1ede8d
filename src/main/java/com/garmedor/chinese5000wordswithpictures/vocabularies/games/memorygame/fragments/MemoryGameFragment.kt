/*
 * Runs a flip-the-card memory game over vocabulary entries taken from the activity-scoped
 * TopicVocabularyViewModel, in one of two modes chosen when the view is created. In topic mode it
 * plays repeated 4x2 boards of unknown cards with audio off, and each win feeds the view model's
 * progress and deals a fresh board. In free mode it shows a wallpaper, starts background music and
 * opens a size picker, and a win ends in confetti and a congratulations dialog. Each board gets
 * its own HandlerThread timer, which must be stopped before the next board is built and when the
 * fragment is destroyed. Card taps go through updateGameWithFlip, which checks the MemoryGame
 * model, updates the labels and redraws the adapter.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.OnRateApp
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.BottomSheetDialogShowExitBinding
import com.garmedor.chinese5000wordswithpictures.databinding.DialogOptionMemoryGamesBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentMemoryGameBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.dialoger.Dialoger
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.adapters.MemoryBoardAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.models.BoardSize
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.models.MemoryGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import kotlin.properties.Delegates
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import java.util.Locale

/**
 * Game screen fragment; onViewCreated must run before any other member touches the binding, the
 * board or the audio, because those fields are lateinit or notNull delegates set there.
 */
class MemoryGameFragment : Fragment() {
    /**
     * Shared with the host activity, so the word lists, the mode flag and the progress counter
     * match what the topic screens see.
     */
    private val mTopicVocabularyViewModel : TopicVocabularyViewModel by activityViewModels()
    /**
     * Set once in onViewCreated from the view model; it selects topic mode (true) or free mode
     * (false) for every later branch.
     */
    private var mIsPlayGameOnTopic by Delegates.notNull<Boolean>()
    /**
     * Stays null unless the host activity implements OnRateApp, and then the rate prompt after
     * exiting is skipped.
     */
    private var mOnRateApp: OnRateApp? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }
    /**
     * Releases the background music only in free mode, because only that mode created it, then
     * drops delayed work and stops the timer thread.
     */
    override fun onDestroy() {
        //stop and release media player
        if (!mIsPlayGameOnTopic) mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        // Clears the pending board rebuild (1500 ms) and congratulations dialog (3000 ms) so
        // neither runs after the fragment is gone.
        mHandler.removeCallbacksAndMessages(null)
        // The timer thread exists only after setupBoard has run at least once, so stopping it is
        // guarded.
        if(::mHandlerThread.isInitialized) stopRepeatingTask()
        super.onDestroy()
    }
    /**
     * Music resumes only while the sound toggle is on, so a user who muted it is not surprised on
     * return.
     */
    override fun onResume() {
        if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
        super.onResume()
    }
    override fun onPause() {
       //pause audio
       if (mIsAudioEnabled) mAudioGameSound.pauseAudioBackground()
       super.onPause()
    }

    /**
     * Owns the background music and sound effects; created in onViewCreated.
     */
    private lateinit var mAudioGameSound: AudioGameSound

    /**
     * These AppPreferences values are read once when the fragment is constructed, so later changes
     * to the settings are not seen until a new instance is made.
     */
    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private var mIsAmericanAccent = AppPreferences.isAmericanAccent
    private var mPlayAudio = PlayAudio.sharedInstance
    private val TAG = "MemoryGameFragment"
    private var mIsAudioEnabled: Boolean = true
    private val mModelFont = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor
    /**
     * Font scale factors; the final sp size is fontSize times factor times mBestFrameSizeScreen,
     * so with fontSize 50 and a frame size of 2000 the timer gets 50 × 0.0003 × 2000 = 30 sp and
     * the counters 40 sp.
     */
    private var mFontBig = 0.0004f
    private val mFontMedium = 0.0003f

    /**
     * Filled by setUpFont; showExit reads it too, so the exit sheet is sized only after
     * onViewCreated has run.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    private val mImageBackground: String? = AppPreferences.imageBackground
    /**
     * Points at the view model's own list rather than a copy: arrDataUnKnownCard in topic mode,
     * arrAllData in free mode.
     */
    private lateinit var mDataList: ArrayList<Any>

    /**
     * Read once at construction; when true, no interstitial is requested.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()

    /**
     * Main-thread handler used for the delayed board rebuild and the congratulations dialog.
     */
    private lateinit var mHandler: Handler
    private lateinit var mInvalidMoveMediaPlayer: MediaPlayer
    private lateinit var mGameOverMediaPlayer: MediaPlayer
    private lateinit var mBinding: FragmentMemoryGameBinding
    private lateinit var mMemoryBoardAdapter: MemoryBoardAdapter
    private lateinit var mBoardSize: BoardSize
    private lateinit var mMemoryGame: MemoryGame
    /**
     * Elapsed time in milliseconds since the current board began; startRepeatingTask resets it to
     * 0, and it only grows.
     */
    private var mSecondsLeft: Long = 0
    //background thread that runs the game timer
    private lateinit var mHandlerThread: HandlerThread
    /**
     * Bound to mHandlerThread's looper, so timer ticks run off the main thread.
     */
    private lateinit var mBackgroundHandler: Handler

    /**
     * Timer tick: adds one second, formats mm:ss and reposts itself every 1000 ms. At mSecondsLeft
     * = 125000, minutes = 2 and seconds = 5, giving "02:05". The first call comes straight from
     * startRepeatingTask, so the label shows 00:01 at once rather than 00:00.
     */
    @SuppressLint("SetTextI18n")
    private var mStatusChecker: Runnable? = object : Runnable {
        override fun run() {
            try {
                mSecondsLeft += 1000
                val minutes = (mSecondsLeft / 1000 / 60).toInt()
                val seconds = (mSecondsLeft / 1000 % 60).toInt()
                // The minutes field is not capped, so past an hour it keeps counting (75 minutes
                // shows as "75:00").
                val start = String.format(Locale.getDefault(), "%02d:%02d",minutes,seconds)
                // Views may only be touched on the main thread, so the text change is posted to
                // the TextView rather than set from the worker thread.
                mBinding.tvTimer.post { mBinding.tvTimer.text = start }
            } finally {
                // In finally so the next tick is scheduled even if formatting or posting throws.
                mBackgroundHandler.postDelayed(this, 1000)
            }
        }
    }
//region **************************************ON CREATE FUNCTION****************************************
    //Lifecycles
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //use binding
        mBinding = FragmentMemoryGameBinding.inflate(inflater)
        // Inflated without a parent; the fragment manager attaches the returned root.
        return mBinding.root
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets up mode, board or picker, listeners, fonts and ads in that order; mHandler is
        // created after the mode branch, and no board exists yet in free mode until a size is
        // picked.
        super.onViewCreated(view, savedInstanceState)
        mAudioGameSound = AudioGameSound()
        // Mode must be read before anything else, because data source, board, audio and wallpaper
        // all branch on it.
        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic
        if(mIsPlayGameOnTopic){
            mDataList = ArrayList()
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard
            mBinding.rlOuter.visibility = View.GONE
            // Topic mode skips the picker and always deals a 4x2 board from the unknown cards.
            mBoardSize = BoardSize.SIZE4X2
            setupBoard()
            // Audio is switched off after setupBoard, and no background music is created in this
            // mode, so onResume and onPause do nothing here unless the user turns sound on.
            mIsAudioEnabled = false
        }else{
            mDataList = ArrayList()
            mDataList = mTopicVocabularyViewModel.arrAllData
            //set image background init
            if (mImageBackground != null) {
                //if user set image background
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(mImageBackground, mBinding.ivBackGround)
            }else{
                // Without a user wallpaper, a random game background is picked on each creation.
                val randomBackGround = BackgroundGame.backgroundGameArray.random()
                mBinding.clRoot.setBackgroundResource(randomBackGround)
            }
            // The player must be initialised before playAudioBackground and before any resume or
            // pause call elsewhere in the fragment.
            mAudioGameSound.initMediaPlayerBackground()
            mAudioGameSound.playAudioBackground()
            // In free mode the first board is built only when the user picks a size in this
            // dialog.
            showOptionMenu()
        }
        mHandler = Handler(Looper.getMainLooper())
        mBinding.apply {
            //Event Task
            imbFinish.setOnClickListener {
                it.pulse()
                showExit()
            }
            //Use Options Menu
            flSetting.setOnClickListener {
                showOptionMenu()
            }
            //Handle Button Sound
            setDrawableAutoPlay(mIsAudioEnabled)
            // Flips the shared audio flag; it gates card audio, the music and the lifecycle resume
            // and pause calls.
            flSound.setOnClickListener {
                mIsAudioEnabled = !mIsAudioEnabled
                setDrawableAutoPlay(mIsAudioEnabled)
                if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
                else mAudioGameSound.pauseAudioBackground()
            }
        }
        // Needs requireActivity for the screen measurement, so it runs only once the view exists.
        setUpFont()
        // Ads are requested on every view creation unless ad removal has been bought.
        if(!mIsAdsRemove){
            //init interstitial ads image
            initInterstitialAds()
        }
    }

//endregion

//region **************************************SET UP FONT****************************************
    private fun setUpFont() {
        // Cached for showExit, which reuses the same sizing formula.
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())
        mBinding.apply {
            tvTimer.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontMedium * mBestFrameSizeScreen)
            tvNumPairs.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)
            tvNumMoves.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)
            // mFontStyle indexes the ModelFont list; a stored index outside that list would throw
            // here.
            val typeface =
                ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)
            tvTimer.typeface = typeface
            tvNumPairs.typeface = typeface
            tvNumMoves.typeface = typeface
            tvTimer.setTextColor(mTextColor)
            tvNumPairs.setTextColor(mTextColor)
            tvNumMoves.setTextColor(mTextColor)
        }
    }
//endregion

//region **************************************MEMORY BOARD***************************************
    private fun setupBoard() {
        //stop the timer of the previous board
        if (::mHandlerThread.isInitialized) stopRepeatingTask()
        // A fresh random subset on every board: with 30 entries and a board needing 6 pairs, 6
        // distinct entries are drawn. If the list is shorter than the pair count, take returns the
        // whole list.
        val randomizedCards = mDataList.shuffled().take(mBoardSize.getNumPairs())
        // The game model builds its own card list from these entries; the adapter below reads
        // mMemoryGame.cards, so the two share one list.
        mMemoryGame = MemoryGame(mBoardSize, randomizedCards)
        mMemoryBoardAdapter = MemoryBoardAdapter(
            context!!, mBoardSize, mMemoryGame.cards,
            object : MemoryBoardAdapter.CardClickListener {
                // The board update runs first; word audio then plays for any tapped card while
                // sound is on, including taps the game rejects.
                override fun onCardClicked(position: Int, data: Any) {
                    updateGameWithFlip(position)
                    if (mIsAudioEnabled) playAudio(data)
                }
            }
        )
        mBinding.rvBoard.apply {
            adapter = mMemoryBoardAdapter
            setHasFixedSize(true)
            // Column count comes from the board width, so rows follow from how many cards the
            // model holds.
            layoutManager = GridLayoutManager(context!!, mBoardSize.getWidth())
        }
        //initialise and start thread handlerThread
        mHandlerThread = HandlerThread("BackgroundWorker")
        // start handlerThread
        mHandlerThread.start()
        // A new thread and handler per board; the previous pair was quit at the top of this
        // method.
        mBackgroundHandler = Handler(mHandlerThread.looper)
        // Must run after mBackgroundHandler is assigned, because the first tick already posts the
        // next one to it.
        startRepeatingTask()
    }
    private fun startRepeatingTask() {
        // Resets the clock so each board's timer starts from zero.
        mSecondsLeft = 0
        // The first tick runs on the calling (main) thread; the later ticks run on the worker
        // thread.
        mStatusChecker?.run()
    }
     private fun stopRepeatingTask() {
         // Quitting the looper ends the worker thread; the removals that follow clear any
         // remaining queued ticks on that handler.
         mHandlerThread.quit()
         mBackgroundHandler.removeCallbacksAndMessages(null)
         mBackgroundHandler.removeCallbacks(mStatusChecker!!)
    }
//endregion


    private fun setDrawableAutoPlay( autoPlay: Boolean) {
        // Shows the sound button at full strength with no strike-through overlay when on, and
        // dimmed with the overlay visible when off.
        if (autoPlay) {
            mBinding.apply {
                imbSound.alpha = 1.0f
                imbTurnOffSound.visibility = View.GONE
            }
        } else {
            mBinding.apply {
                imbSound.alpha = 0.4f
                imbTurnOffSound.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Highlights one of two option tiles: fl1 at full alpha when isEnabled, otherwise fl2. Every
     * pair of tiles in the option dialog uses it.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setDrawableOption(isEnabled: Boolean, fl1: RelativeLayout, fl2: RelativeLayout) {
        mBinding.apply {
            if (isEnabled) {
                fl1.alpha = 1.0f
                fl2.alpha = 0.3f
            } else {
                fl1.alpha = 0.3f
                fl2.alpha = 1.0f
            }
        }
    }
//region **************************************DIALOG OPTION**************************************
   fun showOptionMenu() {
        // Builds a new dialog on each call, so listeners capture this dialog instance and its own
        // binding.
        val dialog =  Dialog(requireContext())
        val dialogOptionBinding = DialogOptionMemoryGamesBinding.inflate(LayoutInflater.from(requireContext()))
        //Set up Drawable Option Enable Audio or Mode Audio
        setDrawableOption(mIsAudioEnabled, dialogOptionBinding.flAudioTrue, dialogOptionBinding.flAudioFalse)
        // The audio tiles change only the flag and the visuals; unlike the music tiles below, they
        // do not pause or resume the music.
        dialogOptionBinding.flAudioTrue.setOnClickListener {
            mIsAudioEnabled = true
            setDrawableOption(mIsAudioEnabled, dialogOptionBinding.flAudioTrue, dialogOptionBinding.flAudioFalse)
            setDrawableAutoPlay(mIsAudioEnabled)
        }
        dialogOptionBinding.flAudioFalse.setOnClickListener {
            mIsAudioEnabled = false
            setDrawableOption(mIsAudioEnabled, dialogOptionBinding.flAudioTrue, dialogOptionBinding.flAudioFalse)
            setDrawableAutoPlay(mIsAudioEnabled)
        }

        //Set up Drawable Option Enable Background Music or Mode Background Music
        setDrawableOption(mIsAudioEnabled, dialogOptionBinding.flBackGroundMusicOn, dialogOptionBinding.flBackGroundMusicOff)
        // The music tiles share mIsAudioEnabled with the audio tiles and the sound button, so any
        // one of them changes all three.
        dialogOptionBinding.flBackGroundMusicOn.setOnClickListener {
            mIsAudioEnabled = true
            setDrawableOption(mIsAudioEnabled, dialogOptionBinding.flBackGroundMusicOn, dialogOptionBinding.flBackGroundMusicOff)
            setDrawableAutoPlay(mIsAudioEnabled)
            if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
            else mAudioGameSound.pauseAudioBackground()
        }
        dialogOptionBinding.flBackGroundMusicOff.setOnClickListener {
            mIsAudioEnabled = false
            setDrawableOption(mIsAudioEnabled, dialogOptionBinding.flBackGroundMusicOn, dialogOptionBinding.flBackGroundMusicOff)
            setDrawableAutoPlay(mIsAudioEnabled)
            if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
            else mAudioGameSound.pauseAudioBackground()
        }
        //LinearLayout Set Size
        if(mDataList.size >= 6){
            // Each size option is shown only when the word list has at least as many entries as
            // the product of the dimensions in its name: 6 for 3x2, 12 for 4x3, 20 for 5x4, 30 for
            // 6x5, 42 for 7x6 and 56 for 8x7.
            dialogOptionBinding.llCard3x2.visibility = View.VISIBLE
        }else{
            dialogOptionBinding.llCard3x2.visibility = View.GONE
        }
        // Picking a size rebuilds the board, which restarts the timer, and closes the dialog; the
        // same pattern repeats for every size below.
        dialogOptionBinding.llCard3x2.setOnClickListener {
            mBoardSize = BoardSize.SIZE3X2
            setupBoard()
            dialog.dismiss()
        }
        if(mDataList.size.toLong() >= 12){
            dialogOptionBinding.llCard4x3.visibility = View.VISIBLE
        }else{
            dialogOptionBinding.llCard4x3.visibility = View.GONE
        }
        dialogOptionBinding.llCard4x3.setOnClickListener {
            mBoardSize = BoardSize.SIZE4X3
            setupBoard()
            dialog.dismiss()
        }
        if(mDataList.size.toLong() >= 20){
            dialogOptionBinding.llCard5x4.visibility = View.VISIBLE
        }else{
            dialogOptionBinding.llCard5x4.visibility = View.GONE
        }
        dialogOptionBinding.llCard5x4.setOnClickListener {
            mBoardSize = BoardSize.SIZE5X4
            setupBoard()
            dialog.dismiss()
        }
        if(mDataList.size >= 30 ){
            dialogOptionBinding.llCard6x5.visibility = View.VISIBLE
        }else{
            dialogOptionBinding.llCard6x5.visibility = View.GONE
        }
        dialogOptionBinding.llCard6x5.setOnClickListener {
            mBoardSize = BoardSize.SIZE6X5
            setupBoard()
            dialog.dismiss()
        }
        if(mDataList.size >= 42){
            dialogOptionBinding.llCard7X6.visibility = View.VISIBLE
        }else{
            dialogOptionBinding.llCard7X6.visibility = View.GONE
        }
        dialogOptionBinding.llCard7X6.setOnClickListener {
            mBoardSize = BoardSize.SIZE7X6
            setupBoard()
            dialog.dismiss()
        }

        if(mDataList.size.toLong() >= 56){
            dialogOptionBinding.llCard8X7.visibility = View.VISIBLE
        }else{
            dialogOptionBinding.llCard8X7.visibility = View.GONE
        }
        dialogOptionBinding.llCard8X7.setOnClickListener {
            mBoardSize = BoardSize.SIZE8X7
            setupBoard()
            dialog.dismiss()
        }
        //Click Exit
        dialogOptionBinding.flExit.setOnClickListener {
           dialog.dismiss()
        }
        // Not cancelable, so only a size choice or the exit tile closes it.
        dialog.setCancelable(false)
        dialog.setContentView(dialogOptionBinding.root)
        dialog.show()
    }
//endregion

//region **************************************UPDATE GAME IN DATA********************************
    @SuppressLint("SetTextI18n")
    private fun updateGameWithFlip(position: Int) {
        // no flipping cards if game finish
        if (mMemoryGame.haveWonGame()) {
            //Alert the user that the game is already won
            Snackbar.make(mBinding.clRoot, "You already won! Use the menu to play again.", Snackbar.LENGTH_LONG).show()
            // A won board ignores further taps until a new board is built from the menu or, in
            // topic mode, by the delayed rebuild.
            return
        }
        // don't flip a card that is already face up
        if (mMemoryGame.isCardFaceUp(position)) {
            // alert the user of an invalid move
            Snackbar.make(mBinding.clRoot, "Invalid move!", Snackbar.LENGTH_SHORT).show()
            //when flip wrong alert
            mInvalidMoveMediaPlayer = MediaPlayer.create(requireContext(), R.raw.failure)
            // A new player is made for each invalid tap and releases itself when playback ends, so
            // several taps in a row do not leak players.
            mInvalidMoveMediaPlayer.setOnCompletionListener { it.release() }
            mInvalidMoveMediaPlayer.setVolume(1f, 1f)
            mInvalidMoveMediaPlayer.start()
            return
        }
        //Actually flip over the cards
        if (mMemoryGame.flipCard(position)) {
            // Runs only when flipCard returns true; the label reads found over total, for example
            // "3 / 6".
            mBinding.tvNumPairs.text = "${mMemoryGame.numPairsFound} / ${mBoardSize.getNumPairs()}"
            //win game
            if(mMemoryGame.haveWonGame()){
                // Topic mode stops the timer, plays confetti, deals a new board after 1500 ms and
                // adds 4 to the view model's progress; free mode instead shows the game-over flow.
                if(mIsPlayGameOnTopic){
                    //Stop Timer Game
                    stopRepeatingTask()
                    //play konfetti
                    mBinding.viewKonfetti.build()
                        .addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 5f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(1500L)
                        .addShapes(Shape.Square, Shape.Circle)
                        .addSizes(Size(12))
                        .setPosition(-50f, mBinding.viewKonfetti.width + 50f, -50f, -50f).streamFor(100, 1000L)
                    // The delay lets the confetti play before setupBoard replaces the board, and
                    // it is cleared in onDestroy.
                    mHandler.postDelayed({
                      setupBoard()
                    },1500L)
                    //Increase _progress Seekbar Program
                    mTopicVocabularyViewModel.increaseProgressSeekBarGame(4)
                }else{
                    //alert won
                    Snackbar.make(mBinding.clRoot, "You won! Congratulations.", Snackbar.LENGTH_LONG).show()
                    //show Game over
                    gameOverSelectAction()
                    //stop task game
                    stopRepeatingTask()
                    //when win, show alert
                    mGameOverMediaPlayer = MediaPlayer.create(context, R.raw.ethereal)
                    // As with the failure sound, the win sound player releases itself once
                    // playback ends.
                    mGameOverMediaPlayer.setOnCompletionListener { it.release() }
                    // The ding below plays on every flip for which flipCard returned true,
                    // including the winning one.
                    mGameOverMediaPlayer.setVolume(1f, 1f)
                    mGameOverMediaPlayer.start()
                }
            }
            //Play the sound effect when flipping the card
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
        }
        //update number of moves game
        mBinding.tvNumMoves.text = "${mMemoryGame.getNumMoves()}"
        // Moves are updated for every flip that got past the two guards; the whole grid is redrawn
        // because a flip may change one or two cards.
        mMemoryBoardAdapter.notifyDataSetChanged()
    }
//endregion

//region **************************************HELPER FUNCTION************************************
    private fun playAudio(data: Any) {
        // The study type decides how data is cast, so data must be ObjectWordAPI for
        // "LEARN_ENGLISH" and LanguageDatasets for "LEARN_OTHER_LANGUAGES", or the cast throws.
        // For English, the accent flag picks the US or UK file; for other languages, the file is
        // looked up by the learned language code. A missing file, or any other study type, plays
        // nothing.
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                val wordAPI = data as ObjectWordAPI
                val audioUrl: String? = if (mIsAmericanAccent) {
                    wordAPI.extensionWord?.audios?.enUS?.fileName
                } else {
                    wordAPI.extensionWord?.audios?.enGB?.fileName
                }
                audioUrl?.let { mPlayAudio.playAudio(it) }
            }
            "LEARN_OTHER_LANGUAGES"  -> {
                val languageDatasets = data as LanguageDatasets
                val audioUrl = languageDatasets.audio.get(mCodeLanguageLearn)
                audioUrl?.let { mPlayAudio.playAudio(it) }
            }
            else -> {}
        }
    }

    /**
     * Free-mode win: confetti streams for 1500 ms, then after 3000 ms a congratulations dialog
     * offers two paths, one to the exit sheet and one back to the size picker to start another
     * board.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun gameOverSelectAction(){
    //play konfetti
    mBinding.viewKonfetti.build()
        .addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
        .setDirection(0.0, 359.0)
        .setSpeed(1f, 5f)
        .setFadeOutEnabled(true)
        .setTimeToLive(1500L)
        .addShapes(Shape.Square, Shape.Circle)
        .addSizes(Size(12))
        .setPosition(-50f, mBinding.viewKonfetti.width + 50f, -50f, -50f).streamFor(300, 1500L)
    // Posted on the main handler so onDestroy can cancel it; context!! would throw if the fragment
    // were detached when this runs.
    mHandler.postDelayed( {
        //show dialog continuous or learn
        Dialoger(context!!, 0)
            .setDrawable(R.color.material_lightblue50)
            .setTitle("Congratulations")
            .setDescription("You earn rewards :)")
            .setButtonText("Next level")
            .setGifDrawable(R.drawable.gif_congratulation)
            .setButtonQuickOnClickListener {
               showExit()
            }
            .setButtonRestartOnClickListener {
             showOptionMenu()
            }
            .show()
    },3000L)
}
//endregion

//region **************************************SHOW DIALOG EXIT***********************
    @SuppressLint("UseCompatLoadingForDrawables","ResourceType")
    fun showExit() {
        // Exit sheet: Continue only dismisses it, and Exit removes this fragment from the activity
        // and then asks the host to prompt for a rating.
        val dialog =  BottomSheetDialog(requireContext())
        val showExitGames = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))
        //Set Title Dialog
        val learnMoreString = Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)
        // Translated texts replace the layout defaults only when the translator finds them;
        // otherwise the layout text stays.
        if (learnMoreString != null) {
            showExitGames.tvTitle.text = learnMoreString
        }
        //set Button Continue Click
        showExitGames.btnContinue.setOnClickListener {
           dialog.dismiss()
        }
        //Set Button Continue Text
        val okString = Translator.getTranslator(FileNameTranslator.Continue.fileName)
        if (okString != null) {
            showExitGames.btnContinue.text = okString
        }
        showExitGames.btnExit.setOnClickListener {

            // Music exists only in free mode, so only that mode releases it here; onDestroy
            // repeats the same guarded release.
            if(!mIsPlayGameOnTopic) mAudioGameSound.releasedMediaPlayerBackGroundMusic()
            // Skips the transaction if the fragment is already detached; the dialog still closes
            // and the rate callback still fires.
            if (activity != null) {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_out,
                        R.anim.fade_out
                    )
                    .remove(this@MemoryGameFragment)
                    .commit()
            }
            dialog.dismiss()
            // Invoked only if the host implemented OnRateApp in onAttach.
            mOnRateApp?.onRateApp()
        }
        //set font Dialog
        showExitGames.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)
        // Same sizing formula as the game counters: fontSize × mFontBig × mBestFrameSizeScreen.
        showExitGames.btnContinue.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)
        showExitGames.btnExit.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)
        val typeface =
            ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)
        showExitGames.tvTitle.typeface = typeface
        showExitGames.btnContinue.typeface = typeface
        showExitGames.btnExit.typeface = typeface
        showExitGames.tvTitle.setTextColor(mTextColor)
        showExitGames.btnContinue.setTextColor(mTextColor)
        showExitGames.btnExit.setTextColor(mTextColor)
        // Unlike the option dialog, this sheet can be dismissed by back or by an outside tap.
        dialog.setCancelable(true)
        dialog.setContentView(showExitGames.root)
        dialog.show()
    }
//endregion

//region **************************************INTERSTITIAL FUNCTION**************************************
    private fun initInterstitialAds() {
        // Initialize the Google Mobile Ads SDK.
        if(AdsSetting.sharedInstance.isTestAds) {
            // In test mode the listed device IDs are registered so those devices get test ads;
            // both branches initialise the SDK before the configuration is set.
            MobileAds.initialize(requireContext()) { }
            val testDeviceIds = AdsSetting.sharedInstance.listTestId
            val configuration =
                RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
        }else{
            MobileAds.initialize(requireContext()) { }
            val configuration =
                RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
        //LOAD AD
        val adRequest = AdRequest.Builder().build()
        // The load is asynchronous; on success the ad is shown at once, and on failure only a log
        // line is written.
        InterstitialAd.load(
            requireActivity(), AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(), adRequest,
            object : InterstitialAdLoadCallback() {
                // Called when failed to load
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(
                        "onAdFailedToLoad", "domain: " + adError.domain + ", code: " +
                                adError.code + ", message: " + adError.message
                    )
                }

                // Called when successfully loaded
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    //showInterstitialAds
                    val hostActivity = activity ?: return
                    // activity is null once the fragment has detached, so a late load result is
                    // dropped instead of being shown on a dead screen.
                    interstitialAd.show(hostActivity)
                    // The callback is attached after show and has empty handlers, so showing and
                    // dismissal cause no game-side action.
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                        }

                        override fun onAdDismissedFullScreenContent() {
                        }

                    }
                }
            }
        )
    }
//endregion

    companion object {
        /**
         * Takes no arguments; all game input comes from the shared view model and AppPreferences.
         */
        fun newInstance() = MemoryGameFragment()
    }
}
