/*
 * Checks the topic screen's game grid. It has 15 tiles, a click on tile 10 adds a HangManFragment,
 * and a click on tile 5 adds a TrueFalseFragment. The test scrolls to tile 10 before clicking it
 * because findViewHolderForAdapterPosition gives null for a position that is not laid out.
 */
package com.garmedor.chinese5000wordswithpictures.topic

import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.fragments.HangManFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.truefalse.TrueFalseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 15-game grid of the topic screen. */
@RunWith(RobolectricTestRunner::class)
class GameGridTest {

    @Test
    fun aTileOpensItsGame() {
        val screen = TopicScreen()
        val grid = screen.activity.findViewById<RecyclerView>(R.id.rVCardItem)
        assertEquals(15, grid.adapter!!.itemCount)

        grid.scrollToPosition(10)
        screen.idle()
        screen.click(grid.findViewHolderForAdapterPosition(10)!!.itemView)

        assertNotNull(screen.fragment<HangManFragment>())
        // Tiles 5 to 12 add their game under the tag "findThisFragment".
        screen.click(grid.findViewHolderForAdapterPosition(5)!!.itemView)
        assertNotNull(screen.activity.supportFragmentManager.findFragmentByTag("findThisFragment") as? TrueFalseFragment)
    }
}
