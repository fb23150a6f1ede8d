package com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat

/**
 * A RelativeLayout that draws the theme's touch feedback (selectableItemBackground) over its
 * children. refresh() clears a feedback state left over from an earlier press, e.g. when a
 * recycled cell is bound again or after a tap has been handled.
 */
class FRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        // Only a foreground not already given by XML or a style is replaced, so a layout can set
        // its own.
        if (foreground == null) {
            val outValue = TypedValue()
            if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true) && outValue.resourceId != 0) {
                foreground = ContextCompat.getDrawable(context, outValue.resourceId)
            }
        }
    }

    fun refresh() {
        isPressed = false
        // Jumps straight to the unpressed look instead of letting a ripple or fade finish on a
        // cell now showing other content.
        foreground?.jumpToCurrentState()
        refreshDrawableState()
        invalidate()
    }
}
