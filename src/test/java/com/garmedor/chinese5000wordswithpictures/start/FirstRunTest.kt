/*
 * Walks the first run under Robolectric: the main screen sending the user to the intro, the
 * intro's eight pages, waiting for the data download and unzip, picking the learned language and
 * continuing to the tabs. setUp resets the app, clears isFirstBuildRemastered so the app is in its
 * first-run state, and registers Picasso's content provider. Work that finishes off the main
 * thread is awaited with waitUntil, which alternates between advancing the main looper's clock and
 * real sleeps until a condition holds or twenty seconds pass. pickChinese lays out the picker's
 * list by hand so its rows exist, then taps the Chinese row and OK.
 */
package com.garmedor.chinese5000wordswithpictures.start

import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.assertShownInFull
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.app_introductions.AppIntroActivity
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.MainModel
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderDbHelper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.ui.SpinnerDialogFragment
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.squareup.picasso.PicassoProvider
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The first run: intro pages, first data download, language choice, then the tabs. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * A getter, so it always points into the app directory TestData has prepared for the current
     * test.
     */
    private val dataRoot get() = File(TestData.appDir, "data_root")

    @Before
    fun setUp() {
        TestData.freshApp()
        AppPreferences.isFirstBuildRemastered = false
        // Picasso finds its Context through its content provider.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** Lets the 500 ms setup delay pass and the storage stand-in's downloads finish. */
    private fun waitUntil(condition: () -> Boolean) {
        // Twenty seconds is only a ceiling: the loop returns at the first passing check. On
        // timeout it also returns without error, leaving the caller's asserts to fail.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idleFor moves the paused main looper's clock forward by 100 ms and runs anything due
            // in that window, such as the delayed setup. The sleep gives background threads real
            // time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Taps "Chinese" in the learned-language picker, then its OK button. */
    private fun pickChinese(picker: SpinnerDialogFragment) {
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out the list by hand at 1000 by 2000 makes the RecyclerView bind
        // its rows as children before they are searched.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val chinese = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtChoice).text == "Chinese" }
        chinese.findViewById<View>(R.id.contParentLayout).performClick()
        picker.requireView().findViewById<Button>(R.id.btnOK).performClick()
        // Idling runs the work posted by OK, so the intro's label is updated before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstRunDownloadsTheDataAndContinueOpensTheTabs() {
        // The main screen sends a first run to the intro (and the purchase screen over it).
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // The two starts can be queued in either order, so they are compared as sets.
        val started = setOf(shadowOf(navigation).nextStartedActivity, shadowOf(navigation).nextStartedActivity)
        assertEquals(setOf(AppIntroActivity::class.java.name, PurchaseActivity::class.java.name),
            started.map { it.component!!.className }.toSet())
        assertTrue(navigation.isFinishing)

        // Clearing the learned language is what makes the language page open its picker by itself.
        AppPreferences.codeLanguageLearn = null
        val intro = Robolectric.buildActivity(AppIntroActivity::class.java).setup().get()
        val pager = intro.findViewById<ViewPager2>(R.id.view_pager2)
        assertEquals(8, pager.adapter!!.itemCount)
        // Index 7 is the last of the eight pages, the language choice.
        pager.currentItem = 7
        // Continue appears once the sample data has arrived and been unzipped.
        waitUntil { intro.findViewById<Button>(R.id.btnContinue)?.visibility == View.VISIBLE }
        // The download was unzipped into data_root, not just fetched.
        assertTrue(dataRoot.isDirectory)

        // With no learned language yet, its picker opens by itself once the list is read.
        waitUntil { intro.supportFragmentManager.findFragmentByTag("DialogFragmentSingle") != null }
        pickChinese(intro.supportFragmentManager.findFragmentByTag("DialogFragmentSingle") as SpinnerDialogFragment)
        assertEquals("Chinese", intro.findViewById<TextView>(R.id.tvShowSingleChoiceSpinnerLearn).text.toString())

        intro.findViewById<Button>(R.id.btnContinue).performClick()

        assertEquals("zh", AppPreferences.codeLanguageLearn)
        assertEquals("vi", AppPreferences.codeLanguageSpeak)
        // Together with the two language codes, this is what Continue saves before it opens the
        // tabs.
        assertEquals("LEARN_OTHER_LANGUAGES", AppPreferences.typeOfDataTypeStudy)
        assertTrue(AppPreferences.isFirstBuildRemastered)
        assertTrue(intro.isFinishing)
        assertEquals(NavigationActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLanguagePickerOpenWhileTheScreenRotatesIsOpenedAgainAndReportsTheChoice() {
        AppPreferences.codeLanguageLearn = null
        val controller = Robolectric.buildActivity(AppIntroActivity::class.java).setup()
        controller.get().findViewById<ViewPager2>(R.id.view_pager2).currentItem = 7
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("DialogFragmentSingle") != null }

        // recreate rebuilds the activity while the picker is open, so the fragment manager
        // restores the dialog along with the rest.
        controller.recreate()
        val intro = controller.get()
        val pickers = { intro.supportFragmentManager.fragments.filterIsInstance<SpinnerDialogFragment>() }
        // Waits until some picker has a filled list. The assertion below then checks that only one
        // picker exists.
        waitUntil { pickers().any { it.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0 } }
        // Only the picker the language page opens again is left, not an empty one without its listener.
        assertEquals(1, pickers().size)
        pickChinese(pickers().single())
        assertEquals("Chinese", intro.findViewById<TextView>(R.id.tvShowSingleChoiceSpinnerLearn).text.toString())
    }

    @Test
    fun theFirstRunsSampleRemindersGetTheirAlarmsWithoutAReboot() {
        // Building the intro is enough to start the first-run setup that adds the sample reminders
        // and schedules their alarms.
        Robolectric.buildActivity(AppIntroActivity::class.java).setup()
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        // 21 alarms is three reminders with seven alarms each, as the loop below checks.
        waitUntil { alarms.scheduledAlarms.size >= 21 }

        val reminders = MainModel(ReminderDbHelper()).loadAllReminders()
        assertEquals(listOf("apple", "banana", "avocado"), reminders.map { it.name })
        for (reminder in reminders) {
            // Each alarm's PendingIntent carries the reminder id as the int extra "id". A missing
            // extra reads as -1 and matches no reminder.
            assertEquals(7, alarms.scheduledAlarms.count { shadowOf(it.operation).savedIntent.getIntExtra("id", -1) == reminder.id })
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun everyWelcomePageShowsItsPictureTitleAndTwoLines() {
        val intro = Robolectric.buildActivity(AppIntroActivity::class.java).setup().get()
        val pager = intro.findViewById<ViewPager2>(R.id.view_pager2)
        // All pages but the last, the language choice.
        for (page in 0 until pager.adapter!!.itemCount - 1) {
            pager.setCurrentItem(page, false)
            // The 100 ms step lets the page change and its fragment's view be created before it is
            // looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // ViewPager2's fragment adapter tags each page's fragment "f" plus its item id. The
            // lookup expects that id to equal the page index.
            val view = intro.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()

            val picture = view.findViewById<ImageView>(R.id.idImageViewIconApp)
            assertTrue("page $page has no picture", picture.drawable != null)
            assertShownInFull(picture, "page $page: picture")
            for (id in listOf(R.id.tvTitle_0, R.id.tvTitle_1, R.id.tvTitle_2)) {
                val text = view.findViewById<TextView>(id)
                val name = "page $page: ${text.resources.getResourceEntryName(id)}"
                assertTrue("$name is blank", text.text.isNotBlank())
                assertShownInFull(text, name)
            }
        }
    }
}
