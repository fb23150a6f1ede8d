package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.activity.LockFullScreenActivity
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.CreateDataHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.utils.SharedPref
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.utils.logLockFullScreen

/**
 * Registered by LockScreenService: when the screen goes off, one more word is added to the lock
 * screen cards (CreateDataHelper) and the flashcard lock screen is opened, so that it is the first
 * thing seen when the screen comes back on. Only one is opened at a time.
 */
class ScreenOnOffReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Other broadcasts and a null context are ignored.
        if (context == null || intent?.action != Intent.ACTION_SCREEN_OFF) {
            return
        }
        // Runs on every screen-off, even when the lock screen is already showing.
        CreateDataHelper.createDataNotification(context)
        val sharedPref = SharedPref(context)
        if (!sharedPref.isLocking()) {
            logLockFullScreen("Screen off: opening the lock full screen")
            // Set before starting the activity, so a second screen-off does not open another.
            sharedPref.setIsLocking(true)
            val lockIntent = Intent(context, LockFullScreenActivity::class.java)
            // Required to start an activity from a receiver's context.
            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(lockIntent)
        }
    }
}
