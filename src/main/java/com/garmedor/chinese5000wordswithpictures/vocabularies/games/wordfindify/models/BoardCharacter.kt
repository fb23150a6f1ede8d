/*
 * Models one letter cell on a word-search board, with its [row, column] position, two selection
 * flags and a millisecond timestamp id. equals and hashCode are written by hand because position
 * is an Array, which generated data-class methods would compare by reference. Here the array is
 * compared by content, so two cells are equal only when letter, position, both flags and id all
 * match.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models

import java.util.Date

data class BoardCharacter(
    var char: String,
    val position: Array<Int>, // [row, column]
    var isOnSelection: Boolean = false,
    var selected: Boolean = false,
    var id: Long = Date().time
) {
    /**
     * x is the column and y the row, so a position of [2, 5] gives x() = 5 and y() = 2.
     */
    fun x() = position[1]
    fun y() = position[0]

    override fun toString(): String {
        return char
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BoardCharacter

        if (char != other.char) return false
        if (!position.contentEquals(other.position)) return false
        if (isOnSelection != other.isOnSelection) return false
        if (selected != other.selected) return false
        // The id defaults to the creation time in milliseconds, so cells built within the same
        // millisecond can share an id.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = char.hashCode()
        result = 31 * result + position.contentHashCode()
        result = 31 * result + isOnSelection.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + id.hashCode() // Tính mã băm cho id
        return result
    }
}
