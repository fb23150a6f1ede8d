package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.reminder

import com.garmedor.chinese5000wordswithpictures.ApplicationConfiguration
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.DataUtils
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderDbHelper
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif.AlarmScheduler

/**
 * Writes one reminder. reminderData is the reminder being edited (its id selects the row that
 * updateReminder rewrites); setHourAndMinute sets the time that the next write stores.
 */
class Model(private val reminderDbHelper: ReminderDbHelper) {

    var reminderData: ReminderData? = null
    /**
     * Stays at 0:00 until setHourAndMinute is called; create and update both store whatever time
     * was set last.
     */
    private var hour = 0
    private var minute = 0

    fun setHourAndMinute(hour: Int, minute: Int) {
        this.hour = hour
        this.minute = minute
    }

    /**
     * Inserts a new row and returns its id (-1 when the insert fails); reminderData becomes the
     * stored reminder, and it gets its alarms as a rewritten one does.
     */
    fun createReminder(
        name: String,
        type: ReminderData.DataType,
        image: String,
        desc: String,
        note: String,
        days: Array<String?>,
        administered: Boolean
    ): Long {
        val data = ReminderData(0, name, desc, note, image, hour, minute, type, days, administered)
        val id = reminderDbHelper.writableDatabase.insert(
            ReminderDbHelper.TABLE_NAME, null, DataUtils.createContentValues(data)
        )
        // ReminderData and the alarm request codes hold the id as an Int.
        data.id = id.toInt()
        reminderData = data
        AlarmScheduler.updateAlarmsForReminder(ApplicationConfiguration.getInstance(), data)
        return id
    }

    /**
     * Rewrites the row of reminderData with the new content and returns the number of rows
     * changed (0 when reminderData is null or no longer stored).
     */
    fun updateReminder(
        name: String,
        type: ReminderData.DataType,
        image: String,
        desc: String,
        note: String,
        days: Array<String?>,
        administered: Boolean
    ): Int {
        val current = reminderData ?: return 0
        val data = ReminderData(current.id, name, desc, note, image, hour, minute, type, days, administered)
        val count = reminderDbHelper.writableDatabase.update(
            ReminderDbHelper.TABLE_NAME, DataUtils.createContentValues(data),
            "_id = ?", arrayOf(current.id.toString())
        )
        reminderData = data
        // The old alarms go first: the new data may name fewer days, and a dropped day would
        // otherwise keep ringing.
        AlarmScheduler.removeAlarmsForReminder(ApplicationConfiguration.getInstance(), current)
        AlarmScheduler.updateAlarmsForReminder(ApplicationConfiguration.getInstance(), data)
        return count
    }
}
