package com.garmedor.chinese5000wordswithpictures.games

import android.content.Context
import android.content.Intent
import android.widget.Switch
import android.widget.TextView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The options screen before the old picture games: question or time challenge on one shared bar. */
@RunWith(RobolectricTestRunner::class)
class GameOptionTest {

    @Test
    fun switchingToTheTimeChallengeAndBackKeepsTheStoredMinutes() {
        TestData.freshApp()
        val intent = Intent().putExtra("game", "GameTrueFalse")
        val activity = Robolectric.buildActivity(GameOptionActivity::class.java, intent).setup().get()
        activity.findViewById<Switch>(R.id.idSwitchTimeChallenge).performClick()
        // The default five minutes, not the bar's twenty questions clamped to fifteen.
        assertTrue(activity.findViewById<TextView>(R.id.idIsTimeOrQuestion).text.startsWith("5 "))
        activity.findViewById<Switch>(R.id.idSwitchQuestionsChallenge).performClick()
        val preferences = activity.getSharedPreferences("GAME_OPTION", Context.MODE_PRIVATE)
        assertEquals(5, preferences.getInt("numberMinutesPlay", 0))
    }
}
