package com.garmedor.chinese5000wordswithpictures.profile

import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.profiles.progress.progress.model.DateTimeViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The app-usage timer keeps one count per calendar day. */
@RunWith(RobolectricTestRunner::class)
class UsageTimerTest {
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        TestData.freshApp()
    }

    /**
     * A new model each time, so each call reads the files afresh rather than a count kept in
     * memory.
     */
    private fun countAtStart(): Float? {
        val model = DateTimeViewModel()
        model.setupCurrentDay()
        Nav.idle()
        return model.timeCount.value
    }

    @Test
    fun aNewDayStartsFromZeroWhileTheDaySoFarResumes() {
        Nav.write("progress_datetime/${today.minusDays(1)}.json", """{"timerDate": {"timer": 540.0, "date": "${today.minusDays(1)}"}}""")
        // Only yesterday's file exists, so today starts at 0.
        assertEquals(0f, countAtStart())

        Nav.write("progress_datetime/$today.json", """{"timerDate": {"timer": 120.0, "date": "$today"}}""")
        assertEquals(120f, countAtStart())

        // A damaged file for today starts the day again from zero.
        Nav.write("progress_datetime/$today.json", "{")
        assertEquals(0f, countAtStart())

        // Every day keeps its own file for the Daily page.
        val days = DateTimeViewModel().apply { getArrDateTimeProcess_2() }.arrDateTimeProcess
        // Only yesterday is listed, because today's file is still the damaged one.
        assertEquals(listOf("${today.minusDays(1)}"), days.map { it.timerDate.date })
    }
}
