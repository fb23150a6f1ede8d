package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Environment
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.AppGlobalReceiver
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.LockScreenActivity
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData.DataType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import java.io.File

/**
 * Builds reminder notifications from RemoteViews layouts, with one group summary per reminder
 * type.
 */
object NotificationCustomHelper {

    /**
     * Handles the appropriate notification actions based on the data type and lock screen state.
     *
     * @param context Application context.
     * @param reminderData ReminderData for notification content.
     * @param isLockScreen True if the screen is locked, false otherwise.
     * @param isBuildGroupNotification True to also post the group summary notification.
     */
    fun createNotification(
        context: Context,
        reminderData: ReminderData,
        isLockScreen: Boolean,
        isBuildGroupNotification: Boolean
    ) {

        // Both views are filled in by buildNotification before any click intents are attached
        // here.
        val contentView = RemoteViews(context.packageName, R.layout.custom_collapse_notification)
        val expandedView = RemoteViews(context.packageName, R.layout.custom_expanded_notification)

        val builder = buildNotification(context, contentView, expandedView, reminderData, isLockScreen)


        // Each button broadcasts its action to AppGlobalReceiver.
        expandedView.setOnClickPendingIntent(
            R.id.btnAlreadyKnew,
            onButtonNotificationClick(context.getString(R.string.action_already_knew), context, reminderData)
        )

        expandedView.setOnClickPendingIntent(
            R.id.btnShouldLearn,
            onButtonNotificationClick(context.getString(R.string.action_should_learn), context, reminderData)
        )



        // Without POST_NOTIFICATIONS and with a group summary requested, the method returns early
        // and posts neither the summary nor the reminder.
        val notificationManager = NotificationManagerCompat.from(context)
        if (isBuildGroupNotification) {
            val summaryBuilder = buildGroupNotification(context, reminderData)
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // The summary's notification id comes from the type ordinal, so each type keeps one
            // summary and posting again replaces it. It is negative, so it never equals a
            // reminder id (1 and up).
            notificationManager.notify(-1 - reminderData.type.ordinal, summaryBuilder.build())
        }

        // The reminder id is the notification id, so the same reminder replaces its earlier
        // notification.
        notificationManager.notify(reminderData.id, builder.build())
    }
    private fun onButtonNotificationClick(strAction: String, context: Context,reminderData: ReminderData): PendingIntent {

            // The request code is the reminder id: with FLAG_UPDATE_CURRENT, a shared code would let
            // the newest reminder's extras win on every notification's buttons.
            val requestCode = reminderData.id
            val actionIntent = Intent(context, AppGlobalReceiver::class.java)
            actionIntent.action = strAction
            actionIntent.putExtra("notification_id", reminderData.id)
            actionIntent.putExtra("id", reminderData.id)
            actionIntent.putExtra("administered", true)
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later when no
            // mutable flag is given.
            return PendingIntent.getBroadcast(context, requestCode, actionIntent,  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)


    }

    /**
     * Builds a group notification summary based on the reminder data type.
     *
     * @param context Application context.
     * @param reminderData The reminder data for content and configuration.
     * @return A NotificationCompat.Builder for the group summary notification.
     */
    private fun buildGroupNotification(context: Context, reminderData: ReminderData): NotificationCompat.Builder {
        // The channel id is the package name plus "-" plus the type name, and it must match the
        // channel created for that type. For a type Other it would be "<package>-Other".
        val notificationChannel = context.packageName + "-" + reminderData.type.name
        return NotificationCompat.Builder(context, notificationChannel).apply {
            setSmallIcon(getNotificationIcon())
            setContentTitle(reminderData.type.name)
            setContentText(context.getString(R.string.group_notification_for, reminderData.type.name))
            setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    context.getString(
                        R.string.group_notification_for, reminderData.type.name
                    )
                )
            )
            setAutoCancel(true)
            // The summary's group key is the type name, as buildNotification uses, so the
            // reminders of one type stack under it.
            setGroupSummary(true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setGroup(reminderData.type.name)
        }
    }


    /**
     * Configures the notification layout and style based on the reminder data type.
     *
     * @param context Application context.
     * @param collapsedView The collapsed notification layout.
     * @param expandedView The expanded notification layout.
     * @param reminderData The reminder data for notification content.
     * @param isLockScreen True if the device is locked, false otherwise.
     * @return A NotificationCompat.Builder configured for the notification.
     */
    private fun buildNotification(
        context: Context,
        collapsedView: RemoteViews,
        expandedView: RemoteViews,
        reminderData: ReminderData,
        isLockScreen: Boolean
    ): NotificationCompat.Builder {

        // This id is built the same way as in buildGroupNotification.
        val notificationChannel = context.packageName + "-" + reminderData.type.name
        collapsedView.setTextViewText(R.id.tvTitle, reminderData.name)
        collapsedView.setTextViewText(R.id.tvSubTitle, reminderData.desc)

        expandedView.setTextViewText(R.id.tvWord, reminderData.name)
        expandedView.setTextViewText(R.id.tvDescription, reminderData.desc)


        // A null note leaves the layout's default text in tvNote.
        if (reminderData.note != null) {
            expandedView.setTextViewText(R.id.tvNote, reminderData.note)
        }

        val strAlreadyLearned =
            Translator.getTranslator(FileNameTranslator.Learned.fileName)

        val strShouldLearn =
            Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName)

        // The literal labels are used when the translator returns null.
        expandedView.setTextViewText(R.id.btnAlreadyKnew, strAlreadyLearned ?: "Learned")
        expandedView.setTextViewText(R.id.btnShouldLearn, strShouldLearn ?: "Should Learn")


        // Images are looked up under the app's private data directory by file name.
        val dir = Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/image/"
        val imgFile = File(dir + reminderData.image)
        // A missing file falls back to a bundled drawable picked by the word name, or the
        // placeholder for any other word.
        if (imgFile.exists()) {
            val myBitmap = BitmapFactory.decodeFile(imgFile.path)
            collapsedView.setImageViewBitmap(R.id.ivImage, myBitmap)
            expandedView.setImageViewBitmap(R.id.ivImage, myBitmap)

        }else {

            val myBitmap = BitmapFactory.decodeResource(
                context.resources, when (reminderData.name) {
                    "apple" -> R.drawable.apple
                    "avocado" -> R.drawable.avocado
                    "banana" -> R.drawable.banana
                    else -> R.drawable.image_placeholder_loading
                }
            )
            collapsedView.setImageViewBitmap(
                R.id.ivImage, myBitmap
            )
            expandedView.setImageViewBitmap(
                R.id.ivImage, myBitmap
            )
        }
        val groupBuilder = NotificationCompat.Builder(context, notificationChannel).apply {

            setSmallIcon(getNotificationIcon())
            setContentTitle(reminderData.name)
            setAutoCancel(true)
            setWhen(System.currentTimeMillis())
            setGroup(reminderData.type.name)
            setCustomContentView(collapsedView)
            setCustomBigContentView(expandedView)
            // With no sound and silent mode set, a reminder posts without sound.
            setSound(null)
            setSilent(true)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())

            // Only the two full-screen types get a full-screen intent and the alarm category;
            // Other opens on tap; any other type gets no intent.
            when (reminderData.type) {
                DataType.FullScreenOnScreen -> {
                    setCategory(NotificationCompat.CATEGORY_ALARM)
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    // isLockScreen chooses LockScreenActivity over NavigationActivity.
                    setFullScreenIntent(getFullScreenIntent(context, isLockScreen, reminderData), true)
                }

                DataType.FullScreenOnLockScreen -> {
                    setCategory(NotificationCompat.CATEGORY_ALARM)
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setFullScreenIntent(getFullScreenIntent(context, isLockScreen, reminderData), true)
                }

                DataType.Other -> {
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setContentIntent(
                        getFullScreenIntent(
                            context,
                            isLockScreen = false,
                            reminderData = reminderData
                        )
                    )
                }

                else -> {}
            }
        }
        return groupBuilder
    }


    /**
     * Creates a PendingIntent for the full-screen notification intent.
     *
     * @param context Application context.
     * @param isLockScreen True if locked screen activity, false otherwise.
     * @param reminderData The reminder data for the intent.
     * @return PendingIntent for the full-screen intent.
     */
    private fun getFullScreenIntent(
        context: Context,
        isLockScreen: Boolean,
        reminderData: ReminderData
    ): PendingIntent {
        // Locked-screen reminders open LockScreenActivity, and every other case opens
        // NavigationActivity.
        val activityClass = if (isLockScreen) LockScreenActivity::class.java else NavigationActivity::class.java
        val fullscreenIntent = Intent(context, activityClass)
        fullscreenIntent.putExtra("id", reminderData.id)
        fullscreenIntent.putExtra("notification_id", reminderData.id)
        fullscreenIntent.putExtra("administered", true)

        // One PendingIntent per reminder (its id as request code), so each keeps its own "id" extra.
        return PendingIntent.getActivity(
            context, reminderData.id, fullscreenIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    }


    /**
     * Helper function to get the notification icon resource.
     *
     * @return The resource ID of the notification icon.
     */
    @DrawableRes
    private fun getNotificationIcon(): Int {
        // The launcher foreground mipmap serves as the status bar icon.
        return R.mipmap.ic_launcher_foreground
    }
}
