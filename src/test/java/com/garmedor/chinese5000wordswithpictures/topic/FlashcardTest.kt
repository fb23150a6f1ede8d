/*
 * Tests the flashcards on the screen TopicScreen builds. It clicks the learned and should-learn
 * buttons on the first card, the word apple, and checks what follows: the button icons, the two
 * JSON files under data_saved, the view model's answers, the pie chart's shares and the day's
 * review file. The saves run on real IO threads, so every check of a file or the chart goes
 * through waitUntil. waitUntil idles the main looper and polls until the check passes.
 */
package com.garmedor.chinese5000wordswithpictures.topic

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.profiles.progress.model.VocabularyReviewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.fragments.TopicVocabularyFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import com.github.mikephil.charting.charts.PieChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.LocalDate

/** The flashcards of the topic screen: the learned / should-learn marks and the half-pie chart. */
@RunWith(RobolectricTestRunner::class)
class FlashcardTest {
    private val apple = ElementWord("apple", "apple.json")
    /**
     * These are getters, not fields, so each read builds the path from TestData.appDir as it
     * stands when read, after TopicScreen has reset the app.
     */
    private val knewFile get() = File(TestData.appDir, "data_saved/element_words_topic_already_knew.json")
    private val shouldLearnFile get() = File(TestData.appDir, "data_saved/element_words_topic_should_learn.json")

    private fun firstCard(screen: TopicScreen): View {
        val pager = screen.fragment<TopicVocabularyFragment>()!!.requireView()
            .findViewById<ViewPager2>(R.id.viewPagerTopicVocabulary)
        // ViewPager2's first child is a RecyclerView. Its holder is null until the page is laid
        // out, and the !! turns that case into a failure.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
    }

    /**
     * A file not yet written counts as an empty list, so polling before the first save gets no
     * error.
     */
    private fun words(file: File) = if (file.exists()) ElementWords.fromJson(file).elementWords else emptyList()

    @Test
    fun markingAWordLearnedSavesItAndTheChartShowsItsShare() {
        val screen = TopicScreen()
        val learned = firstCard(screen).findViewById<Button>(R.id.btnAlreadyKnew)

        screen.click(learned)

        // The icon may be set as a relative or an absolute start drawable, and either one passes.
        assertNotNull(learned.compoundDrawablesRelative[0] ?: learned.compoundDrawables[0])
        screen.waitUntil { words(knewFile).contains(apple) }
        val chart = screen.fragment<TopicVocabularyFragment>()!!.requireView().findViewById<PieChart>(R.id.pieChart)
        // With 12 words and one of them learned, the first slice must reach exactly 1/12, about
        // 0.0833.
        screen.waitUntil { chart.data?.dataSet?.entries?.get(0)?.value == 1f / 12 }
        // Learned, should learn, unknown: shares of the 12 words that add up to the whole.
        val values = chart.data!!.dataSet.entries.map { it.value }
        listOf(1f / 12, 0f, 11f / 12).zip(values).forEach { (expected, shown) -> assertEquals(expected, shown, 1e-6f) }
    }

    @Test
    fun aWordIsNeverBothLearnedAndToLearn() {
        val screen = TopicScreen()
        val card = firstCard(screen)
        val learned = card.findViewById<Button>(R.id.btnAlreadyKnew)
        val shouldLearn = card.findViewById<Button>(R.id.btnShouldLearn)

        screen.click(learned)
        screen.waitUntil { words(knewFile).contains(apple) }
        screen.click(shouldLearn)

        // Polls until apple is in the should-learn file and gone from the learned file, so one
        // click must both add and remove the word.
        screen.waitUntil { words(shouldLearnFile).contains(apple) && !words(knewFile).contains(apple) }
        assertNull(learned.compoundDrawables[0])
        assertNotNull(shouldLearn.compoundDrawables[2])
        assertTrue(screen.viewModel.isShouldLearn(apple))
        assertFalse(screen.viewModel.isAlreadyKnew(apple))
    }

    @Test
    fun aWordMarkedIsRecordedOnceInTheDaysReview() {
        val screen = TopicScreen()
        val card = firstCard(screen)

        screen.click(card.findViewById<Button>(R.id.btnAlreadyKnew))
        screen.waitUntil { words(knewFile).contains(apple) }
        screen.click(card.findViewById<Button>(R.id.btnShouldLearn))
        screen.waitUntil { words(shouldLearnFile).contains(apple) }
        // The review file is read right after this click with no wait, so it must already exist
        // then.
        screen.click(screen.activity.findViewById(R.id.btnDismiss))

        val review = VocabularyReviewModel.fromJson(File(TestData.appDir, "vocabulary_review/${LocalDate.now()}.json"))
        // Two marks on the same word still give one saved entry and a count of 1.
        assertEquals(listOf(apple), review.savedElementWords)
        assertEquals(1, review.elementWordsCount)
    }
}
