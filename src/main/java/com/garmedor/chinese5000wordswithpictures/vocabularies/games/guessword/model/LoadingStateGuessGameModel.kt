/*
 * Loading phases that setupData posts to the guess-word screen.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.guessword.model

enum class LoadingStateGuessGameModel {
    LOADING, LOADED, LOAD_MORE, REFRESH
}
