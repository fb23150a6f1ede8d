/*
 * Converts integers between dp and px with the system display density, and runs short scale
 * animations on views, each building an AnimatorSet that plays matching scaleX and scaleY
 * keyframes together on an accelerating curve and starts at once.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View
import android.view.animation.AccelerateInterpolator

/**
 * Multiplies by density and truncates, so 10 at density 2.75 gives 27.
 */
val Int.px
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Divides and truncates, so 27 at 2.75 gives 9, and a round trip can lose a unit.
 */
val Int.dp
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun View.pulse() {
    val animatorSet = AnimatorSet()
    val animatorY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.9f, 1f)
    val animatorX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.9f, 1f)

    animatorSet.playTogether(animatorY, animatorX)
    animatorSet.duration = 150
    animatorSet.interpolator = AccelerateInterpolator()
    animatorSet.start()
}

fun View.pulseOnlyUp() {
    val animatorSet = AnimatorSet()
    // Starts at 0.95, not 1, so the view jumps to 95% and grows back.
    val animatorY = ObjectAnimator.ofFloat(this, "scaleY", 0.95f, 1f, 1f)
    val animatorX = ObjectAnimator.ofFloat(this, "scaleX", 0.95f, 1f, 1f)

    animatorSet.playTogether(animatorY, animatorX)
    animatorSet.duration = 250
    animatorSet.interpolator = AccelerateInterpolator()
    animatorSet.start()
}

fun View.scale(f: Float) {
    val animatorSet = AnimatorSet()
    // The view stays at 1+f after the animation ends, so f of 0.1 leaves it at 110%.
    val animatorY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1f + f, 1f + f)
    val animatorX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1f + f, 1f + f)

    animatorSet.playTogether(animatorY, animatorX)
    animatorSet.duration = 250
    animatorSet.interpolator = AccelerateInterpolator()
    animatorSet.start()
}

fun View.pulseHeart() {
    val animatorSet = AnimatorSet()
    val animatorY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.2f, 1f)
    val animatorX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.2f, 1f)

    animatorSet.playTogether(animatorY, animatorX)
    animatorSet.duration = 1000
    animatorSet.interpolator = AccelerateInterpolator()
    animatorSet.start()
}
