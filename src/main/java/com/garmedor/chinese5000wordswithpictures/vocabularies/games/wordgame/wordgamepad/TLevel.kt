/*
 * Pairs a word with its list of TAnswer entries, both held in mutable fields.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad

data class TLevel(
    var word: String,
    var listAnswers: List<TAnswer>
)
