/*
 * Checks the wallpaper screens reached from the main screen. It uses the sample data plus the
 * unzipped wallpaper folder that setUp copies into the app directory. Each Nav a test opens is
 * added to navs and closed in tearDown, including the rebuilt screen the first test starts.
 * openPastelRow opens the wallpaper list, waits for its three items, scrolls and returns the
 * pastel category row. The tests then open tiles from that row, change settings in
 * WallpaperSettingFragment, and read the results back through AppPreferences and the rebuilt
 * screen's background view.
 */
package com.garmedor.chinese5000wordswithpictures.profile

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.wallpapers.fragments.WallpaperFragment
import com.garmedor.chinese5000wordswithpictures.wallpapers.fragments.WallpaperLoadMoreFragment
import com.garmedor.chinese5000wordswithpictures.wallpapers.fragments.WallpaperSettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Wallpapers from the sample wallpaper data: the categories are listed, a chosen wallpaper with a
 * font and size is saved by "Change", and the rebuilt main screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    /**
     * Holds every Nav opened in a test, so tearDown can close each one even when an assertion
     * fails midway.
     */
    private val navs = mutableListOf<Nav>()

    @Before
    fun setUp() {
        TestData.freshApp()
        TestData.installSampleData()
        // What the first run unzips from the wallpaper data zip.
        File(TestData.storageDir, "data_wallpaper/data_root_wallpaper.zip.d").copyRecursively(TestData.appDir, true)
    }

    @After
    fun tearDown() {
        // Runs after failures too, so no open screen outlives its test.
        navs.forEach { it.close() }
    }

    /**
     * Only the rows the RecyclerView has laid out are its children, not every adapter item.
     * Callers scroll first so that the wanted row is among them.
     */
    private fun children(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** Opens the wallpapers from the main screen and returns the row of the pastel category. */
    private fun openPastelRow(nav: Nav): View {
        nav.activity.findViewById<View>(R.id.floatingActionWallpaper).performClick()
        Nav.idle()
        val list = nav.fragment<WallpaperFragment>().requireView().findViewById<RecyclerView>(R.id.verticalRvTopic)
        // The list's adapter is set and filled later, so this waits until an adapter exists and
        // holds three items.
        Nav.waitFor { list.adapter != null && list.adapter!!.itemCount == 3 }
        // Scrolling to position 1, the first item after the header, makes sure that row is laid
        // out before it is searched for.
        list.scrollToPosition(1)
        Nav.idle()
        // single fails unless exactly one laid-out row has this title. Rows without a tvTitle give
        // null and never match.
        return children(list).single { it.findViewById<TextView>(R.id.tvTitle)?.text == "柔和色彩" }
    }

    @Test
    fun aChosenWallpaperFontAndSizeAreSavedAndShownAfterTheScreenIsRebuilt() {
        val nav = Nav().also { navs += it }
        val pastel = openPastelRow(nav)
        // A header, then one row per category: its learn-language name and its speak-language name.
        assertEquals("Màu pastel", pastel.findViewById<TextView>(R.id.tvTitleTranslate).text.toString())
        val tiles = pastel.findViewById<RecyclerView>(R.id.horizontalRv)
        // Four wallpapers and the "more" tile.
        assertEquals(5, tiles.adapter!!.itemCount)
        // The first tile opens the setting screen for the wallpaper whose file name is checked
        // below.
        tiles.getChildAt(0).performClick()
        Nav.idle()

        val setting = nav.fragment<WallpaperSettingFragment>().requireView()
        // Read before the increase, so the check below is relative to whatever size the fresh app
        // starts with.
        val fontSize = AppPreferences.fontSize
        setting.findViewById<View>(R.id.ibIncreaseFont).performClick()
        // Spinner position 3 is expected to be stored as fontStyle 3.
        setting.findViewById<Spinner>(R.id.idSpinnerFont).setSelection(3)
        Nav.idle()
        // Nothing is saved until Change is tapped. The assertions below also expect it to start a
        // new NavigationActivity.
        setting.findViewById<View>(R.id.btnChange).performClick()
        Nav.idle()

        assertEquals("pastel_1.png", AppPreferences.imageBackground)
        assertEquals(fontSize + 1, AppPreferences.fontSize)
        assertEquals(3, AppPreferences.fontStyle)
        // generateSequence keeps taking queued activity starts until nextStartedActivity returns
        // null. last then picks the latest NavigationActivity, and fails if none was started.
        val restart = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .last { it.component!!.className == NavigationActivity::class.java.name }

        // Built from that intent, the new screen reads the saved preferences the way a restart
        // would.
        val rebuilt = Nav(restart).also { navs += it }
        // The background arrives later; until then the drawable is not a BitmapDrawable, so this
        // waits.
        Nav.waitFor { rebuilt.activity.findViewById<ImageView>(R.id.ivBackGround).drawable is BitmapDrawable }
        val shown = rebuilt.activity.findViewById<ImageView>(R.id.ivBackGround).drawable as BitmapDrawable
        assertNotNull(shown.bitmap)
    }

    @Test
    fun aCategoryAndAChosenWallpaperAreStillShownAfterTheScreenRotates() {
        val nav = Nav().also { navs += it }
        val pastel = openPastelRow(nav)
        // More shows the whole category, and its first tile is chosen before the rotation.
        pastel.findViewById<View>(R.id.btnMore).performClick()
        pastel.findViewById<RecyclerView>(R.id.horizontalRv).getChildAt(0).performClick()
        Nav.idle()

        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // fragments below are the restored ones.
        nav.controller.recreate()
        Nav.idle()

        // The whole category: all six wallpapers.
        val all = nav.fragment<WallpaperLoadMoreFragment>().requireView().findViewById<RecyclerView>(R.id.verticalRv)
        // The full category holds six wallpapers, compared with the four tiles on the row.
        Nav.waitFor { all.adapter?.itemCount == 6 }
        assertEquals(6, all.adapter?.itemCount)
        // Change on the restored setting screen must still apply the wallpaper chosen before the
        // rotation.
        nav.fragment<WallpaperSettingFragment>().requireView().findViewById<View>(R.id.btnChange).performClick()
        assertEquals("pastel_1.png", AppPreferences.imageBackground)
    }
}
