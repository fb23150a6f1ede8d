/*
 * Runs the study screen for one vocabulary topic. It reads the topic's fields from the launching
 * intent and points the view model at the topic's word file in the app's data folder. A waiting
 * animation shows until the model reports the data as loaded. Study modes from the buttons and
 * games from a two-column grid each open as a fragment in one shared container, and a rewarded-ad
 * dialog comes before a game when didAdsRemovalPurchased is false. Back first clears every
 * fragment and may offer a rating or settings prompt. Once nothing is attached, Back saves the
 * topic's progress and a resume entry, then finishes.
 */
package com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.RuntimeExecutionException
import com.google.android.play.core.tasks.Task
import com.google.firebase.database.FirebaseDatabase
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.utils.CardItemViewAdapter
import com.garmedor.chinese5000wordswithpictures.activities.utils.GridViewCardItemModel
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.databinding.ActivityTopicVocabularyBinding
import com.garmedor.chinese5000wordswithpictures.profiles.widget.SettingsWidget
import com.garmedor.chinese5000wordswithpictures.settings.helpers.codemybrainsoutratingdialog.IconRating
import com.garmedor.chinese5000wordswithpictures.settings.helpers.codemybrainsoutratingdialog.RatingDialog
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.BeautifulDialog
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.hideNegativeButton
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.onNegative
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.onPositive
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.position
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.type
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.body
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.title
import com.garmedor.chinese5000wordswithpictures.settings.helpers.ratingdialog.AppRating
import com.garmedor.chinese5000wordswithpictures.settings.helpers.ratingdialog.preferences.PreferenceUtil
import com.garmedor.chinese5000wordswithpictures.settings.helpers.ratingdialog.preferences.RatingThreshold
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.fragments.CardStackFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.collection_card.fragments.CollectionCardFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.HorizontalCollectionModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.fragments.BigDescriberFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.gameouter.GameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.guessword.fragments.GuessWordFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.fragments.HangManFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.imageselector.ImageSelectorFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.listening.ListeningGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.fragments.MemoryGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.monstervocab.MonsterVocabGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.phototouch.PhotoTouchFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.popquiz.PopQuizFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.puzzle.fragments.PuzzleImageFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.reveal.RevealGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.spellingbee.SpellingBeeFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.truefalse.TrueFalseFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.views.board.WordFinderFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.fragments.WordGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.slider_cards.SliderFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.fragments.TopicVocabularyFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.LoadingStateTopicVocabulary
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog.MaDialog
import com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content.madialog.MaDialogListener

import java.io.File
import java.io.FileWriter
import java.util.Random

import kotlin.properties.Delegates
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * Hosts the topic screen and answers three callbacks: grid clicks from CardItemViewAdapter,
 * OnRateApp and StartGameFragment. Every screen it opens goes into
 * R.id.container_topic_vocabulary_activity. The lateinit topic fields below are filled from the
 * intent in onCreate before the other methods read them.
 */
@Suppress("PrivatePropertyName")
class TopicVocabularyActivity : AppCompatActivity(), CardItemViewAdapter.ItemClickListener,
    OnRateApp, StartGameFragment {

    /**
     * Log tag for the rating-flow messages; the ad callbacks log under their own literal tag
     * instead.
     */
    val TAG = "TopicVocabularyActivity"

    /**
     * Read once, when the activity object is constructed. The rating callbacks below write
     * AppPreferences.isAlreadyRateApp but not this field, so rateApp keeps using the value
     * captured at construction for the life of this instance.
     */
    private var mIsAlreadyRateApp: Boolean = AppPreferences.isAlreadyRateApp

    /**
     * Also read once at construction. Null leaves the layout's own background in place; any other
     * value is handed to SetImageViewWallpaper in onCreate.
     */
    private val mImageBackground = AppPreferences.imageBackground

    /**
     * Created in setupRecycleCardItemView with this activity as its click listener, which is how
     * grid taps reach onItemClickListener.
     */
    private lateinit var mCardItemViewAdapter: CardItemViewAdapter

    lateinit var mLayoutManager: RecyclerView.LayoutManager

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes. onCreate calls setupModel on it and then reacts to its loadingStateTopicVocabulary
     * values.
     */
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by viewModels()

    /**
     * Decides how onItemClickListener opens a game. True adds the game fragment at once. False
     * first shows openDialogShowAd and adds the game only after a rewarded ad is dismissed.
     */
    private var didAdsRemovalPurchased = true
    /**
     * The topic fields below are assigned only when the matching intent extra is present. lateinit
     * and Delegates.notNull properties throw on their first read if never assigned. So onCreate
     * needs elementWords and elementConfigurationTopics, and saveItemContinue also needs
     * identification, image and wordCount.
     */
    private lateinit var mIdentification: String
    private lateinit var mImage: String
    private lateinit var mTitle: String
    /**
     * Nullable, but onCreate sets it to an empty string when the key is missing; it stays null
     * only when the intent carries no extras bundle at all.
     */
    private var mTitleTranslate: String? = null
    /**
     * Delegates.notNull is used because a Long property cannot be lateinit; reading it before
     * assignment throws IllegalStateException.
     */
    private var mWordCount by Delegates.notNull<Long>()
    private lateinit var mElementWords: String
    private lateinit var mElementConfigurationTopics: String
    private var mCompletedPercentage by Delegates.notNull<Long>()

    /**
     * Inflated in onCreate just before setContentView. Every view access in this class goes
     * through it, so no view helper may run before that point.
     */
    private lateinit var mBinding: ActivityTopicVocabularyBinding


    /**
     * The order of setup matters. The window is sized and the bars hidden before content is set,
     * and the binding must exist before the background and views are touched. The extras must be
     * read before the word file path is built and passed to setupModel. The loading-state observer
     * then drives the waiting view and adds the first cards fragment.
     */
    @Suppress("KotlinConstantConditions")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces the window to fill the screen in both directions.
        window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        hideSystemBars()

        // Keeps the display awake for as long as this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        mBinding = ActivityTopicVocabularyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        if (mImageBackground != null) {
            SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(mImageBackground, mBinding.ivBackGround)
        }

        // If the intent has no extras, the whole block is skipped and mElementWords stays
        // unassigned, so building the File just below throws. A key that exists with a null value
        // fails at the !! instead.
        intent.extras?.apply {
            if (containsKey("identification"))
                mIdentification = getString("identification")!!
            if (containsKey("image"))
                mImage = getString("image")!!
            // Title and translated title fall back to an empty string rather than staying unset,
            // so they can be read even when their extras are absent.
            mTitle = if (containsKey("title")) getString("title")!! else ""
            mTitleTranslate = if (containsKey("titleTranslate")) getString("titleTranslate")!! else ""
            if (containsKey("wordCount"))
                mWordCount = getLong("wordCount")
            if (containsKey("elementWords"))
                mElementWords = getString("elementWords")!!
            if (containsKey("elementConfigurationTopics"))
                mElementConfigurationTopics = getString("elementConfigurationTopics")!!
            if (containsKey("completedPercentage"))
                mCompletedPercentage = getLong("completedPercentage")
        }

        // The path is the device data directory plus a fixed folder inside the app's package
        // directory. For example, an elementWords value of a.json resolves to a.json inside that
        // folder's element_words directory. Whether the file exists is left to the view model.
        val pathElementWords = Environment.getDataDirectory().toString() +
                "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_words"
        val elementWordsFile = File(pathElementWords, mElementWords)

        // The menu and grid listeners are wired before setupModel, so they are in place whatever
        // state the model reports first.
        setupView()
        setupRecycleCardItemView()
        setRVScrollListener()

        // The model receives the word file, the topic configuration string and the title. Its
        // progress comes back only through loadingStateTopicVocabulary, observed below.
        mTopicVocabularyViewModel.setupModel(
            elementWordsFile, mElementConfigurationTopics, mTitle
        )

        // observe(this) binds the observer to this activity's lifecycle. Each state is checked
        // with its own if, and any state other than these three is ignored.
        mTopicVocabularyViewModel.loadingStateTopicVocabulary.observe(this) {
            if (it == LoadingStateTopicVocabulary.SETUP_MODEL) {
                showIntroView()
                Log.d("LoadingStateVocabulary", "SETUP_MODEL")
                // After a configuration change the fragment manager restores fragments that were
                // already added, so adding here again would stack a second copy. This check limits
                // the first TopicVocabularyFragment to a fresh start.
                if (savedInstanceState == null) {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out
                        )
                        .add(R.id.container_topic_vocabulary_activity, TopicVocabularyFragment.newInstance(true))
                        .commit()
                }
            }

            if (it == LoadingStateTopicVocabulary.END_SETUP_MODEL) {
                Log.d("LoadingStateVocabulary", "END SETUP MODEL")
                // Data loading starts only from this state, so setupData always follows a finished
                // setupModel; the first call passes 0 and 10.
                mTopicVocabularyViewModel.setupData(0, 10)
            }

            if (it == LoadingStateTopicVocabulary.LOADED) {
                // LOADED swaps the waiting view back for the fragment container.
                hideIntroView()
                Log.d("LoadingStateVocabulary", "LOADED")
            }
        }
        // Clears the view model's game-on-topic flag at startup, the same call onBackPressed makes
        // when a game sequence is left.
        mTopicVocabularyViewModel.setPlayGameOnTopicFalse()
        AudioGameSound.instance.download()
    }

    private fun hideSystemBars() {
        // Configure the behavior of the hidden system bars
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
            ?: return
        // With this behaviour an edge swipe shows the bars briefly, and they hide again on their
        // own.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat
            .BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Hide both the status bar and the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Back works in two stages. While any fragment is attached, each one is removed in its own
     * transaction, the game state is reset, rateApp may show a prompt, and the activity stays
     * open. Only when no fragment remains does Back save progress and finish. For example, right
     * after launch the first cards fragment is attached, so the first Back removes it and a second
     * Back leaves.
     */
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                // commit only schedules each removal on the main thread, so the removals take
                // effect after this method returns.
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
            // Leaving a game sequence by Back ends it, as its own exit does.
            mTopicVocabularyViewModel.setPlayGameOnTopicFalse()
            mTopicVocabularyViewModel.resetGame()
            // The rating or settings prompt is offered on leaving a game, not on leaving the
            // activity.
            rateApp()
        } else {
            // These are the same three saves as the dismiss button. saveItemContinue only starts a
            // background write, so finish does not wait for the file.
            saveItemContinue()
            mTopicVocabularyViewModel.savedCompletedPercentage()
            mTopicVocabularyViewModel.savedVocabularyReviewCurrentDay()
            finish()
        }
    }

    /**
     * Each study-mode button adds its fragment on top of whatever is already in the container
     * rather than replacing it. Several can therefore stack, and onBackPressed removes them all at
     * once. The basic and advanced flash-card buttons open the same fragment type and differ only
     * in the flag passed to newInstance.
     */
    private fun setupView() {
        mBinding.apply {
            // The progress and continue data are saved before finish() so the next screen can
            // resume this topic. Leaving by the back key runs the same saves.
            btnDismiss.setOnClickListener {
                saveItemContinue()
                mTopicVocabularyViewModel.savedCompletedPercentage()
                mTopicVocabularyViewModel.savedVocabularyReviewCurrentDay()
                finish()
            }

            cvItemSlider.setOnClickListener {
                // The tapped card pulses, then the slider opens over the container with a slide-in
                // entry and a fade-out exit.
                it.pulse()
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out
                    )
                    .add(
                        R.id.container_topic_vocabulary_activity,
                        SliderFragment.newInstance()
                    ).commit()
            }

            cvItemCardStack.setOnClickListener {
                it.pulse()
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out
                    )
                    .add(
                        R.id.container_topic_vocabulary_activity,
                        CardStackFragment.newInstance()
                    ).commit()
            }

            cvFlashCardItemBasic.setOnClickListener {
                it.pulse()
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out
                    )
                    .add(
                        R.id.container_topic_vocabulary_activity,
                        TopicVocabularyFragment.newInstance(true)
                    ).commit()
            }

            cvFlashCardItemAdvance.setOnClickListener {
                it.pulse()
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out
                    )
                    .add(
                        R.id.container_topic_vocabulary_activity,
                        TopicVocabularyFragment.newInstance(false)
                    ).commit()
            }

            cvCollectionCard.setOnClickListener {
                it.pulse()
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out
                    )
                    .add(
                        R.id.container_topic_vocabulary_activity,
                        CollectionCardFragment.newInstance()
                    ).commit()
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the container laid out. Fragments added while loading, such
     * as the first cards fragment, are ready but hidden until hideIntroView.
     */
    private fun showIntroView() {
        mBinding.flWaiting.visibility = View.VISIBLE
        mBinding.containerTopicVocabularyActivity.visibility = View.INVISIBLE
        mBinding.idLottieAnimationView.playAnimation()
    }

    /**
     * Reverses showIntroView, and pausing stops the animation from running behind the now hidden
     * waiting layout.
     */
    private fun hideIntroView() {
        mBinding.flWaiting.visibility = View.INVISIBLE
        mBinding.containerTopicVocabularyActivity.visibility = View.VISIBLE
        mBinding.idLottieAnimationView.pauseAnimation()
    }

    /**
     * The grid's item order is the contract with onItemClickListener. The adapter reports the
     * tapped position, and positions 0 to 14 are mapped to games there, so reordering getModels
     * changes which game each card opens.
     */
    private fun setupRecycleCardItemView() {
        val list = GridViewCardItemModel.getModels()
        val manager = GridLayoutManager(this, 2)

        mCardItemViewAdapter = CardItemViewAdapter(this, list, this)
        mBinding.rVCardItem.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // The fall-from-bottom layout animation plays as the grid's items first appear.
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation_fall_bottom
            )
            layoutManager = manager
            // Tells the RecyclerView that adapter changes never alter its own size, so item
            // updates need no full relayout of the list.
            setHasFixedSize(true)
            adapter = mCardItemViewAdapter
        }
    }


    /**
     * Unlike the other entry points, this uses replace. Every fragment currently in the container
     * is removed before GameFragment is added. It runs when called through the StartGameFragment
     * interface.
     */
    override fun startGameFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out
            )
            .replace(
                R.id.container_topic_vocabulary_activity,
                GameFragment.newInstance()
            ).commit()
    }

    override fun onItemClickListener(
        item: GridViewCardItemModel,
        position: Int
    ) {
        // Only the position selects the game, and a position outside 0 to 14 matches no branch and
        // does nothing.
        when (position) {
            0 -> {
                if (didAdsRemovalPurchased) {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out
                        )
                        .add(
                            R.id.container_topic_vocabulary_activity,
                            PuzzleImageFragment.newInstance()
                        ).commit()
                } else {
                    // The instance created here is captured by the dialog's watch-ad listener and
                    // is the one added in onAdDismissedFullScreenContent; if no ad is dismissed it
                    // is never added.
                    openDialogShowAd(PuzzleImageFragment.newInstance())
                }
            }

            1 -> {
                if (didAdsRemovalPurchased) {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out
                        )
                        .add(
                            R.id.container_topic_vocabulary_activity,
                            WordGameFragment.newInstance()
                        ).commit()
                } else {
                    openDialogShowAd(WordGameFragment.newInstance())
                }
            }

            2 -> {
                if (didAdsRemovalPurchased) {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out
                        )
                        .add(
                            R.id.container_topic_vocabulary_activity,
                            GuessWordFragment.newInstance()
                        ).commit()
                } else {
                    openDialogShowAd(GuessWordFragment.newInstance())
                }
            }

            3 -> {
                if (didAdsRemovalPurchased) {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out
                        )
                        .add(
                            R.id.container_topic_vocabulary_activity,
                            ListeningGameFragment.newInstance()
                        ).commit()
                } else {
                    openDialogShowAd(ListeningGameFragment.newInstance())
                }
            }

            4 -> {
                if (didAdsRemovalPurchased) {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out
                        )
                        .add(
                            R.id.container_topic_vocabulary_activity,
                            SpellingBeeFragment.newInstance()
                        ).commit()
                } else {
                    openDialogShowAd(SpellingBeeFragment.newInstance())
                }
            }

            // Positions 5 to 12 differ from the rest. The game is added under the tag
            // findThisFragment, which all eight share, and the transaction is recorded on the back
            // stack.
            5 -> {
                if (didAdsRemovalPurchased) {
                    val fragment = TrueFalseFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container_topic_vocabulary_activity, fragment, "findThisFragment")
                        .setCustomAnimations(
                            R.anim.design_bottom_sheet_slide_in,
                            R.anim.design_bottom_sheet_slide_out
                        ).addToBackStack(null).commit()
                } else {
                    openDialogShowAd(TrueFalseFragment.newInstance())
                }
            }

            6 -> {
                if (didAdsRemovalPurchased) {
                    val fragment = PopQuizFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container_topic_vocabulary_activity, fragment, "findThisFragment")
                        .setCustomAnimations(
                            R.anim.design_bottom_sheet_slide_in,
                            R.anim.design_bottom_sheet_slide_out
                        ).addToBackStack(null).commit()
                } else {
                    openDialogShowAd(PopQuizFragment.newInstance())
                }
            }

            7 -> {
                if (didAdsRemovalPurchased) {
                    val fragment = PhotoTouchFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container_topic_vocabulary_activity, fragment, "findThisFragment")
                        .setCustomAnimations(
                            R.anim.design_bottom_sheet_slide_in,
                            R.anim.design_bottom_sheet_slide_out
                        ).addToBackStack(null).commit()
                } else {
                    openDialogShowAd(PhotoTouchFragment.newInstance())
                }
            }

            8 -> {
                if (didAdsRemovalPurchased) {
                    val fragment = MemoryGameFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container_topic_vocabulary_activity, fragment, "findThisFragment")
                        .setCustomAnimations(
                            R.anim.design_bottom_sheet_slide_in,
                            R.anim.design_bottom_sheet_slide_out
                        ).addToBackStack(null).commit()
                } else {
                    openDialogShowAd(MemoryGameFragment.newInstance())
                }
            }

            9 -> {
                if (didAdsRemovalPurchased) {
                    val fragment = BigDescriberFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container_topic_vocabulary_activity, fragment, "findThisFragment")
                        .setCustomAnimations(
                            R.anim.design_bottom_sheet_slide_in,
                            R.anim.design_bottom_sheet_slide_out
                        ).addToBackStack(null).commit()
                } else {
                    openDialogShowAd(BigDescriberFragment.newInstance())
                }
            }

            10 -> {
                if (didAdsRemovalPurchased) {
                    val fragment = HangManFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container_topic_vocabulary_activity, fragment, "findThisFragment")
                        .setCustomAnimations(
                            R.anim.design_bottom_sheet_slide_in,
                            R.anim.design_bottom_sheet_slide_out
                        ).addToBackStack(null).commit()
                } else {
                    openDialogShowAd(HangManFragment.newInstance())
                }
            }

            11 -> {
                if (didAdsRemovalPurchased) {
                    val fragment = WordFinderFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container_topic_vocabulary_activity, fragment, "findThisFragment")
                        .setCustomAnimations(
                            R.anim.design_bottom_sheet_slide_in,
                            R.anim.design_bottom_sheet_slide_out
                        ).addToBackStack(null).commit()
                } else {
                    openDialogShowAd(WordFinderFragment.newInstance())
                }
            }

            12 -> {
                if (didAdsRemovalPurchased) {
                    val fragment = RevealGameFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container_topic_vocabulary_activity, fragment, "findThisFragment")
                        .setCustomAnimations(
                            R.anim.design_bottom_sheet_slide_in,
                            R.anim.design_bottom_sheet_slide_out
                        ).addToBackStack(null).commit()
                } else {
                    openDialogShowAd(RevealGameFragment.newInstance())
                }
            }

            // Positions 13 and 14 return to the plain add with slide-in animations and no tag or
            // back-stack entry.
            13 -> {
                if (didAdsRemovalPurchased) {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out
                        )
                        .add(
                            R.id.container_topic_vocabulary_activity,
                            MonsterVocabGameFragment.newInstance()
                        ).commit()
                } else {
                    openDialogShowAd(MonsterVocabGameFragment.newInstance())
                }
            }

            14 -> {
                if (didAdsRemovalPurchased) {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out
                        )
                        .add(
                            R.id.container_topic_vocabulary_activity,
                            ImageSelectorFragment.newInstance()
                        ).commit()
                } else {
                    openDialogShowAd(ImageSelectorFragment.newInstance())
                }
            }
        }
    }

    private fun setRVScrollListener() {
        mBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
            val view1 = view.getChildAt(0)
            val sizeScrollView = view1.measuredHeight - view.getMeasuredHeight()
        })
    }

    /**
     * The resume entry combines the fields received from the intent with the view model's current
     * completedPercentage, not the value passed in at launch, so it records the progress made in
     * this session. Both branches write the same fields, in different model types and to different
     * files.
     */
    private fun saveItemContinue() {
        // 0 saves a topic entry, anything else a collection entry
        if (CONSTANT_VOCABULARY == 0) {
            val data =
                HorizontalModel(
                    identification = mIdentification,
                    image = mImage,
                    title = mTitle,
                    titleTranslate = mTitleTranslate,
                    wordCount = mWordCount,
                    elementWords = mElementWords,
                    elementConfigurationTopics = mElementConfigurationTopics,
                    completedPercentage = mTopicVocabularyViewModel.completedPercentage
                )
            saveTopicContinueData(data)
        } else {
            val data =
                HorizontalCollectionModel(
                    identification = mIdentification,
                    image = mImage,
                    title = mTitle,
                    titleTranslate = mTitleTranslate,
                    wordCount = mWordCount,
                    elementWords = mElementWords,
                    elementConfigurationTopics = mElementConfigurationTopics,
                    completedPercentage = mTopicVocabularyViewModel.completedPercentage
                )
            saveCollectionContinueData(data)
        }
    }

    /**
     * Runs on a new thread, so the file write stays off the main thread and the caller can finish
     * the activity while it runs. FileWriter opens without append, so each call replaces the whole
     * file and only the latest collection entry is kept. The inner run block is Kotlin's scope
     * function and simply executes its body.
     */
    private fun saveCollectionContinueData(data: HorizontalCollectionModel) {
        val thread = Thread {
            run {
                val objectsFile =
                    File(
                        Environment.getDataDirectory()
                            .toString() + "/data" + "/com.garmedor.chinese5000wordswithpictures/data_saved",
                        "collection_data_continue_items.json"
                    )
                val writer = FileWriter(objectsFile)

                // Errors while serialising or writing are printed, and the writer is still flushed
                // and closed in finally.
                try {
                    writer.write(data.toJson())
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    writer.flush()
                    writer.close()
                }
            }
        }
        thread.start()
    }

    /**
     * Same write as the collection version but to data_continue_items.json. Topic and collection
     * resume entries therefore live in separate files and never overwrite each other.
     */
    private fun saveTopicContinueData(data: HorizontalModel) {
        val thread = Thread {
            run {
                val objectsFile =
                    File(
                        Environment.getDataDirectory()
                            .toString() + "/data" + "/com.garmedor.chinese5000wordswithpictures/data_saved",
                        "data_continue_items.json"
                    )
                val writer = FileWriter(objectsFile)

                try {
                    writer.write(data.toJson())
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    writer.flush()
                    writer.close()
                }
            }
        }
        thread.start()
    }


    private fun showRateDialog() {
        // Initialize a ReviewManager from the Activity or Fragment that will trigger the review
        val manager: ReviewManager = ReviewManagerFactory.create(this)

        // Request the review flow object
        // This is going to return a ReviewInfo object to be used to start the review flow
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                // When the reviewInfo object is obtained, launch the review flow by calling manager.launchReviewFlow
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(
                    this,
                    reviewInfo
                )

                flow.addOnSuccessListener {
                    Log.d(TAG, "flow.addOnSuccessListener: sucess")
                }

                flow.addOnCompleteListener { task1 ->
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    Log.d(TAG, "addOnCompleteListener: ${task1.result}")
                    AppPreferences.isAlreadyRateApp = true
                }
            } else {
                // There was some problem, fall back to the in-app rating dialog.
                val task1 = task.exception
                val errorCode: Int = when(task1) {
                    is ReviewException -> {
                        task1.errorCode
                    }

                    is RuntimeExecutionException -> {
                        task1.errorCode
                    }

                    else -> {
                        9999
                    }
                }
                Log.e(TAG, "errorCode: $errorCode")
                rateAppPlayStore()
            }
        }
    }

    /**
     * Entry point from the OnRateApp interface; it runs the same prompt logic that follows leaving
     * a game with Back.
     */
    override fun onRateApp() {
        rateApp()
    }

    /**
     * The stored count from PreferenceUtil decides the stage. While the count is below 5, each
     * call raises it by one. A coin flip then either adds the settings widget or, if the app is
     * not yet rated, queues a rating dialog. With the count below 5 and no rating yet, the odds
     * are 1/2 settings widget, 1/4 custom dialog and 1/4 AppRating.
     */
    private fun rateApp() {
        if (PreferenceUtil.getNumberOfLaterButtonClicks(this) < 5) {
            PreferenceUtil.increaseNumberOfLaterButtonClicks(this)
            if (Random().nextBoolean()) {
                // The settings widget is added under the tag SettingsFragment over the container,
                // and like the other added fragments it is cleared by the next Back.
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out
                    )
                    .add(
                        R.id.container_topic_vocabulary_activity,
                        SettingsWidget.newInstance(),
                        "SettingsFragment"
                    ).commit()
            } else {
                if (!mIsAlreadyRateApp) {
                    // Posting with a 200 ms delay on the main looper means the fragment removals
                    // already committed by onBackPressed have run before the dialog is shown.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (Random().nextBoolean()) {
                            showCustomDialogOnSession()
                        } else rateAppPlayStore()
                    }, 200)
                }
            }
        } else {
            // From the sixth call on, the settings branch is never taken. A dialog is queued only
            // while this instance's captured flag says the app is not rated, and then custom
            // dialog and AppRating are 1/2 each.
            if (!mIsAlreadyRateApp) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (Random().nextBoolean()) {
                        showCustomDialogOnSession()
                    } else rateAppPlayStore()
                }, 200)
            }
        }
    }

    /**
     * Every label comes from Translator, with the English literal used when the lookup returns
     * null. The builder is given the THREE_AND_A_HALF threshold and custom feedback.
     * showIfMeetsConditions decides inside AppRating whether the dialog actually appears.
     */
    private fun rateAppPlayStore() {
        val title =
            Translator.getTranslator(FileNameTranslator.PleaseRateYourExperience.fileName) ?: "Please rate your experience"
        val rateNow = Translator.getTranslator(FileNameTranslator.RatePopupAskOk.fileName) ?: "Yes I do"
        val rateLater = Translator.getTranslator(FileNameTranslator.RatePopupLater.fileName) ?: "Remind me later"
        val askMessage = Translator.getTranslator(FileNameTranslator.RatePopupAskMessage.fileName) ?: "Do you like using this application?"
        val confirm = Translator.getTranslator(FileNameTranslator.Confirm.fileName) ?: "Confirm"
        val feedBackText = Translator.getTranslator(FileNameTranslator.FeedbackTitle.fileName) ?:
                "If We make some mistakes, please help us by let us know soon and we will complete it. " +
                "Please leave your email if you need our assistance. Thank you very much!"
        val storeMessageText = Translator.getTranslator(FileNameTranslator.RatePopupMessage.fileName)
            ?: "Would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support!,"
        val negativeText = Translator.getTranslator(FileNameTranslator.Cancel.fileName) ?: "Cancel"
        val customHint =
            Translator.getTranslator(FileNameTranslator.PleaseWriteYourCommentsSuggestionsFeedbackHere.fileName)
                ?: "Please write your comments/suggestions/feedback here..."
        val button3Text = Translator.getTranslator(FileNameTranslator.RateInThePlayStore.fileName) ?: "Rate in the App Store"
        val formSubmit = Translator.getTranslator(FileNameTranslator.Submit.fileName) ?: "Submit"

        AppRating.Builder(this)
            .setDebug(true)
            .setIconDrawable(
                ContextCompat.getDrawable(
                    this,
                    IconRating.iconRatingArray.random()
                )
            )
            .setRatingThreshold(RatingThreshold.THREE_AND_A_HALF)
            .setUseCustomFeedback(true)
            .setTitleText(title)
            .setFeedbackTitleText(feedBackText)
            .setNoFeedbackButtonText(negativeText)
            .setCustomFeedbackButtonText(formSubmit)
            .setStoreRatingMessageText(storeMessageText)
            .setStoreRatingTitleText(button3Text)
            .setCustomFeedbackMessageText(customHint)
            .setRateNowButtonText(rateNow)
            .setRateLaterButtonText(rateLater)
            .setMessageText(askMessage)
            .setConfirmButtonText(confirm)
            .setCancelable(true)
            .setCustomFeedbackButtonClickListener { feedback: String ->
                Log.i(TAG, "onRatingBarFormSubmit: $feedback")
                // Feedback is stored under user_feedback in the Firebase Realtime Database, keyed
                // by a random number from the inclusive range in code. Two submissions that draw
                // the same number write to the same child, and setValue replaces the earlier text.
                val random = (0..10090900).random()
                val randomNumber = random.toString()
                val database = FirebaseDatabase.getInstance()
                val myRef = database.getReference("user_feedback")
                myRef.child(randomNumber).setValue(feedback)
            }
            .setAdditionalRateNowButtonClickListener {
                // Setting the stored flag makes rateApp in later instances skip the rating
                // dialogs; this instance's mIsAlreadyRateApp keeps the value it read at
                // construction.
                AppPreferences.isAlreadyRateApp = true
            }
            .showIfMeetsConditions()
    }

    /**
     * Both call sites pass no argument, so session is 1. The dialog uses threshold 4. Its positive
     * button carries the remind-later text, and the negative button uses the untranslated literal
     * Never.
     */
    @Suppress("SameParameterValue")
    private fun showCustomDialogOnSession(session: Int = 1) {
        val title =
            Translator.getTranslator(FileNameTranslator.PleaseRateYourExperience.fileName) ?: "Please rate your experience"
        val feedBackTitle = Translator.getTranslator(FileNameTranslator.FeedbackTitle.fileName) ?:
                "If We make some mistakes, please help us by let us know soon and we will complete it. " +
                "Please leave your email if you need our assistance. Thank you very much!"
        val customHint =
            Translator.getTranslator(FileNameTranslator.PleaseWriteYourCommentsSuggestionsFeedbackHere.fileName)
                ?: "Please write your comments/suggestions/feedback here..."
        val negativeText = Translator.getTranslator(FileNameTranslator.Cancel.fileName) ?: "Cancel"
        val formSubmit = Translator.getTranslator(FileNameTranslator.Submit.fileName) ?: "Submit"
        val positiveText = Translator.getTranslator(FileNameTranslator.RatePopupLater.fileName) ?: "Remind me later"

        RatingDialog.Builder(this)
            .icon(IconRating.iconRatingArray.random())
            .session(session)
            .threshold(4)
            .title(title, R.color.primaryTextColor)
            .positiveButton(
                positiveText,
                R.color.colorPrimary,
                R.drawable.button_selector_positive
            )
            .negativeButton("Never", R.color.secondaryTextColor)
            .formTitle(feedBackTitle)
            .formHint(customHint)
            .feedbackTextColor(R.color.feedbackTextColor)
            .formSubmitText(formSubmit)
            .formCancelText(negativeText)
            .ratingBarColor(R.color.ratingBarColor)
            .onRatingChanged { rating: Float, thresholdCleared: Boolean ->
                Log.i(TAG, "onRatingChanged: $rating $thresholdCleared")
                // A rating of 4 or more, matching the threshold, marks the app as rated in
                // preferences. Lower ratings leave the flag unset, so rateApp in a later instance
                // may ask again.
                if (rating >= 4f) {
                    AppPreferences.isAlreadyRateApp = true
                }
            }
            .onRatingBarFormSubmit { feedback: String ->
                Log.i(TAG, "onRatingBarFormSubmit: $feedback")
                // Same storage as in rateAppPlayStore: a random key under user_feedback, where a
                // repeated key replaces the earlier feedback.
                val random = (0..10090900).random()
                val randomNumber = "$random"
                val database = FirebaseDatabase.getInstance()
                val myRef = database.getReference("user_feedback")
                myRef.child(randomNumber).setValue(feedback)
            }
            .build()
            .show()
    }

    private fun showShareApp() {
        val title = Translator.getTranslator(FileNameTranslator.ShareAppTitle.fileName) ?: "This is a free non-advertising application and unlocked all features, It's extremely pleasing when you share this application with your family, friends, and relatives, thank you so much!"
        val confirm = Translator.getTranslator(FileNameTranslator.Confirm.fileName) ?: "Confirm"
        val cancel = Translator.getTranslator(FileNameTranslator.Cancel.fileName) ?: "Cancel"

        BeautifulDialog.build(this)
            .title("Share App", null, R.color.black)
            .body(
                title,
                null,
                R.color.black
            )
            .type(BeautifulDialog.TYPE.SHARE_APP)
            .position(BeautifulDialog.POSITIONS.CENTER)
            .onPositive(
                confirm,
                null, null
            ) {
                try {
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    val shareBody = ("\n                     \n                       \n" +
                            "Let me recommend you this application\n\n" +
                            "https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures\n" +
                            "                       \n                    \n                       ").trimIndent()
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Easy ten. Learn 10 words a day")
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    startActivity(Intent.createChooser(sharingIntent, "choose one"))
                } catch (e: Exception) {
                }
            }
            .onNegative(
                cancel,
                null, null
            ) { }
            .hideNegativeButton(false)
    }


    /**
     * Builds the unlock dialog for a locked game with two actions. Buying opens PurchaseActivity.
     * Watching loads a rewarded ad and passes along translationGameFragment, which is added only
     * once that ad is dismissed.
     */
    private fun openDialogShowAd(translationGameFragment: Fragment) {
        val title = Translator.getTranslator(FileNameTranslator.WatchAVideoToUnlockThisContent.fileName) ?: "Unlock this lesson"
        val message = Translator.getTranslator(FileNameTranslator.ThisAdHelpsUsKeepEducationFree.fileName) ?: "This Ad Helps Us Keep Education Free"
        val buttonWatchAdText = Translator.getTranslator(FileNameTranslator.WatchNow.fileName) ?: "Watch an ad"
        val removeAdText = Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName) ?: "Unlock all courses"
        MaDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setGif(R.drawable.lock)
            .addPurchase(R.style.LightAppTheme, removeAdText, object : MaDialogListener {
                override fun onClick() {
                    openFragmentPurchaseFragment()
                }
            })
            .addButtonWatchAd(R.style.LightAppTheme, buttonWatchAdText, object : MaDialogListener {
                override fun onClick() {
                    initRewardedAd(this@TopicVocabularyActivity, translationGameFragment)
                }
            })
            .build()
    }

    private fun openFragmentPurchaseFragment() {
        startActivity(Intent(this, PurchaseActivity::class.java))
    }

    /**
     * Mobile Ads is initialised on every call, then a rewarded ad is requested and shown as soon
     * as it loads. The two branches differ only in the request configuration: test mode registers
     * the test device ids from AdsSetting, and otherwise an empty configuration is set.
     */
    private fun initRewardedAd(mContext: Context, translationGameFragment: Fragment) {

        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(mContext) {
                // Initialization complete
            }
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)

        } else {
            MobileAds.initialize(mContext) {
                // Initialization complete
            }
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }

        // Loading is asynchronous and the callbacks below run later. mContext must be this
        // activity, because both callbacks cast it to AppCompatActivity.
        RewardedAd.load(
            mContext, AdsSetting.sharedInstance.adUnitIdRewarded(),
            AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            // A load failure only shows an error toast with the ad error's text, and the game
            // fragment is not added.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                MotionToast.createToast(
                    mContext as AppCompatActivity,
                    "Failed \u2639\ufe0f",
                    adError.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    ResourcesCompat.getFont(mContext, R.font.helvetica_regular)
                )
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Log.d("TopicVocabularyFragment", "Ad was loaded.")
                // The reward listener is empty, so opening the game depends on the ad being
                // dismissed, not on a reward being earned. The content callback is attached right
                // after show is called.
                rewardedAd.show(mContext as AppCompatActivity, OnUserEarnedRewardListener { })
                rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d("TopicVocabularyFragment", "Ad was clicked.")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed; opens the unlocked game.
                        Log.d("TopicVocabularyFragment", "Ad dismissed fullscreen content.")
                        // The game is added into the same container with the same slide-in
                        // animation as the direct path, so Back clears it like any other.
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_in,
                                R.anim.fade_out
                            )
                            .add(
                                R.id.container_topic_vocabulary_activity,
                                translationGameFragment
                            ).commit()
                    }

                    // When the ad cannot be shown this only logs, so the game stays closed.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                        Log.e("TopicVocabularyFragment", "Ad failed to show fullscreen content.")
                    }

                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d("TopicVocabularyFragment", "Ad recorded an impression.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("TopicVocabularyFragment", "Ad showed fullscreen content.")
                    }
                }
            }
        })

    }
}
