/*
 * Shared fixtures for the notification tests, all working on Robolectric's current application.
 * seedSamples writes each sample reminder through a reminder Model that shares one
 * ReminderDbHelper with the MainModel that reads them back. The returned list therefore holds the
 * reminders as stored. The !! calls require every sample to have a name, image, desc, note and
 * days; a missing one makes setup throw.
 */
package com.garmedor.chinese5000wordswithpictures.notifications

import android.Manifest
import android.app.NotificationManager
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.MainModel
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderDbHelper
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.SampleDataHelper
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.reminder.Model
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Fixtures shared by the notification tests. */
object Reminders {
    /**
     * A getter, so each use reaches the application of the running test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    val notificationManager get() = app.getSystemService(NotificationManager::class.java)!!

    /** The user granted the notification permission the app asks for. */
    fun allowNotifications() {
        // Tests that check posted notifications call this in setUp; ReminderAlarmTest revokes it
        // to show that nothing is posted without it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Seeds the sample reminders as the first run does (AppIntroActivity.createDataReminder). */
    fun seedSamples(): List<ReminderData> {
        val dbHelper = ReminderDbHelper()
        val model = Model(dbHelper)
        SampleDataHelper.loadSampleData(app)!!.forEach { reminderData ->
            model.reminderData = reminderData
            // The time is set on the model before createReminder, which takes no hour or minute
            // itself.
            model.setHourAndMinute(reminderData.hour, reminderData.minute)
            model.createReminder(
                name = reminderData.name!!,
                type = reminderData.type,
                image = reminderData.image!!,
                desc = reminderData.desc!!,
                note = reminderData.note!!,
                days = reminderData.days!!,
                administered = reminderData.administered
            )
        }
        // Reads the reminders back from the database instead of returning the samples, so callers
        // get the stored records with their ids.
        return MainModel(dbHelper).loadAllReminders()
    }
}
