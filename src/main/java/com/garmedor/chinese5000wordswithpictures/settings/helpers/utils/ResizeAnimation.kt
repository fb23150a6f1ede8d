package com.garmedor.chinese5000wordswithpictures.settings.helpers.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates a view's layout height from fromHeight to toHeight and its width from fromWidth to
 * toWidth (in px) over duration ms, by changing its layout params on every frame.
 */
class ResizeAnimation(
    private val view: View,
    private val toHeight: Float,
    private val fromHeight: Float,
    private val toWidth: Float,
    private val fromWidth: Float,
    duration: Int
) : Animation() {

    init {
        this.duration = duration.toLong()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Linear between the two values, e.g. from 100 to 300 at 0.25 → 150 px.
        val height = (toHeight - fromHeight) * interpolatedTime + fromHeight
        val width = (toWidth - fromWidth) * interpolatedTime + fromWidth
        val params = view.layoutParams
        params.height = height.toInt()
        params.width = width.toInt()
        view.requestLayout()
    }

    /**
     * The layout params change every frame, so the view's bounds change with the animation.
     */
    override fun willChangeBounds(): Boolean = true
}
