package com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.utils

import android.util.Log

/**
 * All foreground-service messages share one debug tag, so they can be filtered together in logcat.
 */
fun logForegroundService(msg: String) {
    // The tag stays under 23 characters, the limit Log.isLoggable enforces before Android 8.
    Log.d("FOREGROUNDSERVICE", msg)
}
