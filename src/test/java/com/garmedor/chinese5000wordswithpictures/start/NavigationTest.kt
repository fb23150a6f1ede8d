/*
 * Starts NavigationActivity in Robolectric over the sample data and checks what the main screen
 * does on start and after user actions. setUp copies the label translations into the app folder so
 * titles read in Vietnamese. Each test then calls start, which builds the activity and drains the
 * main looper so work posted during creation has run. Fragments are found by the string used as
 * their tag, and side effects are read from Robolectric's records of started activities, services
 * and dialogs. Preferences are set before start when a test checks what start does with them.
 */
package com.garmedor.chinese5000wordswithpictures.start

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.service.MyForegroundService
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.service.LockScreenService
import com.garmedor.chinese5000wordswithpictures.profiles.fragments.ProfileFragment
import com.garmedor.chinese5000wordswithpictures.profiles.progress.progress.model.DateTimeViewModel
import com.garmedor.chinese5000wordswithpictures.profiles.progress.progress.model.TimerState
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.fragments.TopicVocabFragment
import com.garmedor.chinese5000wordswithpictures.wallpapers.fragments.WallpaperFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The main screen on a start after the first run, learning Chinese and speaking Vietnamese. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @Before
    fun setUp() {
        TestData.freshApp()
        TestData.installSampleData()
        // Overwrite defaults to false, so this copy throws if any target file already exists.
        File(TestData.storageDir, "app_translator_support").copyRecursively(File(TestData.appDir, "app_translator_support"))
    }

    private fun start(): NavigationActivity {
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Finds a fragment by the text of a string resource used as its tag; returns null if there is
     * none.
     */
    private fun fragment(activity: NavigationActivity, tag: Int) =
        activity.supportFragmentManager.findFragmentByTag(activity.getString(tag))

    @Test
    fun startShowsTheVocabularyTabAndSwitchesToProfile() {
        val activity = start()
        // The purchase screen is the first activity launched on start.
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val vocabulary = fragment(activity, R.string.topics)
        assertTrue(vocabulary is TopicVocabFragment && vocabulary.isVisible)

        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The tab titles come from the translation files (Vietnamese here).
        assertEquals("Chủ đề", bottomNavigation.menu.findItem(R.id.navigation_vocabulary).title.toString())
        // Setting the selected item acts like a tap and switches the shown fragment.
        bottomNavigation.selectedItemId = R.id.navigation_profile
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is ProfileFragment && it.isVisible })
        // The vocabulary fragment stays added but hidden rather than removed.
        assertTrue(vocabulary!!.isHidden)
    }

    @Test
    fun wallpaperButtonOpensTheWallpaperScreenOverTheTab() {
        val activity = start()
        activity.findViewById<View>(R.id.floatingActionWallpaper).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is WallpaperFragment && it.isVisible })
        // The tab under the wallpaper screen is hidden, not removed.
        assertTrue(fragment(activity, R.string.topics)!!.isHidden)
    }

    @Test
    fun backAtTheRootAsksBeforeQuitting() {
        val activity = start()
        // Back at the root shows a confirmation instead of finishing.
        activity.onBackPressed()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.dialog_message_quit_app), shadowOf(dialog).message.toString())
        assertFalse(activity.isFinishing)
        // Only the positive button finishes the activity, once the looper idles.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun crossPromoStripShowsUntilAdsAreRemoved() {
        val shown = start()
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.flAds).visibility)
        assertEquals("1024+ Chủ đề", shown.findViewById<TextView>(R.id.tvTitleAd).text.toString())

        // The flag is read when a new activity starts, so the second start shows the strip hidden.
        AdsPreferences.setAdsRemoveAnnual(true)
        assertEquals(View.GONE, start().findViewById<View>(R.id.flAds).visibility)
    }

    @Test
    fun remoteConfigKeepsTheStoredValuesForKeysTheServerDoesNotSend() {
        // A non-default stored value, so a kept value can be told apart from a reset one.
        FirebaseConfigPreferences.indexPathRowTopicContentLocked = 7
        start()

        // The stand-in server sends no keys: every value stays as stored, none drops to 0/false.
        assertEquals(7, FirebaseConfigPreferences.indexPathRowTopicContentLocked)
        assertEquals(10, FirebaseConfigPreferences.adLimitsPerPage)
        assertEquals(2, FirebaseConfigPreferences.indexPathRowGeneralContentLocked)
        assertTrue(FirebaseConfigPreferences.isContentLocked)
    }

    @Test
    fun withoutACredentialTheTranslateCheckStoresFalse() {
        // Set to true first, so the loop below can see it change.
        AppPreferences.checkGoogleTranslateContainLanguageCode = true
        start()
        // Polls every 20 ms for up to 10 s. The loop stops early once the value turns false, and
        // the assertion fails if it is still true at the deadline.
        val deadline = System.currentTimeMillis() + 10_000
        while (AppPreferences.checkGoogleTranslateContainLanguageCode && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertFalse(AppPreferences.checkGoogleTranslateContainLanguageCode)
    }

    @Test
    fun usageTimerIsRunning() {
        val activity = start()
        // Using the activity as owner returns the instance scoped to that activity.
        val timer = ViewModelProvider(activity)[DateTimeViewModel::class.java]
        assertEquals(TimerState.Start, timer.timerState.value)
    }

    @Test
    fun lockScreenSwitchStartsAndStopsTheServices() {
        val activity = start()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // Empties the queue so the next two entries come from the switch.
        while (application.nextStartedService != null) { /* drop what onCreate started */ }

        AppPreferences.isLockScreenNotifications = true
        // The preference is stored first, then the callback is called directly.
        activity.onLockScreenNotificationsEnable(true)
        // Two services in this order: lock screen, then foreground.
        val started = listOf(application.nextStartedService, application.nextStartedService)
        assertEquals(listOf(LockScreenService::class.java.name, MyForegroundService::class.java.name),
            started.map { it.component!!.className })
        // Drawing over other apps is not allowed yet, so the prompt for it is shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitleBeautifulDialog))

        AppPreferences.isLockScreenNotifications = false
        activity.onLockScreenNotificationsEnable(false)
        val stopped = listOf(application.nextStartedService, application.nextStartedService)
        assertEquals(listOf(LockScreenService::class.java.name, MyForegroundService::class.java.name),
            stopped.map { it.component!!.className })
        // Stopping is also sent as started intents, recognised by an action ending in stop, in any
        // letter case.
        assertTrue(stopped.all { it.action!!.endsWith("stop", ignoreCase = true) })
    }
}
