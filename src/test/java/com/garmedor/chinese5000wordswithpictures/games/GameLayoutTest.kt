package com.garmedor.chinese5000wordswithpictures.games

import android.view.View
import android.widget.TextView
import com.garmedor.chinese5000wordswithpictures.R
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
        val window = host.activity.window.decorView
        for (id in listOf(R.id.tvVocabulary, R.id.flTrue, R.id.flFalse)) {
            val view = game.requireView().findViewById<View>(id)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val name = view.resources.getResourceEntryName(id)
            assertTrue("$name is not shown", view.isShown)
            assertTrue("$name is ${view.width}x${view.height}", view.width > 0 && view.height > 0)
            assertTrue("$name lies off screen at ${at.toList()}", at[0] >= 0 && at[1] >= 0 &&
                at[0] + view.width <= window.width && at[1] + view.height <= window.height)
        }
        assertTrue(game.requireView().findViewById<TextView>(R.id.tvVocabulary).text.isNotEmpty())
    }
}
