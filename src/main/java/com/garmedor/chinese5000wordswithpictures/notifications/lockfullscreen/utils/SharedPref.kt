package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.utils

import android.content.Context

/**
 * Whether the lock full screen is showing: set when the screen-off receiver opens it and cleared
 * when the screen is destroyed, so only one is opened at a time.
 */
class SharedPref(context: Context) {
    /**
     * Stored in a preferences file, so every SharedPref instance sees the same flag and it
     * outlives the process.
     */
    private val preferences = context.getSharedPreferences("LOCK_FULL_SCREEN", Context.MODE_PRIVATE)

    fun setIsLocking(isLocking: Boolean) {
        preferences.edit().putBoolean(KEY_IS_LOCKING, isLocking).apply()
    }

    /**
     * False when never written, so the first screen-off opens the lock screen.
     */
    fun isLocking(): Boolean = preferences.getBoolean(KEY_IS_LOCKING, false)

    private companion object {
        const val KEY_IS_LOCKING = "isLocking"
    }
}
