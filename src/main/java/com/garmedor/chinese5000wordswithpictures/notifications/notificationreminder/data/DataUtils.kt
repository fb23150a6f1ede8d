/*
 * Converts between ReminderData and rows of the Reminders table, and runs the single-row lookup
 * and update that the receivers use. Writing and reading mirror each other: the type is stored as
 * its enum name, administered as 1 or 0 and days as one joined string. getReminderById and
 * setAdministered open a fresh ReminderDbHelper on each call. scheduleAlarmsForData loads the
 * reminders not yet administered through MainModel and hands each one to AlarmScheduler.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.MainModel
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif.AlarmScheduler

/**
 * Maps ReminderData to and from rows of the Reminders table, and the lookups the receivers and the
 * reminder screen need.
 */
object DataUtils {

    /**
     * The id is left out, so the same values serve an insert, where the database assigns _id, and
     * an update that selects its row by _id.
     */
    internal fun createContentValues(reminderData: ReminderData): ContentValues {
        val values = ContentValues()
        values.put("name", reminderData.name)
        values.put("type", reminderData.type.name)
        values.put("image", reminderData.image)
        values.put("description", reminderData.desc)
        values.put("note", reminderData.note)
        values.put("hour", reminderData.hour)
        values.put("minute", reminderData.minute)
        values.put("administered", if (reminderData.administered) 1 else 0)
        // Days are "-"-joined, null entries skipped, as the lock screen data joins its lists.
        val days = reminderData.days
        // When days is null the column is not put, so an insert leaves it NULL and an update keeps
        // the stored value. For example, ["Monday", null, "Friday"] is stored as "Monday-Friday".
        if (days != null) {
            values.put("days", days.filterNotNull().joinToString("-"))
        }
        return values
    }

    internal fun createReminderFromCursor(cursor: Cursor): ReminderData {
        val reminderData = ReminderData()
        reminderData.id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"))
        reminderData.name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
        // valueOf throws IllegalArgumentException when the stored text is not a DataType name, so
        // the type column has to hold names written by createContentValues.
        reminderData.type = ReminderData.DataType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("type")))
        reminderData.image = cursor.getString(cursor.getColumnIndexOrThrow("image"))
        reminderData.desc = cursor.getString(cursor.getColumnIndexOrThrow("description"))
        reminderData.note = cursor.getString(cursor.getColumnIndexOrThrow("note"))
        reminderData.hour = cursor.getInt(cursor.getColumnIndexOrThrow("hour"))
        reminderData.minute = cursor.getInt(cursor.getColumnIndexOrThrow("minute"))
        // Any stored value other than 1 reads as false.
        reminderData.administered = cursor.getInt(cursor.getColumnIndexOrThrow("administered")) == 1
        val daysText: String? = cursor.getString(cursor.getColumnIndexOrThrow("days"))
        if (daysText != null) {
            // Splitting and then dropping empty parts undoes the join: "Monday-Friday" gives
            // ["Monday", "Friday"], and an empty string gives an empty array. A NULL column leaves
            // days null.
            reminderData.days = daysText.split("-").filter { it.isNotEmpty() }.toTypedArray<String?>()
        }
        return reminderData
    }

    /**
     * Returns null when no row has this id.
     */
    fun getReminderById(id: Int): ReminderData? {
        val db = ReminderDbHelper().readableDatabase
        // The limit "1" stops after the first match. Since _id is the primary key, at most one row
        // can match anyway.
        val cursor = db.query(
            ReminderDbHelper.TABLE_NAME, null, "_id = ?", arrayOf(id.toString()),
            null, null, null, "1"
        )
        var reminderData: ReminderData? = null
        if (cursor.moveToFirst()) {
            reminderData = createReminderFromCursor(cursor)
        }
        cursor.close()
        return reminderData
    }

    fun setAdministered(id: Int, administered: Boolean) {
        val db = ReminderDbHelper().writableDatabase
        val values = ContentValues()
        values.put("administered", if (administered) 1 else 0)
        // A missing id changes no row. The update's row count is not used, so this case passes
        // silently.
        db.update(ReminderDbHelper.TABLE_NAME, values, "_id = ?", arrayOf(id.toString()))
    }

    /**
     * Alarms do not survive a reboot: every reminder not yet administered gets its alarms again.
     * Administered reminders stay silent until they are rewritten with new content.
     */
    fun scheduleAlarmsForData(context: Context) {
        val reminders = MainModel(ReminderDbHelper()).loadUnAdministeredReminders()
        for (reminderData in reminders) {
            AlarmScheduler.scheduleAlarmsForReminder(context, reminderData)
        }
    }
}
