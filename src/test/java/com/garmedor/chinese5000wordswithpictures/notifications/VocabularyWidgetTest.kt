/*
 * Creates the VocabularyWidget through Robolectric's widget manager, with WidgetHostShadow applied
 * so that provider-wide updates reach the created widget, and reads its views by id. The first
 * test seeds the reminders and checks that a reminder name is shown. It then stores a lock-screen
 * card and presses Learned; after idling, the widget must show that card. The second test stores
 * nothing and expects an empty word with the button still labelled.
 */
package com.garmedor.chinese5000wordswithpictures.notifications

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenData
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenDbHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.Model
import com.garmedor.chinese5000wordswithpictures.notifications.widget.VocabularyWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home-screen widget shows a word card; "Learned" draws the card again from the stored words. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidgetHostShadow::class])
class VocabularyWidgetTest {
    private val app get() = Reminders.app
    /**
     * A getter, so it wraps the AppWidgetManager of the current app.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun setUp() {
        TestData.freshApp()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun aReminderCardIsShownAndLearnedDrawsTheCardFromTheStoredWords() {
        val names = Reminders.seedSamples().map { it.name }
        // Creating the widget runs the provider's update, so its view already holds a card.
        val id = widgets.createWidget(VocabularyWidget::class.java, R.layout.vocabulary_widget)
        val view = widgets.getViewFor(id)
        assertTrue(text(view, R.id.tvWord) in names)
        assertEquals("Learned", text(view, R.id.btnAlreadyKnew))

        // A lock screen card, once there is one, comes before the reminders.
        Model(LockFullScreenDbHelper()).createLockFullScreenData(
            LockFullScreenData(word = "猫", translate = "con mèo", description = "a small pet", examples = arrayOf("<b>猫</b>在睡觉"))
        )
        // The click's broadcast is handled once the looper idles; its redraw goes out as a
        // provider-wide update, which WidgetHostShadow passes on to this widget.
        view.findViewById<View>(R.id.btnAlreadyKnew).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val redrawn = widgets.getViewFor(id)
        // The word and its translation are joined by a colon and a space.
        assertEquals("猫: con mèo", text(redrawn, R.id.tvWord))
        assertEquals("a small pet", text(redrawn, R.id.tvDescription))
        // The bold markup is dropped from the example, which is followed by a space and a newline.
        assertEquals("猫在睡觉 \n", text(redrawn, R.id.tvExamples))
    }

    @Test
    fun withNoStoredWordOrReminderTheWidgetIsStillDrawn() {
        val id = widgets.createWidget(VocabularyWidget::class.java, R.layout.vocabulary_widget)
        val view = widgets.getViewFor(id)
        // With no card and no reminder, the word field is empty and drawing still succeeds.
        assertEquals("", text(view, R.id.tvWord))
        assertEquals("Learned", text(view, R.id.btnAlreadyKnew))
    }
}
