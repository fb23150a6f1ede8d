/*
 * Drives the topic game sequence through the view model's progress value and checks which game
 * fragment is in the game container after each step. One helper reads the current game. The other
 * sets progress to an absolute value by adding the difference from the stored value, then idles so
 * observers can react. The first test plays the opening game by hand up to 12, jumps through each
 * later window up to 100, and checks that leaving the win screen resets the sequence. The second
 * test checks that a game is kept for its whole window and that the word search is skipped for a
 * long word.
 */
package com.garmedor.chinese5000wordswithpictures.games

import android.widget.ImageView
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.fragments.BigDescriberFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.gameouter.GameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.fragments.HangManFragment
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameSequenceTest {

    /**
     * Null once no fragment is in the game container, which the win-screen check relies on.
     */
    private fun GameHost.currentGame(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.view_container_game)

    private fun GameHost.progressTo(value: Long) {
        // The view model only offers an increase, so the target is reached by adding the gap from
        // the stored value, with a never-set value read as 0. For example, stored 12 and target 22
        // adds 10, and a target below the stored value gives a negative step.
        viewModel.increaseProgressSeekBarGame(value - (viewModel.progressSeekBarGame.value ?: 0L))
        // Lets the progress change reach its observers before the caller looks at the container.
        idle()
    }

    @Test
    fun rightAnswersMoveTheSequenceFromGameToGameAndEndOnTheWinScreen() {
        val host = GameHost()
        host.topicPlay("apple", "banana", "orange", "grape")
        host.open(GameFragment.newInstance())

        // The sequence opens with the picture game; six right answers (+2 each) reach 12.
        val first = host.currentGame() as MonsterPhraseGameFragment
        val pictures = listOf(R.id.imgOneFlGameTwo, R.id.imgTwoFlGameTwo, R.id.imgThreeFlGameTwo, R.id.imgFourFlGameTwo)
        // Each round, the index of the selected card among the four dealt options picks the
        // matching picture. The 2000 ms advance lets the next round be dealt before the lists are
        // read again.
        repeat(6) {
            val options = host.field(first, "mVocabularyDataGameList") as List<*>
            val right = options.indexOf(host.field(first, "mSelectedData"))
            first.requireView().findViewById<ImageView>(pictures[right]).performClick()
            host.advance(2000)
        }
        // Six rounds at +2 each give 12. The seek bar shows the same value as an Int.
        assertEquals(12L, host.viewModel.progressSeekBarGame.value)
        assertTrue(host.currentGame() is RevealGameFragment)
        assertEquals(12, host.activity.findViewById<SeekBar>(R.id.seekBarGame).progress)

        // Each further progress window opens the next game in "LEARN_OTHER_LANGUAGES".
        val windows = listOf(
            22L to BigDescriberFragment::class, 32L to MemoryGameFragment::class,
            42L to PhotoTouchFragment::class, 52L to PopQuizFragment::class,
            62L to TrueFalseFragment::class, 72L to SpellingBeeFragment::class,
            82L to ImageSelectorFragment::class, 92L to MonsterVocabGameFragment::class,
        )
        // The values step by 10 from 22 to 92, and each must leave exactly the listed class in the
        // container, since the classes are compared with equals.
        for ((value, game) in windows) {
            host.progressTo(value)
            assertEquals(game, host.currentGame()!!::class)
        }

        // Above 99 the win screen takes the whole topic container; leaving it ends the sequence.
        host.progressTo(100)
        val win = host.activity.supportFragmentManager.findFragmentById(R.id.container_topic_vocabulary_activity)
        assertTrue(win is WinGameFragment)
        // No game stays behind in the activity once the sequence and its container are gone.
        assertNull(host.currentGame())
        // Exit clears the sequence: progress goes back to 0, the unknown-card list is emptied and
        // topic play is switched off.
        win!!.requireView().findViewById<android.view.View>(R.id.btnExitGame).performClick()
        host.idle()
        assertEquals(0L, host.viewModel.progressSeekBarGame.value)
        assertTrue(host.viewModel.arrDataUnKnownCard.isEmpty())
        assertFalse(host.viewModel.isPlayGameOnTopic)
    }

    @Test
    fun progressWindowsOpenEachGameOnceAndSkipTheWordSearchForLongWords() {
        val host = GameHost("LEARN_ENGLISH")
        // Of these words, "watermelon" is the one long enough to trigger the word-search skip
        // checked below.
        host.topicPlay("apple", "banana", "watermelon", "grape")
        host.open(GameFragment.newInstance())

        // "LEARN_ENGLISH" opens the reveal game at 10 (inclusive); later values in the same
        // window, and the gap after it, keep that game.
        host.progressTo(10)
        val reveal = host.currentGame()
        assertTrue(reveal is RevealGameFragment)
        host.progressTo(16)
        // assertSame requires the same instance, so moving within the window or into the gap after
        // it must not replace the fragment.
        assertSame(reveal, host.currentGame())
        host.progressTo(19)
        assertSame(reveal, host.currentGame())

        // "watermelon" has 10 letters, so the word search is skipped: progress jumps by 5 into
        // the hangman window.
        host.progressTo(20)
        // The stored value reads 25, not the 20 that was set, because the skip added 5 on top.
        assertEquals(25L, host.viewModel.progressSeekBarGame.value)
        assertTrue(host.currentGame() is HangManFragment)
    }
}
