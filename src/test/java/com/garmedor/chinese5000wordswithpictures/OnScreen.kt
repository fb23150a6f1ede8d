package com.garmedor.chinese5000wordswithpictures

import android.graphics.Rect
import android.view.View
import org.junit.Assert.assertTrue

/**
 * Fails unless the view is drawn in full on its window: shown, not squeezed to 0, and not cut by
 * a parent (a list's fold) or the screen's edge.
 */
fun assertShownInFull(view: View, what: String = view.resources.getResourceEntryName(view.id)) {
    val shown = Rect()
    // getGlobalVisibleRect is false when nothing shows; a smaller drawn rect means a parent or the
    // screen cuts the view, e.g. 60 of 100 px.
    val inFull = view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(shown) &&
        shown.width() == view.width && shown.height() == view.height
    // Only used to report where the view is.
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    assertTrue("$what: ${view.width}x${view.height} at ${at.toList()}, drawn $shown", inFull)
}
