/*
 * Each board size fixes a card count and a column count; the row count and the number of pairs
 * follow from them by integer division.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.models

enum class BoardSize(val numCards: Int) {
    SIZE3X2(6),
    SIZE4X2(8),
    SIZE4X3(12),
    SIZE5X4(20),
    SIZE6X5(30),
    SIZE7X6(42),
    SIZE8X7(56),
    SIZE9X8(72);

    fun getWidth(): Int {
       return when (this) {
           SIZE3X2 -> 2
           SIZE4X2 -> 2
           SIZE4X3 -> 3
           SIZE5X4 -> 4
           SIZE6X5 -> 5
           SIZE7X6 -> 6
           SIZE8X7 -> 7
           SIZE9X8 -> 8
       }
    }

    fun getHeight(): Int {
        // For SIZE4X3, 12 cards over 3 columns gives 4 rows.
        return numCards / getWidth()
    }

    fun getNumPairs(): Int {
        return numCards / 2
    }
}
