/*
 * Builds and posts the word-reminder notifications and creates the channels they are posted to.
 * Channel ids are the package name plus a name, and each builder derives its id the same way from
 * the reminder type name, or from app_name for the sample. On Android 8 and later, a notification
 * is shown only if a channel with that id already exists. createNotification gets content, picture
 * and intents from buildNotification, adds two action buttons that broadcast to AppGlobalReceiver,
 * and can post a per-type group summary before posting the reminder itself.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Environment
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.AppGlobalReceiver
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.LockScreenActivity
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import java.io.File

/**
 * Holds no state; every method takes the Context it needs, so calls can come from any component in
 * any order once the channels exist.
 */
object NotificationHelper {
    fun createNotificationChannel(
        context: Context, importance: Int, showBadge: Boolean,
        name: String, description: String
    ) {
        // A builder finds this channel only when name equals the enum name it uses: for example,
        // name "Other" gives "<package>-Other", which matches reminders of type Other.
        val channelId = "${context.packageName}-$name"

        val channel = NotificationChannel(channelId, name, importance)
        channel.apply {
            this.description = description
            setShowBadge(showBadge)
            // Silences the channel itself, which matches the setSilent calls on the notifications.
            // Once a channel exists, Android ignores a later change to its importance or sound.
            setSound(null, null)
            // Shows the full notification content on the lock screen, not a redacted version.
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }



        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    fun createSampleDataNotification(
        context: Context,
        title: String,
        message: String,
        bigText: String,
        autoCancel: Boolean,
    ) {
        // This needs a channel created with name equal to the app_name string, or the sample is
        // not shown.
        val channelId =
            "${context.packageName}-${context.getString(R.string.app_name)}"

        // Tạo RemoteViews cho collapse notification
        val collapsedView = RemoteViews(context.packageName, R.layout.custom_collapse_notification)
        // Both layouts are filled with fixed text, so title and message appear only in fallback
        // places and not in the custom views.
        collapsedView.setTextViewText(R.id.tvTitle, "Banana")
        collapsedView.setTextViewText(R.id.tvSubTitle, "Quả chuối")

        // Tạo RemoteViews cho expanded notification
        val expandedView = RemoteViews(context.packageName, R.layout.custom_expanded_notification)
        expandedView.setTextViewText(R.id.tvWord, "Banana")
        expandedView.setTextViewText(R.id.tvDescription, "Quả chuối that ngon")

        // Bỏ sự kiện click cho các nút trong expanded notification
        expandedView.setOnClickPendingIntent(R.id.btnAlreadyKnew, null)
        expandedView.setOnClickPendingIntent(R.id.btnShouldLearn, null)

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(getNotificationIcon())
            setContentTitle(title)
            setContentText(message)
            setAutoCancel(autoCancel)
            setCustomContentView(collapsedView)
            setCustomBigContentView(expandedView)
            // Wraps the custom views in the system header with the app icon and time, instead of
            // letting them fill the whole notification.
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }

        val intent = Intent(context, AlarmReceiver::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every sample notification share one
        // PendingIntent. FLAG_IMMUTABLE satisfies the mutability flag that Android 12 and later
        // require.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(pendingIntent)

        val notificationManager = NotificationManagerCompat.from(context)

        // Without the runtime notification permission, the method returns and nothing is posted.
        // No error reaches the caller.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The fixed id 1001 makes each new sample replace the one already shown.
        notificationManager.notify(1001, builder.build())
    }

    fun createNotification(
        context: Context,
        reminderData: ReminderData,
        isLockScreen: Boolean,
        isBuildGroupNotification: Boolean,
    ) {

        // isLockScreen picks LockScreenActivity over NavigationActivity for the full-screen intent.
        val builder = buildNotification(context, reminderData, isLockScreen)

        val strShouldLearn = context.getString(R.string.should_learn)
        val strActionShouldLearn = context.getString(R.string.action_should_learn)
        // Actions appear in the order they are added, so "should learn" comes first. Both actions
        // share the request code reminderData.id and the same receiver, but their Intents differ
        // in action string, so Android keeps them as two separate PendingIntents.
        builder.addAction(
            R.drawable.ic_check, strShouldLearn,
            onButtonNotificationClick(strActionShouldLearn, context, reminderData)
        )

        val strAlreadyKnew = context.getString(R.string.already_knew)
        val strActionAlreadyKnew = context.getString(R.string.action_already_knew)
        builder.addAction(
            R.drawable.ic_focus, strAlreadyKnew,
            onButtonNotificationClick(strActionAlreadyKnew, context, reminderData)
        )

        val notificationManager = NotificationManagerCompat.from(context)

        // The summary's id is negative (from the enum ordinal) while children use reminderData.id,
        // so the two never replace each other.
        if (isBuildGroupNotification) {
            val group = buildGroupNotification(context, reminderData)
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // For example, ordinal 0 gives id -1 and ordinal 2 gives id -3. Each type therefore
            // has one summary, which is refreshed on every call that asks for it.
            notificationManager.notify(-1 - reminderData.type.ordinal, group.build())
        }
        // Posting a reminder whose id is already shown replaces that notification instead of
        // adding a second one.
        notificationManager.notify(reminderData.id, builder.build())
    }

    /**
     * Makes the summary under which Android bundles the reminders. It is linked to them only
     * through the shared group key, the type name, so the key and the channel id must match what
     * buildNotification uses.
     */
    private fun buildGroupNotification(
        context: Context,
        reminderData: ReminderData,
    ): NotificationCompat.Builder {
        val channelId = "${context.packageName}-${reminderData.type.name}"
        val builder = NotificationCompat.Builder(context, channelId)
        builder.apply {
            setSmallIcon(this@NotificationHelper.getNotificationIcon())
            setContentTitle(reminderData.type.name)
            setContentText(context.getString(R.string.group_notification_for, reminderData.type.name))
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(context.getString(R.string.group_notification_for, reminderData.type.name))
            )
            setAutoCancel(true)

            setGroupSummary(true) // nhóm notification
            setSilent(true)  // Tắt âm thanh
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setGroup(reminderData.type.name) // nhóm notification
        }
        return builder
    }

    private fun buildNotification(
        context: Context,
        reminderData: ReminderData,
        isLockScreen: Boolean,
    ): NotificationCompat.Builder {

        // There is one channel per reminder type, so createNotificationChannel must have been
        // called with that type's enum name.
        val channelId = "${context.packageName}-${reminderData.type.name}"
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(getNotificationIcon())
        builder.setContentTitle(reminderData.name)

        builder.setAutoCancel(true)
        builder.setWhen(System.currentTimeMillis())
        builder.setContentText(reminderData.desc.toString())
        builder.setGroup(reminderData.type.name) // nhóm notification
        builder.setSound(null) // Tắt âm thanh
        builder.setSilent(true)  // Tắt âm thanh

        reminderData.note?.let {
            builder.setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText("Definition: \n ${reminderData.desc} \nExamples: \n ${reminderData.note}")
            )
        }

        // handle image
        //data / data / com.garmedor.chinese5000wordswithpictures / data / image / 1.jpg
        val imageFile = File(
            "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/image/${reminderData.image}"
        )
        // The picture is looked for only under this fixed app-data path. When present, the same
        // bitmap serves as the expanded picture, the expanded large icon and the collapsed
        // thumbnail.
        if (imageFile.exists()) {
            val bmp = BitmapFactory.decodeFile(imageFile.path)
            builder.setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(bmp).bigLargeIcon(bmp)
            )
            builder.setLargeIcon(bmp)
        } else {
            // Matching is exact and case-sensitive. For example, name "apple" gets the bundled
            // apple drawable, while "Apple" or any other word falls back to the loading
            // placeholder.
            val bmp = BitmapFactory.decodeResource(
                context.resources, when (reminderData.name) {
                    "banana" -> R.drawable.banana
                    "avocado" -> R.drawable.avocado
                    "apple" -> R.drawable.apple
                    else -> R.drawable.image_placeholder_loading
                }
            )
            builder.setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(bmp).bigLargeIcon(bmp)
            )
            builder.setLargeIcon(bmp)
        }


        // The two full-screen types get the full-screen intent, as in NotificationCustomHelper.
        when (reminderData.type) {
            // With CATEGORY_ALARM and a high-priority full-screen intent, the system may launch
            // the activity directly when the device is locked or the screen is off, and otherwise
            // shows a heads-up notification.
            ReminderData.DataType.FullScreenOnScreen -> {
                builder.setCategory(NotificationCompat.CATEGORY_ALARM)
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                builder.setFullScreenIntent(getFullScreenIntent(context, isLockScreen, reminderData), true)
            }

            ReminderData.DataType.FullScreenOnLockScreen -> {
                builder.setCategory(NotificationCompat.CATEGORY_ALARM)
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                builder.setFullScreenIntent(getFullScreenIntent(context, isLockScreen, reminderData), true)
            }

            // Other reminders get only a tap intent. Passing false means a tap always opens
            // NavigationActivity, whatever isLockScreen the caller gave.
            ReminderData.DataType.Other -> {
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                builder.setContentIntent(getFullScreenIntent(context, false, reminderData))
            }
        }
        return builder
    }

    /**
     * Builds the broadcast behind one action button. The strAction string is both the Intent
     * action and what keeps the two buttons of one reminder apart.
     */
    private fun onButtonNotificationClick(
        strAction: String,
        context: Context,
        reminderData: ReminderData,
    ): PendingIntent? {
        val buttonIntent = Intent(context, AppGlobalReceiver::class.java).apply {
            action = strAction
            // The same reminder id is stored under two keys, so a receiver can use either one.
            putExtra("notification_id", reminderData.id)
            putExtra("id", reminderData.id)
            putExtra("administered", true)
        }
        // The request code is the reminder id, so each notification's buttons keep their own id.
        return PendingIntent.getBroadcast(
            context,
            reminderData.id,
            buttonIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getFullScreenIntent(
        context: Context, isLockScreen: Boolean, reminderData: ReminderData,
    ): PendingIntent {
        // This choice matters only for the two full-screen types; buildNotification passes false
        // for Other.
        val  activityToLaunch =
            if (isLockScreen) LockScreenActivity::class.java else NavigationActivity::class.java
        val intent = Intent(context, activityToLaunch).apply {
            putExtra("id", reminderData.id)
            putExtra("notification_id", reminderData.id)
            putExtra("administered", true)
        }
        // One PendingIntent per reminder (its id as request code), so each delivers its own "id".
        return PendingIntent.getActivity(
            context, reminderData.id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getNotificationIcon(): Int {
        // All three builders take their small icon from here, so changing it changes every
        // notification at once.
        return R.mipmap.ic_launcher_foreground
    }
}
