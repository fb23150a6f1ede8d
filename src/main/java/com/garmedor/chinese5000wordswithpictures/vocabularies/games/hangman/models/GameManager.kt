package com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.models

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import kotlin.random.Random

/**
 * A non-null card is cast by AppPreferences.typeOfDataTypeStudy; a null card makes the game pick a
 * random word from GameConstants.words.
 */
class GameManager(val card: Any?) { // Initiate with any card
    //initialize the game and image for each word
    var image: ArrayList<String>? = null

    // ------------------------------------VARIABLES------------------------------------
    private val codeLanguageLearn = AppPreferences.codeLanguageLearn
    private var lettersUsed = ""
        // letters already tried
    private var currentTries = 0
        // wrong guess
    private val maxTries = 11
        // max try
    private lateinit var wordToGuess: String
        // word taken from the card or the word list
    private lateinit var underscoreWord: String
        // show _ _ _ _ ...
    private var drawable: Int = R.drawable.hangman0
        // initiate image

    //pick the word: from the card, or at random when there is no card
    init {
        if (card != null) {
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    card as ObjectWordAPI
                    if (card.extensionWord?.imageEdited != null) {
                        image = card.extensionWord.imageEdited
                    }
                    wordToGuess = (card.word)
                    // underscoreWord must be set here because gameState reads it on every call.
                    generateUnderscores(wordToGuess)
                }
                "LEARN_OTHER_LANGUAGES" -> {
                    card as LanguageDatasets
                    image = card.imageEdited
                    if (card.translate[codeLanguageLearn] != null) {
                        wordToGuess = card.translate[codeLanguageLearn].toString()
                    } else {
                        image = null
                        wordToGuess = GameConstants.words[Random.nextInt(0, GameConstants.words.size)]
                    }
                    generateUnderscores(wordToGuess)
                }
            }
        } else {
            image = null
            // The upper bound of nextInt is exclusive, so i is always a valid index into words.
            val i = Random.nextInt(0, GameConstants.words.size)
            wordToGuess = (GameConstants.words[i])
            generateUnderscores(wordToGuess)
        }
    }

    // ------------------------------------BLOCK START GAME------------------------------------
    fun startNewGame(): GameState {
        lettersUsed = ""                                          //1. Letters used present to ""
        currentTries = 0                                          //2. Current Tries to 0
        drawable = R.drawable.hangman10                        //3. Initiate Image
        return gameState                                          //4. Get Game State
    }

    // ------------------------------------BLOCK _ _ _ _ _------------------------------------
    fun generateUnderscores(word: String) {
        underscoreWord = buildString {
            for (c in word) {
                // A '/' is shown as it is, so separators never have to be guessed; for example,
                // "ab/c" becomes "__/_".
                if (c == '/') append('/') else {
                    append("_")
                }
            }
        }
    }

    // ------------------------------------BLOCK PLAY IN GAME------------------------------------
    fun play(letter: Char): GameState {
        // A repeated letter costs no try and returns the current state unchanged.
        if (lettersUsed.contains(letter)) {
            // Ignore letters already used
            return GameState.Running(
                lettersUsed,
                underscoreWord, drawable
            )
        }
        //If it does not contain [letter] -> in the first time
        lettersUsed += letter

        // index advances for every character, so occurrences holds positions; for example, "apple"
        // with 'p' gives [1, 2].
        var index = 0
        //save idx all the Character
        val occurrences = wordToGuess.map { char -> index++.takeIf { char.equals(letter, ignoreCase = true) }}.filterNotNull()

        //create _word -> [state]
        var resultWord = "" + underscoreWord
        // The letter is inserted as typed, so its case may differ from the word; the win check
        // ignores case.
        occurrences.forEach { idx ->
            resultWord = resultWord.replaceRange(idx, idx + 1, letter.toString())
        }
        // Only a letter that matches nowhere costs a try.
        if (occurrences.isEmpty()) {
            currentTries++
        }
        underscoreWord = resultWord
        return gameState
    }

    // ------------------------------------BLOCK GET HANGMAN PICTURE------------------------------------
    private val hangmanDrawable
        //get picture by currentTries
        get() = when (currentTries) {
            // The picture follows the count of wrong tries; any count of 10 or more shows
            // hangman10.
            0 -> R.drawable.hangman0
            1 -> R.drawable.hangman1
            2 -> R.drawable.hangman2
            3 -> R.drawable.hangman3
            4 -> R.drawable.hangman4
            5 -> R.drawable.hangman5
            6 -> R.drawable.hangman6
            7 -> R.drawable.hangman7
            8 -> R.drawable.hangman8
            9 -> R.drawable.hangman9
            else -> R.drawable.hangman10
        }

    // ------------------------------------BLOCK GET GAME STATE------------------------------------
    private val gameState: GameState
        get() = when {
            // When the user got it
            underscoreWord.equals(wordToGuess, ignoreCase = true) -> {
                // The win is checked before the loss, so completing the word on the last try
                // counts as a win.
                GameState.Won(wordToGuess)
            }

            // When we reached the max tries
            currentTries == maxTries -> {
                // currentTries rises by one per new miss, so equality is reached exactly at the
                // eleventh miss.
                GameState.Lost(wordToGuess)
            }

            // Otherwise
            else -> {
                // drawable is refreshed only while the game is running.
                drawable = hangmanDrawable
                GameState.Running(
                    lettersUsed,
                    underscoreWord, drawable
                )
            }
        }

}
