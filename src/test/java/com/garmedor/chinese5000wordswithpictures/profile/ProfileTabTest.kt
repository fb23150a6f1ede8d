/*
 * Drives the Profile tab in Robolectric on the sample data and checks what it reads from the app's
 * saved files. setUp resets the app and writes the known and should-learn word lists before any
 * screen exists. Each test writes any further files, such as review counts or daily timers, before
 * calling openProfile, which builds the navigation and returns only once the known count reads 3.
 * The Today and Daily pages are found among the profile fragment's child fragments, and list rows
 * are read from each RecyclerView's laid-out children. tearDown closes the navigation that
 * openProfile created.
 */
package com.garmedor.chinese5000wordswithpictures.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.assertShownInFull
import com.garmedor.chinese5000wordswithpictures.profiles.fragments.ProfileFragment
import com.garmedor.chinese5000wordswithpictures.profiles.progress.fragments.ProgressDayFragment
import com.garmedor.chinese5000wordswithpictures.profiles.progress.fragments.ProgressWeekFragment
import com.garmedor.chinese5000wordswithpictures.profiles.review_word.fragments.ReviewWordKnewFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.fragments.DetailFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/**
 * The Profile tab on the sample data: the learned / should-learn counts, the review chart, the
 * Today and Daily progress pages and the review lists.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    /**
     * Set only by openProfile and closed in tearDown, so each test must open the profile once.
     */
    private lateinit var nav: Nav
    /**
     * Taken once per test instance. The progress files are named by this date's ISO text
     * (yyyy-MM-dd), which is also the text the Daily rows show.
     */
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        TestData.freshApp()
        TestData.installSampleData()
        // Three known words and two to learn give the counts 3 and 2 that the tests expect.
        Nav.write("data_saved/element_words_topic_already_knew.json", Nav.wordList("apple", "banana", "orange"))
        Nav.write("data_saved/element_words_topic_should_learn.json", Nav.wordList("carrot", "potato"))
    }

    @After
    fun tearDown() {
        nav.close()
    }

    private fun openProfile(): ProfileFragment {
        nav = Nav()
        nav.openProfileTab()
        val profile = nav.fragment<ProfileFragment>()
        // Waiting for the known count to read 3 means every later assertion sees the loaded
        // counts, not the view's initial text.
        Nav.waitFor { text(profile.requireView(), R.id.tvValueAlreadyKnew) == "3" }
        return profile
    }

    /** The Today / Daily pages, which belong to the profile screen. */
    private fun pages(profile: ProfileFragment) = profile.childFragmentManager.fragments

    /**
     * Reads a TextView's text as a String. An id missing from the view fails with a
     * NullPointerException rather than an assertion message.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun countsAndReviewChartComeFromTheSavedWordsAndTheReviewFiles() {
        // Each review file written before the tab opens becomes one bar, whose height is its
        // elementWordsCount.
        Nav.write("vocabulary_review/2024-05-01.json", """{"date": "2024-05-01", "elementWordsCount": 4}""")
        Nav.write("vocabulary_review/2024-05-02.json", """{"date": "2024-05-02", "elementWordsCount": 7}""")
        val view = openProfile().requireView()

        assertEquals("3", text(view, R.id.tvValueAlreadyKnew))
        assertEquals("2", text(view, R.id.tvValueShouldLearn))
        val chart = view.findViewById<BarChart>(R.id.chartBar)
        val bars = chart.data.dataSet.entries
        // Exactly one bar per review file, with no extra bars.
        assertEquals(2, bars.size)
        // Each bar is labelled with the date of its file.
        val byDate = bars.associate { chart.xAxis.valueFormatter.getAxisLabel(it.x, chart.xAxis) to it.y }
        // Comparing pairs checks that each bar's x position maps back to its own date and that the
        // heights match: 2024-05-01 gives 4 and 2024-05-02 gives 7.
        assertEquals(mapOf("2024-05-01" to 4f, "2024-05-02" to 7f), byDate)
    }

    /**
     * Native graphics on a fixed 360x640 dp xhdpi screen make measuring and layout real and the
     * sizes repeatable.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theCountsAndTheirLabelsShowInFullWhenTheTabOpens() {
        val view = openProfile().requireView()
        // Lets pending layout passes run before the sizes are checked.
        Nav.idle()

        // The two count values and the two labels beside them.
        for (id in listOf(R.id.tvLearned, R.id.tvValueAlreadyKnew, R.id.tvTitleValueShouldLearn, R.id.tvValueShouldLearn)) {
            val text = view.findViewById<TextView>(id)
            // The message names the view by its resource entry name, so a failure points at the
            // blank one.
            assertTrue("${view.resources.getResourceEntryName(id)} is blank", text.text.isNotBlank())
            // Not squeezed to 0, not off the screen or under the list's fold: all of it is drawn.
            assertShownInFull(text)
        }
    }

    @Test
    fun todayShowsTheShareOfTenMinutesAndDailyOnePiePerDay() {
        // Today's timer stands at 300 s and yesterday's at 600 s. Both the file name and the date
        // inside use the ISO date.
        Nav.write("progress_datetime/$today.json", """{"timerDate": {"timer": 300.0, "date": "$today"}}""")
        Nav.write("progress_datetime/${today.minusDays(1)}.json", """{"timerDate": {"timer": 600.0, "date": "${today.minusDays(1)}"}}""")
        val profile = openProfile()
        val view = profile.requireView()

        // single() fails if the Today page is missing or appears twice.
        val day = pages(profile).filterIsInstance<ProgressDayFragment>().single().requireView().findViewById<PieChart>(R.id.chart)
        // 300 s of the 600 s goal, plus the few seconds the timer has counted since.
        val share = day.data.dataSet.entries[0].y
        // 300 of 600 s is 50%. The upper bound of 52 allows about 12 s of further counting, since
        // 2% of 600 is 12.
        assertTrue("share $share", share >= 50f && share < 52f)
        // The slices sum to 100, so the second slice is whatever remains of the goal.
        assertEquals(100f, day.data.dataSet.entries.sumOf { it.y.toDouble() }.toFloat(), 0.01f)

        // Switches the pager to the Daily page; idle then lets that page's fragment be created and
        // bound.
        view.findViewById<ViewPager2>(R.id.tabs_viewpager).currentItem = 1
        Nav.idle()
        val list = pages(profile).filterIsInstance<ProgressWeekFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows the RecyclerView has laid out are read, which is enough for two days.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Compared as a set, so the order of the days is not checked.
        assertEquals(setOf("$today", "${today.minusDays(1)}"), rows.map { text(it, R.id.tvDateTime) }.toSet())
        val fullDay = rows.single { text(it, R.id.tvDateTime) == "${today.minusDays(1)}" }
        // Yesterday's 600 s fills the whole goal, so its first slice is 100.
        assertEquals(100f, fullDay.findViewById<PieChart>(R.id.pieChart).data.dataSet.entries[0].y, 0.01f)
    }

    @Test
    fun theKnownWordsListOpensAWordsDetail() {
        val profile = openProfile()
        // Tapping the known-words block opens the review list of known words.
        profile.requireView().findViewById<View>(R.id.rlKnew).performClick()
        Nav.idle()

        val list = nav.fragment<ReviewWordKnewFragment>().requireView().findViewById<RecyclerView>(R.id.rvReviewWordKnew)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Words appear in the order they were written in setUp.
        assertEquals(listOf("apple", "banana", "orange"), rows.map { text(it, R.id.tvWordList) })
        // No on-device translation model: the translation line is hidden.
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.tvTranslateWordList).visibility)

        // Taps the second row, banana.
        rows[1].performClick()
        Nav.idle()
        val detail = nav.fragment<DetailFragment>()
        // The detail fragment must be added into the review-word container.
        assertEquals(R.id.container_review_word, detail.id)
    }
}
