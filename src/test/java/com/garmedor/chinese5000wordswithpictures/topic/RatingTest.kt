/*
 * Checks how finishing the flashcards, a click on imbFinish plus 300 ms of looper time, handles
 * rating. The first test raises the stored later-click count to five so that a prompt must appear.
 * It then gives two stars and sends typed feedback through the form that follows. It reads the
 * feedback back from firebase_database.json and checks that the app still counts as not rated. The
 * second test marks the app as rated and checks that finishing only raises the count to one and
 * shows no dialog.
 */
package com.garmedor.chinese5000wordswithpictures.topic

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.settings.helpers.codemybrainsoutratingdialog.RatingDialog
import com.garmedor.chinese5000wordswithpictures.settings.helpers.ratingdialog.preferences.PreferenceUtil
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The rating flow offered when a study mode of the topic screen is finished. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {
    private val context get() = RuntimeEnvironment.getApplication()

    private fun finishFlashcards(screen: TopicScreen) {
        screen.click(screen.activity.findViewById(R.id.imbFinish))
        screen.advance(300)
    }

    @Test
    fun aLowRatingLeadsToFeedbackThatIsRecorded() {
        AppPreferences.isAlreadyRateApp = false
        val screen = TopicScreen()
        // After five offers every finish brings a rating prompt (one of two kinds, at random).
        repeat(5 - PreferenceUtil.getNumberOfLaterButtonClicks(context)) {
            PreferenceUtil.increaseNumberOfLaterButtonClicks(context)
        }

        finishFlashcards(screen)

        val prompt: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        // The two kinds of prompt use different layouts, so the stars are looked up under either
        // id.
        val stars = prompt.findViewById<RatingBar>(R.id.dialog_rating_rating_bar)
            ?: prompt.findViewById(R.id.ratingBar)
        stars.rating = 2f
        // Only the AlertDialog kind gets its positive button clicked. A RatingDialog is expected
        // to open the feedback form from the rating alone.
        if (prompt !is RatingDialog) (prompt as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        screen.idle()
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        form.findViewById<EditText>(R.id.customFeedbackEditText)!!.setText("More fruits please")
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        screen.idle()

        val feedback = JSONObject(File(context.filesDir, "firebase_database.json").readText())
            .getJSONObject("user_feedback")
        assertTrue(feedback.keys().asSequence().any { feedback.getString(it) == "More fruits please" })
        assertFalse(AppPreferences.isAlreadyRateApp)
    }

    @Test
    fun anAlreadyRatedUserIsNotAskedAgainButTheFinishIsCounted() {
        AppPreferences.isAlreadyRateApp = true
        val screen = TopicScreen()

        finishFlashcards(screen)

        assertEquals(1, PreferenceUtil.getNumberOfLaterButtonClicks(context))
        // getLatestDialog may return null, and comparing with true treats no dialog as not
        // showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
