/*
 * Opens the settings screen from the Profile tab in setUp, then checks that each switch updates
 * AppPreferences and causes its side effect. Before the screen is built, setUp copies the label
 * translations into the app's folder and forces light mode. tearDown forces light mode again,
 * because AppCompatDelegate's default night mode is process-wide and would otherwise carry into
 * later tests. Started services and activities are read from Robolectric's shadow application,
 * which hands out each recorded Intent once.
 */
package com.garmedor.chinese5000wordswithpictures.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.service.NotificationService
import com.garmedor.chinese5000wordswithpictures.profiles.configurations.ConfigurationsFragment
import com.garmedor.chinese5000wordswithpictures.profiles.fragments.ProfileFragment
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The settings screen, opened from the Profile tab: its switches are stored and take effect. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var nav: Nav
    /**
     * A getter, so each read returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestData.freshApp()
        TestData.installSampleData()
        // The labels' translations, as the first run downloads them.
        File(TestData.storageDir, "app_translator_support").copyRecursively(File(TestData.appDir, "app_translator_support"), true)
        // Starting from light mode means the switch's first click turns dark mode on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        nav = Nav()
        nav.openProfileTab()
        // The settings button on the profile header opens ConfigurationsFragment.
        nav.fragment<ProfileFragment>().requireView().findViewById<View>(R.id.imbSettings).performClick()
        Nav.idle()
    }

    @After
    fun tearDown() {
        nav.close()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Fetched on each call instead of stored, so it reads whichever ConfigurationsFragment the
     * navigation holds at that moment.
     */
    private fun settings() = nav.fragment<ConfigurationsFragment>().requireView()

    /**
     * nextStartedService removes and returns one intent, or null once the queue is empty, which
     * ends the sequence; the whole queue is drained.
     */
    private fun startedServices(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedService }.toList()

    @Test
    fun theNotificationsOnTopSwitchIsStoredAndStartsAndStopsTheService() {
        // Discards services started while the screen opened, so the checks below see only the
        // switch's.
        startedServices()
        settings().findViewById<SwitchCompat>(R.id.swNotificationsOnTop).performClick()
        Nav.idle()

        assertTrue(AppPreferences.isNotificationsOnTop)
        // single fails if the notification service was started zero times or more than once.
        val started = startedServices().single { it.component!!.className == NotificationService::class.java.name }
        // The intent's action tells start from stop; only its suffix is checked.
        assertTrue(started.action!!.endsWith(".start"))

        settings().findViewById<SwitchCompat>(R.id.swNotificationsOnTop).performClick()
        Nav.idle()
        assertFalse(AppPreferences.isNotificationsOnTop)
        // Turning the switch off sends another intent to the same service, this time with a stop
        // action.
        val stopped = startedServices().single { it.component!!.className == NotificationService::class.java.name }
        assertTrue(stopped.action!!.endsWith(".stop"))
    }

    @Test
    fun theDarkModeSwitchIsStoredAppliedAndRebuildsTheMainScreen() {
        settings().findViewById<SwitchCompat>(R.id.swNightMode).performClick()
        // Runs main-looper work due within the next 250 ms, which a plain idle (only work due now)
        // would not reach.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250))

        assertTrue(AppPreferences.isNightMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The label comes from the Vietnamese translation files copied in setUp.
        assertEquals("Chế độ tối", settings().findViewById<TextView>(R.id.tvNightMode).text.toString())
        // Drains every started activity; the main screen must be among them.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(NavigationActivity::class.java.name in started)
    }
}
