/*
 * Stores and reads a fixed set of boolean and integer settings in one private SharedPreferences
 * file. Each setting is a key-and-default pair, so a read returns the stored value, or the default
 * if nothing has been written yet. Call init before touching any property, because every getter
 * and setter uses the lateinit preferences field. Every write goes through the private edit
 * helper, which applies the change without committing it synchronously.
 */
package com.garmedor.chinese5000wordswithpictures.settings.shared_preference

import android.content.Context
import android.content.SharedPreferences

object FirebaseConfigPreferences {

    /**
     * The first value of each pair is the storage key and the second is the default; for example,
     * isContentLocked reads true until something stores false.
     */
    private val IS_FirebaseRemoteConfigAlreadyLaunchedOnce = "isFirebaseRemoteConfigAlreadyLaunchedOnce" to false
    private val IS_ContentLocked = "isContentLocked" to true
    private val IS_RandomTopic = "isRandomTopic" to false
    private val IS_TopicContentLocked = "isTopicContentLocked" to false
    private val IS_AdOnLockScreen = "isAdOnLockScreen" to false
    private val ADLimitsPerPage = "adLimitsPerPage" to 10
    private val AdTimerShowAd = "adTimerShowAd" to 45
    private val IndexPathRowTopicContentLocked = "indexPathRowTopicContentLocked" to 5
    private val IndexPathRowGeneralContentLocked = "indexPathRowGeneralContentLocked" to 2

    private const val MODE = Context.MODE_PRIVATE
    private const val NAME = "FIREBASE_CONFIG_PREFERENCES_SETTINGS"
    /**
     * Only init assigns this field, so reading or writing any property before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * On a fresh install this reads false, taken from the pair's default.
     */
    var firstRun: Boolean
        get() = preferences.getBoolean(IS_FirebaseRemoteConfigAlreadyLaunchedOnce.first, IS_FirebaseRemoteConfigAlreadyLaunchedOnce.second)
        set(value) = preferences.edit {
            it.putBoolean(IS_FirebaseRemoteConfigAlreadyLaunchedOnce.first, value)
        }

    var isContentLocked: Boolean
        get() = preferences.getBoolean(IS_ContentLocked.first, IS_ContentLocked.second)
        set(value) = preferences.edit {
            it.putBoolean(IS_ContentLocked.first, value)
        }

    var isTopicContentLocked: Boolean
        get() = preferences.getBoolean(IS_TopicContentLocked.first, IS_TopicContentLocked.second)
        set(value) = preferences.edit {
            it.putBoolean(IS_TopicContentLocked.first, value)
        }

    var isAdOnLockScreen: Boolean
        get() = preferences.getBoolean(IS_AdOnLockScreen.first, IS_AdOnLockScreen.second)
        set(value) = preferences.edit {
            it.putBoolean(IS_AdOnLockScreen.first, value)
        }

    var adLimitsPerPage: Int
        get() = preferences.getInt(ADLimitsPerPage.first, ADLimitsPerPage.second)
        set(value) = preferences.edit {
            it.putInt(ADLimitsPerPage.first, value)
        }

    var adTimerShowAd: Int
        get() = preferences.getInt(AdTimerShowAd.first, AdTimerShowAd.second)
        set(value) = preferences.edit {
            it.putInt(AdTimerShowAd.first, value)
        }

    var indexPathRowTopicContentLocked: Int
        get() = preferences.getInt(IndexPathRowTopicContentLocked.first, IndexPathRowTopicContentLocked.second)
        set(value) = preferences.edit {
            it.putInt(IndexPathRowTopicContentLocked.first, value)
        }

    var indexPathRowGeneralContentLocked: Int
        get() = preferences.getInt(IndexPathRowGeneralContentLocked.first, IndexPathRowGeneralContentLocked.second)
        set(value) = preferences.edit {
            it.putInt(IndexPathRowGeneralContentLocked.first, value)
        }

    var isRandomTopic: Boolean
        get() = preferences.getBoolean(IS_RandomTopic.first, IS_RandomTopic.second)
        set(value) = preferences.edit {
            it.putBoolean(IS_RandomTopic.first, value)
        }

    /**
     * Inside this helper, this.edit() calls the platform member that returns an Editor, because a
     * member wins over an extension with the same name, so there is no recursion.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after a set already sees the new value.
        editor.apply()
    }
}
