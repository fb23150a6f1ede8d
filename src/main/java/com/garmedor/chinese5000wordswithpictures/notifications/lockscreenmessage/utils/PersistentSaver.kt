/*
 * Implements the storage contract by passing each read, write and removal straight to the injected
 * SharedPreferences, with every change using its own editor and apply().
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.utils

import android.content.SharedPreferences

class PersistentSaver(override val sharedPreferences: SharedPreferences): IPersistentSaver {

    /**
     * Returns defaultValue, which may be null, when the key has no stored value.
     */
    override fun readValue(key: String, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    override fun readValue(key: String, defaultValue: Boolean) = sharedPreferences.getBoolean(key, defaultValue)

    override fun readValue(key: String, defaultValue: Int) = sharedPreferences.getInt(key, defaultValue)

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after this call already sees the new value.
     */
    override fun writeValue(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    override fun writeValue(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    override fun writeValue(key: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    override fun removeValue(key: String) {
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
    }
}
