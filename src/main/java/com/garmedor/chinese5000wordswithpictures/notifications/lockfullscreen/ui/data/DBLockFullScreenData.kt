/*
 * Names the table and columns for stored lock-screen words and gives the SQL that creates that
 * table, with the id column taken from BaseColumns.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data

import android.provider.BaseColumns

object DBLockFullScreenData : BaseColumns {
    const val TABLE_NAME = "LockFullScreenData"
    const val ID = BaseColumns._ID
    const val KEY_WORD: String = "word"
    const val KEY_PART_OF_SPEECH: String = "part_of_Speech"
    const val KEY_TRANSLATE: String = "translate"
    const val KEY_IPA_EN_US: String = "ipa_en_us"
    const val KEY_IPA_EN_UK: String = "ipa_en_uk"
    const val KEY_AUDIO_EN_US: String = "audio_en_us"
    const val KEY_AUDIO_EN_UK: String = "audio_en_uk"
    const val KEY_DESCRIPTION: String = "description"
    const val KEY_EXAMPLE: String = "examples"
    const val KEY_IMAGE: String = "images"

    /**
     * word is the only column declared NOT NULL, so a row without a word is rejected.
     * AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
     */
    const val CREATE_TABLE = ("CREATE TABLE $TABLE_NAME ($ID INTEGER PRIMARY KEY AUTOINCREMENT , $KEY_WORD TEXT NOT NULL, "
        + "$KEY_PART_OF_SPEECH TEXT, $KEY_TRANSLATE TEXT, $KEY_IPA_EN_US TEXT, $KEY_IPA_EN_UK TEXT, "
        + "$KEY_AUDIO_EN_US TEXT, $KEY_AUDIO_EN_UK TEXT, $KEY_DESCRIPTION TEXT, $KEY_EXAMPLE TEXT, "
        + "$KEY_IMAGE TEXT);")
}
