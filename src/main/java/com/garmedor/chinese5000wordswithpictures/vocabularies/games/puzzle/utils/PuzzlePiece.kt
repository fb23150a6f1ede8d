package com.garmedor.chinese5000wordswithpictures.vocabularies.games.puzzle.utils

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/**
 * One jigsaw piece. xCoord and yCoord are the margins, in the parent's coordinates, at which the
 * piece sits in the finished picture; canMove turns false once it has been dropped there.
 */
class PuzzlePiece(context: Context) : AppCompatImageView(context) {
    var xCoord = 0
    var yCoord = 0
    var pieceWidth = 0
    var pieceHeight = 0
    /**
     * Once false, TouchListener consumes every touch on the piece without moving it.
     */
    var canMove = true
}
