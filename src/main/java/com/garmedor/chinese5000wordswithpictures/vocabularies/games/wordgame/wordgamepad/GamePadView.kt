/*
 * Places one round letter button per character of a level's word, evenly spaced on a circle, and
 * tracks a single-finger drag over them. The order of buttons decides each letter's slot on the
 * circle, while selected holds the letters touched in the current drag, in order. onTouchEvent
 * fills selected and tells the listeners, and dispatchDraw joins the chosen letters and the finger
 * with lines. Lifting or cancelling hands a copy to the listeners and clears the choice.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import java.util.Locale
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The letters of the level's word on a circle. Dragging a finger over them chooses each letter
 * once, in the order touched, joined by a line; lifting the finger hands the chosen letters to the
 * listeners and clears the choice.
 */
class GamePadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val buttons = ArrayList<PadButton>()
    private val selected = ArrayList<PadButton>()
    private val listeners = ArrayList<PadViewListener>()
    /**
     * Last touch point, where the line from the final chosen letter ends.
     */
    private var fingerX = 0f
    private var fingerY = 0f
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF9800")
        strokeWidth = 12f
        strokeCap = Paint.Cap.ROUND
    }

    init {
        setWillNotDraw(false)
    }

    fun addListener(listener: PadViewListener) {
        listeners.add(listener)
    }

    /** Puts the level word's letters on the pad in a shuffled order. */
    fun setWordList(level: TLevel) {
        onReset()
        // Each character gets its own button, so a repeated letter appears twice and each copy can
        // be chosen once.
        level.word.uppercase(Locale.ROOT).map { it.toString() }.shuffled().forEach {
            val button = PadButton(context, it)
            buttons.add(button)
            addView(button)
        }
        requestLayout()
    }

    fun shuffleLetters() {
        // Only the list order changes; onLayout places buttons by index, so each letter moves to
        // another slot.
        buttons.shuffle()
        requestLayout()
    }

    fun onReset() {
        selected.clear()
        buttons.clear()
        removeAllViews()
    }

    private fun buttonSize(): Int = min(width, height) / 4

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the measured size because width and height are not set yet during measure; a 600 by
        // 800 view gives 150 px buttons.
        val size = min(measuredWidth, measuredHeight) / 4
        val spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        buttons.forEach { it.measure(spec, spec) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val size = buttonSize()
        // Keeps the buttons inside the view: with a 600 px short side and 150 px buttons, the
        // radius is 225 px.
        val radius = min(width, height) / 2f - size / 2f
        buttons.forEachIndexed { i, button ->
            val angle = 2 * PI * i / buttons.size - PI / 2
            val cx = width / 2f + radius * cos(angle).toFloat()
            val cy = height / 2f + radius * sin(angle).toFloat()
            val l = (cx - size / 2f).toInt()
            val t = (cy - size / 2f).toInt()
            button.layout(l, t, l + size, t + size)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        for (i in 1 until selected.size) {
            canvas.drawLine(centerX(selected[i - 1]), centerY(selected[i - 1]), centerX(selected[i]), centerY(selected[i]), linePaint)
        }
        selected.lastOrNull()?.let { canvas.drawLine(centerX(it), centerY(it), fingerX, fingerY, linePaint) }
        // The lines are drawn before the children, so the letters cover them.
        super.dispatchDraw(canvas)
    }

    private fun centerX(view: View) = (view.left + view.right) / 2f
    private fun centerY(view: View) = (view.top + view.bottom) / 2f

    /**
     * Every touch goes to onTouchEvent; the buttons themselves never receive one.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        fingerX = event.x
        fingerY = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val button = buttons.firstOrNull {
                    event.x >= it.left && event.x < it.right && event.y >= it.top && event.y < it.bottom
                }
                // Touching an already chosen letter again neither removes it nor adds it twice.
                if (button != null && !selected.contains(button)) {
                    selected.add(button)
                    button.setChosen(true)
                    listeners.forEach { it.onLetterAdded(button, ArrayList(selected)) }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val chosen = ArrayList(selected)
                selected.forEach { it.setChosen(false) }
                selected.clear()
                // Runs on every lift, with an empty list when no letter was touched.
                listeners.forEach { it.onDragCompleted(chosen) }
            }
        }
        invalidate()
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }
}
