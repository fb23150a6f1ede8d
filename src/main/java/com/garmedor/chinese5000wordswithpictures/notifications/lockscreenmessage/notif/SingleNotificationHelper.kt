/*
 * Builds word-card notifications on a channel the caller has created, posts them and cancels them
 * by id. Both public builders reduce their data to a title and a text, then hand these to one
 * private builder that makes the notification and its public version. Posting and cancelling first
 * look for the id among the app's active notifications, so repeated calls with the same id post or
 * cancel only while that makes a difference. A notification posted on a channel id that was never
 * created is not shown, so createNotificationChannel has to run first.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.notif

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData

/**
 * Whether a notification is present is read from the system's active notifications, so a new
 * helper instance (one per broadcast) sees what an earlier one posted.
 */
class SingleNotificationHelper : ISingleNotificationHelper {

    override fun createNotificationChannel(
        context: Context,
        channelId: String,
        name: String,
        description: String,
        importance: Int,
        lockscreenVisibility: Int
    ) {
        // With a channelId that is already registered, this does not add a second channel; the
        // system updates only some properties of the existing one, such as its name and
        // description.
        val channel = NotificationChannel(channelId, name, importance)
        channel.description = description
        channel.lockscreenVisibility = lockscreenVisibility
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }

    /**
     * The word (with its translation when there is one) is the title and the description the text.
     */
    override fun buildNotificationWithPublicVersion(
        context: Context,
        channelID: String,
        notificationId: Int,
        data: LockFullScreenData,
        priority: Int
    ): Notification {
        // For example, word "apple" with translate "苹果" gives the title "apple: 苹果", and a null
        // translate leaves just "apple".
        val title = if (data.translate != null) "${data.word}: ${data.translate}" else data.word
        return buildNotification(context, channelID, title, data.description, priority)
    }

    override fun buildNotificationWithPublicVersion(
        context: Context,
        channelID: String,
        notificationId: Int,
        data: ReminderData?,
        priority: Int
    ): Notification {
        // A null data still yields a notification, built the same way but with no title and no
        // text.
        return buildNotification(context, channelID, data?.name, data?.desc, priority)
    }

    override fun sendNotificationIfNonePresent(
        context: Context,
        channelId: String,
        id: Int,
        data: ReminderData,
        priority: Int
    ) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // The match is on id alone, so while a card with this id is showing, a new reminder with
        // the same id is dropped rather than replacing the visible content.
        if (notificationManager.activeNotifications.none { it.id == id }) {
            notificationManager.notify(
                id,
                buildNotificationWithPublicVersion(context, channelId, id, data, priority)
            )
        }
    }

    override fun cancelNotificationIfOnePresent(context: Context, id: Int) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // Only a card that is still showing is cancelled, so a call after the user has swiped it
        // away does nothing.
        if (notificationManager.activeNotifications.any { it.id == id }) {
            notificationManager.cancel(id)
        }
    }

    /**
     * The public version carries the same text, so the card is readable on a secure lock screen.
     */
    private fun buildNotification(
        context: Context,
        channelId: String,
        title: String?,
        text: String?,
        priority: Int
    ): Notification {
        val publicVersion = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher_foreground)
            .setContentTitle(title)
            .setContentText(text)
            .build()
        // BigTextStyle lets the expanded card show the whole text, which the single content line
        // would cut short. setPriority matters only where notifications have no channels;
        // otherwise the channel's importance applies.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher_foreground)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(priority)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPublicVersion(publicVersion)
            .build()
    }
}
