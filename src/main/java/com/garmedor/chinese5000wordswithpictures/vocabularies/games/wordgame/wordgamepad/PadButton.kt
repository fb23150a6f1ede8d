package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One round letter on the pad; title is the letter it adds to the word.
 */
class PadButton(context: Context, val title: String) : AppCompatTextView(context) {

    /**
     * This view's own drawable, so setChosen can recolour it without touching other buttons.
     */
    private val background = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    init {
        text = title
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackground(background)
        // Every button starts in the unchosen colour.
        setChosen(false)
    }

    /** A chosen letter is drawn in the highlight colour until the drag ends. */
    fun setChosen(chosen: Boolean) {
        background.setColor(if (chosen) Color.parseColor("#FF9800") else Color.parseColor("#3F51B5"))
        invalidate()
    }
}
