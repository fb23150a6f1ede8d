/*
 * Drives the lock-screen flashcard service under Robolectric against a fresh app that holds sample
 * data and eleven stored cards. setUp must run first. It resets the app, installs the sample
 * files, allows notifications and writes one card per word in cardWords through Model; the tests
 * later read these back with loadAllData. startedService takes the intent that
 * LockScreenService.start queued and builds the service from it, so tests see the foreground
 * notification and the service's screen-off handling. Screen-off broadcasts are delivered by
 * idling the main looper, and the activity the service starts is then built from its captured
 * intent.
 */
package com.garmedor.chinese5000wordswithpictures.notifications

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.service.LockScreenService
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.activity.LockFullScreenActivity
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenData
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenDbHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.Model
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The lock-screen flashcards (LockScreenService): its notification shows a stored card, and each
 * time the screen goes off one more word becomes a card and the flashcard screen is opened.
 */
@RunWith(RobolectricTestRunner::class)
class LockFullScreenTest {
    /**
     * Read through a getter, so each access sees whatever Reminders.app returns after setUp has
     * reset the app.
     */
    private val app get() = Reminders.app
    /**
     * A getter: each use builds a new Model over a new LockFullScreenDbHelper, so no model
     * instance is shared between reads.
     */
    private val model get() = Model(LockFullScreenDbHelper())
    /**
     * Eleven words. With the one word a screen-off adds, the stored deck has twelve cards, which
     * is where the later count of 13 pages comes from.
     */
    private val cardWords = listOf("狗", "猫", "牛", "马", "羊", "猪", "鸭", "鸡", "鹅", "兔", "鹿")

    @Before
    fun setUp() {
        // Order matters: the app is reset before the sample data is installed and before any card
        // rows are written, so each test starts from the same eleven cards.
        TestData.freshApp()
        TestData.installSampleData()
        Reminders.allowNotifications()
        // Each card gets its word and a translation made by prefixing "vi ". The notification
        // check rebuilds the expected title as "word: vi word" from this.
        cardWords.forEach { model.createLockFullScreenData(LockFullScreenData(word = it, translate = "vi $it")) }
    }

    /** The service as started by LockScreenService.start (the settings switch): created, not yet told to start. */
    private fun startedService(): LockScreenService {
        // start only queues a start intent here. nextStartedService takes that intent off the
        // queue, so a second call in one test reads a new intent.
        LockScreenService.start(app)
        val intent = shadowOf(app).nextStartedService
        assertEquals(LockScreenService::class.java.name, intent.component!!.className)
        // create() runs onCreate only and onStartCommand is never called. The tests expect the
        // foreground notification and screen-off handling to be in place already at this point.
        return Robolectric.buildService(LockScreenService::class.java, intent).create().get()
    }

    @Test
    fun theServiceNotificationShowsAStoredCard() {
        val service = startedService()

        // lastForegroundNotification is the notification last passed to startForeground; its title
        // is read from the standard EXTRA_TITLE extra.
        val title = shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE)
        // Which card is shown is not fixed, so the title is only checked against the eleven
        // possible "word: vi word" strings.
        assertTrue(title in cardWords.map { "$it: vi $it" })
    }

    @Test
    fun screenOffAddsTheNextWordAndOpensTheFlashcards() {
        // The one word file on the device (as downloaded) is the one picked.
        File(TestData.storageDir, "data_languages/json/mango.json")
            .copyTo(File(TestData.appDir, "data_languages/json/mango.json"))
        // The service is created before the broadcast so that its screen-off handling exists when
        // the broadcast is sent.
        startedService()

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // Broadcasts are delivered on the main looper. Idling it runs the receiver before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle()

        // single fails if the mango word is stored zero times or twice, so this also checks that
        // it was added exactly once.
        val mango = model.loadAllData().single { it.word == "芒果" }
        assertEquals("quả xoài", mango.translate)
        assertEquals("芒果是一种水果。", mango.description)

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(LockFullScreenActivity::class.java.name, opened.component!!.className)
        // setup() runs create, start, resume and visible. The extra idle lets posted work, such as
        // filling the pager, finish.
        val screen = Robolectric.buildActivity(LockFullScreenActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = screen.findViewById<ViewPager2>(R.id.viewPagerLockFullScreen)
        // A random card first, then all twelve in order.
        assertEquals(13, pager.adapter!!.itemCount)
        // ViewPager2's first child is its inner RecyclerView, and that list's first child is the
        // page laid out first, the random card.
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertTrue(page.findViewById<TextView>(R.id.tvWord).text.toString() in cardWords + "芒果")
        // "Should Learn" on a card is stored in the saved should-learn list.
        val shouldLearn = File(TestData.appDir, "data_saved/element_words_topic_should_learn.json")
        // Creates data_saved beforehand so that the save can write its file there.
        shouldLearn.parentFile!!.mkdirs()
        page.findViewById<View>(R.id.btnShouldLearn).performClick()
        // Compares against the page's own word, because the random first card changes from run to
        // run.
        val saved = { shouldLearn.exists() && shouldLearn.readText().contains(page.findViewById<TextView>(R.id.tvWord).text) }
        // The save has not finished when performClick returns, so this polls up to 50 times at 100
        // ms, about five seconds, before the final assert.
        for (wait in 1..50) if (!saved()) Thread.sleep(100)
        assertTrue(saved())

        // While the screen is showing, another screen-off does not open a second one.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity is null when no further activity start was queued; the first start
        // was already taken off the queue above.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aStoredCardReadsBackItsHyphenatedImagesAndExamplesWhole() {
        // createLockFullScreenData returns the new row id, which is converted with toInt to
        // compare against the stored id.
        val id = model.createLockFullScreenData(LockFullScreenData(word = "苹果",
            images = arrayOf("red-apple.png", "apple_2.png"), examples = arrayOf("A well-known fruit.")))

        val stored = model.loadAllData().single { it.id == id.toInt() }
        // File names with hyphens and underscores, and a sentence with a hyphen, must come back as
        // the same array elements in the same order, neither split nor merged.
        assertEquals(listOf("red-apple.png", "apple_2.png"), stored.images!!.toList())
        assertEquals(listOf("A well-known fruit."), stored.examples!!.toList())
    }
}
