package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.presenter.board

import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models.BoardCharacter
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models.WordAvailable

/**
 * What the board presenter tells its screen. A null selection clears the shown word; the clock and
 * the end of the game are reported on the main thread.
 */
interface BoardListener {
    /**
     * acceptedWord is true only when selectingWord spells a newly found word. A drag in progress
     * comes with false.
     */
    fun updateSelectedWord(selectingWord: ArrayList<BoardCharacter>?, acceptedWord: Boolean)
    fun updateWordList(words: ArrayList<WordAvailable>)
    fun onVictory()
    fun onLose()
    /**
     * clock is mm:ss, for example 04:05 for 245 seconds.
     */
    fun updateClockTime(clock: String)
}
