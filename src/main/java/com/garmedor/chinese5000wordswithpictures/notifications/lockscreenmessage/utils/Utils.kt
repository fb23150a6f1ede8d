/*
 * Sends debug log lines under one fixed tag.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.utils

import android.util.Log

fun logScreenMessage(msg: String) {
    Log.d("LOCKSCREENMESSAGE", msg)
}
