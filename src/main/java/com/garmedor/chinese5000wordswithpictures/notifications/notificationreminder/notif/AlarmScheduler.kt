package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.Constants
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Locale

/**
 * Sets, for each day named in a reminder (e.g. "Monday"), a weekly repeating alarm at the
 * reminder's hour and minute that broadcasts the reminder action with its id to AlarmReceiver.
 */
object AlarmScheduler {

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, a Long as setRepeating takes.
     */
    private const val WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000

    fun scheduleAlarmsForReminder(context: Context, reminderData: ReminderData) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Null days schedules nothing, and each named day gets its own alarm. A name DayOfWeek
        // cannot parse throws IllegalArgumentException.
        reminderData.days?.filterNotNull()?.forEach { day ->
            val alarmIntent = createPendingIntent(context, reminderData, day)
            // From API 19 repeating alarms are inexact, so the system may shift delivery.
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                nextAlarmTime(reminderData, day, Calendar.getInstance(Locale.getDefault())),
                WEEK_MILLIS,
                alarmIntent
            )
        }
    }

    /**
     * A reminder still to learn gets its alarms; an administered one loses them.
     */
    fun updateAlarmsForReminder(context: Context, reminderData: ReminderData) {
        if (!reminderData.administered) {
            scheduleAlarmsForReminder(context, reminderData)
        } else {
            removeAlarmsForReminder(context, reminderData)
        }
    }

    fun removeAlarmsForReminder(context: Context, reminderData: ReminderData) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        reminderData.days?.filterNotNull()?.forEach { day ->
            alarmManager.cancel(createPendingIntent(context, reminderData, day))
        }
    }

    /**
     * The first time at or after now that falls on the given day at the reminder's hour and
     * minute: this week's slot when it is still ahead, otherwise the same slot next week.
     */
    internal fun nextAlarmTime(reminderData: ReminderData, day: String, now: Calendar): Long {
        val alarmTime = now.clone() as Calendar
        // Setting DAY_OF_WEEK stays within now's week, so the result may fall earlier than now;
        // the loop below moves it on.
        alarmTime.set(Calendar.DAY_OF_WEEK, calendarDayOfWeek(day))
        alarmTime.set(Calendar.HOUR_OF_DAY, reminderData.hour)
        alarmTime.set(Calendar.MINUTE, reminderData.minute)
        alarmTime.set(Calendar.SECOND, 0)
        alarmTime.set(Calendar.MILLISECOND, 0)
        // Example: now Wednesday 10:00, slot Monday 09:00. The set gives this week's Monday,
        // before now, so one week is added. A slot equal to now is kept.
        while (alarmTime.timeInMillis < now.timeInMillis) {
            alarmTime.add(Calendar.WEEK_OF_YEAR, 1)
        }
        return alarmTime.timeInMillis
    }

    // java.time counts Monday = 1 .. Sunday = 7; Calendar counts Sunday = 1 .. Saturday = 7.
    private fun calendarDayOfWeek(day: String): Int =
        DayOfWeek.valueOf(day.trim().uppercase(Locale.ROOT)).value % 7 + 1

    /**
     * One PendingIntent per reminder and day: the request code is the reminder id and the day is
     * the intent type, so each can be cancelled on its own.
     */
    private fun createPendingIntent(context: Context, reminderData: ReminderData, day: String): PendingIntent {
        val intent = Intent(context.applicationContext, AlarmReceiver::class.java).apply {
            action = context.getString(R.string.action_notify_administer_medication)
            // The type counts in Intent.filterEquals, so the same id with another day gives a
            // separate PendingIntent.
            type = day
            putExtra(Constants.KEY_ID, reminderData.id)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing match. FLAG_IMMUTABLE is required
        // when targeting API 31 or later.
        return PendingIntent.getBroadcast(
            context, reminderData.id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
