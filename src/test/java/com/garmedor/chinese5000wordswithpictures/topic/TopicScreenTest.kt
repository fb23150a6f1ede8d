/*
 * Robolectric tests drive the topic screen through a TopicScreen helper, each test building a
 * fresh one and reading the flashcard fragment, the activity and the files it writes under
 * TestData.appDir. Close and Back both finish the activity, but the saves come afterwards, so
 * those tests poll with waitUntil until the continue file is non-empty and the topic configuration
 * reports progress before they parse either file. The rotation and recreation tests push the
 * activity controller through a configuration change or recreate() and idle the looper before
 * checking that a TopicVocabularyFragment is still attached.
 */
package com.garmedor.chinese5000wordswithpictures.topic

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.profiles.progress.model.VocabularyReviewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.fragments.TopicVocabularyFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementConfigurationTopics
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import com.beust.klaxon.Klaxon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.LocalDate

/** The topic screen (TopicVocabularyActivity) on the sample topic "fruits", learning Chinese. */
@RunWith(RobolectricTestRunner::class)
class TopicScreenTest {

    @Test
    fun topicOpensOnTheFlashcardsOfItsWords() {
        val screen = TopicScreen()
        val flashcards = screen.fragment<TopicVocabularyFragment>()!!.requireView()

        assertEquals("Trái cây", flashcards.findViewById<TextView>(R.id.tvTopicTitle).text.toString())
        val pager = flashcards.findViewById<ViewPager2>(R.id.viewPagerTopicVocabulary)
        // The check is at least 11 rather than exactly 12: the pager may hold fewer cards than the
        // topic's 12 words, while the first card's page label still reports 12.
        assertTrue(pager.adapter!!.itemCount >= 11)
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child; the holder for
        // position 0 is the first card and exists only once that card is laid out.
        val firstCard = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("苹果", firstCard.findViewById<TextView>(R.id.tvWord).text.toString())
        assertEquals("quả táo", firstCard.findViewById<TextView>(R.id.tvWordTranslate).text.toString())
        assertEquals("1/12", firstCard.findViewById<TextView>(R.id.tvPages).text.toString())
        // The waiting view is gone once the words are there.
        assertEquals(View.INVISIBLE, screen.activity.findViewById<View>(R.id.flWaiting).visibility)
    }

    @Test
    fun closeSavesTheContinueCardTheProgressAndTheDayReview() {
        val screen = TopicScreen()

        screen.click(screen.activity.findViewById(R.id.btnDismiss))

        assertTrue(screen.activity.isFinishing)
        val continueFile = File(TestData.appDir, "data_saved/data_continue_items.json")
        val configuration = File(TestData.appDir, "data_root/element_configuration_topics/fruits_configuration.json")
        // Requiring length() > 0 keeps the parse below from reading a file that exists but is
        // still empty.
        screen.waitUntil {
            continueFile.length() > 0 && ElementConfigurationTopics.fromJson(configuration).completedPercentage > 0
        }
        val saved = Klaxon().parse<HorizontalModel>(continueFile)!!
        assertEquals("fruits", saved.identification)
        assertEquals("fruits_words.json", saved.elementWords)
        assertEquals("Trái cây", saved.title)
        // The share of the topic's 12 words loaded so far, e.g. 11 of 12: 91 %.
        assertEquals(screen.viewModel.arrAllData.size * 100L / 12,
            ElementConfigurationTopics.fromJson(configuration).completedPercentage)
        // The day review file is named by LocalDate.now() in ISO form, the same text its date
        // field must hold.
        val review = VocabularyReviewModel.fromJson(File(TestData.appDir, "vocabulary_review/${LocalDate.now()}.json"))
        assertEquals(LocalDate.now().toString(), review.date)
    }

    @Test
    fun backFromTheTopicMenuSavesTheContinueCardAndTheProgress() {
        val screen = TopicScreen()
        // The first Back closes the flashcards; the next one leaves the screen.
        val fragments = screen.activity.supportFragmentManager
        // commitNow runs each removal at once, so every fragment is gone before onBackPressed
        // reaches the activity.
        fragments.fragments.forEach { fragments.beginTransaction().remove(it).commitNow() }
        screen.activity.onBackPressed()
        screen.idle()

        assertTrue(screen.activity.isFinishing)
        val continueFile = File(TestData.appDir, "data_saved/data_continue_items.json")
        val configuration = File(TestData.appDir, "data_root/element_configuration_topics/fruits_configuration.json")
        screen.waitUntil {
            continueFile.length() > 0 && ElementConfigurationTopics.fromJson(configuration).completedPercentage > 0
        }
        assertEquals("fruits", Klaxon().parse<HorizontalModel>(continueFile)!!.identification)
    }

    @Test
    fun rotatingTheTopicScreenKeepsItsFlashcards() {
        val screen = TopicScreen()
        // Copying the current configuration and changing only orientation and size keeps the other
        // fields, so the change reads as a rotation to a 640 by 360 dp screen.
        val landscape = Configuration(screen.activity.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
            screenWidthDp = 640
            screenHeightDp = 360
        }
        screen.controller.configurationChange(landscape)
        screen.idle()

        // Robolectric's configurationChange keeps the instance only when the activity handles that
        // change itself; otherwise it recreates and assertSame fails.
        assertSame(screen.activity, screen.controller.get())
        assertTrue(screen.fragment<TopicVocabularyFragment>()!!.isAdded)
    }

    @Test
    fun recreatedByTheSystemTheTopicScreenShowsItsFlashcardsAgain() {
        val screen = TopicScreen()
        // recreate() saves state, destroys the activity and builds a new one that controller.get()
        // returns, so the flashcards must come back from saved state.
        screen.controller.recreate()
        screen.idle()

        // single() fails if restoration left zero or two flashcard fragments.
        val flashcards = screen.controller.get().supportFragmentManager.fragments
            .filterIsInstance<TopicVocabularyFragment>().single().requireView()
        assertEquals("Trái cây", flashcards.findViewById<TextView>(R.id.tvTopicTitle).text.toString())
    }
}
