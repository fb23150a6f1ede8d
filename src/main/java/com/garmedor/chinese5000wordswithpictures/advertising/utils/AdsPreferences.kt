/*
 * Keeps five boolean ad-removal flags in a private SharedPreferences file and reports whether ads
 * are removed. init must run first to set the lateinit preferences, and any get or set before it
 * throws UninitializedPropertyAccessException. Each flag is a key paired with a default of false.
 * Each setter writes one key through the local edit helper, and isAdsRemove ORs all five reads.
 */
package com.garmedor.chinese5000wordswithpictures.advertising.utils

import android.content.Context
import android.content.SharedPreferences

object AdsPreferences {
    private const val NAME = "Ads_Setting"
    private const val MODE = Context.MODE_PRIVATE

    /**
     * Assigned only by init, so calling init again replaces it with the file fetched from the new
     * context.
     */
    private lateinit var preferences: SharedPreferences
    /**
     * The first value is the preference key and the second is the default returned when the key is
     * absent, so a fresh install reads false.
     */
    private val IS_ADS_REMOVE_LIFETIME_KEY_ONE = Pair("com.garmedor.removeads", false)
    private val IS_ADS_REMOVE_LIFETIME_KEY_TWO = Pair("com.garmedor.chinese5000wordswithpictures.remove.ad", false)
    private val IS_ADS_REMOVE_MONTHLY = Pair("premium_sub_month", false)
    private val IS_ADS_REMOVE_6MONTH = Pair("premium_sub_6month", false)
    private val IS_ADS_REMOVE_ANNUAL = Pair("premium_sub_annual", false)

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * Inside the body, edit() resolves to the platform member, not this helper. The block fills
     * one editor, then apply() updates memory at once and writes to disk in the background,
     * returning no success result.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Reading stops at the first true flag. With no stored keys the result is false.
     */
    fun isAdsRemove(): Boolean {
        return isAdsRemoveLifeTimeKeyOne() || isAdsRemoveLifeTimeKeyTwo() || isAdsRemoveMonthly() || isAdsRemove6Month() || isAdsRemoveAnnual()
    }

    //Key One
    private fun isAdsRemoveLifeTimeKeyOne(): Boolean {
        return preferences.getBoolean(IS_ADS_REMOVE_LIFETIME_KEY_ONE.first, IS_ADS_REMOVE_LIFETIME_KEY_ONE.second)
    }

    /**
     * Passing false clears only this key, so isAdsRemove stays true while any other flag is still
     * set.
     */
    fun setAdsRemoveLifeTimeKeyOne(value: Boolean) = preferences.edit {
        it.putBoolean(IS_ADS_REMOVE_LIFETIME_KEY_ONE.first, value)
    }

    //Key Two
    private fun isAdsRemoveLifeTimeKeyTwo(): Boolean {
        return preferences.getBoolean(IS_ADS_REMOVE_LIFETIME_KEY_TWO.first, IS_ADS_REMOVE_LIFETIME_KEY_TWO.second)
    }

    fun setAdsRemoveLifeTimeKeyTwo(value: Boolean) = preferences.edit {
        it.putBoolean(IS_ADS_REMOVE_LIFETIME_KEY_TWO.first, value)
    }

    //Monthly
    private fun isAdsRemoveMonthly(): Boolean {
        return preferences.getBoolean(IS_ADS_REMOVE_MONTHLY.first, IS_ADS_REMOVE_MONTHLY.second)
    }

    fun setAdsRemoveMonthly(value: Boolean) = preferences.edit {
        it.putBoolean(IS_ADS_REMOVE_MONTHLY.first, value)
    }

    //6Month
    private fun isAdsRemove6Month(): Boolean {
        return preferences.getBoolean(IS_ADS_REMOVE_6MONTH.first, IS_ADS_REMOVE_6MONTH.second)
    }

    fun setAdsRemove6Month(value: Boolean) = preferences.edit {
        it.putBoolean(IS_ADS_REMOVE_6MONTH.first, value)
    }

    //Annual
    private fun isAdsRemoveAnnual(): Boolean {
        return preferences.getBoolean(IS_ADS_REMOVE_ANNUAL.first, IS_ADS_REMOVE_ANNUAL.second)
    }

    fun setAdsRemoveAnnual(value: Boolean) = preferences.edit {
        it.putBoolean(IS_ADS_REMOVE_ANNUAL.first, value)
    }
}
