package com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Whether the lock screen message service (NotificationService) should be started again after the
 * device boots. init must run (Application start) before the flag is written.
 */
object ConfigLockScreenMessage {
    private const val NAME = "LOCK_SCREEN_MESSAGE_CONFIG"
    private const val LOAD_ON_BOOT = "loadOnBoot"
    /**
     * Unset until init runs; writing the flag before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    fun setLoadOnBootEnabled(enabled: Boolean) {
        // apply writes to disk in the background; reads in this process see the value at once.
        preferences.edit().putBoolean(LOAD_ON_BOOT, enabled).apply()
    }
}
