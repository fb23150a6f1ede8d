/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * NavigationActivity when tapped. onMessageReceived reads the title and body from the data payload
 * when it has entries, otherwise from the notification payload. showNotification then builds the
 * launch intent, the pending intent and the notification. It creates the channel and posts the
 * notification under one fixed ID, so each new message replaces the previous one.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.firebase_cloud_messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    private val TAG = "FireBaseMessagingService"
    /**
     * The builder and the created channel both use this ID and must agree, or the notification is
     * posted to a channel that doesn't exist.
     */
    private var NOTIFICATION_CHANNEL_ID = "com.garmedor.chinese5000wordswithpictures"
    /**
     * Posting again with the same ID replaces the visible notification instead of adding another.
     */
    private val NOTIFICATION_ID = 100
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Missing "title" or "body" keys give null, which shows an empty title or text.
        if (remoteMessage.data.isNotEmpty()) {
            var title = remoteMessage.data["title"]
            var message = remoteMessage.data["body"]
            showNotification(
                applicationContext,
                title,
                message
            )
        } else {
            // With an empty data payload and no notification payload, these !! calls throw a
            // NullPointerException.
            var title = remoteMessage.notification!!.title
            var message = remoteMessage.notification!!.body
            showNotification(
                applicationContext,
                title,
                message
            )
        }
    }

    private fun showNotification(
        context: Context,
        title: String?,
        message: String?
    ) {
        val intent = Intent(context, NavigationActivity::class.java)
        // use system default sound unless we specify
        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The time-based data and action make each intent distinct, so request code 0 doesn't make
        // every call share one PendingIntent.
        intent.data = Uri.parse("custom://" + System.currentTimeMillis())
        intent.action = "actionstring" + System.currentTimeMillis()
        // An existing NavigationActivity is reused and the activities above it are cleared,
        // instead of a new instance being stacked.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // actual push notification part
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Ongoing blocks swipe-dismissal, while auto-cancel still removes the notification once it
        // is tapped.
        val notification: Notification =
            NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(getNotificationIcon())
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setWhen(System.currentTimeMillis())
                .setSound(soundUri) // Set the sound
                .setContentTitle(title)
                .build()

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel name is the app's label; creating an existing channel again keeps its
        // original settings.
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            context.applicationInfo.loadLabel(context.packageManager),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // This runs before notify because posting to a missing channel on Android 8 and later
        // shows nothing.
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun getNotificationIcon(): Int {
        return R.mipmap.ic_launcher_foreground
    }
}
