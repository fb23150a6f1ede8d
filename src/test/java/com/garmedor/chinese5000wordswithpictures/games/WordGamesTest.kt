/*
 * Plays the menu word games — word search, letter pad, hangman, puzzle, scrambled word and
 * listening — by sending touch events and clicks to their views. Helpers find views, send
 * one-finger drags as MotionEvents, take a view's centre from its layout bounds, and poll the host
 * until a condition holds. Before each cell lookup the word-search grid is laid out again, so that
 * adapter positions map to current view holders. Answers are worked out from each game's own
 * board, pad or shown word.
 */
package com.garmedor.chinese5000wordswithpictures.games

import android.Manifest
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.guessword.fragments.GuessWordFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.fragments.HangManFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.listening.ListeningGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.puzzle.fragments.PuzzleImageFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models.BoardCharacter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.presenter.board.BoardPresenter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.views.board.WordFinderFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.fragments.WordGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad.GameWordView
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad.PadButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The menu-only word games and the word search, played from their grid tiles. */
@RunWith(RobolectricTestRunner::class)
class WordGamesTest {

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)
    private fun Fragment.text(id: Int) = find<TextView>(id).text.toString()

    /** One finger: down on the first point, through the others, up on the last. */
    private fun View.drag(points: List<Pair<Float, Float>>) {
        // All events share one timestamp. A move is sent for every point, the first included,
        // between the down and the up.
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, p: Pair<Float, Float>) =
            dispatchTouchEvent(MotionEvent.obtain(t, t, action, p.first, p.second, 0))
        send(MotionEvent.ACTION_DOWN, points.first())
        points.forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, points.last())
    }

    /**
     * The centre in the parent's coordinates; for example, left 0 and right 100 give x 50.
     */
    private fun View.center() = ((left + right) / 2f) to ((top + bottom) / 2f)

    /**
     * Up to 200 rounds of idling plus 25 ms of real sleep, about five seconds in total, for work
     * that finishes off the main looper. A final check fails with "timed out".
     */
    private fun GameHost.waitFor(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun wordSearchRefusesAStrayLineAndIsWonByDraggingEveryWord() {
        val host = GameHost("LEARN_ENGLISH")
        host.freePlay("apple", "banana", "orange", "grape", "pear", "peach")
        val game = host.open(WordFinderFragment.newInstance())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menuDifficultyEasy).performClick()
        host.waitFor { game.find<View>(R.id.boardLoading).visibility == View.GONE }
        val presenter = host.field(game, "mBoardPresenter") as BoardPresenter
        val board = presenter.board
        val grid = game.find<RecyclerView>(R.id.activityBoardGrid)
        fun cell(c: BoardCharacter): Pair<Float, Float> {
            // Laid out again first, as the next frame would after the cells were redrawn.
            grid.measure(View.MeasureSpec.makeMeasureSpec(grid.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.height, View.MeasureSpec.EXACTLY))
            grid.layout(grid.left, grid.top, grid.right, grid.bottom)
            // Adapter positions are row by row, y * size + x. For example, x 2 and y 1 on a
            // 10-wide board give 12.
            return grid.findViewHolderForAdapterPosition(c.y() * board.size + c.x())!!.itemView.center()
        }

        // Two neighbouring letters spell no hidden word: refused.
        grid.drag(listOf(cell(board[0][0]), cell(board[1][0])))
        assertEquals("", game.text(R.id.activityBoardSelectedWord))
        assertTrue(presenter.getAllWords().none { it.strikethrough })

        val words = presenter.getAllWords()
        // The easy board is expected to hide four of the six words.
        assertEquals(4, words.size)
        for (word in words) {
            val text = word.word.uppercase()
            // Scans every cell for a start from which the uppercased word runs along x or along y.
            // getOrNull ends a run at the board edge, and only these two directions are tried.
            val start = board.flatten().first { s ->
                listOf(1 to 0, 0 to 1).any { (dx, dy) ->
                    text.indices.all { i -> board.getOrNull(s.x() + dx * i)?.getOrNull(s.y() + dy * i)?.char == text[i].toString() }
                }
            }
            // Finds the direction again for the chosen start; the first one that fits is used.
            val (dx, dy) = listOf(1 to 0, 0 to 1).first { (dx, dy) ->
                text.indices.all { i -> board.getOrNull(start.x() + dx * i)?.getOrNull(start.y() + dy * i)?.char == text[i].toString() }
            }
            // Dragging through each of the word's cells in order must strike that word out.
            grid.drag(text.indices.map { i -> cell(board[start.x() + dx * i][start.y() + dy * i]) })
            assertTrue(word.strikethrough)
        }
        assertEquals("Congratulations", host.resultTitle())
    }

    @Test
    fun wordGameRejectsLettersInTheWrongOrderAndCompletesTheLevelInTheRightOne() {
        val host = GameHost("LEARN_ENGLISH")
        host.freePlay("lemon")
        val game = host.open(WordGameFragment.newInstance())
        val pad = game.find<ViewGroup>(R.id.padview)
        val buttons = pad.children.map { it as PadButton }.toList()
        // The pad holds one button per letter of LEMON, in any order.
        assertEquals("ELMNO".toList(), buttons.map { it.title[0] }.sorted())
        // A path is the centres of the buttons titled with each letter. With a repeated letter,
        // first() would return the same button twice.
        fun path(word: String) = word.map { c -> buttons.first { it.title == c.toString() }.center() }
        val answer = game.find<GameWordView>(R.id.gamewordview)

        // The right letters in the wrong order leave the word incomplete. An empty coin text is
        // read as 0.
        pad.drag(path("NOMEL"))
        assertFalse(answer.isCompleted)
        assertEquals("0", game.text(R.id.tvCoinsCount).ifEmpty { "0" })

        pad.drag(path("LEMON"))
        assertTrue(answer.isCompleted)
        // Won again before the result shows: the level still pays once.
        pad.drag(path("LEMON"))
        host.advance(3000)
        // The level pays 10 coins, only once despite the second winning drag.
        assertEquals("10", game.text(R.id.tvCoinsCount))
        val result = ShadowDialog.getLatestDialog()
        // The result dialog lists the word in lower case.
        assertEquals("lemon", result.findViewById<TextView>(R.id.answers).text.toString())
    }

    /** Hangman started on one word, with its letter buttons by letter. */
    private fun GameHost.startHangman(word: String): Pair<HangManFragment, Map<String, TextView>> {
        freePlay(word)
        val game = open(HangManFragment.newInstance())
        // The start dialog's button is pressed before any letter is played.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnStart).performClick()
        idle()
        // Letter buttons are keyed by their own text, so lookups use lowercase letters.
        return game to game.find<ViewGroup>(R.id.lettersLayout).children.filterIsInstance<TextView>().associateBy { it.text.toString() }
    }

    @Test
    fun hangmanMissUsesUpALetterAndGuessingTheWordWins() {
        val host = GameHost("LEARN_ENGLISH")
        val (game, letters) = host.startHangman("lemon")
        letters.getValue("z").performClick()
        // A miss is listed as used, its button is hidden, and the word stays fully masked.
        assertEquals("Letters used: z", game.text(R.id.lettersUsedTextView))
        assertEquals(View.GONE, letters.getValue("z").visibility)
        assertEquals("_____", game.text(R.id.wordTextView))
        "lemo".forEach { letters.getValue(it.toString()).performClick() }
        assertEquals("lemo_", game.text(R.id.wordTextView))
        letters.getValue("n").performClick()
        assertEquals(View.VISIBLE, game.find<View>(R.id.gameWonTextView).visibility)
        host.advance(3000)
        assertEquals("Congratulations", host.resultTitle())
    }

    @Test
    fun hangmanLossPlaysTheFailureSound() {
        val host = GameHost("LEARN_ENGLISH")
        val (game, letters) = host.startHangman("lemon")
        "abcdfghijkp".forEach { letters.getValue(it.toString()).performClick() }
        assertEquals(View.VISIBLE, game.find<View>(R.id.gameLostTextView).visibility)
        // The player kept for a loss must be set to the failure sound resource.
        assertEquals(R.raw.failure, shadowOf(host.field(game, "mGameLost") as MediaPlayer).sourceResId)
    }

    @Test
    fun puzzlePieceDroppedAwayStaysLooseAndPlacingEveryPieceWins() {
        val host = GameHost()
        host.freePlay("apple")
        val game = host.open(PuzzleImageFragment.newInstance())
        val pieces = game.pieces!!
        // A single word gives a 12-piece board.
        assertEquals(12, pieces.size)
        fun move(piece: View, x: Int, y: Int) {
            val params = piece.layoutParams as RelativeLayout.LayoutParams
            val t = SystemClock.uptimeMillis()
            // The down goes at the piece's margins, then the move and the up at the target, all at
            // one timestamp.
            piece.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, params.leftMargin.toFloat(), params.topMargin.toFloat(), 0))
            piece.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x.toFloat(), y.toFloat(), 0))
            piece.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
        }
        // A drop 150 px from the piece's coordinates in both axes leaves it movable.
        move(pieces[0], pieces[0].xCoord + 150, pieces[0].yCoord + 150)
        assertTrue(pieces[0].canMove)
        // A drop 2 px off each piece's coordinates must fix every piece in place, and that wins
        // the puzzle.
        pieces.forEach { move(it, it.xCoord + 2, it.yCoord - 2) }
        assertTrue(pieces.none { it.canMove })
        host.advance(3000)
        assertEquals("Congratulations", host.resultTitle())
    }

    @Test
    fun guessWordWrongLettersAreRejectedRightOnesScoreAndTheRoundEndsWithTheScore() {
        val host = GameHost("LEARN_ENGLISH")
        host.freePlay("apple", "banana", "orange", "grape", "pear", "peach", "lemon", "mango",
            "watermelon", "strawberry", "cherry", "pineapple")
        val game = host.open(GuessWordFragment.newInstance())
        val rows = listOf(game.find<LinearLayout>(R.id.layoutParent), game.find<LinearLayout>(R.id.layoutParent1))
        // The letter tiles fill two rows and may appear only after some waiting, so the test polls
        // until any exist.
        host.waitFor { rows.sumOf { it.childCount } > 0 }
        host.idle()
        fun spell(word: String) {
            val tiles = rows.flatMap { it.children.toList() }.map { it as TextView }.toMutableList()
            // Each letter takes the first unused tile with that text and removes it from the list,
            // so a repeated letter uses different tiles.
            word.forEach { c -> tiles.first { it.text.toString() == c.toString() }.also { tiles.remove(it) }.performClick() }
        }
        val word = game.text(R.id.textViewUnscrambledWord)
        // The reversed word is expected to be rejected with the try-again error on the text field.
        spell(word.reversed())
        assertEquals(game.getString(R.string.try_again), game.find<com.google.android.material.textfield.TextInputLayout>(R.id.textField).error)
        spell(word)
        host.idle()
        // A right answer moves on to a new word.
        assertTrue(game.text(R.id.textViewUnscrambledWord) != word)
        // Skips until a dialog is showing, at most nine times. The final message must report a
        // score of 20 for the one right word.
        repeat(9) { if (ShadowDialog.getLatestDialog()?.isShowing != true) game.find<View>(R.id.skip).performClick() }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(game.getString(R.string.you_scored, 20), message)
    }

    @Test
    fun listeningShowsTheWordAndRecordsOnlyWithTheMicrophonePermission() {
        val host = GameHost()
        host.freePlay("apple")
        val game = host.open(ListeningGameFragment.newInstance())
        // The Chinese translation of "apple" is shown.
        assertEquals("苹果", game.text(R.id.tvSubFlGameThree))
        val microphone = game.find<View>(R.id.audioRecordImageView)
        game.find<View>(R.id.flStartRecording).performClick()
        // Without the permission, a toast asks for it and the microphone icon stays visible.
        assertEquals("Allow Microphone Permission", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, microphone.visibility)
        shadowOf(host.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        game.find<View>(R.id.flStartRecording).performClick()
        // Once the permission is granted, recording starts: the icon is hidden and the visualizer
        // is shown.
        assertEquals(View.INVISIBLE, microphone.visibility)
        assertEquals(View.VISIBLE, game.find<View>(R.id.visualizerAudioRecordView).visibility)
    }

    @Test
    fun listeningWithoutTheSpeechCredentialSaysSoAndStaysPlayable() {
        val host = GameHost()
        host.freePlay("apple")
        shadowOf(host.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val game = host.open(ListeningGameFragment.newInstance())
        val record = game.find<View>(R.id.flStartRecording)
        record.performClick()
        // The two clicks start and then stop a recording.
        record.performClick()
        // The recording is sent one second after it stops; no credential file ships.
        host.advance(1000)
        // The missing credential is reported in a toast.
        host.waitFor { ShadowToast.shownToastCount() > 0 }
        host.advance(2000)
        // Afterwards the fragment is still added, and a new recording can start with the
        // visualizer shown.
        assertTrue(game.isAdded)
        record.performClick()
        assertEquals(View.VISIBLE, game.find<View>(R.id.visualizerAudioRecordView).visibility)
    }
}
