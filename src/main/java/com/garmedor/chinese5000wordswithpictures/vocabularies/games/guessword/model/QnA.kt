/*
 * One guess-word question: clue, answer, answer letters and optional images.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.guessword.model

data class QnA(
    val definition: String,
    val word: String,
    val arrange: ArrayList<String>,
    val image: ArrayList<String>?
)
