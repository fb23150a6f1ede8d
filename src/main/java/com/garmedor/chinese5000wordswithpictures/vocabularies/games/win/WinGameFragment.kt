/*
 * Shows the end-of-game win screen. When the view is created, it plays a firework sound, streams
 * confetti in from above the top edge, and swaps in a translated label for the exit button when
 * one exists. Pressing exit removes this fragment with an animation and resets the game state in
 * the view model shared with the host activity. It then asks the host to prompt for a rating, but
 * only if the host implements OnRateApp. The binding is assigned in onCreateView and first read in
 * onViewCreated, so that lifecycle order must hold.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.win

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.OnRateApp
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentWinGameBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class WinGameFragment : Fragment() {
    /**
     * lateinit: reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentWinGameBinding
    private lateinit var mAudioGameSound: AudioGameSound
    /**
     * Scoped to the activity, so the game flags reset here are the same state other fragments of
     * that activity observe.
     */
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    /**
     * Stays null unless the host context implements OnRateApp, and in that case the rating call on
     * exit is skipped.
     */
    private var mOnRateApp: OnRateApp? = null

    companion object {
        fun newInstance(): WinGameFragment {
            return WinGameFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRateApp)
            mOnRateApp = context
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentWinGameBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAudioGameSound = AudioGameSound()
        mAudioGameSound.playFireWork()
        // Pieces fly at any angle from 0 to 359 degrees at speeds 1 to 5 and live 1500 ms, fading
        // out. They are emitted at 100 per second for 5000 ms, so about 500 pieces in total.
        mBinding.viewKonfetti.build().apply {
            addColors(Color.YELLOW, Color.BLUE, Color.MAGENTA)
            setDirection(0.0, 359.0)
            setSpeed(1f, 5f)
            setFadeOutEnabled(true)
            setTimeToLive(1500L)
            addShapes(Shape.Square, Shape.Circle)
            addSizes(Size(12))
            // The emission band runs horizontally from 50 px left of the view to 50 px past its
            // width, all at y = -50, just above the top edge.
            setPosition(-50f, mBinding.viewKonfetti.width + 50f, -50f, -50f)
            streamFor(100, 5000L)
        }


        mBinding.btnExitGame.setOnClickListener {
            // If the fragment is already detached, the removal is skipped, but the view model
            // reset and rating prompt below still run.
            if (activity != null) {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                    .remove(this)
                    .commit()
            }

            mTopicVocabularyViewModel.setPlayGameOnTopicFalse()
            mTopicVocabularyViewModel.resetGame()
            mOnRateApp?.onRateApp()
        }

        // Only overrides the layout's button text when the translator returns a non-null string.
        Translator.getTranslator(FileNameTranslator.Continue.fileName)?.let {
            mBinding.btnExitGame.text = it
        }
    }

}
