package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Whether the lock full screen service (LockScreenService) should be started again after the device
 * boots. init must run (Application start) before the flag is written.
 */
object ConfigLockFullScreen {
    private const val NAME = "LOCK_FULL_SCREEN_CONFIG"
    private const val LOAD_ON_BOOT = "loadOnBoot"
    /**
     * setLoadOnBootEnabled before init throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    fun setLoadOnBootEnabled(enabled: Boolean) {
        // apply writes to disk in the background.
        preferences.edit().putBoolean(LOAD_ON_BOOT, enabled).apply()
    }
}
