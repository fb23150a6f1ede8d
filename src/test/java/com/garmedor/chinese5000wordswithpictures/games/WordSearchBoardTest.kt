/*
 * Drives the word-search BoardPresenter on Robolectric through a fake BoardListener, and checks
 * the board it builds, the selections it accepts and its countdown. Each test makes a GameHost and
 * turns words into cards with host.cards. It passes those cards to presenter.reset with a
 * difficulty, then reads presenter.board and getAllWords. The Screen fake keeps what the presenter
 * last reported, so the asserts read its fields after each presenter call. find walks the board in
 * the given (column, row) steps to prove that a hidden word really lies in an allowed direction,
 * and the clock moves only through host.advance.
 */
package com.garmedor.chinese5000wordswithpictures.games

import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models.BoardCharacter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models.WordAvailable
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.presenter.board.BoardListener
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.presenter.board.BoardPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WordSearchBoardTest {

    /**
     * Keeps the listener's last reports and counts victories and losses. shown starts as an empty
     * string and becomes null when the presenter reports a null selection, which the single-cell
     * check depends on.
     */
    private class Screen : BoardListener {
        var shown: String? = ""
        var victories = 0
        var losses = 0
        var clock = ""
        override fun updateSelectedWord(selectingWord: ArrayList<BoardCharacter>?, acceptedWord: Boolean) {
            shown = selectingWord?.joinToString("") { it.char }
        }
        override fun updateWordList(words: ArrayList<WordAvailable>) {}
        override fun onVictory() { victories++ }
        override fun onLose() { losses++ }
        override fun updateClockTime(clock: String) { this.clock = clock }
    }

    /**
     * Twelve words of 4 to 10 letters, more than any difficulty hides, so each case must pick a
     * subset. The 10-letter watermelon and strawberry cannot fit the 9-wide easy board.
     */
    private val words = arrayOf(
        "apple", "banana", "orange", "grape", "pear", "peach", "lemon", "mango",
        "watermelon", "strawberry", "cherry", "pineapple"
    )

    /** Where the word starts and in which (column, row) step it runs, if it is on the board. */
    private fun find(board: List<List<BoardCharacter>>, word: String, steps: List<Pair<Int, Int>>): Triple<Int, Int, Pair<Int, Int>>? {
        val size = board.size
        // Tries every start cell with every step. For "PEAR" with step (1, -1) from (2, 5), it
        // checks cells (2,5), (3,4), (4,3) and (5,2).
        for (x in 0 until size) for (y in 0 until size) for (step in steps) {
            if (word.indices.all { i ->
                    val cx = x + step.first * i
                    val cy = y + step.second * i
                    // The bounds are checked before indexing, so a run that leaves the grid fails
                    // that start instead of throwing.
                    cx in 0 until size && cy in 0 until size && board[cx][cy].char == word[i].toString()
                }) return Triple(x, y, step)
        }
        return null
    }

    /**
     * All eight directions, the backward ones included. Hard uses all of them, and the selection
     * test searches with them so that any placement is found.
     */
    private val all = listOf(1 to 0, 0 to 1, 1 to 1, 1 to -1, -1 to 0, 0 to -1, -1 to -1, -1 to 1)

    @Test
    fun eachDifficultyHidesFittingWordsInItsDirections() {
        val host = GameHost("LEARN_ENGLISH")
        val presenter = BoardPresenter(Screen())
        // Expected side length and allowed steps per difficulty: easy only goes right and down,
        // medium adds both forward diagonals, and hard may also run backwards.
        val cases = listOf(
            Triple("easy", 9, listOf(1 to 0, 0 to 1)),
            Triple("medium", 10, listOf(1 to 0, 0 to 1, 1 to 1, 1 to -1)),
            Triple("hard", 12, all),
        )
        val maxWords = mapOf("easy" to 4, "medium" to 6, "hard" to 8)
        for ((difficulty, size, steps) in cases) {
            // One presenter is reset for all three cases, so each board must come out right after
            // the previous one.
            presenter.reset(difficulty, host.cards(*words))
            val board = presenter.board
            assertEquals(size, board.size)
            // Every cell, filler included, holds exactly one character.
            assertTrue(board.all { it.size == size && it.all { cell -> cell.char.length == 1 } })
            val hidden = presenter.getAllWords()
            assertEquals(maxWords[difficulty], hidden.size)
            for (word in hidden) {
                assertTrue(word.word.length <= size)
                // The word is uppercased before the search, to match the letters as they are
                // placed on the board.
                assertNotNull("${word.word} on the $difficulty board", find(board, word.word.uppercase(), steps))
                assertFalse(word.strikethrough)
            }
            // Positions are [row, column] while the board is indexed [column][row].
            assertTrue(board.withIndex().all { (x, column) -> column.withIndex().all { (y, cell) -> cell.x() == x && cell.y() == y } })
        }
    }

    @Test
    fun onlyALineSpellingAHiddenWordIsAcceptedAndTheLastOneWins() {
        val host = GameHost("LEARN_ENGLISH")
        val screen = Screen()
        val presenter = BoardPresenter(screen)
        // Only two cards are offered on the hard board, so both must be hidden.
        presenter.reset("hard", host.cards("apple", "lemon"))
        val board = presenter.board
        val hidden = presenter.getAllWords()
        assertEquals(2, hidden.size)

        // A single cell spells no word: refused, nothing is struck.
        presenter.startSelection(board[0][0])
        presenter.endSelection()
        // The refused selection was reported as null, which replaced the initial empty string.
        assertEquals(null, screen.shown)
        assertTrue(hidden.none { it.strikethrough })

        hidden.forEachIndexed { n, word ->
            val (x, y, step) = find(board, word.word.uppercase(), all)!!
            val last = word.word.length - 1
            // Dragged from its last letter back to its first: accepted either way round.
            presenter.startSelection(board[x + step.first * last][y + step.second * last])
            presenter.moveSelection(board[x][y])
            presenter.endSelection()
            assertTrue(word.strikethrough)
            // The victory comes only with the second word: 0 after n = 0, then 1 after n = 1.
            assertEquals(if (n == hidden.size - 1) 1 else 0, screen.victories)
        }
        // apple and lemon cover 10 cells, and a lower bound of 9 allows for one letter shared
        // where the two words cross.
        assertTrue(board.flatten().filter { it.selected }.size >= 9)
    }

    @Test
    fun theClockCountsDownAndRunningOutLoses() {
        val host = GameHost("LEARN_ENGLISH")
        val screen = Screen()
        val presenter = BoardPresenter(screen)
        presenter.reset("hard", host.cards(*words))
        // The hard countdown starts at three minutes.
        presenter.startCounter("hard")
        assertEquals("03:00", screen.clock)
        host.advance(61_000)
        // 180 − 61 = 119 seconds are left, shown as 01:59.
        assertEquals("01:59", screen.clock)
        // 61 + 119 = 180 s brings the clock to zero, which reports one loss.
        host.advance(119_000)
        assertEquals("00:00", screen.clock)
        assertEquals(1, screen.losses)
        // Five more seconds past zero add no second loss, so the countdown does not keep reporting
        // once it has run out.
        host.advance(5_000)
        assertEquals(1, screen.losses)
    }
}
