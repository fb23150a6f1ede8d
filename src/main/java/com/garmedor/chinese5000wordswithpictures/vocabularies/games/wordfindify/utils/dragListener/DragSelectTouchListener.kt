package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.utils.dragListener

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Follows one finger over a RecyclerView: the item under the first touch and every new item the
 * finger enters are reported as selected, in PATH order, and lifting the finger releases the
 * selection. While a drag is on, the RecyclerView keeps the touch events for itself.
 */
class DragSelectTouchListener private constructor(
    private val receiver: DragSelectReceiver
) : RecyclerView.OnItemTouchListener {

    companion object {
        fun create(receiver: DragSelectReceiver): DragSelectTouchListener =
            DragSelectTouchListener(receiver)
    }

    private var isActive = false
    private var lastIndex = RecyclerView.NO_POSITION

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            val index = rv.getItemPosition(e)
            if (index != RecyclerView.NO_POSITION && receiver.isIndexSelectable(index)) {
                isActive = true
                lastIndex = index
                receiver.setSelected(index, true)
            }
        }
        return isActive
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (!isActive) return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val index = rv.getItemPosition(e)
                if (index != RecyclerView.NO_POSITION && index != lastIndex && receiver.isIndexSelectable(index)) {
                    lastIndex = index
                    receiver.setSelected(index, true)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isActive = false
                lastIndex = RecyclerView.NO_POSITION
                receiver.releaseSelection()
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
