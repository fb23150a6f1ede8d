package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.garmedor.chinese5000wordswithpictures.ApplicationConfiguration

/**
 * The reminder database, opened with the application instance like LockFullScreenDbHelper.
 * Days are stored "-"-joined in one TEXT column; administered is 0 or 1.
 */
class ReminderDbHelper
    : SQLiteOpenHelper(ApplicationConfiguration.getInstance(), DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // Column names here must match those DataUtils reads and writes. _id is the key every
        // lookup and update selects by.
        db.execSQL(
            "CREATE TABLE $TABLE_NAME (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "name TEXT, " +
                    "type TEXT NOT NULL, " +
                    "image TEXT, " +
                    "description TEXT, " +
                    "note TEXT, " +
                    "days TEXT, " +
                    "hour INTEGER NOT NULL, " +
                    "minute INTEGER NOT NULL, " +
                    "administered INTEGER NOT NULL DEFAULT 0" +
                    ");"
        )
    }

    /**
     * Like LockFullScreenDbHelper: the table is dropped and created again on a version change.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Every stored reminder is lost on a version change.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
    }

    companion object {
        const val DATABASE_NAME = "ReminderData.db"
        /**
         * Raising this makes onUpgrade recreate the table empty.
         */
        const val DATABASE_VERSION = 1
        const val TABLE_NAME = "Reminders"
    }
}
