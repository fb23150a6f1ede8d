package com.garmedor.chinese5000wordswithpictures.vocabularies.games.hangman.models

/**
 * Fallback words for a GameManager started without a card; letters a to z only, so every word can
 * be guessed with the letter buttons.
 */
object GameConstants {
    /**
     * Keep new entries lowercase a to z, with no spaces, hyphens or accents.
     */
    val words = listOf(
        "apple",
        "banana",
        "orange",
        "garden",
        "window",
        "teacher",
        "school",
        "kitchen",
        "elephant",
        "rainbow",
        "pencil",
        "bicycle",
    )
}
