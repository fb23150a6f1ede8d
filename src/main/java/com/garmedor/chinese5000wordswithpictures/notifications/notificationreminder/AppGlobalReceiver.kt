package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.DataUtils
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif.AlarmScheduler

/**
 * Receives the "Learned" and "Should learn" buttons of a reminder notification: stores the
 * administered flag the button carries, removes the reminder's alarms and clears the notification,
 * as the reminder screen's buttons do.
 */
class AppGlobalReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        // Any other action delivered here is ignored.
        if (intent.action != context.getString(R.string.action_already_knew)
            && intent.action != context.getString(R.string.action_should_learn)
        ) {
            return
        }
        val extras = intent.extras ?: return
        // -1 stands for a missing notification id; then nothing is cancelled.
        val notificationId = extras.getInt(Constants.NOTIFICATION_ID, -1)
        // A missing id reads as 0, which no AUTOINCREMENT row has, so only the cancel below runs.
        val id = extras.getInt(Constants.KEY_ID)
        val administered = extras.getBoolean(Constants.KEY_ADMINISTERED)
        // Nothing is stored or unscheduled when the reminder's row is gone.
        DataUtils.getReminderById(id)?.let {
            DataUtils.setAdministered(id, administered)
            AlarmScheduler.removeAlarmsForReminder(context, it)
        }
        if (notificationId != -1) {
            NotificationManagerCompat.from(context).cancel(notificationId)
        }
    }
}
