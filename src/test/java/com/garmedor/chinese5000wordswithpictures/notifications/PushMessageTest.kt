/*
 * Calls onMessageReceived on FirebaseMessagingService directly with two RemoteMessage objects, and
 * reads the posted notification back by id 100. The first message carries its title and body in
 * the data map; the second has an empty map plus two further arguments. Both must land under the
 * same id, so the second replaces the first. The tap target is checked through the component of
 * the content intent's saved intent.
 */
package com.garmedor.chinese5000wordswithpictures.notifications

import android.app.Notification
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.notifications.firebase_cloud_messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message (data or notification payload) is shown as a notification that opens the app. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @Before
    fun setUp() {
        TestData.freshApp()
    }

    /**
     * Each call fetches again, so after the second message it returns the replacing notification.
     */
    private fun shown(): Notification = shadowOf(Reminders.notificationManager).getNotification(100)

    @Test
    fun aPushMessageShowsItsTitleAndBodyAndOpensTheApp() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "New words", "body" to "20 new topics"), null, null))

        assertEquals("New words", shown().extras.getString(Notification.EXTRA_TITLE))
        // The body is read as a CharSequence, since the text extra need not be a plain String.
        assertEquals("20 new topics", shown().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(NavigationActivity::class.java.name, shadowOf(shown().contentIntent).savedIntent.component!!.className)

        // A message with only a notification payload shows that payload, in place of the last one.
        service.onMessageReceived(RemoteMessage(emptyMap(), "Daily goal", "Ten minutes today"))
        assertEquals("Daily goal", shown().extras.getString(Notification.EXTRA_TITLE))
        // A single notification overall shows that the second message reused id 100 instead of
        // adding another.
        assertEquals(1, shadowOf(Reminders.notificationManager).allNotifications.size)
    }
}
