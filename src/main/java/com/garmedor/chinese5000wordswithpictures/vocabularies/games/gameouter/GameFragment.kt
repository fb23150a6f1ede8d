/*
 * Hosts a chain of vocabulary mini-games on one screen and switches between them as a shared
 * progress value grows. The activity-scoped TopicVocabularyViewModel publishes
 * progressSeekBarGame. The observer set up in onViewCreated shows that value on the seek bar.
 * Depending on the study type stored in AppPreferences, it then picks the one game whose range
 * holds the value, opens it through openFragment and sets a boolean so that game opens only once.
 * Past 99 the win screen replaces the activity's container. The back button and the finish button
 * both lead to showExit, whose exit button resets the view model, calls the rating callback and
 * removes this fragment together with its game.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.gameouter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.OnRateApp
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.BottomSheetDialogShowExitBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentGameBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.fragments.BigDescriberFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.fragments.HangManFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.imageselector.ImageSelectorFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.fragments.MemoryGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.monsterphrase.MonsterPhraseGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.monstervocab.MonsterVocabGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.phototouch.PhotoTouchFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.popquiz.PopQuizFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.reveal.RevealGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.spellingbee.SpellingBeeFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.truefalse.TrueFalseFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.win.WinGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.views.board.WordFinderFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel

import kotlin.properties.Delegates

class GameFragment : Fragment() {

    /**
     * Assigned in onCreateView, so the finish button listener and the progress observer can only
     * use it after the view exists.
     */
    private lateinit var mBinding: FragmentGameBinding

    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance, with
     * its progress and unknown-card list. It outlives this fragment, which is why exit resets it
     * explicitly.
     */
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()

    /**
     * Created in onViewCreated. The finish button, the observer and the dialog buttons all play
     * sounds through it, and reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAudioGameSound: AudioGameSound

    /**
     * Once-only flags, one per slot in the observer's range chain. A slot opens its game only
     * while its flag is false and sets the flag when it does. Slot numbers map to different games
     * per study type: slot two is WordFinder for LEARN_ENGLISH but BigDescriber for
     * LEARN_OTHER_LANGUAGES. They live only in this instance and are not written to the saved
     * state bundle.
     */
    private var mIsGameOne = false
    private var mIsGameTwo = false
    private var mIsGameThree = false
    private var mIsGameFour = false
    private var mIsGameFive = false
    private var mIsGameSix = false
    private var mIsGameSeven = false
    private var mIsGameEight = false
    private var mIsGameNine = false
    private var mIsGameTen = false
    private var mIsGameEleven = false
    private var mIsGameTwelve = false

    /**
     * Indexed by mFontStyle in showExit to choose the font resource for the exit sheet.
     */
    private val mModelFont = ModelFont.getModes()

    /**
     * These three values are read from AppPreferences once, when the fragment instance is
     * constructed, so a preference changed later is not seen by this instance.
     */
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor

    /**
     * Scale factor for the exit sheet text, where size in sp = mFontSize * mFontBig *
     * mBestFrameSizeScreen. With a font size of 50 and a frame size of 1000 that gives 50 * 0.0004
     * * 1000 = 20 sp.
     */
    private var mFontBig = 0.0004f
    private val mFontMedium = 0.0003f

    /**
     * Stays null unless the host implements OnRateApp, in which case the exit button skips the
     * rating call through the safe call.
     */
    private var mOnRateApp: OnRateApp? = null

    /**
     * Captures the rating callback from the attaching context only when that context implements
     * OnRateApp; any other host leaves the field null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    /**
     * Screen-based size factor set in onCreateView. Delegates.notNull makes any read before that
     * throw IllegalStateException, and showExit reads it for every text size in the sheet.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the dispatcher calls it only while
        // the fragment is at least started and drops it when the fragment is destroyed. The
        // callback is created enabled and never disabled, so back always opens the exit sheet
        // instead of leaving the screen.
        activity?.onBackPressedDispatcher?.addCallback(
            this@GameFragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showExit()
                }
            }
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Computed here, before any dialog can be built, because showExit sizes all its text with
        // it.
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())
        mBinding = FragmentGameBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAudioGameSound = AudioGameSound()

        // Opens the exit sheet and plays a notification sound. The current game stays in place
        // behind the sheet until exit is chosen.
        mBinding.idFinish.setOnClickListener {
            showExit()
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundNotification.fileName)
        }

        /*open default game*/
        openFragment(MonsterPhraseGameFragment.newInstance())


        // Tied to the view's lifecycle, so a newly created view receives the latest progress
        // again. Each value first moves the seek bar, then at most one game opens, since every
        // branch that opens a game returns from the lambda. A study type that matches neither
        // case, or a value inside no range such as 19 for LEARN_ENGLISH, only moves the seek bar.
        mTopicVocabularyViewModel.progressSeekBarGame.observe(viewLifecycleOwner) { values ->
            mBinding.seekBarGame.progress = values.toInt()
            // Chooses the schedule. LEARN_ENGLISH has eleven game slots, while
            // LEARN_OTHER_LANGUAGES has nine, without WordFinder or HangMan.
            when (AppPreferences.typeOfDataTypeStudy) {

                "LEARN_ENGLISH" -> {

                    // Example: a value of 12 opens RevealGame and sets the flag. A later 15 then
                    // fails this test and is below every other range, so the current game stays.
                    if (values >= 10 && values < 18 && !mIsGameOne) {
                        openFragment(RevealGameFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameOne = true
                        return@observe
                    }

                    else if (values > 19 && values < 22 && !mIsGameTwo) {
                        // the word finder game is shown only when every unknown word is shorter than 10 letters, otherwise it is skipped
                        var sizeWord = 0

                        // Finds the longest word among the unknown cards. An empty list leaves
                        // sizeWord at 0, so the word finder opens.
                        for (item in mTopicVocabularyViewModel.arrDataUnKnownCard) {
                            // The cast throws ClassCastException if any item is not an
                            // ObjectWordAPI.
                            val api = item as ObjectWordAPI
                            val size = api.word.length
                            if (size > sizeWord) {
                                sizeWord = size
                            }
                        }
                        if (sizeWord < 10) {
                            openFragment(WordFinderFragment.newInstance())
                            mAudioGameSound.playSoundEffect(
                                AudioEffectFiles.SoundSuccessEffect.fileName
                            )
                            mIsGameTwo = true
                        } else {
                            // Example: with a longest word of 12 letters no game opens, mIsGameTwo
                            // stays false, and the view model is asked to add 5 to the progress.
                            // If a later value still lies between 20 and 21, this branch is tried
                            // again.
                            mTopicVocabularyViewModel.increaseProgressSeekBarGame(5)
                        }
                        return@observe
                    }

                    else if (values > 23 && values < 26  && !mIsGameThree) {
                        openFragment(HangManFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameThree = true
                        return@observe
                    }

                    else if (values > 27 && values < 38  && !mIsGameFour) {
                        // Example: a value of 30 is outside the first three ranges, and 27 < 30 <
                        // 38 opens BigDescriber if it has not opened before.
                        openFragment(BigDescriberFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameFour = true
                        return@observe
                    }

                    else if (values > 39 && values < 46 && !mIsGameFive) {
                        openFragment(MemoryGameFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameFive = true
                        return@observe
                    }

                    else if (values > 47 && values < 54  && !mIsGameSix) {
                        openFragment(PhotoTouchFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameSix = true
                        return@observe
                    }

                    else if (values > 55 && values < 62  && !mIsGameSeven) {
                        openFragment(PopQuizFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameSeven = true
                        return@observe
                    }

                    else if (values > 63 && values < 70 && !mIsGameEight) {
                        openFragment(TrueFalseFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameEight = true
                        return@observe
                    }

                    else if (values > 71 && values < 78 && !mIsGameNine) {
                        openFragment(SpellingBeeFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameNine = true
                        return@observe
                    }

                    else if (values > 79 && values < 86 && !mIsGameTen) {
                        openFragment(ImageSelectorFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameTen = true
                        return@observe
                    }


                    else if (values > 86 && values < 99 && !mIsGameEleven) {
                        openFragment(MonsterVocabGameFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameEleven = true
                        return@observe
                    }


                    else if (values > 99) {
                        // A value above 99 ends the run. The win screen replaces the
                        // activity-level container, and removeGame drops the current game in the
                        // same transaction. This branch sets no flag, so it runs for every such
                        // value that arrives.
                        activity?.let {
                            it.supportFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.slide_in,
                                    R.anim.fade_out
                                )
                                .replace(
                                    R.id.container_topic_vocabulary_activity,
                                    WinGameFragment()
                                )
                                .removeGame(it.supportFragmentManager)
                                .commit()
                        }

                    }
                }

                "LEARN_OTHER_LANGUAGES" -> {

                    // Same pattern with its own ranges. The flags follow slot order here, so
                    // mIsGameTwo guards BigDescriber and mIsGameThree guards MemoryGame.
                    if (values > 10 && values < 19 && !mIsGameOne) {
                        openFragment(RevealGameFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameOne = true
                        return@observe
                    }

                    else if (values > 20 && values < 29  && !mIsGameTwo) {
                        openFragment(BigDescriberFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameTwo = true
                        return@observe
                    }

                    else if (values > 30 && values < 39  && !mIsGameThree) {
                        openFragment(MemoryGameFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameThree = true
                        return@observe
                    }

                    else if (values > 40 && values < 49  && !mIsGameFour) {
                        openFragment(PhotoTouchFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameFour = true
                        return@observe
                    }

                    else if (values > 50 && values < 59 && !mIsGameFive) {
                        openFragment(PopQuizFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameFive = true
                        return@observe
                    }

                    else if (values > 60 && values < 69 && !mIsGameSix) {
                        openFragment(TrueFalseFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameSix = true
                        return@observe
                    }

                    else if (values > 70 && values < 79 && !mIsGameSeven) {
                        openFragment(SpellingBeeFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameSeven = true
                        return@observe
                    }

                    else if (values > 80 && values < 89 && !mIsGameEight) {
                        openFragment(ImageSelectorFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameEight = true
                        return@observe
                    }

                    else if (values > 90 && values < 99 && !mIsGameNine) {
                        openFragment(MonsterVocabGameFragment.newInstance())
                        mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundSuccessEffect.fileName)
                        mIsGameNine = true
                        return@observe
                    }

                    else if (values > 99) {
                        // Same win transition as in the LEARN_ENGLISH branch, including removal of
                        // the current game.
                        activity?.let {
                            it.supportFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.slide_in,
                                    R.anim.fade_out
                                )
                                .replace(
                                    R.id.container_topic_vocabulary_activity,
                                    WinGameFragment()
                                )
                                .removeGame(it.supportFragmentManager)
                                .commit()
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the given game into view_container_game through the activity's fragment manager.
     * Replace removes whichever game is in that container, and commit queues the change rather
     * than running it at once. Nothing happens while the fragment has no activity.
     */
    private fun openFragment(fragment: Fragment) {
        activity?.let {
            it.supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out
                )
                .replace(
                    R.id.view_container_game,
                    fragment
                )
                .commit()
        }

    }

    /**
     * The game placed by openFragment sits in the activity's fragment manager, so it is removed in
     * the same transaction that removes or replaces this fragment; otherwise it would stay there
     * without its container view.
     */
    private fun FragmentTransaction.removeGame(manager: FragmentManager): FragmentTransaction =
        apply { manager.findFragmentById(R.id.view_container_game)?.let { remove(it) } }


    /**
     * Builds a new bottom sheet on each call and styles it from the preference values read at
     * construction. Dismiss and Continue only close the sheet, while Exit tears the game down.
     * Because it reads mBestFrameSizeScreen, onCreateView must have run before this is called.
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showExit() {

        // Create dialog and binding
        val dialog = BottomSheetDialog(requireContext())
        val binding = BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))

        // Set translated title
        val tvTitle = Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)
        // On null the title keeps the text from the sheet's layout.
        if (tvTitle!= null) {
            binding.tvTitle.text = tvTitle
        }

        // Set close dialog
        binding.btnDismiss.setOnClickListener {
            // Dismiss and Continue behave the same way: a tick sound and the sheet closes, with
            // the game and the view model left as they were.
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundTick.fileName)
            dialog.dismiss()
        }

        // Continue playing listener
        binding.btnContinue.setOnClickListener {
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundTick.fileName)
            dialog.dismiss()
        }

        val btnContinue = Translator.getTranslator(FileNameTranslator.Continue.fileName)
        // On null the button keeps its layout text, the same rule as for the title.
        if (btnContinue!= null) {
            binding.btnContinue.text = btnContinue
        }

        // Order matters here. Game state is reset on the activity-scoped view model, then the
        // rating callback runs, and only then is this fragment removed. The removal uses the
        // activity's fragment manager, which holds both this fragment and the game that
        // openFragment placed, so the game is removed with it.
        binding.btnExit.setOnClickListener {
            mAudioGameSound.playSoundEffect(AudioEffectFiles.SoundTick.fileName)
            mTopicVocabularyViewModel.setPlayGameOnTopicFalse()
            mTopicVocabularyViewModel.resetGame()
            mOnRateApp?.onRateApp()

            activity?.let {
                it.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_out,
                        R.anim.fade_out
                    )
                    .remove(this@GameFragment)
                    .removeGame(it.supportFragmentManager)
                    .commit()
            }
            // The sheet closes right away, while the removal queued by commit runs afterwards.
            dialog.dismiss()
        }

        /* setting font size */
        binding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontBig) * mBestFrameSizeScreen
        )

        // The title and both buttons share one size formula, so with the numbers at mFontBig all
        // three get 20 sp.
        binding.btnContinue.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontBig) * mBestFrameSizeScreen
        )

        binding.btnExit.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (mFontSize * mFontBig) * mBestFrameSizeScreen
        )

        // mFontStyle indexes the font list. The raw entry is the font resource loaded here, and
        // one Typeface is shared by the title and both buttons.
        val numberFontStyle = mModelFont[mFontStyle].raw
        val myFont: Typeface? = ResourcesCompat.getFont(requireContext(), numberFontStyle)
        binding.tvTitle.typeface = myFont
        binding.btnContinue.typeface = myFont
        binding.btnExit.typeface = myFont

        /* setting font color */
        binding.tvTitle.setTextColor(mTextColor)
        binding.btnContinue.setTextColor(mTextColor)
        binding.btnExit.setTextColor(mTextColor)

        // Set dialog content
        dialog.setCancelable(true)
        // Because the sheet was made cancelable, a tap outside it or a back press also closes it,
        // with no sound and no change of state.
        dialog.setContentView(binding.root)

        // Show dialog
        dialog.show()
    }

    companion object {
        /**
         * Takes no arguments. All state comes from AppPreferences and the activity-scoped view
         * model.
         */
        fun newInstance(): GameFragment {
            return GameFragment()
        }
    }


}
