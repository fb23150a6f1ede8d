/*
 * Runs a picture-matching vocabulary game. Each round draws four words from the view model's data
 * and asks for one of them, either as written text or as spoken audio, and the player taps the
 * matching picture. onViewCreated picks the word pool and background and sizes the title, then
 * calls setupData to fill the four cards and initActionMethod to wire the taps. Each tap goes
 * through setupGame, which scores and animates, then calls checkSuccess to decide whether to show
 * the win or lose dialog. Outside topic mode the fragment keeps its own score (thirty right
 * answers to win, ten lives counting down) and plays background music; in topic mode it reports
 * gains and losses to the shared TopicVocabularyViewModel instead. Records are typed as Any and
 * cast according to AppPreferences.typeOfDataTypeStudy, so the pool's element type must match that
 * setting.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.monsterphrase

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.airbnb.lottie.LottieAnimationView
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
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentMonsterPhraseGameBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.dialoger.Dialoger
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulseHeart
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.ultis.CongratulationsGif
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel

import java.util.Random

import kotlin.properties.Delegates

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

@Suppress("DEPRECATION")
class MonsterPhraseGameFragment : Fragment() {

    /**
     * Language codes and accent are read from AppPreferences once, when the fragment object is
     * built, so later preference changes do not reach this instance.
     */
    private val mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private val mIsAmericanAccent = AppPreferences.isAmericanAccent

    private lateinit var mBinding: FragmentMonsterPhraseGameBinding

    private var mOnRateApp: OnRateApp? = null

    private var mPlayAudio = PlayAudio.sharedInstance
    private val mSetImageView = SetImageView.sharedInstance

    /**
     * Scoped to the host activity, so topic mode, the topic name, the word pools and the topic
     * progress all come from, and go back to, the activity-scoped view model.
     */
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()

    /**
     * Created in onViewCreated. It runs the delayed next round and the win dialog, and onDestroy
     * removes all its pending posts so none fire after the fragment is gone.
     */
    private lateinit var mHandler: Handler

    /**
     * Fixed in onViewCreated from the view model. True means scoring goes to the view model, no
     * background music is started and the score header is hidden.
     */
    private var mIsPlayGameOnTopic = false
    /**
     * Gates the background music in onPause and onResume and is flipped by the sound button; it
     * starts false in topic mode.
     */
    private var mIsAudioEnabled = true
    /**
     * Set after a correct tap and cleared by setupData, so setupGame ignores further taps during
     * the two-second pause before the next round.
     */
    private var mIsWaitingNextRound = false

    /**
     * Right answers needed to win, and also the divisor for the progress bar, so 15 right shows 15
     * * 100 / 30 = 50.
     */
    private var mTotalQuestion = 30
    /**
     * Within this class it counts up on each correct tap outside topic mode, and checkSuccess
     * shows the win dialog when it reaches 30.
     */
    internal var mUserChooseRightQuestion = 0
    /**
     * Lives left: starts at 10 and drops by one per wrong tap outside topic mode; the lose dialog
     * appears at 0.
     */
    internal var mUserChooseWrongQuestion = 10

    /**
     * Pool a round draws from: the topic's unknown cards in topic mode, otherwise all data.
     * Elements are ObjectWordAPI or LanguageDatasets depending on typeOfDataTypeStudy.
     */
    private lateinit var mDataList: ArrayList<Any>
    /**
     * The round's answer, always one of the four entries in mVocabularyDataGameList; card taps
     * compare against it with equals.
     */
    private lateinit var mSelectedData: Any

    internal lateinit var mAudioGameSound: AudioGameSound

    private val mModelFont = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor

    /**
     * Scale factor for text size: the final sp size is mFontSize * mFontBig *
     * mBestFrameSizeScreen, e.g. 20 * 0.0007 * 1000 = 14 sp.
     */
    private var mFontBig = 0.0007f
    private val mFontMedium = 0.0004f
    private val nFontSmall = 0.00025f
    /**
     * Assigned in onViewCreated from the view's frame size; reading it before then throws
     * IllegalStateException from Delegates.notNull.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()

    private val mImageBackground = AppPreferences.imageBackground
    /**
     * The four cards of the current round in on-screen order, with index 0 feeding card one
     * through index 3 feeding card four.
     */
    private lateinit var mVocabularyDataGameList: ArrayList<Any>

    /**
     * Read once at construction; when true, onViewCreated skips loading the interstitial ad.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMonsterPhraseGameBinding.inflate(inflater)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Measured first because the title size below and the exit sheet's text sizes both scale
        // with it.
        mBestFrameSizeScreen = bestFrameSizeView(view)

        mAudioGameSound = AudioGameSound()

        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic

        // Topic mode uses the unknown cards, hides the score header and leaves music off; the
        // other branch sets the wallpaper and starts background music.
        if (mIsPlayGameOnTopic) {
            mDataList = ArrayList()
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard
            mBinding.rlOuter.visibility = View.GONE
            mIsAudioEnabled = false
        } else {
            mDataList = ArrayList()
            mDataList = mTopicVocabularyViewModel.arrAllData

            // Load background image
            if (mImageBackground != null) {
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                    mImageBackground,
                    mBinding.ivBackGround
                )
            } else {
                // With no saved wallpaper, a random built-in background resource is applied to the
                // root layout instead of the image view.
                val id = BackgroundGame.backgroundGameArray.random()
                mBinding.clRoot.setBackgroundResource(id)
            }
            // The player is initialized before playAudioBackground is called; onResume, onPause
            // and the sound button later act on this same player.
            mAudioGameSound.initMediaPlayerBackground()
            mAudioGameSound.playAudioBackground()
        }

        mBinding.tvTitle.apply {
            text = mTopicVocabularyViewModel.topicName
            setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)
            typeface = ResourcesCompat.getFont(
                mBinding.root.context,
                mModelFont[mFontStyle].raw
            )
            setTextColor(mTextColor)
        }


        // Must exist before setupData and the tap handlers run, since a correct tap posts the next
        // round to it.
        mHandler = Handler(Looper.getMainLooper())

        // The cards are filled before initActionMethod wires the taps, because the tap handlers
        // read mVocabularyDataGameList and mSelectedData.
        setupData()

        initActionMethod()

        // Skip interstitial ads when the user has removed ads
        if (!mIsAdsRemove) initInterstitialAds()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity gets onRateApp when the player leaves through the exit sheet; a host
        // that does not implement OnRateApp gets no call.
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    override fun onDestroy() {
        // Background music is released whenever it was started, whatever the sound toggle.
        if (!mIsPlayGameOnTopic) mAudioGameSound.releasedMediaPlayerBackGroundMusic()
        // Drops any pending next-round or win-dialog post so neither touches the binding after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        // Resumes only when sound is on; in topic mode the flag starts false and the music was
        // never started.
        if (mIsAudioEnabled) mAudioGameSound.resumeAudioBackground()
        super.onResume()
    }

    override fun onPause() {
        if (mIsAudioEnabled) mAudioGameSound.pauseAudioBackground()
        super.onPause()
    }

    /**
     * Plays the American recording when the word has one; if any link in the chain is null,
     * nothing plays.
     */
    private fun playAudioUS(wordAPI: ObjectWordAPI) {
        if (wordAPI.extensionWord?.audios?.enUS?.fileName != null) {
            mPlayAudio.playAudio(wordAPI.extensionWord.audios.enUS.fileName!!)
        }
    }

    /**
     * Same as playAudioUS, but for the British recording.
     */
    private fun playAudioUK(wordAPI: ObjectWordAPI) {
        if (wordAPI.extensionWord?.audios?.enGB?.fileName != null) {
            mPlayAudio.playAudio(wordAPI.extensionWord.audios.enGB.fileName!!)
        }
    }

    /**
     * Starts a round: clears the wait flag, picks four distinct random entries, chooses one as the
     * answer, shows the prompt and fills the four cards. It is called at start, two seconds after
     * each correct tap via the handler, and by both restart buttons.
     */
    internal fun setupData() {
        mIsWaitingNextRound = false
        mVocabularyDataGameList = ArrayList()
        val added = ArrayList<Int>()
        val random = Random()
        // Draws again until four distinct indices are collected, discarding repeats, so mDataList
        // must hold at least four entries for the loop to end.
        while (added.size < 4) {
            val i = random.nextInt(mDataList.size)
            if (!added.contains(i)) {
                added.add(i)
                mVocabularyDataGameList.add(mDataList[i])
            }
        }
        // The answer is picked from the four cards just drawn, so every round has its matching
        // picture on screen.
        mSelectedData = mVocabularyDataGameList.random()

        // A coin flip per round picks the prompt. True shows the answer's written form with the
        // speaker hidden; false hides the text, shows the speaker, plays the word's audio and
        // shakes the button.
        if (random.nextBoolean()) {
            mBinding.tvSubFlGameTwo.visibility = View.VISIBLE
            mBinding.btnSpeakerFlGameTwo.visibility = View.INVISIBLE
            // The data-type setting decides the cast; any other value leaves the text from the
            // previous round.
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> mBinding.tvSubFlGameTwo.text =
                    (mSelectedData as ObjectWordAPI).word

                "LEARN_OTHER_LANGUAGES" -> mBinding.tvSubFlGameTwo.text =
                    (mSelectedData as LanguageDatasets).translate[mCodeLanguageLearn]
            }

        } else {
            mBinding.tvSubFlGameTwo.visibility = View.INVISIBLE
            mBinding.btnSpeakerFlGameTwo.visibility = View.VISIBLE
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    val objectWordAPI = mSelectedData as ObjectWordAPI
                    if (mIsAmericanAccent) playAudioUS(objectWordAPI) else playAudioUK(objectWordAPI)
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    val objectLanguageTranslate = mSelectedData as LanguageDatasets
                    // Audio is looked up by the learned language code, and a missing entry plays
                    // nothing.
                    if (objectLanguageTranslate.audio[mCodeLanguageLearn]!=null){
                        mPlayAudio.playAudio(objectLanguageTranslate.audio[mCodeLanguageLearn]!!)
                    }
                }
            }

            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            mBinding.btnSpeakerFlGameTwo.startAnimation(anim)
        }

        // Each card shows its first edited image with the word in the learned and spoken languages
        // underneath. The text panel is hidden here and is revealed only after that card is
        // tapped.
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {

                val objectWordAPI1 = mVocabularyDataGameList[0] as ObjectWordAPI
                // For English data, a null extensionWord leaves that card's image and text as they
                // were; the same holds for a null image list or translation map.
                if (objectWordAPI1.extensionWord != null) {

                    if (objectWordAPI1.extensionWord.imageEdited != null) {
                        mSetImageView.setImageView(
                            objectWordAPI1.extensionWord.imageEdited[0],
                            mBinding.imgOneFlGameTwo
                        )
                    }

                    if (objectWordAPI1.extensionWord.translate != null) {
                        mBinding.llViewOneFlGameTwo.visibility = View.GONE
                        mBinding.tvTitleOneFlGameTwo.text =
                            objectWordAPI1.extensionWord.translate[mCodeLanguageLearn]
                        mBinding.tvSubOneFlGameTwo.text =
                            objectWordAPI1.extensionWord.translate[mCodeLanguageSpeak]
                    }
                }

                val objectWordAPI2 = mVocabularyDataGameList[1] as ObjectWordAPI
                if (objectWordAPI2.extensionWord != null) {
                    if (objectWordAPI2.extensionWord.imageEdited != null) {
                        mSetImageView.setImageView(
                            objectWordAPI2.extensionWord.imageEdited[0],
                            mBinding.imgTwoFlGameTwo
                        )
                    }

                    if (objectWordAPI2.extensionWord.translate != null) {
                        mBinding.llViewTwoFlGameTwo.visibility = View.GONE
                        mBinding.tvTitleTwoFlGameTwo.text =
                            objectWordAPI2.extensionWord.translate[mCodeLanguageLearn]
                        mBinding.tvSubTwoFlGameTwo.text =
                            objectWordAPI2.extensionWord.translate[mCodeLanguageSpeak]
                    }
                }

                val objectWordAPI3 = mVocabularyDataGameList[2] as ObjectWordAPI
                if (objectWordAPI3.extensionWord != null) {
                    if (objectWordAPI3.extensionWord.imageEdited != null) {
                        mSetImageView.setImageView(
                            objectWordAPI3.extensionWord.imageEdited[0],
                            mBinding.imgThreeFlGameTwo
                        )
                    }

                    if (objectWordAPI3.extensionWord.translate != null) {
                        mBinding.llViewThreeFlGameTwo.visibility = View.GONE
                        mBinding.tvTitleThreeFlGameTwo.text =
                            objectWordAPI3.extensionWord.translate[mCodeLanguageLearn]
                        mBinding.tvSubThreeFlGameTwo.text =
                            objectWordAPI3.extensionWord.translate[mCodeLanguageSpeak]
                    }
                }

                val objectWordAPI4 = mVocabularyDataGameList[3] as ObjectWordAPI
                if (objectWordAPI4.extensionWord != null) {
                    if (objectWordAPI4.extensionWord.imageEdited != null) {
                        mSetImageView.setImageView(
                            objectWordAPI4.extensionWord.imageEdited[0],
                            mBinding.imgFourFlGameTwo
                        )
                    }

                    if (objectWordAPI4.extensionWord.translate != null) {
                        mBinding.llViewFourFlGameTwo.visibility = View.GONE
                        mBinding.tvTitleFourFlGameTwo.text =
                            objectWordAPI4.extensionWord.translate[mCodeLanguageLearn]
                        mBinding.tvSubFourFlGameTwo.text =
                            objectWordAPI4.extensionWord.translate[mCodeLanguageSpeak]
                    }
                }
            }

            "LEARN_OTHER_LANGUAGES" -> {

                // firstOrNull lets a record with no edited images pass without failing; the image
                // view then keeps its previous picture.
                val objectLanguageTranslate1 = mVocabularyDataGameList[0] as LanguageDatasets
                val getImageUrl1 = objectLanguageTranslate1.imageEdited?.firstOrNull()
                if (getImageUrl1 != null) {
                    mSetImageView.setImageView(getImageUrl1, mBinding.imgOneFlGameTwo)
                }
                mBinding.llViewOneFlGameTwo.visibility = View.GONE
                mBinding.tvTitleOneFlGameTwo.text =
                    objectLanguageTranslate1.translate[mCodeLanguageLearn]
                mBinding.tvSubOneFlGameTwo.text =
                    objectLanguageTranslate1.translate[mCodeLanguageSpeak]

                val objectLanguageTranslate2 = mVocabularyDataGameList[1] as LanguageDatasets
                val getImageUrl2 = objectLanguageTranslate2.imageEdited?.firstOrNull()
                if (getImageUrl2 != null) {
                    mSetImageView.setImageView(getImageUrl2, mBinding.imgTwoFlGameTwo)
                }
                mBinding.llViewTwoFlGameTwo.visibility = View.GONE
                mBinding.tvTitleTwoFlGameTwo.text =
                    objectLanguageTranslate2.translate[mCodeLanguageLearn]
                mBinding.tvSubTwoFlGameTwo.text =
                    objectLanguageTranslate2.translate[mCodeLanguageSpeak]

                val objectLanguageTranslate3 = mVocabularyDataGameList[2] as LanguageDatasets
                val getImageUrl3 = objectLanguageTranslate3.imageEdited?.firstOrNull()
                if (getImageUrl3 != null) {
                    mSetImageView.setImageView(getImageUrl3, mBinding.imgThreeFlGameTwo)
                }
                mBinding.llViewThreeFlGameTwo.visibility = View.GONE
                mBinding.tvTitleThreeFlGameTwo.text =
                    objectLanguageTranslate3.translate[mCodeLanguageLearn]
                mBinding.tvSubThreeFlGameTwo.text =
                    objectLanguageTranslate3.translate[mCodeLanguageSpeak]

                val objectLanguageTranslate4 = mVocabularyDataGameList[3] as LanguageDatasets
                val getImageUrl4 = objectLanguageTranslate4.imageEdited?.firstOrNull()
                if (getImageUrl4 != null) {
                    mSetImageView.setImageView(getImageUrl4, mBinding.imgFourFlGameTwo)
                }
                mBinding.llViewFourFlGameTwo.visibility = View.GONE
                mBinding.tvTitleFourFlGameTwo.text =
                    objectLanguageTranslate4.translate[mCodeLanguageLearn]
                mBinding.tvSubFourFlGameTwo.text =
                    objectLanguageTranslate4.translate[mCodeLanguageSpeak]
            }
        }

        // Clears the check or error animation that the previous round left on each card.
        mBinding.lottieAnimationViewOneFlGameTwo.setImageResource(android.R.color.transparent)
        mBinding.lottieAnimationViewTwoFlGameTwo.setImageResource(android.R.color.transparent)
        mBinding.lottieAnimationViewThreeFlGameTwo.setImageResource(android.R.color.transparent)
        mBinding.lottieAnimationViewFourFlGameTwo.setImageResource(android.R.color.transparent)
    }

    /**
     * Full opacity with the off overlay hidden signals sound on; 0.4 alpha with the overlay
     * visible signals sound off.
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
     * Wires the exit, sound toggle, replay speaker and the four card taps. Each card handler
     * compares its entry with mSelectedData and passes the result to setupGame, together with that
     * card's animation and text views.
     */
    private fun initActionMethod() {
        mBinding.imbFinish.setOnClickListener {
            it.pulse()
            showExit()
        }

        setDrawableAutoPlay(mIsAudioEnabled)
        mBinding.flSound.setOnClickListener {
            // The toggle pauses or resumes the background player directly, and the same flag then
            // governs onPause and onResume.
            mIsAudioEnabled = !mIsAudioEnabled
            setDrawableAutoPlay(mIsAudioEnabled)
            if (mIsAudioEnabled) {
                mAudioGameSound.resumeAudioBackground()
            } else {
                mAudioGameSound.pauseAudioBackground()
            }
        }

        // Replays the current answer's audio using the same accent rule and lookup as setupData,
        // then shakes the button.
        mBinding.btnSpeakerFlGameTwo.setOnClickListener {
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    val objectWordAPI1 = mSelectedData as ObjectWordAPI
                    if (mIsAmericanAccent) playAudioUS(objectWordAPI1) else playAudioUK(
                        objectWordAPI1
                    )
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    val objectLanguageTranslate = mSelectedData as LanguageDatasets
                    if (objectLanguageTranslate.audio[mCodeLanguageLearn]!=null){
                        mPlayAudio.playAudio(objectLanguageTranslate.audio[mCodeLanguageLearn]!!)
                    }
                }
            }
            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            mBinding.btnSpeakerFlGameTwo.startAnimation(anim)
        }

        mBinding.imgOneFlGameTwo.setOnClickListener {
            // The when branch uses equals, so the card counts as right when its entry equals the
            // selected answer.
            when (mVocabularyDataGameList[0]) {
                mSelectedData -> setupGame(
                    true,
                    mBinding.lottieAnimationViewOneFlGameTwo,
                    mBinding.llViewOneFlGameTwo
                )

                else -> setupGame(
                    false,
                    mBinding.lottieAnimationViewOneFlGameTwo,
                    mBinding.llViewOneFlGameTwo
                )
            }
        }

        mBinding.imgTwoFlGameTwo.setOnClickListener {
            when (mVocabularyDataGameList[1]) {
                mSelectedData -> setupGame(
                    true,
                    mBinding.lottieAnimationViewTwoFlGameTwo,
                    mBinding.llViewTwoFlGameTwo
                )

                else -> setupGame(
                    false,
                    mBinding.lottieAnimationViewTwoFlGameTwo,
                    mBinding.llViewTwoFlGameTwo
                )
            }
        }

        mBinding.imgThreeFlGameTwo.setOnClickListener {
            when (mVocabularyDataGameList[2]) {
                mSelectedData -> setupGame(
                    true,
                    mBinding.lottieAnimationViewThreeFlGameTwo,
                    mBinding.llViewThreeFlGameTwo
                )

                else -> setupGame(
                    false,
                    mBinding.lottieAnimationViewThreeFlGameTwo,
                    mBinding.llViewThreeFlGameTwo
                )
            }
        }

        mBinding.imgFourFlGameTwo.setOnClickListener {
            when (mVocabularyDataGameList[3]) {
                mSelectedData -> setupGame(
                    true,
                    mBinding.lottieAnimationViewFourFlGameTwo,
                    mBinding.llViewFourFlGameTwo
                )

                else -> setupGame(
                    false,
                    mBinding.lottieAnimationViewFourFlGameTwo,
                    mBinding.llViewFourFlGameTwo
                )
            }
        }
    }

    /**
     * Scores one tap. A right answer adds progress, plays the check animation, a vibration and a
     * ding, then locks taps and schedules the next round in two seconds. A wrong answer costs
     * progress or a life and plays the error animation and sound, but keeps the round open, so
     * several wrong cards can be tried.
     */
    private fun setupGame(
        chooseRight: Boolean,
        lottieAnimationView: LottieAnimationView,
        llView: LinearLayout
    ) {
        if (mIsWaitingNextRound) return
        if (chooseRight) {
            if (mIsPlayGameOnTopic) {
                // In topic mode a right tap adds 2 and a wrong tap removes 1 from the view model's
                // progress, and the local counters stay unchanged.
                mTopicVocabularyViewModel.increaseProgressSeekBarGame(2L)
            } else {
                mUserChooseRightQuestion += 1
                // Integer percentage: 7 right gives 700 / 30 = 23.
                mBinding.progressbar.progress = mUserChooseRightQuestion * 100 / mTotalQuestion
                mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
            }
            lottieAnimationView.setAnimation(R.raw.check_done)
            lottieAnimationView.playAnimation()
            vibratePhone(this)
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
            // Set before posting, so taps during the next two seconds are ignored until setupData
            // clears it.
            mIsWaitingNextRound = true
            mHandler.postDelayed({ setupData() }, 2000L)
        } else {
            if (mIsPlayGameOnTopic) {
                mTopicVocabularyViewModel.decreaseProgressSeekBarGame(1L)
            } else {
                mUserChooseWrongQuestion -= 1
                mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
                mBinding.imgHeart.pulseHeart()
                mBinding.tvUserChooseWrongQuestion.pulseHeart()
            }

            lottieAnimationView.setAnimation(R.raw.error)
            lottieAnimationView.playAnimation()
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
        }
        // Reveals the tapped card's translations on both right and wrong taps.
        llView.visibility = View.VISIBLE

        // Runs after every tap, right or wrong.
        checkSuccess()
    }

    /**
     * Ends the game at thirty right answers or zero lives. A win fires confetti at once and shows
     * its dialog after three seconds, after the next round has already been drawn at two seconds.
     * Both dialogs offer leaving (remove the fragment and release the music player) or restarting
     * (reset the counters to 0 and 10, refresh the labels and draw a new round).
     */
    private fun checkSuccess() {
        // Same value as mTotalQuestion. In topic mode setupGame does not change the local
        // counters, so neither dialog appears there.
        if (mUserChooseRightQuestion == 30) {
            mBinding.viewKonfetti.build().apply {
                addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
                setDirection(0.0, 359.0)
                setSpeed(1f, 5f)
                setFadeOutEnabled(true)
                setTimeToLive(1500L)
                addShapes(Shape.Square, Shape.Circle)
                addSizes(Size(12))
                // The spawn line runs along the top edge and extends 50 px past each side, so
                // particles enter from just off-screen.
                setPosition(-50f, mBinding.viewKonfetti.width + 50f, -50f, -50f)
                // Emits 300 particles per second for 1.5 seconds.
                streamFor(300, 1500L)
            }

            mHandler.postDelayed({
                Dialoger(context!!, 0)
                    .setTitle("Congratulations")
                    .setDescription("You earn rewards :)")
                    .setButtonText("Next level")
                    .setGifDrawable(CongratulationsGif.iconCongratulationsGifArray.random())
                    .setButtonQuickOnClickListener {
                        // The fragment may already be detached when the button is pressed, so the
                        // removal runs only while it still has an activity.
                        if (activity != null){
                            requireActivity().supportFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.slide_out,
                                    R.anim.fade_out,
                                )
                                .remove(this)
                                .commit()
                        }
                        // The music player is released here whatever the mode, once the player
                        // chooses to leave.
                        mAudioGameSound.releasedMediaPlayerBackGroundMusic()
                    }
                    .setButtonRestartOnClickListener {
                        // Restores the starting score of 0 right and 10 lives and refreshes both
                        // labels before drawing a fresh round.
                        mUserChooseRightQuestion = 0
                        mUserChooseWrongQuestion = 10
                        mBinding.progressbar.progress = 0
                        mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
                        mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
                        setupData()
                    }
                    .show()
                mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundWin.fileName)
            }, 3000L)
        } else if (mUserChooseWrongQuestion == 0) {
            // Shown immediately, since a wrong tap schedules no next round that the dialog would
            // need to follow.
            Dialoger(context!!, 0)
                .setTitle("You Lose")
                .setDescription("wanna try again? :D")
                .setGifDrawable(R.drawable.gif_try_again)
                .setButtonQuickOnClickListener {
                    if (activity != null){
                        requireActivity().supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_out,
                                R.anim.fade_out,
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
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundLose.fileName)
        }
    }

    /**
     * A short 100 ms pulse at the device's default strength, used on each correct tap.
     */
    private fun vibratePhone(fragment: Fragment) {
        val vibration = fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibration.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Builds the exit sheet. Continue only dismisses it; Exit removes this fragment, releases the
     * music player outside topic mode and asks the host to prompt for a rating. Labels use
     * translated strings when the translator returns one and keep the layout text otherwise, and
     * all take the title's font size, typeface and color.
     */
    private fun showExit() {
        val dialog = BottomSheetDialog(requireContext())
        val dialogBinding = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))

        val textTitle = Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)
        if (textTitle!=null){
            dialogBinding.tvTitle.text = textTitle
        }

        dialogBinding.btnContinue.setOnClickListener {
            dialog.dismiss()
        }
        val textContinue = Translator.getTranslator(FileNameTranslator.Continue.fileName)
        if (textContinue!=null){
            dialogBinding.btnContinue.text = textContinue
        }

        dialogBinding.btnExit.setOnClickListener{
            // Checks attachment first, because requireActivity would throw once the fragment is
            // detached.
            if (activity != null){
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_out,R.anim.fade_out)
                    .remove(this).commit()
            }
            dialog.dismiss()
            if (!mIsPlayGameOnTopic){
                mAudioGameSound.releasedMediaPlayerBackGroundMusic()
            }
            // Null when the host does not implement OnRateApp, in which case nothing is called.
            mOnRateApp?.onRateApp()
        }

        // Set font size and style
        dialogBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)
        dialogBinding.btnContinue.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)
        dialogBinding.btnExit.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig * mBestFrameSizeScreen)

        // One typeface is loaded and shared by the title and both buttons, matching the game
        // screen's title font.
        val typeFace = ResourcesCompat.getFont(
            requireContext(),
            mModelFont[mFontStyle].raw
        )

        dialogBinding.tvTitle.typeface = typeFace
        dialogBinding.btnContinue.typeface = typeFace
        dialogBinding.btnExit.typeface = typeFace

        // Set textColor
        dialogBinding.tvTitle.setTextColor(mTextColor)
        dialogBinding.btnContinue.setTextColor(mTextColor)
        dialogBinding.btnExit.setTextColor(mTextColor)

        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /**
     * Initializes the Mobile Ads SDK, registering the test device ids when test ads are on, then
     * loads one interstitial and shows it as soon as it arrives. A load failure is only logged,
     * and the game goes on.
     */
    private fun initInterstitialAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder()
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            requireActivity(),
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
                    // The ad is shown only if the fragment is still attached; otherwise the
                    // callback returns and the ad is not shown.
                    interstitialAd.show(activity ?: return)

                    // Both handlers are empty, so closing the ad returns to the game with nothing
                    // else changed.
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                        }

                        override fun onAdShowedFullScreenContent() {
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * Builds the fragment with no arguments; all game input comes from the shared view model
         * and the preferences.
         */
        fun newInstance() : MonsterPhraseGameFragment{
            return MonsterPhraseGameFragment()
        }
    }
}
