/*
 * Shows one reminder word over the lock screen, opened by an Intent whose extras carry the
 * reminder id, notification id and administered flag. onCreate wakes the screen, looks the
 * reminder up, and fills the image, word, description and example views, hiding any view that has
 * no data. Either button clears the reminder's alarms and notification through
 * removeAlarmsForReminder. onDestroy turns the screen off and brings the keyguard back.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat

import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.databinding.ActivityLockScreenBinding
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.DataUtils
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif.AlarmScheduler
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.turnScreenOffAndKeyguardOn
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.turnScreenOnAndKeyguardOff

import java.io.File

internal class LockScreenActivity : AppCompatActivity() {

	/**
	 * Undoes the turnScreenOnAndKeyguardOff call made in onCreate, so the device goes back to
	 * locked once this screen is destroyed.
	 */
	override fun onDestroy() {
		super.onDestroy()
		turnScreenOffAndKeyguardOn()
	}

	private lateinit var binding: ActivityLockScreenBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		turnScreenOnAndKeyguardOff()
		binding = ActivityLockScreenBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Bundle.getInt returns 0 for a missing key, so the views are filled only when a positive
		// reminder id was passed; otherwise the inflated layout is shown unchanged.
		if (intent.extras!!.getInt(Constants.KEY_ID) > 0) {
			val reminder =
				DataUtils.getReminderById(intent.extras!!.getInt(Constants.KEY_ID))
			binding.apply {
				reminder?.let {
					// The image is read from a fixed folder under the data directory; if the file
					// does not exist, the image view keeps its layout default.
					val imgFile =
						File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/image/" + reminder.image)
					if(imgFile.exists()) {
						val myBitmap = BitmapFactory.decodeFile(imgFile.path)
						ivImage.setImageBitmap(myBitmap)
					}
					if(reminder.name != null){
						tvWord.text = reminder.name
					} else {
						// INVISIBLE keeps the view's space, so the layout does not shift for a
						// reminder without a name.
						tvWord.visibility = View.INVISIBLE
					}
					if(reminder.desc != null){
						// A null translation falls back to the English label.
						val tDefinition = Translator.getTranslator(FileNameTranslator.Definition.fileName)
						tvTitleDescription.text = tDefinition ?: "Description"
						tvDescription.text = reminder.desc
					} else {
						tvTitleDescription.visibility = View.INVISIBLE
						tvDescription.visibility = View.INVISIBLE
					}
					if(reminder.note != null){
						val tEx = Translator.getTranslator(FileNameTranslator.Example.fileName)
						tvTitleExample.text = tEx ?: "Example"
						tvExample.text = reminder.note
					} else {
						tvTitleExample.visibility = View.INVISIBLE
						tvExample.visibility = View.INVISIBLE
					}
					val tButtonAlreadyKnew = Translator.getTranslator(FileNameTranslator.Learned.fileName)
					val tButtonShouldLearn = Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName)
					btnAlreadyKnew.text = tButtonAlreadyKnew ?: "Learned"
					btnShouldLearn.text = tButtonShouldLearn ?: "Should Learn"
					// Learned closes this screen, while Should Learn opens NavigationActivity
					// without calling finish().
					btnAlreadyKnew.setOnClickListener {
						removeAlarmsForReminder(this@LockScreenActivity, intent)
						this@LockScreenActivity.finish()
					}
					btnShouldLearn.setOnClickListener {
						removeAlarmsForReminder(this@LockScreenActivity, intent)
						startActivity(Intent(this@LockScreenActivity, NavigationActivity::class.java))
					}
				}
			}
		}
	}

	/**
	 * Reads the same extras as onCreate. If the reminder still exists, it stores the administered
	 * flag and removes the reminder's alarms, then it cancels the shown notification unless the id
	 * is -1. A null context or intent does nothing.
	 */
	private fun removeAlarmsForReminder(context: Context?, intent: Intent?) {

		if (context == null || intent == null) {
			return
		}
		val extras = intent.extras
		extras?.let {
			val notificationId = extras.getInt(Constants.NOTIFICATION_ID)
			val id = extras.getInt(Constants.KEY_ID)
			val administered = extras.getBoolean(Constants.KEY_ADMINISTERED)
			val reminder: ReminderData? = DataUtils.getReminderById(id)
			reminder?.let {
				DataUtils.setAdministered(id, administered)
				AlarmScheduler.removeAlarmsForReminder(context, it)
			}
			if (notificationId != -1) {
				val notificationManagerCompat = NotificationManagerCompat.from(context)
				notificationManagerCompat.cancel(notificationId)
			}
		}
	}
}
