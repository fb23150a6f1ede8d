package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad

/**
 * Told while a finger moves over the pad: each newly touched letter with the letters chosen so far,
 * and the chosen letters in order when the finger is lifted.
 */
interface PadViewListener {
    /**
     * GamePadView passes a fresh copy each time, never null.
     */
    fun onLetterAdded(item: PadButton, selected: List<PadButton>?)
    fun onDragCompleted(list: List<PadButton>)
}
