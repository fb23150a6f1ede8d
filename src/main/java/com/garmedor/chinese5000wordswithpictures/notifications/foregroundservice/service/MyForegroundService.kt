/*
 * Runs as a foreground service behind one low-importance notification that opens
 * NavigationActivity when tapped. Callers never start it directly: start and stop go through send,
 * which always uses startForegroundService. onCreate therefore records the creation time in
 * Repository and posts the notification before any action is handled. onStartCommand then keeps a
 * started flag on ACTION_START or removes the notification and stops on ACTION_STOP.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.Repository
import com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.utils.logForegroundService
import java.time.LocalDateTime

/**
 * The foreground service shared by the lock-screen features: while either feature is on, it keeps
 * an ongoing notification so the process, and the features' receivers, stay alive. start and stop
 * send it the matching action.
 */
class MyForegroundService : Service() {
    /**
     * Per instance only: it resets to false each time the system creates a new service object.
     */
    private var isServiceStarted = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Repository.setOnCreateTime(LocalDateTime.now())
        // The channel has to exist before startForeground posts a notification that names
        // CHANNEL_ID.
        createChannel()
        // startForeground has to run soon after startForegroundService, or the system stops the
        // app.
        startForeground(NOTIFICATION_ID, createNotification())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent or an unknown action is only logged and leaves the service running.
        when (intent?.action) {
            ACTION_START -> {
                // A repeated ACTION_START changes nothing but the log line.
                if (!isServiceStarted) {
                    isServiceStarted = true
                    logForegroundService("onStartCommand: service started")
                } else {
                    logForegroundService("onStartCommand: service already started")
                }
            }
            ACTION_STOP -> {
                logForegroundService("onStartCommand: stopping the service")
                isServiceStarted = false
                // Removes the ongoing notification together with the foreground state, then
                // stopSelf ends the service.
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            else -> logForegroundService("onStartCommand: action ${intent?.action}")
        }
        // If the process is killed, the system restarts the service and delivers the last intent
        // again, so a pending ACTION_START is replayed.
        return START_REDELIVER_INTENT
    }

    private fun createChannel() {
        val notificationManager = getSystemService(NotificationManager::class.java)
        // Low importance shows the notification without sound, and no badge is shown on the
        // launcher icon.
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
        channel.setShowBadge(false)
        notificationManager.createNotificationChannel(channel)
    }

    private fun createNotification(): Notification {
        val intent = Intent(this, NavigationActivity::class.java).apply {
            // Brings an existing NavigationActivity to the front by clearing the activities above
            // it, instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Request code 0 with no update flag means repeated calls reuse one PendingIntent;
        // FLAG_IMMUTABLE keeps its intent from being altered by the receiver.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .build()
    }

    companion object {
        private const val ACTION_START = "com.garmedor.chinese5000wordswithpictures.foregroundservice.START"
        private const val ACTION_STOP = "com.garmedor.chinese5000wordswithpictures.foregroundservice.STOP"
        private const val CHANNEL_ID = "com.garmedor.chinese5000wordswithpictures.foregroundservice.CHANNEL"
        private const val CHANNEL_NAME = "Foreground Service"
        private const val NOTIFICATION_ID = 811

        fun start(context: Context) {
            send(context, ACTION_START)
        }

        fun stop(context: Context) {
            send(context, ACTION_STOP)
        }

        private fun send(context: Context, action: String) {
            // The application context keeps the intent from holding on to the caller, which may be
            // an activity.
            val intent = Intent(context.applicationContext, MyForegroundService::class.java)
            intent.action = action
            try {
                // Both actions go through startForegroundService, so even stop creates the service
                // when none is running. onCreate then calls startForeground, and ACTION_STOP shuts
                // it down again.
                context.startForegroundService(intent)
            } catch (e: Exception) {
                // Failures to start are only logged; the caller gets no error and the service may
                // not be running.
                logForegroundService("$e exception when call startService")
            }
        }
    }
}
