/*
 * Checks, on a 360 by 640 dp xhdpi screen drawn with native graphics, that the true/false game in
 * free play shows its word and both answer buttons fully on screen. It also checks that the word
 * is not empty.
 */
package com.garmedor.chinese5000wordswithpictures.games

import android.view.View
import android.widget.TextView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.assertShownInFull
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.truefalse.TrueFalseFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The game screens drawn at the start command's size: what the player reads and taps is on screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GameLayoutTest {

    @Test
    fun trueFalseShowsItsWordAndBothAnswerButtonsOnScreen() {
        val host = GameHost()
        host.freePlay("apple", "banana", "orange", "grape", "pear")
        val game = host.open(TrueFalseFragment.newInstance())
        // Each of the three views must pass the full-visibility check on its own.
        for (id in listOf(R.id.tvVocabulary, R.id.flTrue, R.id.flFalse)) {
            assertShownInFull(game.requireView().findViewById<View>(id))
        }
        // A view can be fully on screen and still show nothing, so the word's text is checked
        // separately.
        assertTrue(game.requireView().findViewById<TextView>(R.id.tvVocabulary).text.isNotEmpty())
    }
}
