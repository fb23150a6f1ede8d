/*
 * Pairs an answer string with a mutable flag saying whether it is completed.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad

data class TAnswer(
    var answer: String,
    var isCompleted: Boolean,
)
