package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.presenter.board

import android.os.Handler
import android.os.Looper
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models.BoardCharacter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models.WordAvailable
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.utils.LineSelectionHelper
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import java.util.Locale
import kotlin.random.Random

/**
 * Builds a word-search board from the topic's cards and judges the lines the player drags.
 *
 * The board is indexed board[x][y], x the column and y the row, as LineSelectionHelper reads it;
 * each BoardCharacter keeps its position as [row, column]. Words are written upper case without
 * spaces, in the directions the difficulty allows, and may cross where the letters agree.
 */
class BoardPresenter(private val listener: BoardListener) {

    /** Size, number of words, directions (column step, row step) and seconds per difficulty. */
    private class Level(val size: Int, val words: Int, val directions: List<Pair<Int, Int>>, val seconds: Int)

    companion object {
        private val STRAIGHT = listOf(1 to 0, 0 to 1)
        private val DIAGONAL = listOf(1 to 1, 1 to -1)
        /**
         * Together with STRAIGHT and DIAGONAL, these give hard all eight directions.
         */
        private val BACKWARDS = listOf(-1 to 0, 0 to -1, -1 to -1, -1 to 1)
        private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        /**
         * A word that finds no spot after this many random starts is skipped.
         */
        private const val PLACEMENT_TRIES = 200

        /**
         * Any unknown difficulty gets the easy level.
         */
        private fun level(difficulty: String): Level = when (difficulty) {
            "hard" -> Level(12, 8, STRAIGHT + DIAGONAL + BACKWARDS, 180)
            "medium" -> Level(10, 6, STRAIGHT + DIAGONAL, 240)
            else -> Level(9, 4, STRAIGHT, 300)
        }

        /** The letters a word takes on the board. */
        private fun boardText(word: String): String = word.replace(" ", "").uppercase(Locale.ROOT)
    }

    var board: ArrayList<ArrayList<BoardCharacter>> = ArrayList()
    /**
     * Before the first reset, buildEmptyBoard gives the easy 9 x 9 grid.
     */
    private var size = level("easy").size
    private var words = ArrayList<WordAvailable>()

    private var lineSelection: LineSelectionHelper? = null
    private var selectedLine: List<BoardCharacter> = emptyList()

    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = 0
    private val ticker = object : Runnable {
        override fun run() {
            secondsLeft--
            listener.updateClockTime(clockText(secondsLeft))
            // Counts down first, so the last tick shows 00:00, calls onLose once and posts no
            // more.
            if (secondsLeft <= 0) listener.onLose() else handler.postDelayed(this, 1000L)
        }
    }

    fun getAllWords(): ArrayList<WordAvailable> = words

    fun buildEmptyBoard(): ArrayList<ArrayList<BoardCharacter>> {
        val grid = ArrayList<ArrayList<BoardCharacter>>()
        for (x in 0 until size) {
            val column = ArrayList<BoardCharacter>()
            // The cell's position is stored as [row, column], the reverse of the grid's [x][y].
            for (y in 0 until size) column.add(BoardCharacter("", arrayOf(y, x)))
            grid.add(column)
        }
        return grid
    }

    /**
     * Stops the clock and makes a new board: up to the difficulty's number of distinct words that
     * fit, each hidden once, and random letters in the other cells (A to Z, or the words' own
     * characters when the words are not Latin letters).
     */
    fun reset(difficulty: String, list: ArrayList<Any>) {
        stopCounter()
        val level = level(difficulty)
        size = level.size
        val grid = buildEmptyBoard()
        // Length is counted after removing spaces, so "ice cream" needs 8 cells. A word longer
        // than the side fits no direction.
        val candidates = list.mapNotNull { toWordAvailable(it) }
            .filter { boardText(it.word).length in 2..size }
            .distinctBy { boardText(it.word) }
            .shuffled()
        val placed = ArrayList<WordAvailable>()
        for (word in candidates) {
            // Stops at the level's count. Fewer words are placed when candidates run out or don't
            // fit.
            if (placed.size == level.words) break
            if (place(grid, boardText(word.word), level.directions)) placed.add(word)
        }
        val letters = placed.joinToString("") { boardText(it.word) }
        // If any placed character is outside A to Z, fill with the words' own characters so the
        // fillers look alike. With no words placed, letters is empty, all() is true, and ALPHABET
        // is used.
        val filler = if (letters.all { it in ALPHABET }) ALPHABET else letters
        for (column in grid) for (cell in column) {
            if (cell.char.isEmpty()) cell.char = filler[Random.nextInt(filler.length)].toString()
        }
        lineSelection = null
        selectedLine = emptyList()
        words = placed
        board = grid
    }

    private fun place(grid: ArrayList<ArrayList<BoardCharacter>>, text: String, directions: List<Pair<Int, Int>>): Boolean {
        repeat(PLACEMENT_TRIES) {
            val (dx, dy) = directions.random()
            val x0 = Random.nextInt(size)
            val y0 = Random.nextInt(size)
            // Every letter must land on the grid, on an empty cell or one already holding the same
            // letter, so words may cross.
            val fits = text.indices.all { i ->
                val x = x0 + dx * i
                val y = y0 + dy * i
                x in 0 until size && y in 0 until size &&
                        (grid[x][y].char.isEmpty() || grid[x][y].char == text[i].toString())
            }
            if (fits) {
                // Writes only after the whole word fits, so a failed try leaves the grid
                // untouched.
                text.forEachIndexed { i, c -> grid[x0 + dx * i][y0 + dy * i].char = c.toString() }
                return true
            }
        }
        return false
    }

    private fun toWordAvailable(card: Any): WordAvailable? = when (card) {
        is ObjectWordAPI -> WordAvailable(
            card.word,
            card.extensionWord?.translate?.get(AppPreferences.codeLanguageSpeak),
            card.extensionWord?.imageEdited?.firstOrNull()
        )

        is LanguageDatasets -> card.translate[AppPreferences.codeLanguageLearn]?.let {
            // A LanguageDatasets card without a translation in the learning language is skipped.
            WordAvailable(it, card.translate[AppPreferences.codeLanguageSpeak], card.imageEdited?.firstOrNull())
        }

        else -> null
    }

    /** A drag starts on this cell; any earlier unfinished line is dropped. */
    fun startSelection(cell: BoardCharacter) {
        showLine(emptyList())
        lineSelection = LineSelectionHelper().also { it.addFirst(cell, board) }
        showLine(listOf(cell))
    }

    /** The finger is over this cell: the line snaps to the nearest of the eight directions. */
    fun moveSelection(cell: BoardCharacter) {
        val helper = lineSelection ?: return
        showLine(helper.showLine(cell))
    }

    /**
     * The drag ends: a line that spells a word not yet found, either way round, marks its cells
     * and strikes the word; anything else is dropped. Finding the last word stops the clock.
     */
    fun endSelection() {
        // Captured before showLine(emptyList()) replaces selectedLine.
        val line = selectedLine
        lineSelection = null
        showLine(emptyList())
        val text = line.joinToString("") { it.char }
        val found = words.firstOrNull {
            // The empty check stops a drag with no cells from matching. Comparing with the
            // reversed text accepts a word dragged from its last letter.
            !it.strikethrough && text.isNotEmpty() && (boardText(it.word) == text || boardText(it.word) == text.reversed())
        }
        if (found == null) {
            listener.updateSelectedWord(null, false)
            return
        }
        // selected stays set after the highlight is cleared, marking the found word's cells.
        line.forEach { it.selected = true }
        found.strikethrough = true
        listener.updateSelectedWord(ArrayList(line), true)
        listener.updateWordList(words)
        if (words.all { it.strikethrough }) {
            stopCounter()
            listener.onVictory()
        }
    }

    private fun showLine(line: List<BoardCharacter>) {
        selectedLine.forEach { it.isOnSelection = false }
        line.forEach { it.isOnSelection = true }
        selectedLine = line
        // An empty line sends nothing; endSelection reports the result itself.
        if (line.isNotEmpty()) listener.updateSelectedWord(ArrayList(line), false)
    }

    fun startCounter(difficulty: String) {
        stopCounter()
        secondsLeft = level(difficulty).seconds
        listener.updateClockTime(clockText(secondsLeft))
        // Shows the full time at once; the first tick comes a second later.
        handler.postDelayed(ticker, 1000L)
    }

    private fun stopCounter() {
        handler.removeCallbacks(ticker)
    }

    fun onDestroy() {
        stopCounter()
    }

    private fun clockText(seconds: Int) =
        String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
}
