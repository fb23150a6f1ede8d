/*
 * Helpers for the drag-select code: getItemPosition maps a touch point to the adapter position of
 * the child under it, or to NO_POSITION when no child is there.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.utils.dragListener

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

internal fun Context.dimen(@DimenRes res: Int) = resources.getDimensionPixelSize(res)

internal val RecyclerView.Adapter<*>.isEmpty get() = itemCount == 0

internal fun RecyclerView.getItemPosition(e: MotionEvent): Int {
    val child: View = findChildViewUnder(e.x, e.y) ?: return RecyclerView.NO_POSITION
    return getChildAdapterPosition(child)
}
