/*
 * Posts a reminder notification when the screen turns off on a locked device, and cancels it when
 * the screen turns on unlocked or the user becomes present. The KeyguardManager comes in through
 * the constructor, and each broadcast builds a new SingleNotificationHelper. Both branches use
 * notification id 11223344, so the cancel reaches what the post created. Reminders are loaded
 * through MainModel over a new ReminderDbHelper, with unadministered ones tried first.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.receiver

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.notif.ISingleNotificationHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.notif.SingleNotificationHelper
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.MainModel
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderDbHelper

/**
 * Receiver handling notifications on screen ON/OFF and user presence.
 */
class LockUnlockBroadcastReceiver(
    private val keyguardManager: KeyguardManager
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // With no context nothing can be posted or cancelled, so the broadcast is ignored.
        if (context == null)
            return

        val notificationHelper: ISingleNotificationHelper = SingleNotificationHelper()

        // Screen-off alone is not enough: if the device is not locked, nothing is posted.
        if (intent?.action == Intent.ACTION_SCREEN_OFF && keyguardManager.isDeviceLocked) {
            val reminderDbHelper = ReminderDbHelper()
            var reminders =
                MainModel(reminderDbHelper).loadUnAdministeredReminders()
            // Fall back to all reminders when none are left unadministered
            if (reminders.isEmpty()) {
                reminders =
                    MainModel(reminderDbHelper).loadAllReminders()
            }
            // Still empty after the fallback means there are no reminders at all, so nothing is
            // posted.
            if (reminders.isNotEmpty()) {
                // Each time, one reminder is picked at random from the loaded list.
                notificationHelper.sendNotificationIfNonePresent(
                    context,
                    "com.garmedor.chinese5000wordswithpictures.lockscreenmessage.service.LOCK_SCREEN_MESSAGE_SERVICE_CHANNEL",
                    11223344,
                    reminders.random(),
                    5)
            }
        }
        else if ((intent?.action == Intent.ACTION_SCREEN_ON && !keyguardManager.isDeviceLocked)
            || intent?.action == Intent.ACTION_USER_PRESENT
        ) {
            // Uses the same id as the post above, so the reminder posted on lock is the one
            // cancelled.
            notificationHelper.cancelNotificationIfOnePresent(
                context,
                11223344
            )
        }

    }
}
