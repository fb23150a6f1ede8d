/*
 * Plays a one-off 300 ms bounce that scales a view up to 1.4 times around its centre; because
 * fillAfter is false, the view returns to its normal size afterwards.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation

fun bounceAnimation(view: View) {
    val scaleAnimation = ScaleAnimation(
        1f, 1.4f, 1f, 1.4f,
        Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f
    )
    scaleAnimation.duration = 300
    scaleAnimation.fillAfter = false
    scaleAnimation.interpolator = BounceInterpolator()
    view.startAnimation(scaleAnimation)
}
