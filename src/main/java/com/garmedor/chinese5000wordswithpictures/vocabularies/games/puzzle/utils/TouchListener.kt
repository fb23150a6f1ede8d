package com.garmedor.chinese5000wordswithpictures.vocabularies.games.puzzle.utils

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.puzzle.fragments.PuzzleImageFragment
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Drags a PuzzlePiece by its layout margins. A piece let go within a tenth of its diagonal of its
 * target is snapped there, locked, sent behind the loose pieces, and the game is checked for an
 * end; a piece let go elsewhere stays where it was dropped and can be moved again.
 */
class TouchListener(private val fragment: PuzzleImageFragment) : View.OnTouchListener {
    private var xDelta = 0f
    private var yDelta = 0f

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Attach this listener only to PuzzlePiece views; the cast throws otherwise.
        val piece = view as PuzzlePiece
        if (!piece.canMove) return true
        val x = motionEvent.rawX
        val y = motionEvent.rawY
        // A 300 x 400 px piece has a 500 px diagonal, so the tolerance is 50 px.
        val tolerance = hypot(view.width.toDouble(), view.height.toDouble()) / 10
        // The piece's parent must be a RelativeLayout, since margins are its position.
        val lParams = view.layoutParams as RelativeLayout.LayoutParams
        when (motionEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // The offset between finger and margin keeps the grabbed point under the finger
                // while moving.
                xDelta = x - lParams.leftMargin
                yDelta = y - lParams.topMargin
                // Draws the dragged piece over all others.
                piece.bringToFront()
            }

            MotionEvent.ACTION_MOVE -> {
                lParams.leftMargin = (x - xDelta).toInt()
                lParams.topMargin = (y - yDelta).toInt()
                view.layoutParams = lParams
            }

            MotionEvent.ACTION_UP -> {
                val xDiff = abs(piece.xCoord - lParams.leftMargin)
                val yDiff = abs(piece.yCoord - lParams.topMargin)
                // Each axis is checked on its own, so the snap area is a square, not a circle.
                if (xDiff <= tolerance && yDiff <= tolerance) {
                    lParams.leftMargin = piece.xCoord
                    lParams.topMargin = piece.yCoord
                    piece.layoutParams = lParams
                    piece.canMove = false
                    // Index 0 lets loose pieces draw over locked ones and get touches first.
                    sendViewToBack(piece)
                    fragment.checkGameOver()
                }
            }
        }
        // Returning true keeps MOVE and UP events coming to this view.
        return true
    }

    private fun sendViewToBack(child: View) {
        val parent = child.parent as ViewGroup? ?: return
        parent.removeView(child)
        parent.addView(child, 0)
    }
}
