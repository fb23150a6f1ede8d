package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.utils

import android.util.Log

/**
 * All lock full screen messages share one debug tag, so they can be filtered together in logcat.
 */
fun logLockFullScreen(msg: String) {
    // The tag stays under 23 characters, the limit Log.isLoggable enforces before Android 8.
    Log.d("LOCKFULLSCREEN", msg)
}
