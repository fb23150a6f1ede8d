/*
 * Reacts only to boot completion by asking DataUtils to schedule the reminder alarms again; a null
 * context or intent does nothing.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.DataUtils

/**
 * Receiver triggered on device boot.
 * Reschedules alarms for notifications after reboot.
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            // This check is an exact match, unlike AlarmReceiver's case-insensitive one.
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                DataUtils.scheduleAlarmsForData(context)
            }
        }
    }
}
