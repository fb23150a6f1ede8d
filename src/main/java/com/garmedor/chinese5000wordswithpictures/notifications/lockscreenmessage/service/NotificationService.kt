/*
 * Runs a foreground service that keeps a notification of study content on screen and refreshes it
 * every hour. On creation it registers a receiver for screen-off, screen-on and user-present
 * broadcasts, creates the channel and goes foreground with a notification built from lock
 * full-screen data, or from reminders when that data is empty. Callers use the companion's start,
 * refresh and stop helpers, each sending an intent whose action onStartCommand dispatches on.
 * ACTION_START sets isServiceStarted, takes a wake lock and launches a coroutine loop that pings a
 * server and reposts the notification while the flag holds. ACTION_STOP clears the flag, and
 * onTaskRemoved schedules an alarm that sends the service an intent one second later.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.service

import android.app.AlarmManager
import android.app.KeyguardManager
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
import android.util.Log

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.Repository
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenDbHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.Model
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.utils.logLockFullScreen
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.notif.SingleNotificationHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.receiver.LockUnlockBroadcastReceiver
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

class NotificationService : Service() {
    /**
     * Created once in onCreate; its null check decides whether registration and going foreground
     * happen.
     */
    private var receiver: LockUnlockBroadcastReceiver? = null
    private var counter = 0
    /**
     * Post-incremented on each refresh while started, so the first refresh log reads "Refresh 0
     * times".
     */
    private var refreshCounter = 0
    /**
     * Kept so ACTION_STOP can release the lock taken on ACTION_START.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Guards against a second ACTION_START, is the hourly loop's condition, and decides whether
     * stop or destroy unregisters the receiver.
     */
    private var isServiceStarted = false

    override fun onBind(intent: Intent?): IBinder? {
        logScreenMessage("Some component want to bind with the service")
        // We don't provide binding, so return null
        return null
    }

    override fun onCreate() {
        super.onCreate()

        if (receiver == null){
            val keyguardManager = this.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            receiver = LockUnlockBroadcastReceiver(keyguardManager)
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_USER_PRESENT)
            registerReceiver(receiver, filter)

            // The channel must exist before startForeground posts a notification on
            // ANDROID_CHANNEL_ID.
            createNotificationChanel()
            // Every intent arrives through startForegroundService, so going foreground here covers
            // start, refresh and stop alike.
            startForeground(NOTIFICATION_ID, createNotification())
        }
    }

    private fun createNotificationChanel() {
        val notifHelper = SingleNotificationHelper()
        notifHelper.createNotificationChannel(
            applicationContext,
            ANDROID_CHANNEL_ID,
            getString(R.string.service_channel_name),
            getString(R.string.service_channel_description),
            NotificationManager.IMPORTANCE_DEFAULT,
            0
        )
    }

    /**
     * Picks one random item: lock full-screen data first; otherwise the reminders are tried in the
     * order unadministered, administered, all.
     */
    fun createNotification(): Notification {
        val lockFullScreenDbHelper = LockFullScreenDbHelper()
        val lockScreenModel = Model(lockFullScreenDbHelper)
        val lockScreenDataList = lockScreenModel.loadAllData()
        if (lockScreenDataList.isNotEmpty()){
            val notifHelper = SingleNotificationHelper()
            return notifHelper.buildNotificationWithPublicVersion(
                this,
                ANDROID_CHANNEL_ID,
                NOTIFICATION_ID,
                lockScreenDataList.random(),
                NotificationManager.IMPORTANCE_DEFAULT)
        } else {
            // If the lock full screen content is empty, we will display a random reminder but to do that we need to get the reminder data
            val reminderDbHelper = ReminderDbHelper()
            val reminderModel = MainModel(reminderDbHelper)
            val reminderListUnAdministered = reminderModel.loadUnAdministeredReminders()
            // Example: no unadministered reminders and two administered ones means one of those
            // two is shown. If all three reminder lists are empty, random() throws
            // NoSuchElementException, so at least one reminder must exist when lock full-screen
            // data is empty.
            var reminderList: List<ReminderData?>
            if (reminderListUnAdministered.isEmpty()){
                val reminderListAdministered = reminderModel.loadAdministeredReminders()
                reminderList = if (reminderListAdministered.isEmpty()){
                    reminderModel.loadAllReminders()
                } else {
                    reminderListAdministered
                }
            } else {
                reminderList = reminderListUnAdministered
            }
            val notifHelper = SingleNotificationHelper()
            return notifHelper.buildNotificationWithPublicVersion(
                this,
                ANDROID_CHANNEL_ID,
                NOTIFICATION_ID,
                reminderList.random(),
                NotificationManager.IMPORTANCE_DEFAULT)
        }
    }


    // this method is called when the service is started
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent comes from the system restarting the service, handled in the else branch.
        if (intent != null) {
            logScreenMessage("using an intent with action ${intent.action}")
            when (intent.action) {
                ACTION_START -> {
                    // Start the service
                    // The lock/unlock receiver was registered once in onCreate.
                    if (!isServiceStarted){
                        isServiceStarted = true
                        logScreenMessage("Starting the foreground service task")

                        val wakeLockTag = "NotificationService::lock"
                        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
                        // A partial wake lock keeps the CPU running while the screen is off.
                        val wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag)
                        val executionTimeMillis = 1 * 60 * 60 * 1000L // 1 hour in milliseconds
                        // 1 * 60 * 60 * 1000 = 3,600,000 ms. The timeout releases the lock on its
                        // own after one hour, and it is only acquired on the first ACTION_START.
                        wl.acquire(executionTimeMillis)
                        wakeLock = wl

                        // Every hour while started: ping the server on IO and post a fresh notification on the main thread
                        GlobalScope.launch(Dispatchers.IO) {
                            while(isServiceStarted){
                                // The work runs in a child coroutine, so the hour's delay starts
                                // right away instead of waiting for the request and the
                                // notification build. The first iteration runs immediately.
                                launch(Dispatchers.IO) {
                                    Log.d("NotificationService", "NotificationService is running")
                                    pingFakeServer()
                                    // Now we are going to display a local push notification
                                    val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                                    val notification = createNotification()
                                    // The notification is built on IO because it reads the
                                    // databases, then posted on the main thread.
                                    withContext(Dispatchers.Main){
                                        // Same NOTIFICATION_ID as startForeground, so the
                                        // foreground notification is replaced, not added to.
                                        manager.notify(NOTIFICATION_ID, notification)
                                    }

                                }
                                // After a stop, the loop exits only once this delay ends and the
                                // flag is checked again.
                                delay(1 * 60 * 60 * 1000)
                            }
                            logScreenMessage("End of the loop for the service")
                        }
                    }
                }
                ACTION_STOP -> {
                    // Stop the service
                    try {
                        if (wakeLock?.isHeld == true){
                            wakeLock?.release()
                        }
                        // Passing true also removes the foreground notification.
                        stopForeground(true)
                        stopSelf()
                    } catch (e: Exception) {
                        logScreenMessage("Service stopped without being started: ${e.message}")
                    }
                    // Clearing the flag ends the hourly loop at its next check.
                    if (isServiceStarted) {
                        logScreenMessage("Stopping the foreground service : ScreenOnOffReceiver")
                        // The receiver field is not set to null. onDestroy avoids a second
                        // unregister only because the flag is false by then.
                        receiver?.let { unregisterReceiver(it) }
                        isServiceStarted = false
                    }
                }
                ACTION_REFRESH -> {
                    // When the service is not started, the refresh intent has already made
                    // onCreate go foreground, so it must stop itself here.
                    if (isServiceStarted) {
                        val onCreateTime = Repository.getOnCreateTime()
                        val refreshedTimeLog = "Refresh ${refreshCounter++} times"
                        val someLog = """
                            onCreate time: $onCreateTime
                            current time: ${LocalDateTime.now()}
                            counter: $counter
                            """.trimIndent()

                        logScreenMessage("$refreshedTimeLog - $someLog")
                    } else {
                        logScreenMessage("onStartCommand: service not started")
                        stopForeground(true)
                        stopSelf()
                    }
                }
                else -> {}
            }
        } else {
            // With START_STICKY, a killed service is recreated and lands here. No action runs, so
            // the new instance has isServiceStarted false and no hourly loop.
            logScreenMessage(
                "with a null intent. " +
                        "It has been probably restarted by the system."
            )
        }

        // by returning this constant,
        // the function indicates
        // that the service should be explicitly
        // started and stopped as needed
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null){
            try {
                // True only when the service is destroyed without a prior ACTION_STOP. Errors from
                // unregistering are logged, not thrown.
                if (isServiceStarted) {
                    logLockFullScreen("Stopping the foreground service : ScreenOnOffReceiver")
                    receiver?.let { unregisterReceiver(it) }
                    isServiceStarted = false
                }
            } catch (e: Exception){
                logScreenMessage("The service has been destroyed $e")
            }
        }
    }


    // Called when the user removes the app's task
    // Schedules a restart of this service one second later
    override fun onTaskRemoved(rootIntent: Intent) {
        // The intent carries no action, so onStartCommand takes the empty else branch. If the
        // instance is gone, onCreate still runs and goes foreground again.
        val restartServiceIntent = Intent(applicationContext, NotificationService::class.java).also {
            it.setPackage(packageName)
        }
        // Request code 1 with FLAG_UPDATE_CURRENT reuses any matching pending intent.
        // FLAG_IMMUTABLE stops the intent from being changed when it is sent.
        val restartServicePendingIntent: PendingIntent = PendingIntent.getService(this, 1, restartServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        applicationContext.getSystemService(Context.ALARM_SERVICE)
        val alarmService: AlarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // ELAPSED_REALTIME does not wake the device, so the alarm fires at about now plus 1000 ms,
        // or later if the device is asleep.
        alarmService.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + 1000,
            restartServicePendingIntent
        )
    }

    // Create a post request to the fake rest api server : https://jsonplaceholder.typicode.com
    fun pingFakeServer(){
        // Uses the default locale and time zone. The Z pattern adds an offset such as +0000.
        val dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(Date())
        // The device's ANDROID_ID is sent in the body.
        val deviceId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        // The raw string is not trimmed. The extra whitespace is still valid JSON.
        val jsonBody = """
                {
                    "deviceId": "$deviceId",
                    "createdAt": "$dateTime"
                }
            """

        try {
            // response with a handler is asynchronous, so this try only catches errors raised
            // while building or dispatching the request. Network failures arrive later in result.
            Fuel
                .post("https://jsonplaceholder.typicode.com/posts")
                .jsonBody(jsonBody)
                .response { request, response, result ->
                    val (bytes, error) = result
                    if (bytes != null) {
                        // Decodes the response bytes with the platform default charset.
                        logScreenMessage("[response bytes] ${String(bytes)}")
                    } else {
                        logScreenMessage("[response error] ${error?.message}")
                    }
                }
        } catch (e: Exception){
            logScreenMessage("Error making the request: ${e.message}")
        }

    }

    companion object {
        const val ANDROID_CHANNEL_ID = "com.garmedor.chinese5000wordswithpictures.lockscreenmessage.service.LOCK_SCREEN_MESSAGE_SERVICE_CHANNEL"
        private const val ACTION_START ="com.garmedor.chinese5000wordswithpictures.lockscreenmessage.service.start"
        private const val ACTION_STOP ="com.garmedor.chinese5000wordswithpictures.lockscreenmessage.service.stop"
        private const val ACTION_REFRESH ="com.garmedor.chinese5000wordswithpictures.lockscreenmessage.service.refresh"
        /**
         * Shared by startForeground and the hourly notify so that one notification is kept up to
         * date.
         */
        private const val NOTIFICATION_ID = 44556677
        /**
         * Start the service
         */
        fun start(context: Context){
            val startIntent = Intent(context.applicationContext, NotificationService::class.java)
            startIntent.action = ACTION_START
            try {
                // Exceptions are logged, not propagated, for example when the system refuses to
                // start a foreground service from the background.
                context.startForegroundService(startIntent)
            } catch (e: Exception){
                logLockFullScreen("$e exception when call startService")
            }
        }

        /**
         * Ask the service to refresh; a running service logs its state, a stopped one stops itself
         */
        fun refresh(context: Context) {
            val startIntent = Intent(context.applicationContext, NotificationService::class.java)
            startIntent.action = ACTION_REFRESH
            try {
                // Also starts the service when it is not running: onCreate goes foreground, then
                // ACTION_REFRESH stops it.
                context.startForegroundService(startIntent)
            } catch (e: Exception){
                logLockFullScreen("$e exception when call startService")
            }
        }

        /**
         * Stop the service
         */
        fun stop(context: Context) {
            val startIntent = Intent(context.applicationContext, NotificationService::class.java)
            startIntent.action = ACTION_STOP
            try {
                // Sending stop this way creates the service if it is absent, so a stop on a
                // service that is not running first goes foreground, then tears itself down.
                context.startForegroundService(startIntent)
            } catch (e: Exception){
                logLockFullScreen("$e exception when call startService")
            }
        }
    }
}
