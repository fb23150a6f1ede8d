/*
 * Runs the first-launch intro screen. On a fresh creation it first deletes a fixed set of folders
 * under the app's private data directory. It then shows a horizontal ViewPager2 of seven welcome
 * pages followed by a language picker, with back and next buttons and a page indicator. After the
 * pager is wired, onCreate seeds default reminders on a worker thread when none are stored. It
 * then prompts for notifications, for drawing over other apps and for autostart, in that order.
 * Each prompt dialog is posted to the main looper, so several can queue up behind one another.
 */
package com.garmedor.chinese5000wordswithpictures.app_introductions

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.ActivityIntroBinding
import com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.utils.AutoStartHelper
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.MainModel
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderDbHelper
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.SampleDataHelper
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.reminder.Model
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.BeautifulDialog
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.body
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.hideNegativeButton
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.onNegative
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.onPositive
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.position
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.title
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.type
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.vocabularies.language.fragments.SetLanguageFragment
import java.io.File

@Suppress("DEPRECATION")
class AppIntroActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before the pager is set up; onBackPressed reads the pager through it,
     * so it must not run before onCreate.
     */
    private lateinit var mBinding: ActivityIntroBinding
    /**
     * Obtained from an activity-scoped ViewModelProvider, so the same instance comes back after a
     * configuration change.
     */
    private lateinit var mSetupDataViewModel: SetupDataViewModel
    /**
     * Filled by addToList with four labels, "item 1" through "item 4".
     */
    private val data = mutableListOf<String>()
    /**
     * Only assigned on API 33+ when notifications are off, right before launch is called, so no
     * other path may read it.
     */
    private lateinit var mActivityResultLauncher: ActivityResultLauncher<String>
    //ViewPager2
    val mFragmentList = ArrayList<Fragment>()

    /**
     * Hides the status and navigation bars. A swipe brings them back only for a moment.
     */
    private fun hideSystemBars() {
        // Returns without changing anything when no insets controller is available for the decor
        // view.
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(window.decorView) ?: return
        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Hide both the status bar and the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("InternalInsetResource")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBackPressed() {
        if (mBinding.viewPager2.currentItem != 0) {
            if (mBinding.viewPager2.currentItem != 0) {
                mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem - 1
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded", "MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        hideSystemBars()
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //ViewBinding
        mBinding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Inside this block, names such as viewPager2, btnBack and lvIndicator resolve to views of
        // the binding.
        with(mBinding){
            //Clear
            val clear0 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root")
            val clear1 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data")
            val clear2 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/topic_images")
            val clear3 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/audio")
            val clear4 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/image")
            val clear5 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/json")
            val clear6 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root_book")
            val clear7 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/book_data")
            val clear8 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/book_images")
            val clear9 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/book_data/json")
            val clear10 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/book_data/audio")
            val clear11 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/game_data")
            val clear12 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/game_data/data")
            val clear13 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/game_data/audios")
            val clear14 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/game_data/backgrounds")
            val clear15 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/game_data/icons")
            val clear16 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/app_translator_support")
            val clear17 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/words_dictionary")
            val clear18 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/databases")
            val clear19 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/dictionary_search")
            val clear20 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/shared_prefs")
            val clear21 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/support_files")
            val clear22 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved")
            val clear23 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/progress_datetime")
            val clear24 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/progress_datetime_purchase")
            val clear25 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/vocabulary_review")
            val clear26 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/screenshot_lets_me_speak")
            val clear27 = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/google_credentials")
            val clearList = arrayListOf(clear0, clear1, clear2, clear3, clear4, clear5, clear6, clear7, clear8,clear9, clear10, clear11,
                clear12, clear13, clear14, clear15, clear16, clear17, clear18, clear19, clear20, clear21, clear22,
                clear23, clear24, clear25, clear26, clear27)
            // Wipes only when savedInstanceState is null, so a rotation or other recreation does
            // not delete data again. The range 0..27 covers exactly the 28 entries of clearList;
            // adding a path means widening the range too.
            if (savedInstanceState == null) for(i in 0..27) { deleteRecursive(clearList[i]) }
            mSetupDataViewModel = ViewModelProvider(this@AppIntroActivity)[SetupDataViewModel::class.java]
            addToList()
            // Pages show in the order they are added. The language picker has to stay last,
            // because onPageSelected treats index size - 1 as the final page.
            mFragmentList.add(Welcome0Fragment())
            mFragmentList.add(Welcome1Fragment())
            mFragmentList.add(Welcome2Fragment())
            mFragmentList.add(Welcome3Fragment())
            mFragmentList.add(Welcome4Fragment())
            mFragmentList.add(Welcome5Fragment())
            mFragmentList.add(Welcome6Fragment())
            mFragmentList.add(SetLanguageFragment())
            viewPager2.adapter = AppIntroViewPagerFragmentAdapter(this@AppIntroActivity, mFragmentList)
            viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With 8 pages: position 0 shows the indicator and hides the back button, positions 1
            // through 6 show both, and position 7 hides the indicator and shows back.
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position != mFragmentList.size - 1) {
                        lvIndicator.visibility = View.VISIBLE
                    } else lvIndicator.visibility = View.GONE
                    if (position != 0) {
                        btnBack.visibility = View.VISIBLE
                    } else btnBack.visibility = View.GONE
                }
            })
            // Attached after the adapter is set, so the indicator can read the page count from the
            // pager.
            indicator.setViewPager(viewPager2)
            btnBack.setOnClickListener{
                // Starts a fake drag, moves it 10 pixels toward the previous page and ends it. The
                // jump after it is done without animation.
                viewPager2.beginFakeDrag()
                viewPager2.fakeDragBy(10f)
                viewPager2.endFakeDrag()
                if (viewPager2.currentItem != 0) {
                    viewPager2.setCurrentItem(viewPager2.currentItem - 1, false)
                }
            }
            // Mirrors the back button: a -10 pixel fake drag, then an instant move to the next
            // page.
            btnNext.setOnClickListener{
                viewPager2.beginFakeDrag()
                viewPager2.fakeDragBy(-10f)
                viewPager2.endFakeDrag()
                // On the last page (7 of 8), currentItem + 1 is 8, which passes this check.
                // ViewPager2 clamps the target to the last valid index, so the page stays at 7.
                if (viewPager2.currentItem < mFragmentList.size) {
                    viewPager2.setCurrentItem(viewPager2.currentItem + 1, false)
                }
            }
        }
        // Starts the reminder seeding thread before the permission prompts are queued. The thread
        // does not wait for any of them.
        createDataReminder()
        checkPermissionNotification()
        checkPermissionDrawOverOtherApps()
        // Runs last, after both permission dialogs have been posted to the main looper.
        AutoStartHelper.shareInstance.getAutoStartPermission(this)
    }

    /**
     * Removes children before their parent, because File.delete only removes a directory when it
     * is empty. A path that does not exist is neither a directory nor deletable, so nothing
     * happens. The result of delete is ignored.
     */
    private fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles()!!)
            deleteRecursive(child)

        fileOrDirectory.delete()
    }

    @Suppress("SENSELESS_COMPARISON")
    private fun checkPermissionNotification () {
        // POST_NOTIFICATIONS can only be requested at runtime from API 33. Older versions get a
        // dialog that points to the app's settings page instead.
        if (Build.VERSION.SDK_INT >= 33) {
            val notificationManager = NotificationManagerCompat.from(this@AppIntroActivity)
            if (!notificationManager.areNotificationsEnabled()) {
                // Registered during onCreate, which satisfies the rule that
                // registerForActivityResult must be called before the activity is started.
                mActivityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission ()) { isGranted: Boolean ->
                    if (!isGranted) {
                        // Each lookup may return null, and every use below falls back to a fixed
                        // English string in that case.
                        val textConfirm = Translator.getTranslator(FileNameTranslator.Confirm.fileName)
                        val textCancel = Translator.getTranslator(FileNameTranslator.Cancel.fileName)
                        val textReminderNotificationsHaveBeenTurnedOff = Translator.getTranslator(FileNameTranslator.ReminderNotificationsHaveBeenTurnedOff.fileName)
                        val textPleaseEnableThisFunctionToGetMoreVocabulary = Translator.getTranslator(FileNameTranslator.PleaseEnableThisFunctionToGetMoreVocabulary.fileName)
                        // Builds the dialog in a message posted to the main looper, so it appears
                        // after the current callback has returned.
                        Handler(Looper.getMainLooper()).post {
                            BeautifulDialog.build(this@AppIntroActivity)
                                .title(text = textReminderNotificationsHaveBeenTurnedOff ?: "Reminder notifications have been turned off", color = R.color.black)
                                .body(text = textPleaseEnableThisFunctionToGetMoreVocabulary ?: "Please enable this function to get more vocabulary", color = R.color.black)
                                .type(type = BeautifulDialog.TYPE.NOTIFICATION_PERMISSION)
                                .position(position = BeautifulDialog.POSITIONS.CENTER)
                                .onPositive(text = textConfirm ?: "Confirm") {
                                    // Opens this app's details screen in system settings. The
                                    // "package" scheme with packageName selects the app, and
                                    // FLAG_ACTIVITY_NEW_TASK starts it as its own task.
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        data = Uri.fromParts ("package", packageName, null)
                                    }
                                    startActivity(intent)
                                }
                                .onNegative(text = textCancel ?: "Cancel") { }
                                .hideNegativeButton(false)
                        }
                    }
                }
                // Asks the system for the permission. The callback above receives the answer, and
                // only a denial shows the dialog.
                mActivityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            checkNotificationsEnabled()
        }
    }

    /**
     * Returns false when notifications are off for the whole app, or when any one channel has
     * IMPORTANCE_NONE. For example, with two channels where one is blocked, firstOrNull finds it
     * and the result is false.
     */
    private fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        }
        val channels = notificationManager.notificationChannels
        val blockedChannel = channels.firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE }
        return blockedChannel == null
    }


    /**
     * Used below API 33, where no runtime request exists. It shows the same settings dialog as the
     * denial path whenever areNotificationsEnabled reports false.
     */
    private fun checkNotificationsEnabled() {
        val notificationManager = NotificationManagerCompat.from(this@AppIntroActivity)
        if (!areNotificationsEnabled(notificationManager)) {
                val textConfirm = Translator.getTranslator(FileNameTranslator.Confirm.fileName)
                val textCancel = Translator.getTranslator(FileNameTranslator.Cancel.fileName)
                val textReminderNotificationsHaveBeenTurnedOff = Translator.getTranslator(FileNameTranslator.ReminderNotificationsHaveBeenTurnedOff.fileName)
                val textPleaseEnableThisFunctionToGetMoreVocabulary = Translator.getTranslator(FileNameTranslator.PleaseEnableThisFunctionToGetMoreVocabulary.fileName)
                Handler(Looper.getMainLooper()).post {
                BeautifulDialog.build(this@AppIntroActivity)
                    .title(text = textReminderNotificationsHaveBeenTurnedOff ?: "Reminder notifications have been turned off", color = R.color.black)
                    .body(text = textPleaseEnableThisFunctionToGetMoreVocabulary ?: "Please enable this function to get more vocabulary", color = R.color.black)
                    .type(type = BeautifulDialog.TYPE.NOTIFICATION_PERMISSION)
                    .position(position = BeautifulDialog.POSITIONS.CENTER)
                    .onPositive(text = textConfirm ?: "Confirm") {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = Uri.fromParts ("package", packageName, null)
                        }
                        startActivity(intent)
                    }
                    .onNegative(text = textCancel ?: "Cancel") { }
                    .hideNegativeButton(false)
            }

        }
    }

    /**
     * Shows a dialog only when overlay drawing is not yet allowed. Confirm leads to the system
     * overlay permission screen.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkPermissionDrawOverOtherApps () {
        if (!drawOverOtherAppsEnabled(this@AppIntroActivity)) {
            val textConfirm = Translator.getTranslator(FileNameTranslator.Confirm.fileName)
            val textCancel = Translator.getTranslator(FileNameTranslator.Cancel.fileName)
            val textReminderNotificationsHaveBeenTurnedOff = Translator.getTranslator(FileNameTranslator.ReminderNotificationsHaveBeenTurnedOff.fileName)
            val textPleaseEnableThisFunctionToGetMoreVocabulary = Translator.getTranslator(FileNameTranslator.PleaseEnableThisFunctionToGetMoreVocabulary.fileName)
            Handler(Looper.getMainLooper()).post {
                BeautifulDialog.build(this@AppIntroActivity)
                .title(text = textReminderNotificationsHaveBeenTurnedOff ?: "Reminder notifications have been turned off", color = R.color.black)
                .body(text = textPleaseEnableThisFunctionToGetMoreVocabulary ?: "Please enable this function to get more vocabulary", color = R.color.black)
                .type(type = BeautifulDialog.TYPE.NOTIFICATION_PERMISSION)
                .position(position = BeautifulDialog.POSITIONS.CENTER)
                .onPositive(text = textConfirm ?: "Confirm") {
                    // Only opens the settings screen. Nothing here checks the result when the user
                    // comes back.
                    startPermissionActivity(this@AppIntroActivity)
                }
                .onNegative(text = textCancel ?: "Cancel") { }
                .hideNegativeButton(false)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun drawOverOtherAppsEnabled(context: Context): Boolean {
        // Settings.canDrawOverlays exists from API 23, which is why this and its caller carry
        // RequiresApi M.
        return Settings.canDrawOverlays(context)
    }

    fun startPermissionActivity(context: Context) {
        // The "package:" URI narrows the overlay settings screen to this app.
        context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
    }

    /**
     * Runs on a plain background thread, so the database work stays off the main thread. Defaults
     * are inserted only when loadAllReminders returns an empty list, so later launches keep the
     * user's own reminders.
     */
    private fun createDataReminder(){
        Thread {
                val dbHelper  = ReminderDbHelper()
                val mainModel = MainModel(dbHelper)
                val reminders = mainModel.loadAllReminders()
                if (reminders.isEmpty()) {
                    // One Model instance is reused for every sample entry. Its reminderData and
                    // hour/minute are overwritten before each createReminder call, so the order of
                    // these steps matters.
                    val model = Model(dbHelper)
                    val listData = SampleDataHelper.loadSampleData(this@AppIntroActivity)
                    // A null sample list skips seeding entirely. Within an entry, a null name,
                    // image, desc, note or days makes the !! operator throw, which ends the
                    // thread.
                    listData?.forEach { reminderData->
                    model.reminderData = reminderData
                    model.setHourAndMinute(reminderData.hour, reminderData.minute)
                    model.createReminder(
                        name = reminderData.name!!,
                        type = reminderData.type,
                        image = reminderData.image!!,
                        desc = reminderData.desc!!,
                        note = reminderData.note!!,
                        days = reminderData.days!!,
                        administered = reminderData.administered
                    )
                }
            }
        }.start()
    }

    private fun addToList() {
        // Appends four labels every time it runs. It is called once per onCreate, so each creation
        // of the activity adds another four.
        for (i in 1..4) data.add("item $i")
    }
}
