package com.garmedor.chinese5000wordswithpictures.vocabularies.games.guessword.model

const val SCORE_INCREASE = 20
const val HINT_DECREASE = 1
const val MAX_NO_OF_WORDS = 10
const val MAX_NO_OF_HINTS = 3
/**
 * Mutable top-level counter, shared by every caller in the process.
 */
var PRESS_COUNTER = 0
