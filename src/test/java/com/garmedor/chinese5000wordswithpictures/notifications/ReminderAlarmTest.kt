/*
 * Follows a reminder from its scheduled alarms, to the notification that the alarm's broadcast
 * posts, and back to its stored state once it is marked learned. setUp resets the app, grants the
 * notification permission and seeds the sample reminders, which include apple, banana and avocado.
 * alarmsOf finds a reminder's alarms by the "id" extra in each pending intent. ring fires one
 * alarm and idles the main looper so its broadcast is handled, and ringFirstAlarms schedules and
 * rings each given reminder in turn. Tests press Learned through the inflated RemoteViews or
 * LockScreenActivity, then check that DataUtils, the alarm list and the posted notifications
 * agree.
 */
package com.garmedor.chinese5000wordswithpictures.notifications

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.LockScreenActivity
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.DataUtils
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif.AlarmScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import java.util.Calendar

/**
 * Reminders: the alarm AlarmScheduler sets reaches AlarmReceiver, which posts the reminder; its
 * buttons and the reminder screen mark it learned; after a reboot the alarms are set again.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderAlarmTest {
    private val app get() = Reminders.app
    /**
     * A getter, so the shadow follows the app that freshApp set up for this test.
     */
    private val alarmManager get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private lateinit var reminders: List<ReminderData>

    @Before
    fun setUp() {
        TestData.freshApp()
        Reminders.allowNotifications()
        reminders = Reminders.seedSamples()
    }

    private fun reminder(name: String) = reminders.first { it.name == name }

    private fun alarmsOf(reminder: ReminderData): List<ScheduledAlarm> = alarmManager.scheduledAlarms.filter {
        // An alarm whose intent has no id extra reads as -1 and matches no reminder.
        shadowOf(it.operation).savedIntent.getIntExtra("id", -1) == reminder.id
    }

    /** Lets the alarm go off: its broadcast reaches the receiver named in the manifest. */
    private fun ring(alarm: ScheduledAlarm) {
        // Sending the PendingIntent stands in for the trigger time arriving; no time is waited
        // for.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The reminders' alarms are set and each one's first alarm goes off, in turn. */
    private fun ringFirstAlarms(vararg shown: ReminderData) = shown.forEach {
        AlarmScheduler.scheduleAlarmsForReminder(app, it)
        // Only each reminder's first alarm fires; the rest stay scheduled.
        ring(alarmsOf(it).first())
    }

    @Test
    fun anAlarmPostsTheReminderAndItsLearnedButtonMarksItLearned() {
        val apple = reminder("apple")
        ringFirstAlarms(apple)

        // The notification is posted under the reminder's own id.
        val notification = shadowOf(Reminders.notificationManager).getNotification(apple.id)
        assertEquals("apple", notification.extras.getString(Notification.EXTRA_TITLE))
        // An "Other" reminder opens the app when tapped.
        assertEquals(NavigationActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // The expanded view's "Learned" button reaches AppGlobalReceiver.
        val expanded = notification.bigContentView.apply(app, FrameLayout(app))
        expanded.findViewById<TextView>(R.id.btnAlreadyKnew).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Marking a reminder learned must do three things together: set administered, cancel every
        // one of its alarms and remove its notification.
        assertTrue(DataUtils.getReminderById(apple.id)!!.administered)
        assertTrue(alarmsOf(apple).isEmpty())
        assertNull(shadowOf(Reminders.notificationManager).getNotification(apple.id))
    }

    @Test
    fun eachShownNotificationsLearnedButtonMarksItsOwnReminder() {
        val banana = reminder("banana")
        val avocado = reminder("avocado")
        ringFirstAlarms(banana, avocado)

        // Both reminders are showing; only banana's button is pressed.
        val notification = shadowOf(Reminders.notificationManager).getNotification(banana.id)
        notification.bigContentView.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.btnAlreadyKnew).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(DataUtils.getReminderById(banana.id)!!.administered)
        assertNull(shadowOf(Reminders.notificationManager).getNotification(banana.id))
        assertFalse(DataUtils.getReminderById(avocado.id)!!.administered)
        // avocado keeps all seven weekday alarms even though its first one was rung.
        assertEquals(7, alarmsOf(avocado).size)
        assertEquals("avocado", shadowOf(Reminders.notificationManager).getNotification(avocado.id).extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun onALockedDeviceTheReminderOpensTheReminderScreenWhoseLearnedButtonMarksIt() {
        // A locked keyguard makes the posted reminder carry a full-screen intent.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val apple = reminder("apple")
        val avocado = reminder("avocado")
        ringFirstAlarms(apple, avocado)

        // Each reminder keeps its own notification beside its type's group summary.
        assertEquals("apple", shadowOf(Reminders.notificationManager).getNotification(apple.id).extras.getString(Notification.EXTRA_TITLE))
        val notification = shadowOf(Reminders.notificationManager).getNotification(avocado.id)
        val screenIntent = shadowOf(notification.fullScreenIntent).savedIntent
        assertEquals(LockScreenActivity::class.java.name, screenIntent.component!!.className)

        // The activity is built from the exact intent that the notification holds, so its extras
        // choose which reminder is shown.
        val screen = Robolectric.buildActivity(LockScreenActivity::class.java, screenIntent).setup().get()
        assertEquals("avocado", screen.findViewById<TextView>(R.id.tvWord).text.toString())
        assertEquals(avocado.desc, screen.findViewById<TextView>(R.id.tvDescription).text.toString())
        screen.findViewById<TextView>(R.id.btnAlreadyKnew).performClick()

        // Pressing Learned also closes the reminder screen.
        assertTrue(screen.isFinishing)
        assertTrue(DataUtils.getReminderById(avocado.id)!!.administered)
        assertTrue(alarmsOf(avocado).isEmpty())
        assertNull(shadowOf(Reminders.notificationManager).getNotification(avocado.id))
    }

    @Test
    fun withoutTheNotificationPermissionAnAlarmPostsNothing() {
        // Revokes the permission that setUp granted; the alarm still rings, but nothing may be
        // posted.
        shadowOf(app).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val apple = reminder("apple")
        ringFirstAlarms(apple)

        assertTrue(shadowOf(Reminders.notificationManager).allNotifications.isEmpty())
    }

    @Test
    fun afterABootTheRemindersStillToLearnGetTheirAlarmsAgain() {
        // banana is learned before the reboot and must get no alarms back.
        DataUtils.setAdministered(reminder("banana").id, true)
        // A restart clears every alarm.
        val manager = app.getSystemService(AlarmManager::class.java)
        // Cancelling every pending intent empties the alarm list, as a reboot would.
        alarmManager.scheduledAlarms.forEach { manager.cancel(it.operation!!) }

        // The boot broadcast goes through the app's manifest receivers, and after idling only the
        // reminders not yet learned have alarms again.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(7, alarmsOf(reminder("apple")).size)
        assertEquals(7, alarmsOf(reminder("avocado")).size)
        assertTrue(alarmsOf(reminder("banana")).isEmpty())
    }

    @Test
    fun eachDayGetsAWeeklyAlarmAtTheReminderTimeWithinTheComingWeek() {
        val apple = reminder("apple")
        // Taken before scheduling; the checks below allow trigger times up to one second earlier
        // than this.
        val before = System.currentTimeMillis()
        AlarmScheduler.scheduleAlarmsForReminder(app, apple)

        val alarms = alarmsOf(apple)
        val weekdays = alarms.map { alarm ->
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
            // Each alarm repeats every 7 days (604,800,000 ms), so one alarm per weekday covers
            // the week.
            assertEquals(7L * 24 * 60 * 60 * 1000, alarm.interval)
            assertTrue(alarm.triggerAtTime >= before - 1000)
            // The first trigger falls within the coming seven days.
            assertTrue(alarm.triggerAtTime < before + 7L * 24 * 60 * 60 * 1000)
            val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
            // The sample apple reminder is set for 09:00.
            assertEquals(9, at.get(Calendar.HOUR_OF_DAY))
            assertEquals(0, at.get(Calendar.MINUTE))
            at.get(Calendar.DAY_OF_WEEK)
        }
        // All seven day-of-week values 1..7 must appear, so no day is doubled or missed.
        assertEquals((1..7).toSet(), weekdays.toSet())

        // Once learned, an update takes the alarms away; still to learn, it sets them again.
        AlarmScheduler.updateAlarmsForReminder(app, apple.copy(administered = true))
        assertTrue(alarmsOf(apple).isEmpty())
        AlarmScheduler.updateAlarmsForReminder(app, apple)
        assertEquals(7, alarmsOf(apple).size)
        // The alarms set again must not start in the past either.
        assertFalse(alarmsOf(apple).any { it.triggerAtTime < before - 1000 })
    }
}
