/*
 * Hangman status after each move: running, lost, or won.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.models

// ------------------------------------------------------------------------------------------------
// ------------------------------------CLASS GAMESTATE-----------------------------------------------------
sealed class GameState {
    /**
     * Holds what the screen redraws: letters tried, partly revealed word and gallows image
     * resource.
     */
    class Running(val lettersUsed: String, val underscoreWord: String, val drawable: Int ): GameState()
    /**
     * Both end states carry the answer so it can be shown.
     */
    class Lost(val wordToGuess: String): GameState()
    class Won(val wordToGuess: String): GameState()
}
