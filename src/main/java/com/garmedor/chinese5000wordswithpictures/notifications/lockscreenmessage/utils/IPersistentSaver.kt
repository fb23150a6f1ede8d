/*
 * Declares a key-value storage contract: typed reads that return a caller-given default, typed
 * writes, removal by key, and the SharedPreferences instance behind it.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.utils

import android.content.SharedPreferences

interface IPersistentSaver {
    fun readValue(key: String, defaultValue: String?): String?
    fun readValue(key: String, defaultValue: Boolean): Boolean
    fun readValue(key: String, defaultValue: Int): Int
    fun writeValue(key: String, value: String)
    fun writeValue(key: String, value: Boolean)
    fun writeValue(key: String, value: Int)
    fun removeValue(key: String)
    val sharedPreferences: SharedPreferences
}
