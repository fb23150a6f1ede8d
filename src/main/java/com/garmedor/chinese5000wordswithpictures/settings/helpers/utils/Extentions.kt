/*
 * Collects small Android helpers: progress-bar visibility, hiding the soft keyboard, toasts,
 * screen and view size queries, dp/px conversion, short scale animations, context unwrapping,
 * edge-to-edge window setup and a two-button alert dialog. The size helpers build on each other:
 * bestFrameSizeScreen combines getScreenWidth and getScreenHeight, while bestFrameSizeView and
 * bestDisplayMetrics read measured view sizes, which stay zero until layout has measured the view.
 * Each animation helper builds and starts its own AnimatorSet that scales X and Y together with an
 * accelerating interpolator.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment

import com.garmedor.chinese5000wordswithpictures.R

fun ProgressBar.show(){
    this.visibility = View.VISIBLE
}

fun ProgressBar.hide(){
    this.visibility = View.GONE
}


/**
 * Does nothing when the fragment has no view or is not attached to an activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Falls back to a new, unattached View when nothing in the activity has focus.
 */
fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.toastS(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
fun Context.toastL (message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}


/**
 * Below Android 11 it reads the default display metrics. From API 30 on it takes the window bounds
 * and subtracts the system-bar insets, counting those bars even while they are hidden. For
 * example, bounds 2340 wide with a 126 px navigation bar on the right give 2214.
 */
fun getScreenWidth(activity: Activity): Int {

    val screenWidth: Int
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val mDisplayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
        screenWidth = mDisplayMetrics.widthPixels

    } else {
        val mWindowMetrics: WindowMetrics = activity.getWindowManager().getCurrentWindowMetrics()
        val insets: Insets = mWindowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        screenWidth = mWindowMetrics.bounds.width() - insets.left - insets.right

    }
    return screenWidth
}

/**
 * Same two paths as getScreenWidth, but subtracting the top and bottom system-bar insets from the
 * height.
 */
fun getScreenHeight(activity: Activity): Int {

    val screenHeight: Int
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val mDisplayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
        screenHeight = mDisplayMetrics.heightPixels
    } else {
        val mWindowMetrics: WindowMetrics = activity.getWindowManager().getCurrentWindowMetrics()
        val insets: Insets = mWindowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        screenHeight = mWindowMetrics.bounds.height() - insets.top - insets.bottom
    }
    return screenHeight
}

/**
 * Returns the longer side, so 1080 by 2214 gives 2214; equal sides return the width.
 */
fun bestFrameSizeScreen(activity: Activity) : Int {
    val screenWidth = getScreenWidth(activity)
    val screenHeight = getScreenHeight(activity)

    return if (screenHeight > screenWidth) {
        screenHeight
    } else {
        screenWidth
    }
}

fun bestFrameSizeView(view: View) : Int {
    val screenWidth = getViewWidth(view)
    val screenHeight = getViewHeight(view)

    return if (screenHeight > screenWidth) {
        screenHeight
    } else {
        screenWidth
    }
}
fun getViewWidth(view: View): Int {
    return view.measuredWidth
}
fun getViewHeight(view: View): Int {
    return view.measuredHeight
}
/**
 * The local names are swapped, but the result is still the larger of the measured width and
 * height, as in bestFrameSizeView.
 */
fun bestDisplayMetrics(view: View) : Int {
    val screenWidth = getViewHeight(view)
    val screenHeight = getViewWidth(view)

    return if (screenHeight>screenWidth){
        screenHeight
    }else {
        screenWidth
    }
}
/**
 * Truncates toward zero: 10 dp at density 2.625 gives 26.25, which becomes 26 px.
 */
fun Int.dpToPx(displayMetrics: DisplayMetrics): Int = (this * displayMetrics.density).toInt()
fun Int.pxToDp(displayMetrics: DisplayMetrics): Int = (this / displayMetrics.density).toInt()

/**
 * Uses the system resources' density, not a specific context's.
 */
val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Shrinks to 90% and back to full size over 150 ms.
 */
fun View.pulse() {
    val animatorSet = AnimatorSet()
    val scaleYAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.9f, 1.0f)
    val scaleXAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.9f, 1.0f)
    animatorSet.playTogether(scaleYAnim, scaleXAnim)
    animatorSet.duration = 150
    animatorSet.interpolator = AccelerateInterpolator()
    animatorSet.start()
}
/**
 * Starts at 95% and grows to full size. The repeated final keyframe holds 1.0 for the second half
 * of the 250 ms.
 */
fun View.pulseOnlyUp() {
    val animatorSet = AnimatorSet()
    val scaleYAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.95f, 1.0f, 1.0f)
    val scaleXAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.95f, 1.0f, 1.0f)
    animatorSet.playTogether(scaleYAnim, scaleXAnim)
    animatorSet.duration = 250
    animatorSet.interpolator = AccelerateInterpolator()
    animatorSet.start()
}
/**
 * Grows to 1 + f and stays there, with no reset. For example, f = 0.1 leaves the view at 110%.
 */
fun View.scale(f:Float) {
    val animatorSet = AnimatorSet()
    val scaleYAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.0f + f, 1.0f + f)
    val scaleXAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.0f + f, 1.0f + f)
    animatorSet.playTogether(scaleYAnim, scaleXAnim)
    animatorSet.duration = 250
    animatorSet.interpolator = AccelerateInterpolator()
    animatorSet.start()
}

/**
 * Dips to 20% and returns over one second.
 */
fun View.pulseHeart() {
    val animatorSet = AnimatorSet()
    val scaleYAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.2f, 1.0f)
    val scaleXAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.2f, 1.0f)
    animatorSet.playTogether(scaleYAnim, scaleXAnim)
    animatorSet.duration = 1000
    animatorSet.interpolator = AccelerateInterpolator()
    animatorSet.start()
}

/**
 * Walks down the ContextWrapper chain until it reaches an Activity. Returns null once a context is
 * neither an Activity nor a wrapper.
 */
tailrec fun Context.asActivity(): Activity? {
    return when (this) {
        is Activity -> this
        else -> (this as? ContextWrapper)?.baseContext?.asActivity()
    }
}

/**
 * Keeps only the light-status-bar bit from the current flags and adds the layout flags, so the
 * content draws behind a transparent status bar.
 */
fun Activity.fullScreen() {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // Keep only the light status bar flag and lay the content out behind the system bars
    window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.statusBarColor = Color.TRANSPARENT

}




/**
 * The default listeners do nothing, so either button simply closes the dialog unless a caller
 * supplies its own.
 */
fun Context.showAlertDialog(titleStringId:Int, messageStringId:Int, onClickCancelListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ ->
}, onClickOkListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ ->
}){
    AlertDialog.Builder(this)
        .setTitle(resources.getString(titleStringId))
        .setMessage(resources.getString(messageStringId))
        .setNegativeButton(R.string.dialog_button_cancel, onClickCancelListener)
        .setPositiveButton(R.string.dialog_button_ok, onClickOkListener)
        .show()
}
