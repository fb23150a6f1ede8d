/*
 * Holds one card's match key, optional payload, and its face-up and matched flags.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.models

data class MemoryCard(
    val identifier: Int,
    var data: Any?=null,
    var isFaceUp: Boolean = false,
    var isMatched: Boolean = false
    
)
