package com.garmedor.chinese5000wordswithpictures.settings.helpers.ratingdialog.preferences

import android.content.Context

/**
 * The rating prompt's own stored state: how often "later" was chosen and whether the user agreed
 * to rate (rated in the store or sent feedback).
 */
object PreferenceUtil {
    /**
     * Changing this name or the keys below starts every user over with no "later" clicks and no
     * agreement.
     */
    private const val PREFS_NAME = "awesome_app_rate"
    private const val NUMBER_OF_LATER_BUTTON_CLICKS = "number_of_later_button_clicks"
    private const val DIALOG_AGREED = "dialog_agreed"

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * 0 before the first "later" click.
     */
    fun getNumberOfLaterButtonClicks(context: Context): Int =
        preferences(context).getInt(NUMBER_OF_LATER_BUTTON_CLICKS, 0)

    fun increaseNumberOfLaterButtonClicks(context: Context) {
        val clicks = getNumberOfLaterButtonClicks(context)
        // apply() writes to disk in the background; the new count is visible to reads at once.
        preferences(context).edit().putInt(NUMBER_OF_LATER_BUTTON_CLICKS, clicks + 1).apply()
    }

    fun isDialogAgreed(context: Context): Boolean =
        preferences(context).getBoolean(DIALOG_AGREED, false)

    fun setDialogAgreed(context: Context) {
        preferences(context).edit().putBoolean(DIALOG_AGREED, true).apply()
    }
}
