/*
 * Checks two things about NotificationService. Once created, it runs in the foreground with a
 * notification titled after a seeded reminder, and it posts a lock-screen word message only while
 * the device is locked. setUp resets the app, grants the notification permission and seeds the
 * sample reminders; their names are what titles are checked against. Screen events are sent as
 * real broadcasts, then the main looper is idled so the service's receiver runs before each
 * assert. The message is looked up by its fixed id.
 */
package com.garmedor.chinese5000wordswithpictures.notifications

import android.app.KeyguardManager
import android.app.Notification
import android.content.Intent
import android.os.Looper
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.service.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notifications-on-top service (NotificationService): a reminder in its own notification, and
 * a word message on the lock screen that goes away when the user unlocks.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenMessageTest {
    private val app get() = Reminders.app
    /**
     * A getter, so each use wraps the KeyguardManager of the app that freshApp set up for this
     * test.
     */
    private val keyguard get() = shadowOf(app.getSystemService(KeyguardManager::class.java))
    /**
     * The notification id that the lock-screen message is expected to be posted under.
     */
    private val messageId = 11223344
    private lateinit var names: List<String?>

    @Before
    fun setUp() {
        TestData.freshApp()
        Reminders.allowNotifications()
        names = Reminders.seedSamples().map { it.name }
    }

    private fun screen(action: String) {
        app.sendBroadcast(Intent(action))
        // Broadcast delivery is queued on the main looper; without idling, the receiver would not
        // have run yet.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun message(): Notification? = shadowOf(Reminders.notificationManager).getNotification(messageId)

    @Test
    fun theServiceShowsAReminderAndTheLockScreenMessageComesAndGoes() {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val own = shadowOf(service).lastForegroundNotification
        assertTrue(own.extras.getString(Notification.EXTRA_TITLE) in names)

        // Screen off on an unlocked device: no message.
        screen(Intent.ACTION_SCREEN_OFF)
        assertNull(message())

        // Marking the device as locked before the second screen-off is what makes the message
        // appear.
        keyguard.setIsDeviceLocked(true)
        screen(Intent.ACTION_SCREEN_OFF)
        val shown = message()
        assertNotNull(shown)
        assertTrue(shown!!.extras.getString(Notification.EXTRA_TITLE) in names)
        // Public visibility lets the whole message show on the lock screen.
        assertEquals(Notification.VISIBILITY_PUBLIC, shown.visibility)

        keyguard.setIsDeviceLocked(false)
        // Unlocking is signalled by ACTION_USER_PRESENT, after which the message must be gone.
        screen(Intent.ACTION_USER_PRESENT)
        assertNull(message())
    }
}
