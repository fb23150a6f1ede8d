/*
 * Turns a drag between two grid cells into a straight run of cells in one of eight compass
 * directions. addFirst must run first to store the start cell and the grid. Each showLine call
 * then snaps the angle from the start to the touched cell to the nearest 45 degrees and walks from
 * the start, one cell per step, for the larger of the column and row distances.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.utils

import android.util.Log
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models.BoardCharacter
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2

class LineSelectionHelper {

    private var firstChar: BoardCharacter? = null
    private var lastChar: BoardCharacter? = null
    /**
     * Set by addFirst; getChar indexes it as grid[x][y].
     */
    private var grid: ArrayList<ArrayList<BoardCharacter>>? = null
    /**
     * Index 1 is used as the column offset and index 0 as the row.
     */
    private var originPoint: Array<out Int?> = arrayOf<Int?>()

    fun addFirst(boardChar: BoardCharacter, grid: ArrayList<ArrayList<BoardCharacter>>) {
        // A second addFirst on the same instance throws IllegalArgumentException, because
        // firstChar is set only here.
        require(firstChar == null)
        firstChar = boardChar
        this.grid = grid
        // A start cell with no position is treated as if it sat at (0, 0).
        originPoint = boardChar.position ?: arrayOf(0, 0)
        Log.d("LineSelectionHelper", "ORIGINAL: x:${originPoint[1]} y:${originPoint[0]}")
    }

    fun showLine(boardChar: BoardCharacter) : MutableList<BoardCharacter>{
        require(firstChar != null)
        lastChar = boardChar
        val finalPoint = boardChar.position

        // Unlike addFirst, a null position here throws.
        val x = finalPoint!![1]!!-originPoint[1]!!
        // The row difference is negated so that moving to a smaller row index gives a positive y,
        // which atan2 reads as up.
        val y = -(finalPoint[0]!!-originPoint[0]!!)
        // Direction in degrees, 0 pointing up and growing clockwise
        val angle = (atan2(x.toDouble(),y.toDouble())*(180/PI)+360) % 360
        // Example: from row 2, col 2 to row 2, col 5 gives x = 3, y = 0, angle 90 (EAST) and dis =
        // 3, so four cells are returned; on a tie, y is used.
        val dis = abs(if(abs(x) <= abs(y)) y else x)
        Log.d("LineSelectionHelper", "dist:$dis")

        val chars = mutableListOf<BoardCharacter>()
        chars.add(firstChar!!)

        // Bounds are inclusive and the first matching branch wins, so an angle on a boundary goes
        // to the earlier direction; angles below 22.5 or above 337.5, and a zero offset, fall to
        // NORTH.
        if(checkRange(angle, 22.5, 22.5*3)) {
            Log.d("LineSelectionHelper", "NORTHEAST")
            for(i in 0 until dis) {
                try{
                    // A step off the grid throws and is swallowed, and since chars.last() is
                    // unchanged every later step fails too, cutting the run at the edge.
                    chars.add(getChar(chars.last().x()+1,chars.last().y()-1))
                }catch (e: Exception) { }
            }
        } else if(checkRange(angle, 22.5*3, 22.5*5)) {
            Log.d("LineSelectionHelper", "EAST")
            for(i in 0 until dis) {
                try{
                    chars.add(getChar(chars.last().x()+1,chars.last().y()))
                }catch (e: Exception) { }
            }
        } else if(checkRange(angle, 22.5*5, 22.5*7)) {
            Log.d("LineSelectionHelper", "SOUTHEAST")
            for(i in 0 until dis) {
                try{
                    chars.add(getChar(chars.last().x()+1,chars.last().y()+1))
                }catch (e: Exception) { }
            }
        } else if(checkRange(angle, 22.5*7, 22.5*9)) {
            Log.d("LineSelectionHelper", "SOUTH")
            for(i in 0 until dis) {
                try{
                    chars.add(getChar(chars.last().x(),chars.last().y()+1))
                }catch (e: Exception) { }
            }
        } else if(checkRange(angle, 22.5*9,22.5*11)) {
            Log.d("LineSelectionHelper", "SOUTHWEST")
            for(i in 0 until dis) {
                try{
                    chars.add(getChar(chars.last().x()-1,chars.last().y()+1))
                }catch (e: Exception) { }
            }
        } else if(checkRange(angle, 22.5*11,22.5*13)) {
            Log.d("LineSelectionHelper", "WEST")
            for(i in 0 until dis) {
                try{
                    chars.add(getChar(chars.last().x()-1,chars.last().y()))
                }catch (e: Exception) { }
            }
        } else if(checkRange(angle, 22.5*13,22.5*15)) {
            Log.d("LineSelectionHelper", "NORTHWEST")
            for(i in 0 until dis) {
                try{
                    chars.add(getChar(chars.last().x()-1,chars.last().y()-1))
                }catch (e: Exception) { }
            }
        } else{
            Log.d("LineSelectionHelper", "NORTH")
            for(i in 0 until dis) {
                try{
                    chars.add(getChar(chars.last().x(),chars.last().y()-1))
                }catch (e: Exception) { }
            }
        }

        return chars
    }

    private fun getChar(x: Int, y: Int) = grid!![x][y]

    private fun checkRange(angle: Double, from: Double, to: Double): Boolean{
        return if(from < 0 && to >= 0){
            checkRange(angle, from, 0.0) && checkRange(angle, 0.0, to)
        }else{
            angle in from..to
        }
    }
}
