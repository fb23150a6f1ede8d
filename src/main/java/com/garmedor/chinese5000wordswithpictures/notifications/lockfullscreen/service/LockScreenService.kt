/*
 * Keeps a foreground notification up that shows a random entry from the lock-screen data, or a
 * reminder when that data is empty, and rebuilds it every hour while the service runs. The
 * companion functions send START, REFRESH or STOP actions to onStartCommand. onCreate registers
 * the screen receiver and goes foreground once per instance. START takes a one-hour wake lock and
 * launches the hourly loop. STOP releases the lock and clears isServiceStarted, which ends the
 * loop. onTaskRemoved schedules an alarm that restarts the service one second after the task is
 * swiped away.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.service

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.utils.logForegroundService
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.receiver.ScreenOnOffReceiver
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenDbHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.Model
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.utils.logLockFullScreen
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.notif.ISingleNotificationHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.notif.SingleNotificationHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.utils.logScreenMessage
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.MainModel
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderDbHelper

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LockScreenService : Service() {

    /**
     * Created on the first START with a one-hour timeout. STOP releases it only if it is still
     * held, because the timeout may already have released it.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Set by the first START and cleared by STOP or onDestroy. The hourly coroutine reads it on
     * each pass, so clearing it ends the loop at its next check.
     */
    private var isServiceStarted = false
    /**
     * Non-null after onCreate. That null check makes receiver registration and startForeground run
     * once per service instance.
     */
    private var receiver: ScreenOnOffReceiver? = null
    /**
     * Used only in the REFRESH log text. It is post-incremented, so the first refresh logs 0.
     */
    private var refreshCounter = 0
    private var counter = 0

    companion object {
        private const val ACTION_START = "com.garmedor.chinese5000wordswithpictures.lockfullscreen.service.start"
        private const val ACTION_REFRESH = "com.garmedor.chinese5000wordswithpictures.lockfullscreen.service.refresh"
        private const val ACTION_STOP = "com.garmedor.chinese5000wordswithpictures.lockfullscreen.service.stop"

        private const val ANDROID_CHANNEL_ID = "com.garmedor.chinese5000wordswithpictures.lockfullscreen.service.LOCK_FULL_SCREEN_SERVICE_CHANNEL"
        private const val NOTIFICATION_ID = 66778899

        /**
         * Uses the application context so the intent does not keep the caller alive. A failure to
         * start is logged rather than thrown back to the caller.
         */
        fun start(context: Context) {
            val intent = Intent(context.applicationContext, LockScreenService::class.java)
                .apply { action = ACTION_START }
            try {
                context.startForegroundService(intent)
            } catch (e: Exception) {
                logLockFullScreen("$e exception when call startService")
            }

        }

        /**
         * The service handles REFRESH by logging only if START has already run; otherwise it stops
         * itself.
         */
        fun refresh(context: Context) {
            val intent =  Intent(context.applicationContext, LockScreenService::class.java)
                .apply { action = ACTION_REFRESH }
            try {
                context.startForegroundService(intent)
            } catch (e: Exception) {
                logLockFullScreen("$e exception when call startService")
            }
        }

        /**
         * STOP also goes through startForegroundService, so if no instance exists, onCreate runs
         * first and goes foreground before the stop is handled.
         */
        fun stop(context: Context) {
            val intent = Intent(context.applicationContext, LockScreenService::class.java)
                .apply { action = ACTION_STOP }
            try {
                context.startForegroundService(intent)
            } catch (e: Exception) {
                logLockFullScreen("$e exception when call startService")
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        logLockFullScreen("Some component want to bind with the service")
        // We don't provide binding, so return null
        return null
    }

    /**
     * The screen on/off broadcasts are registered at runtime here. The channel is created before
     * startForeground, because the notification is posted on that channel.
     */
    override fun onCreate() {
        super.onCreate()
        if(receiver == null) {
            receiver = ScreenOnOffReceiver().also {
                val filter = IntentFilter().apply {
                    addAction(Intent.ACTION_SCREEN_OFF)
                    addAction(Intent.ACTION_SCREEN_ON)
                    addAction(Intent.ACTION_USER_PRESENT)
                }
                registerReceiver(it, filter)
            }
            createNotificationChanel()
            startForeground(NOTIFICATION_ID, createNotification())
        }
    }

    /**
     * Uses default importance, so the service notification shows in the shade without interrupting
     * the user.
     */
    private fun createNotificationChanel() {
        val helper: ISingleNotificationHelper = SingleNotificationHelper()
        helper.createNotificationChannel(
            applicationContext,
            ANDROID_CHANNEL_ID,
            getString(R.string.service_channel_name),
            getString(R.string.service_channel_description),
            NotificationManager.IMPORTANCE_DEFAULT,
            0
        )
    }

    /**
     * Runs in onCreate and once per hour on an IO thread. It reads lock-screen data first and
     * falls back to reminders. random() throws NoSuchElementException if the chosen list is empty,
     * which happens when every reminder query also returns nothing.
     */
    fun createNotification(): Notification {
        val dbHelper = LockFullScreenDbHelper()
        val model = Model(dbHelper)
        val data = model.loadAllData()
        if(data.isNotEmpty())
            return SingleNotificationHelper().buildNotificationWithPublicVersion(
                context = this,
                channelID = ANDROID_CHANNEL_ID,
                notificationId = NOTIFICATION_ID,
                data = data.random(),
                priority = 5
            )
        else {
            // Each later query runs only when the earlier ones came back empty. For example, with
            // 0 unadministered and 3 administered reminders, loadAllReminders is never called and
            // the pick comes from those 3.
            val dbHelperReminders = ReminderDbHelper()
            val modelReminder = MainModel(dbHelperReminders)
            val _unAdministered = modelReminder.loadUnAdministeredReminders()
            var _administered = listOf<ReminderData>()
            var _all = emptyList<ReminderData>()
            if(_unAdministered.isEmpty()) {
                _administered = modelReminder.loadAdministeredReminders()
            }

            if(_unAdministered.isEmpty() && _administered.isEmpty()) {
                _all = modelReminder.loadAllReminders()
            }

            // Takes the first non-empty list in the order unadministered, administered, all.
            val data = _unAdministered.ifEmpty {
                _administered.ifEmpty {
                    _all
                }
            }

            return SingleNotificationHelper().buildNotificationWithPublicVersion(
                context = this,
                channelID = ANDROID_CHANNEL_ID,
                notificationId = NOTIFICATION_ID,
                data = data.random(),
                priority = 5
            )
        }
    }

    /**
     * Returns START_STICKY, so the system may recreate the service with a null intent. That case
     * only logs, and the wake lock and loop stay off until another START arrives.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        intent?.let {
            logLockFullScreen("using an intent with action ${it.action}")
            when (it.action) {
                ACTION_START -> {
                    // Repeated START intents are ignored while the flag is set, so only one wake
                    // lock and one hourly loop exist.
                    // The screen receiver was registered once in onCreate.
                    if(!isServiceStarted) {
                        isServiceStarted = true
                        logLockFullScreen("Starting the foreground service task")
                        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                        wakeLock = powerManager.newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK,
                            "EndlessService::lock").apply {
                            // 1 × 60 × 60 × 1000 = 3,600,000 ms. After that the lock lapses on its
                            // own, while the loop keeps running without it.
                            acquire(1 * 60 * 60 * 1_000L)  /* one hour */
                        }

                        // Refresh the notification once an hour while the service runs
                        GlobalScope.launch(Dispatchers.IO) {
                            // The flag is rechecked only after each delay, so after STOP the loop
                            // can take up to an hour to exit.
                            while (isServiceStarted) {
                                // The network ping and the database read run in a child coroutine.
                                // This lets a slow request finish on its own without pushing back
                                // the next hourly tick.
                                launch(Dispatchers.IO) {
                                    pingFakeServer()

                                    val nm = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                                    val newNotification = createNotification()

                                    // The rebuilt notification reuses NOTIFICATION_ID, so it
                                    // replaces the foreground notification rather than adding a
                                    // new one.
                                    withContext(Dispatchers.Main) {
                                        nm.notify(NOTIFICATION_ID, newNotification)
                                    }
                                }
                                // Waits 3,600,000 ms, one hour, between rebuilds.
                                delay(60 * 60 * 1000L)
                            }
                            logLockFullScreen("End of the loop for the service")
                        }
                    }
                }

                ACTION_REFRESH -> {
                    if(isServiceStarted){
                        // Reads a time kept by the other service's Repository, only to include it
                        // in the log.
                        val onCreateTime = com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.Repository.getOnCreateTime()
                        val message = "Refresh ${refreshCounter++} times"
                        val extraInfo = "onCreate time: $onCreateTime\n" +
                                "current time: ${LocalDateTime.now()}\n" +
                                "counter: $counter"
                        logForegroundService("$message - $extraInfo")
                    } else {
                        logForegroundService("onStartCommand: service not started")
                        // Passing true removes the notification when the foreground state ends.
                        stopForeground(true)
                        stopSelf()
                    }
                }

                ACTION_STOP -> {
                    logLockFullScreen("Stopping the foreground service")
                    // The catch covers the lock release and both stop calls, so a failure in any
                    // of them is logged instead of crashing onStartCommand.
                    try{
                        wakeLock?.let {
                            if (it.isHeld) {
                                it.release()
                            }
                        }
                        stopForeground(true)
                        stopSelf()
                    } catch (e: Exception) {
                        logLockFullScreen("Service stopped without being started: ${e.message}")
                    }

                    // Unregistering and clearing the flag happen only after a START. Clearing the
                    // flag is what lets the hourly loop end.
                    if(isServiceStarted){
                        logLockFullScreen("Stopping the foreground service : ScreenOnOffReceiver")
                        receiver?.let {
                            unregisterReceiver(it)
                        }
                        isServiceStarted = false
                    }
                }

                else -> {
                }
            }
        } ?: logLockFullScreen("with a null intent. It has been probably restarted by the system.")
        return START_STICKY
    }

    /**
     * Unregisters through the same isServiceStarted guard as STOP, so a STOP followed by
     * destruction does not unregister twice. If unregisterReceiver throws, the error is logged and
     * super.onDestroy still runs.
     */
    override fun onDestroy() {
        if(receiver != null) {
            try {
                if(isServiceStarted){
                    logLockFullScreen("Stopping the foreground service : ScreenOnOffReceiver")
                    receiver?.let {
                        unregisterReceiver(it)
                    }
                    isServiceStarted = false
                }
            } catch(e: Exception) {
                logScreenMessage("The service has been destroyed $e")
            }
        }
        super.onDestroy()
    }

    /**
     * The restart intent carries no action, so onStartCommand takes the empty else branch. The
     * restarted instance only runs onCreate, meaning receiver and foreground notification, with no
     * wake lock or loop.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        val restartServiceIntent = Intent(applicationContext, LockScreenService::class.java).also {
            it.setPackage(packageName)
        }

        // FLAG_UPDATE_CURRENT with request code 1 reuses any matching pending intent and replaces
        // its extras instead of adding another.
        val restartServicePendingIntent: PendingIntent =
            PendingIntent.getService(
                this, 1, restartServiceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            );

        applicationContext.getSystemService(Context.ALARM_SERVICE);
        val alarmService: AlarmManager =
            applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager;
        // ELAPSED_REALTIME does not wake the device, so the restart fires 1000 ms later or at the
        // next wake-up, whichever comes later.
        alarmService.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + 1000,
            restartServicePendingIntent
        );
    }

    /**
     * Posts the device's ANDROID_ID and the current time as JSON, and logs the response body or
     * the error. Fuel's response handler reports the result in a callback, so the catch here only
     * sees errors raised while building or sending the request.
     */
    fun pingFakeServer() {
        val postUrl = "https://jsonplaceholder.typicode.com/posts"
        // Formats with the default locale and time zone at millisecond precision, with a numeric
        // zone offset such as +0000.
        val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(Date());
        val posterId =  Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        // The values are interpolated without escaping, and the raw string is not trimmed, so its
        // indentation is sent as part of the body.
        val json = """
                {
                    "deviceId": "$posterId",
                    "createdAt": "$simpleDate"
                }
            """

        try {
            Fuel.post(postUrl)
                .jsonBody(json)
                .response { _, _, result ->
                    val (bytes, error) = result
                    // The destructured Result fills exactly one side, so a null bytes value means
                    // the error side holds the failure.
                    if (bytes != null) {
                        logLockFullScreen("[response bytes] ${String(bytes)}")
                    } else {
                        logLockFullScreen("[response error] ${error?.message}")
                    }
                }
        } catch (e: Exception) {
            logLockFullScreen("Error making the request: ${e.message}")
        }
    }
}
