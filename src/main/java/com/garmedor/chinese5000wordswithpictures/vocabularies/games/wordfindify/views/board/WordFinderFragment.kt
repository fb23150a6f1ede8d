/*
 * Runs a word-search game screen: BoardAdapter draws the letter grid, a KtList shows the target
 * words, and BoardPresenter reports game events back through the BoardListener callbacks. The
 * shared TopicVocabularyViewModel picks one of two modes. Topic mode uses the unknown cards at
 * easy difficulty with no music, and starts a new board after each win. Free mode uses all data,
 * shows a background and music, and asks for a difficulty first. A board is built in this order: a
 * BoardAdapter is created, linkBoard attaches the adapters and an empty board, then reset fills
 * the board on a worker thread, and updateBoard returns to the UI thread to refresh both lists and
 * start the timer.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.views.board

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.araujojordan.ktlist.KtList
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.OnRateApp
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.databinding.BottomSheetDialogShowExitBinding
import com.garmedor.chinese5000wordswithpictures.databinding.DialogDifficultyChooserBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentWordFinderBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.dialoger.Dialoger
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.ultis.CongratulationsGif
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models.BoardCharacter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models.WordAvailable
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.presenter.board.BoardListener
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.presenter.board.BoardPresenter
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import kotlin.properties.Delegates
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Registers itself as the presenter's listener, so selection, word list, clock, victory and loss
 * updates all arrive through the overrides below.
 */
class WordFinderFragment : Fragment(),
    BoardListener {

    /**
     * Assigned in onCreateView; every view access below depends on it.
     */
    private lateinit var mBinding: FragmentWordFinderBinding
    /**
     * Stays null in free mode until a difficulty is picked, so calls on it use ?. and
     * onConfigurationChanged uses it to tell whether a game has started.
     */
    private var mBoardAdapter: BoardAdapter? = null
    /**
     * A single presenter is created with the fragment and reused by every reset, so its board and
     * word list carry over between rounds.
     */
    private var mBoardPresenter: BoardPresenter = BoardPresenter(this)
    /**
     * Toggled by the sound button and forced to false in topic mode; onPause and onResume only
     * touch the music while it is true.
     */
    private var mIsAudioEnabled = true
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    /**
     * Holds "easy", "medium" or "hard"; it must be set before reset or updateBoard reads it, or
     * lateinit throws.
     */
    private lateinit var mGetDifficulty: String
    private lateinit var mAudioGameSound: AudioGameSound
    /**
     * Delegates.notNull throws on a read before onViewCreated sets it from the view model.
     */
    private var mIsPlayGameOnTopic by Delegates.notNull<Boolean>()
    private lateinit var mHandler: Handler
    /**
     * Points at the view model's own list, not a copy, so the presenter builds boards from
     * whatever that list holds when reset runs.
     */
    private lateinit var mDataList: ArrayList<Any>
    /**
     * Created lazily on first use in linkBoard or updateBoard, starting from the presenter's
     * current words; the block binds one word item.
     */
    private val mWordsAvailableAdapter: KtList<WordAvailable> by lazy {
        KtList(this.mBoardPresenter.getAllWords(), R.layout.item_words) { word, itemView ->

            val text: TextView = itemView.findViewById(R.id.itemText)
            val tvVocabTranslate: TextView = itemView.findViewById(R.id.tvVocabTranslate)
            val strike: AppCompatImageView = itemView.findViewById(R.id.itemStrikethough)
            val imgCard = itemView.findViewById<ShapeableImageView>(R.id.imgCard)
            // A picture is only loaded when the word has an image name.
            word.image?.let { name ->
                SetImageView.sharedInstance.setImageView(imageNameFirebase = name, imageView = imgCard)
            }
            text.text = word.word
            text.contentDescription = word.word
            tvVocabTranslate.text = word.wordTranslate

            // Found words show the strike line and fade to half opacity; didAnimation makes the
            // draw-in play once per word, so rebinding on scroll or setList does not replay it.
            if (word.strikethrough) {
                if (!word.didAnimation) {
                    // Scales X from 0 to 1 with Y fixed at 1, pivoting on the left edge and
                    // vertical middle, so the line grows left to right over 1000 ms.
                    val scale: Animation = ScaleAnimation(
                        0f, 1f,
                        1f, 1f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    scale.duration = 1000
                    strike.startAnimation(scale)
                    word.didAnimation = true
                }


                strike.alpha = 1f
                itemView.alpha = 0.5f
            } else {
                // Both branches set alpha because item views are reused, and an unfound word must
                // not keep a previous word's strike state.
                strike.alpha = 0f
                itemView.alpha = 1f
            }
        }
    }
    private var mOnRateApp: OnRateApp? = null
    /**
     * Read once when the fragment is constructed.
     */
    private val mImageBackground = AppPreferences.imageBackground
    /**
     * Read once at construction, so removing ads later does not affect this screen.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()

    /**
     * Music is released only in free mode, the only mode that starts it, whether or not audio is on.
     */
    override fun onDestroy() {
        if (!mIsPlayGameOnTopic) mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        // Drops pending callbacks, including the delayed reset posted after a topic-mode win, so
        // it cannot run after destroy.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        // Skipped when audio is off, since the music is already paused or was never started.
        if (mIsAudioEnabled) mAudioGameSound.pauseAudioBackground()
        super.onPause()
    }

    override fun onResume() {
        // Only resumes when audio is on, so a muted game stays silent after returning.
        if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only if it implements OnRateApp; it is asked to rate after the exit
        // button.
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentWordFinderBinding.inflate(inflater)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAudioGameSound = AudioGameSound()
        // The mode is read from the activity-scoped view model each time the view is created.
        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic
        if (mIsPlayGameOnTopic) {
            mDataList = arrayListOf()
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard
            mBinding.rlOuter.visibility = View.GONE
            // Difficulty must be set before reset; the order adapter, linkBoard, reset gives reset
            // an attached grid to fill.
            mGetDifficulty = "easy"
            mBoardAdapter = BoardAdapter(context = requireContext(), mBoardPresenter)
            linkBoard()
            reset()
            // Audio is turned off after reset, because this mode never starts music;
            // setDrawableAutoPlay below then shows the muted icon.
            mIsAudioEnabled = false
        } else {
            mDataList = arrayListOf()
            mDataList = mTopicVocabularyViewModel.arrAllData
            // A saved wallpaper wins; otherwise a random drawable from BackgroundGame is used.
            if (mImageBackground != null) {
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                    nameImage = mImageBackground,
                    imageView = mBinding.ivBackGround
                )

            } else {
                val randomImage = BackgroundGame.backgroundGameArray.random()
                mBinding.clRoot.setBackgroundResource(randomImage)
            }
            // The player is initialised before it is played.
            mAudioGameSound.initMediaPlayerBackground()
            mAudioGameSound.playAudioBackground()
            // In free mode no board exists until the user picks a difficulty in this dialog.
            showOptionDifficulty()
        }
        // Used only for the delayed topic-mode reset and cleared in onDestroy; updateBoard uses
        // runOnUiThread instead.
        mHandler = Handler(Looper.getMainLooper())
        setDrawableAutoPlay(mIsAudioEnabled)
        // Flips the audio flag, updates the icon, then resumes or pauses the music to match.
        mBinding.flSound.setOnClickListener {
            mIsAudioEnabled = !mIsAudioEnabled
            setDrawableAutoPlay(mIsAudioEnabled)

            if (mIsAudioEnabled) {
                mAudioGameSound.resumeAudioBackground()
            } else {
                mAudioGameSound.pauseAudioBackground()
            }
        }

        // Finishing shows the exit sheet and, unless ads are removed, also loads an interstitial
        // that shows as soon as it arrives.
        mBinding.imbFinish.setOnClickListener {
            it.pulse()
            showExit()
            if (!mIsAdsRemove)
                initInterstitialAds()
        }
        // An interstitial is also requested once when the view is created.
        if (!mIsAdsRemove)
            initInterstitialAds()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tells the presenter the view is gone while the fragment may still exist.
        mBoardPresenter.onDestroy()
    }

    /**
     * A null selection counts as size 20, so null or more than 10 characters clears the label and
     * returns before the accepted check; an accepted 11-letter word therefore just clears without
     * animating.
     */
    override fun updateSelectedWord(selectingWord: ArrayList<BoardCharacter>?, acceptedWord: Boolean) {
        if ((selectingWord?.size ?: 20) > 10) {
            mBinding.activityBoardSelectedWord.text = ""
            return
        }
        var selectedWord = ""


        if (acceptedWord) {
            // Grows the label to 2x while it fades, then clears the text and restores scale and
            // alpha so the next selection is visible.
            mBinding.activityBoardSelectedWord.animate().setInterpolator(DecelerateInterpolator())
                .scaleX(2f).scaleY(2f).alpha(0f).withEndAction {
                    mBinding.activityBoardSelectedWord.text = ""
                    mBinding.activityBoardSelectedWord.alpha = 1f
                    mBinding.activityBoardSelectedWord.scaleX = 1f
                    mBinding.activityBoardSelectedWord.scaleY = 1f
                }.start()

            return

        }

        // Joins the characters in selection order, for example A, B, C gives "ABC".
        selectingWord?.forEach {

            selectedWord += it.char

        }
        mBinding.activityBoardSelectedWord.text = selectedWord
    }

    override fun updateWordList(words: ArrayList<WordAvailable>) {

        // Each word-list update plays the level-up sound; the player releases itself in its
        // completion listener.
        val mp = MediaPlayer.create(context, R.raw.levelup)

        mp.setOnPreparedListener { player ->
            mp.setVolume(1F, 1F)
            player.start()
        }
        mp.setOnCompletionListener { player -> player.release() }

        // Replacing the list rebinds the items, so a newly found word plays its strike animation
        // once.
        mWordsAvailableAdapter.setList(words)
    }

    override fun onVictory() {

        // Confetti comes from a line running from 50 px left of the view to 50 px past its right
        // edge, 50 px above the top, in every direction, 300 particles per second for 1500 ms.
        val party: ParticleSystem = mBinding.viewKonfetti.build()
        party.addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
        party.setDirection(0.0, 359.0)
        party.setSpeed(1f, 5f)
        party.setFadeOutEnabled(true)
        party.setTimeToLive(1500L)
        party.addShapes(Shape.Square, Shape.Circle)
        party.addSizes(Size(12))
        party.setPosition(
            -50f,
            mBinding.viewKonfetti.width + 50f,
            -50f,
            -50f
        )
        party.streamFor(300, 1500L)
        // Topic mode adds 2 to the shared progress and starts a new board 3000 ms later; free mode
        // shows the victory dialog.
        if (mIsPlayGameOnTopic) {
            mTopicVocabularyViewModel.increaseProgressSeekBarGame(2L)
            mHandler.postDelayed({
                reset()
            }, 3000L)
        } else
            showDialog(true)
    }

    override fun onLose() {
        // A loss shows a dialog only in free mode; topic mode ignores it.
        if (!mIsPlayGameOnTopic)
            showDialog(false)
    }

    override fun updateClockTime(clock: String) {

        // The presenter sends the clock already formatted.
        mBinding.tvTimer.text = clock
    }

    fun reset() {


        // The loader is shown at once; the board is built off the UI thread because
        // presenter.reset may take time.
        mBinding.boardLoading.visibility = View.VISIBLE

        Thread {
            mBoardPresenter.reset(mGetDifficulty, mDataList)
            updateBoard()
        }.start()

    }

    private fun updateBoard() {

        // If the fragment has lost its activity when the worker finishes, nothing is refreshed and
        // the timer is not started.
        activity?.runOnUiThread {

            mWordsAvailableAdapter.setList(mBoardPresenter.getAllWords())
            mBoardAdapter?.updateGrid(mBoardPresenter.board)
            // The timer starts only after the new grid and words are shown, using the current
            // difficulty.
            mBoardPresenter.startCounter(mGetDifficulty)
            mBinding.boardLoading.visibility = View.GONE
            mBinding.activityBoardAvailableWordsGrid.visibility = View.VISIBLE
        }
    }

    private fun setDrawableAutoPlay(isAutoPlay: Boolean) {

        // On gives a full-opacity icon with the off overlay hidden; off dims the icon to 0.4 and
        // shows the overlay.
        if (isAutoPlay) {
            mBinding.imbSound.alpha = 1f
            mBinding.imbTurnOffSound.visibility = View.GONE
        } else {
            mBinding.imbSound.alpha = 0.4f
            mBinding.imbTurnOffSound.visibility = View.VISIBLE
        }


    }

    /**
     * The dialog cannot be cancelled, so a difficulty must be chosen; each choice sets it, builds
     * a fresh adapter, links it, resets and dismisses.
     */
    private fun showOptionDifficulty() {

        val dialog = Dialog(this.requireContext())
        val binding = DialogDifficultyChooserBinding.inflate(LayoutInflater.from(requireContext()))

        binding.goBackButton.setOnClickListener {
        }

        binding.menuDifficultyEasy.setOnClickListener {

            mGetDifficulty = "easy"
            mBoardAdapter = BoardAdapter(context = requireContext(), mBoardPresenter)
            linkBoard()


            reset()
            dialog.dismiss()
        }

        binding.menuDifficultyMedium.setOnClickListener {


            mGetDifficulty = "medium"
            mBoardAdapter = BoardAdapter(context = requireContext(), mBoardPresenter)
            linkBoard()

            reset()
            dialog.dismiss()
        }
        binding.menuDifficultyHard.setOnClickListener {


            mGetDifficulty = "hard"
            mBoardAdapter = BoardAdapter(context = requireContext(), mBoardPresenter)
            linkBoard()

            reset()
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        dialog.show()

    }

    /**
     * With no argument, mBoardPresenter is used; the board is replaced by an empty one and pushed
     * to the grid before reset fills it.
     */
    private fun linkBoard(localPresenter: BoardPresenter? = null) {
        mBinding.activityBoardGrid.adapter = (mBoardAdapter)
        (localPresenter ?: mBoardPresenter).board =
            mBoardPresenter.buildEmptyBoard()
        mBoardAdapter?.updateGrid((localPresenter ?: mBoardPresenter).board)
        // First access here creates the lazy word adapter.
        mBinding.activityBoardAvailableWordsGrid.adapter = (mWordsAvailableAdapter)
        mBinding.flRestartGame.setOnClickListener {

            // Rotation is set back to 0 after the spin, because animating to 360 when already at
            // 360 would not move on the next tap.
            it.animate().rotation(360F).setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    it.rotation = 0f
                }.start()
            reset()
        }
        // Both grids are redrawn after the adapters and board change.
        mBinding.activityBoardAvailableWordsGrid.adapter?.notifyDataSetChanged()
        mBinding.activityBoardGrid.adapter?.notifyDataSetChanged()
    }

    /**
     * Views are kept, so the adapters are linked again and the current board is restored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)

        mBoardPresenter = mBoardPresenter
        // The board is captured only when a game has started, because linkBoard replaces it with
        // an empty one; it is then put back and redrawn.
        val savedBoard = mBoardAdapter?.let { mBoardPresenter.board }
        linkBoard()
        savedBoard?.let {
            mBoardPresenter.board = it
            mBoardAdapter?.updateGrid(it)
        }
    }

    /**
     * Title and button text use translations when present, otherwise the layout text stays.
     */
    private fun showExit() {
        val dialog = BottomSheetDialog(this.requireContext())
        val binding = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(this.requireContext()))
        Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)?.let { binding.tvTitle.text = it }

        binding.btnContinue.setOnClickListener {
            dialog.dismiss()
        }
        Translator.getTranslator(FileNameTranslator.Continue.fileName)?.let { binding.btnContinue.text = it }

        binding.btnExit.setOnClickListener {
            // Music is released only in free mode, the mode that started it.
            if (!mIsPlayGameOnTopic)
                mAudioGameSound.releasedMediaPlayerBackGroundMusic()
            // The fragment is removed only while attached; the rate prompt is still requested
            // afterwards.
            if (activity != null) {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_out,  // enter
                        R.anim.fade_out  // exit
                    )
                    .remove(this)
                    .commit()
            }
            dialog.dismiss()
            mOnRateApp?.onRateApp()
        }

        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * The two dialogs differ only in title, text and gif; both quit buttons remove the fragment
     * and release music, and both restart buttons call reset.
     */
    private fun showDialog(victory: Boolean, msg: String? = null) {

        val ctx = this.requireContext()
        if (victory) {
            Dialoger(ctx, 0)
                .setTitle("Congratulations")
                .setDescription("You earn rewards :)")
                .setGifDrawable(CongratulationsGif.iconCongratulationsGifArray.random())
                .setButtonQuickOnClickListener {
                    if (activity != null) {
                        requireActivity().supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_out,  // enter
                                R.anim.fade_out  // exit
                            )
                            .remove(this)
                            .commit()
                    }
                    mAudioGameSound.releasedMediaPlayerBackGroundMusic()
                }
                .setButtonRestartOnClickListener {
                    reset()
                }.show()
        } else {
            Dialoger(ctx, 0)
                .setTitle("You Lose")
                .setDescription("wanna try again? :D")
                .setGifDrawable(R.drawable.gif_try_again)
                .setButtonQuickOnClickListener {
                    if (activity != null) {
                        requireActivity().supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_out,  // enter
                                R.anim.fade_out  // exit
                            )
                            .remove(this)
                            .commit()
                    }
                    mAudioGameSound.releasedMediaPlayerBackGroundMusic()
                }
                .setButtonRestartOnClickListener {
                    reset()
                }.show()
        }

    }

    /**
     * MobileAds is set up on every call, with test device IDs in test mode; the interstitial is
     * shown as soon as it loads.
     */
    private fun initInterstitialAds() {
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                }

                override fun onAdShowedFullScreenContent() {
                }
            }

        if (AdsSetting.sharedInstance.isTestAds) { // init test ads
            MobileAds.initialize(requireContext()) { }
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        } else { // init release ads
            MobileAds.initialize(requireContext()) { }
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }

        // load full screen ads
        InterstitialAd.load(
            requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(
                        "onAdFailedToLoad",
                        "domain: " + adError.domain + ", code: " + adError.code + ", " + "message: " + adError.message
                    )
                }

                override fun onAdLoaded(ads: InterstitialAd) {
                    // If the fragment has no activity by the time the ad loads, the ad is dropped.
                    val host = this@WordFinderFragment.activity ?: return
                    ads.show(host)
                    ads.fullScreenContentCallback = fullScreenContentCallback
                }
            }
        )
    }


    companion object {
        /**
         * No arguments are passed; the fragment takes its state from the activity's view model.
         */
        fun newInstance(): WordFinderFragment {
            return WordFinderFragment()
        }
    }
}
