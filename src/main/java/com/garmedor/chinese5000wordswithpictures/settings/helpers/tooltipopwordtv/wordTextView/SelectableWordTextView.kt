/*
 * Highlights a word the user taps and reports it, with its line and centre, to a listener.
 * showToolTipWindow turns those values into a point on the view for ToolPopupWindows.showAt.
 * onTouchEvent picks out taps, and selectWordAt finds the word with a word BreakIterator.
 * highlight keeps a single BackgroundColorSpan and remembers its bounds, so a colour change can
 * repaint it.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.wordTextView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.listeners.SelectableWordListeners
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.tooltipopupWindows.ToolPopupWindows
import java.text.BreakIterator
import kotlin.math.abs

/**
 * A TextView whose words can be tapped: the tapped word gets a background of the word colour and
 * is reported to the tooltip listener, which usually builds a ToolPopupWindows and shows it with
 * showToolTipWindow under the word.
 */
class SelectableWordTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var toolTipListener: SelectableWordListeners? = null
    private var backgroundWordColor = Color.YELLOW
    private var selectionSpan: BackgroundColorSpan? = null
    /**
     * -1 means nothing has been highlighted yet; highlight sets both bounds.
     */
    private var selectionStart = -1
    private var selectionEnd = -1
    private var downX = 0f
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setToolTipListener(listener: SelectableWordListeners) {
        toolTipListener = listener
    }

    /** The background of the selected word; the current selection is repainted with it. */
    fun setBackgroundWordColor(color: Int) {
        backgroundWordColor = color
        if (selectionStart >= 0) {
            highlight(selectionStart, selectionEnd)
        }
    }

    /**
     * Shows the tooltip under the given line of the anchor, its arrow at width px from the text's
     * left edge.
     */
    fun showToolTipWindow(
        anchorView: TextView,
        wordSelected: String,
        lineNumber: Int,
        width: Int,
        tooltip: ToolPopupWindows
    ) {
        val textLayout = anchorView.layout
        // Line bottoms are in layout coordinates, so the top padding is added. The line number is
        // clamped to the layout's lines, and without a layout the tooltip goes below the whole
        // view.
        val y = anchorView.totalPaddingTop +
                (textLayout?.getLineBottom(lineNumber.coerceIn(0, textLayout.lineCount - 1)) ?: anchorView.height)
        // The word middle from selectWordAt is also a layout coordinate, hence the left padding.
        tooltip.showAt(anchorView, anchorView.totalPaddingLeft + width, y)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // A touch counts as a tap only when the finger lifts within the touch slop of
                // where it went down, on both axes; a drag selects nothing.
                if (abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop) {
                    selectWordAt(event.x, event.y)
                    performClick()
                }
            }
        }
        super.onTouchEvent(event)
        // Returning true for every event keeps the rest of the gesture, including ACTION_UP,
        // coming to this view.
        return true
    }

    private fun selectWordAt(x: Float, y: Float) {
        val content = text?.toString() ?: return
        if (content.isEmpty()) return
        // A touch past the end of the text can map to an offset equal to its length, so the offset
        // is pulled back onto the last character.
        val offset = getOffsetForPosition(x, y).coerceIn(0, content.length - 1)
        val iterator = BreakIterator.getWordInstance()
        iterator.setText(content)
        // following gives the first boundary after the offset and previous the one before it;
        // together they bound the word around the offset. In "ni hao", a tap at offset 4 gives 6
        // and then 3, so the word is "hao".
        var end = iterator.following(offset)
        if (end == BreakIterator.DONE) end = content.length
        var start = iterator.previous()
        if (start == BreakIterator.DONE) start = 0
        val word = content.substring(start, end)
        // Runs of spaces or punctuation come back as words too; only those holding a letter or
        // digit are selected.
        if (word.isBlank() || !word.any { it.isLetterOrDigit() }) return
        val textLayout = layout
        val line = textLayout?.getLineForOffset(start) ?: 0
        // This is the midpoint of the word's start and end x positions: 100 and 160 give 130.
        val middle = if (textLayout != null) {
            ((textLayout.getPrimaryHorizontal(start) + textLayout.getPrimaryHorizontal(end)) / 2).toInt()
        } else 0
        // Highlighted after the layout is read: setText on a plain text can drop the layout.
        highlight(start, end)
        toolTipListener?.onWordSelected(this, word, line, middle)
    }

    private fun highlight(start: Int, end: Int) {
        val current = text ?: return
        // The bounds may come from an older, longer text; when they no longer fit, nothing is
        // highlighted.
        if (end > current.length) return
        val spannable: Spannable = current as? Spannable ?: SpannableString(current)
        // Only one word is highlighted at a time, so the previous span is removed first.
        selectionSpan?.let { spannable.removeSpan(it) }
        val span = BackgroundColorSpan(backgroundWordColor)
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        selectionSpan = span
        selectionStart = start
        selectionEnd = end
        // A plain text is replaced once by its spannable copy. Later calls then find a Spannable
        // and only need a redraw.
        if (current !is Spannable) {
            setText(spannable, BufferType.SPANNABLE)
        } else {
            invalidate()
        }
    }
}
