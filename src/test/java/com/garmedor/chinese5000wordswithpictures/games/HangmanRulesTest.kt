/*
 * Exercises the hangman GameManager directly, without its screen, covering hits, repeated and new
 * misses, a card with no pictures, and a full guess. Each test calls startNewGame before play.
 * Each call to play returns a GameState, whose Running form carries the masked word and the
 * current picture, and whose Won form carries the word.
 */
package com.garmedor.chinese5000wordswithpictures.games

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.models.GameManager
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.models.GameState
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HangmanRulesTest {

    @Test
    fun theEleventhMissLosesWhileRepeatsAndHitsCostNothing() {
        val host = GameHost("LEARN_ENGLISH")
        val game = GameManager(host.cards("apple")[0])
        game.startNewGame()
        val hit = game.play('p') as GameState.Running
        // A hit reveals every position of the letter ('p' appears twice in "apple") and leaves the
        // picture at hangman0.
        assertEquals("_pp__", hit.underscoreWord)
        assertEquals(R.drawable.hangman0, hit.drawable)
        // Ten different misses, each repeated: still running, at the tenth picture.
        var state: GameState = hit
        // Each letter is played twice, and the repeats must not advance the picture. So ten
        // distinct misses end at hangman10, and the eleventh, 'z', loses.
        for (letter in "bcdfghijkm") {
            state = game.play(letter)
            state = game.play(letter)
        }
        assertEquals(R.drawable.hangman10, (state as GameState.Running).drawable)
        assertTrue(game.play('z') is GameState.Lost)
    }

    @Test
    fun aWordWithoutPicturesIsStillPlayed() {
        val host = GameHost("LEARN_ENGLISH")
        // copy keeps the word but sets extensionWord to null, and the game must still deal it
        // masked and be winnable.
        val card = (host.cards("lemon")[0] as ObjectWordAPI).copy(extensionWord = null)
        val game = GameManager(card)
        assertEquals("_____", (game.startNewGame() as GameState.Running).underscoreWord)
        // Only the last of the five plays, 'n', is checked; it completes the word and returns Won.
        assertEquals("lemon", ("lemon".map { game.play(it) }.last() as GameState.Won).wordToGuess)
    }

    @Test
    fun guessingEveryLetterWins() {
        val host = GameHost("LEARN_ENGLISH")
        val game = GameManager(host.cards("lemon")[0])
        game.startNewGame()
        // The four distinct letters keep the game Running until 'n' completes "lemon".
        val states = "lemo".map { game.play(it) }
        assertTrue(states.all { it is GameState.Running })
        assertEquals("lemon", (game.play('n') as GameState.Won).wordToGuess)
    }
}
