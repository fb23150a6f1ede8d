package com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.notif

import android.app.Notification
import android.content.Context
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData

/**
 * Posts at most one notification per id: a word card (lock screen entry or reminder) that is also
 * shown in full on the lock screen.
 */
interface ISingleNotificationHelper {
    /**
     * Registers the channel the notifications below are posted on; lockscreenVisibility decides
     * what the lock screen shows for it.
     */
    fun createNotificationChannel(
        context: Context,
        channelId: String,
        name: String,
        description: String,
        importance: Int,
        lockscreenVisibility: Int
    )

    fun buildNotificationWithPublicVersion(
        context: Context,
        channelID: String,
        notificationId: Int,
        data: LockFullScreenData,
        priority: Int
    ): Notification

    fun buildNotificationWithPublicVersion(
        context: Context,
        channelID: String,
        notificationId: Int,
        data: ReminderData?,
        priority: Int
    ): Notification

    /**
     * Posts only when no notification with this id is active, so a repeated call leaves the card
     * already shown as it is.
     */
    fun sendNotificationIfNonePresent(
        context: Context,
        channelId: String,
        id: Int,
        data: ReminderData,
        priority: Int
    )

    fun cancelNotificationIfOnePresent(context: Context, id: Int)
}
