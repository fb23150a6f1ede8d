package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.garmedor.chinese5000wordswithpictures.ApplicationConfiguration

/**
 * Opens the database with the application instance from ApplicationConfiguration, so that instance
 * must exist before the helper is constructed.
 */
class LockFullScreenDbHelper
    : SQLiteOpenHelper(ApplicationConfiguration.getInstance(), DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // The word column is NOT NULL, so inserting a LockFullScreenData whose word is null fails.
        val SQL_CREATE_ENTRIES = "CREATE TABLE LockFullScreenData (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                "word TEXT NOT NULL, " +
                "part_of_Speech TEXT, " +
                "translate TEXT, " +
                "ipa_en_us TEXT, " +
                "ipa_en_uk TEXT, " +
                "audio_en_us TEXT, " +
                "audio_en_uk TEXT, " +
                "description TEXT, " +
                "examples TEXT, " +
                "images TEXT" +
                ");"

        db.execSQL(SQL_CREATE_ENTRIES)
    }

    /**
     * Discards the data and creates the table again.
     *
     * @param db         The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Every row is lost on any version change; nothing is migrated.
        db.execSQL("DROP TABLE IF EXISTS LockFullScreenData")
        onCreate(db)
    }

    companion object {

        const val DATABASE_NAME = "LockFullScreenData.db"

        /**
         * Database version. If you change the database schema, you must increment the database version.
         */
        const val DATABASE_VERSION = 1
    }


}
