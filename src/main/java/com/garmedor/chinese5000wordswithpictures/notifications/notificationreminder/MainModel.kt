/*
 * Reads reminder rows from the database that reminderDbHelper opens and turns each one into a
 * ReminderData, ordered by _id. The three public loads differ only in the filter on the
 * administered column, which holds 1 or 0.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder

import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.DataUtils
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderDbHelper

/**
 * Reads reminders: all of them, or only those marked administered (learned) or not.
 */
class MainModel(private val reminderDbHelper: ReminderDbHelper) {

    fun loadAllReminders(): List<ReminderData> = loadReminders(null, null)

    fun loadAdministeredReminders(): List<ReminderData> = loadReminders("administered = ?", arrayOf("1"))

    fun loadUnAdministeredReminders(): List<ReminderData> = loadReminders("administered = ?", arrayOf("0"))

    private fun loadReminders(selection: String?, selectionArgs: Array<String>?): List<ReminderData> {
        val db = reminderDbHelper.readableDatabase
        // Null columns select every column, which createReminderFromCursor needs because it looks
        // each one up by name. Ordering by the AUTOINCREMENT _id returns reminders in the order
        // they were inserted.
        val cursor = db.query(ReminderDbHelper.TABLE_NAME, null, selection, selectionArgs, null, null, "_id")
        // The list is sized from cursor.count; no matching rows gives an empty list, not null.
        val list = ArrayList<ReminderData>(cursor.count)
        while (cursor.moveToNext()) {
            list.add(DataUtils.createReminderFromCursor(cursor))
        }
        cursor.close()
        return list
    }
}
