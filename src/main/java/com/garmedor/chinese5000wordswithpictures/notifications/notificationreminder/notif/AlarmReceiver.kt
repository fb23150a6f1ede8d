/*
 * Handles the reminder broadcast: on a matching action, it looks up the reminder by its "id"
 * extra, checks whether the keyguard is locked, and posts that reminder's notification together
 * with its group summary. It first tries the custom-layout NotificationCustomHelper, and on any
 * exception it logs the error and retries with NotificationHelper using the same arguments.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.DataUtils

class AlarmReceiver : BroadcastReceiver() {

    private val TAG: String = AlarmReceiver::class.java.simpleName

    private var isLockScreen: Boolean = false
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null && intent.action != null) {

            // The action match ignores case (second argument true); any other action is dropped
            // without effect.
            if (intent.action!!.equals(context.getString(R.string.action_notify_administer_medication), true)) {


                val extras = intent.extras
                if (extras != null) {
                    // A missing "id" extra reads as 0; when no reminder comes back, nothing is
                    // posted.
                    val dataItem = DataUtils.getReminderById(extras.getInt("id", 0))
                    if (dataItem != null) {
                        // A locked device gets the reminder screen shown over the keyguard.
                        isLockScreen = (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked

                        try {
                            NotificationCustomHelper.createNotification(
                                context,
                                dataItem,
                                isLockScreen,
                                isBuildGroupNotification = true
                            )
                        }catch (ex:Exception){
                            Log.d("$TAG ex",ex.toString())
                            // This fallback call is not wrapped, so an exception from it
                            // propagates out of onReceive.
                            NotificationHelper.createNotification(
                                context,
                                dataItem,
                                isLockScreen,
                                isBuildGroupNotification = true
                            )

                        }

                    }
                }
            }
        }
    }
}
