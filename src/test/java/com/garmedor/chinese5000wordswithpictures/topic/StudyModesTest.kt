/*
 * Exercises the topic screen's study modes through TopicScreen. The tests use its activity,
 * viewModel, fragment lookup, click, drawFrames, advance, waitUntil and idle. The topic's twelve
 * words load in the background, so the tests either repeat taps that were lost while cards were
 * laid out again, or poll until counts and marks reach the expected values. Marks made in one mode
 * live in the shared viewModel and its saved JSON files, and later modes and sections are checked
 * to show them. english reads a card's "en" translation, so expected words can be written in
 * English.
 */
package com.garmedor.chinese5000wordswithpictures.topic

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.databinding.CardViewBinding
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_details.CardDetailFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.fragments.CardStackFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.utils.CardContainer
import com.garmedor.chinese5000wordswithpictures.vocabularies.collection_card.adapters.CollectionCardAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.collection_card.fragments.CollectionCardFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.gameouter.GameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.slider_cards.SliderFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.fragments.TopicVocabularyFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The topic screen's other study modes: slider, card stack and collection list. */
@RunWith(RobolectricTestRunner::class)
class StudyModesTest {

    /**
     * The cast fails for a card that is not a LanguageDatasets. A missing "en" gives null, which
     * then fails the list comparison.
     */
    private fun english(card: Any) = (card as LanguageDatasets).translate["en"]

    @Test
    fun sliderCollectsFourWordsToLearnThenOffersTheirGame() {
        val screen = TopicScreen()
        screen.click(screen.activity.findViewById(R.id.cvItemSlider))
        val slider = screen.fragment<SliderFragment>()!!.requireView()
        // The slider opens on the topic's first word.
        assertEquals("苹果", slider.findViewById<TextView>(R.id.tvWord).text.toString())

        // swiped counts the cards already sent to learn, so each round waits for the list to grow
        // past it.
        repeat(4) { swiped ->
            // More words load on worker threads meanwhile and restart the card's layout; a tap
            // that lands then is lost, as on a device, so the user taps again.
            for (attempt in 0 until 5) {
                screen.click(slider.findViewById(R.id.ibLearn))
                // Frames are drawn until the to-learn list grows past swiped, with 3000 as the
                // limit given to drawFrames.
                screen.drawFrames(slider, 3000) { screen.viewModel.arrDataUnKnownCard.size > swiped }
                // There are five attempts with 200 ms pauses. If all fail, the assertion after the
                // loop reports it.
                if (screen.viewModel.arrDataUnKnownCard.size > swiped) break
                Thread.sleep(200)
            }
            // The next card settles in its place.
            screen.drawFrames(slider, 500)
        }

        // The four words marked to learn, in the order they were tapped.
        assertEquals(listOf("apple", "banana", "orange", "grape"), screen.viewModel.arrDataUnKnownCard.map(::english))
        // After four words go to learn, the fifth word is on the slider.
        assertEquals("梨", slider.findViewById<TextView>(R.id.tvWord).text.toString())
        val play = slider.findViewById<View>(R.id.ibPlayGame)
        assertEquals(View.VISIBLE, play.visibility)
        screen.click(play)
        assertNotNull(screen.fragment<GameFragment>())
        // The game was opened from the topic, as this flag on the shared viewModel records.
        assertTrue(screen.viewModel.isPlayGameOnTopic)
    }

    @Test
    fun theSliderGoesRoundTheTopicsWords() {
        val screen = TopicScreen()
        screen.click(screen.activity.findViewById(R.id.cvItemSlider))
        val slider = screen.fragment<SliderFragment>()!!.requireView()

        // Thirteen taps over twelve words: after tap index 11, the twelfth, the slider shows the
        // first word again.
        for (swiped in 0 until 13) {
            // A tap lost while words load is tapped again, as in the test above.
            for (attempt in 0 until 5) {
                screen.click(slider.findViewById(R.id.ibKnown))
                screen.drawFrames(slider, 3000) { screen.viewModel.currentIndex > swiped }
                // Breaking only once currentIndex passes swiped keeps each round to one counted
                // swipe.
                if (screen.viewModel.currentIndex > swiped) break
                Thread.sleep(200)
            }
            screen.drawFrames(slider, 500)
            if (swiped == 11) assertEquals("苹果", slider.findViewById<TextView>(R.id.tvWord).text.toString())
        }

        // currentIndex keeps counting past the word count rather than going back to zero.
        assertEquals(13, screen.viewModel.currentIndex)
        // Index 13 over twelve words is 13 mod 12 = 1, so the top card is the second word,
        // arrAllData[1].
        assertEquals(screen.viewModel.arrAllData[1], screen.viewModel.getTopCard())
        // Twelve words, so the thirteenth "known" is the first word again: it stays known.
        val knewFile = File(TestData.appDir, "data_saved/element_words_topic_already_knew.json")
        // Twelve entries, not thirteen: knowing the first word a second time adds no duplicate.
        screen.waitUntil { knewFile.exists() && ElementWords.fromJson(knewFile).elementWords.size == 12 }
        assertTrue(ElementWords.fromJson(knewFile).elementWords.contains(ElementWord("apple", "apple.json")))
        assertTrue(screen.viewModel.isAlreadyKnew(ElementWord("apple", "apple.json")))
    }

    @Test
    fun aStudyModeOpenedLaterShowsEveryLoadedWordWithItsMarks() {
        val screen = TopicScreen()
        val basic = screen.fragment<TopicVocabularyFragment>()!!.requireView()
            .findViewById<ViewPager2>(R.id.viewPagerTopicVocabulary)
        // The basic deck's first page, taken from ViewPager2's inner RecyclerView by adapter
        // position.
        val firstCard = (basic.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        screen.click(firstCard.findViewById(R.id.btnAlreadyKnew))
        // Paging the basic deck to its end loads the last word.
        basic.setCurrentItem(basic.adapter!!.itemCount - 1, false)
        // Both the model and the pager must reach twelve before the other modes are opened.
        screen.waitUntil { screen.viewModel.arrAllData.size == 12 && basic.adapter!!.itemCount == 12 }
        screen.waitUntil { screen.viewModel.isAlreadyKnew(ElementWord("apple", "apple.json")) }

        screen.click(screen.activity.findViewById(R.id.cvFlashCardItemAdvance))
        val advanced = screen.fragment<TopicVocabularyFragment>()!!.requireView()
            .findViewById<ViewPager2>(R.id.viewPagerTopicVocabulary)
        // The advanced deck, opened later, already shows all twelve loaded words.
        assertEquals(12, advanced.adapter!!.itemCount)
        screen.click(screen.activity.findViewById(R.id.cvCollectionCard))
        val rows = screen.fragment<CollectionCardFragment>()!!.requireView()
            .findViewById<RecyclerView>(R.id.rVCollectionCard).adapter as CollectionCardAdapter

        assertEquals(12, rows.itemCount)
        // Only the card marked known in the basic deck carries isAlreadyKnew.
        val known = (0 until 12).map { rows.getItemAtPosition(it)!! }.filter { it.isAlreadyKnew }.map { english(it.cardModel) }
        assertEquals(listOf("apple"), known)
    }

    /** The topic screen with its card stack opened, and the stack's view. */
    private fun cardStack(): Pair<TopicScreen, View> {
        val screen = TopicScreen()
        screen.click(screen.activity.findViewById(R.id.cvItemCardStack))
        return screen to screen.fragment<CardStackFragment>()!!.requireView()
    }

    @Test
    fun cardStackSortsTheTopCardIntoKnownOrToLearn() {
        val (screen, stack) = cardStack()
        val cards = stack.findViewById<FrameLayout>(R.id.mainContainer)
        // The top card is the FrameLayout's last child, drawn above the others.
        fun topWord() = CardViewBinding.bind(cards.getChildAt(cards.childCount - 1)).tvWord.text.toString()
        // Maps a shown Chinese word back to its saved-list key: the en-GB translation as name,
        // plus ".json" as file. It throws if no loaded card shows that word.
        fun elementWordOf(shown: String) = screen.viewModel.arrAllData.map { it as LanguageDatasets }
            .first { it.translate["zh"] == shown }.translate["en-GB"]!!.let { ElementWord(it, "$it.json") }

        val first = elementWordOf(topWord())
        // likeView marks the top card known; cancelView below marks the next card to learn, as the
        // wait further down checks.
        screen.click(stack.findViewById(R.id.likeView))
        // Advancing 1000 ms lets the card leave, so the next one is on top.
        screen.advance(1000)
        val second = elementWordOf(topWord())
        screen.click(stack.findViewById(R.id.cancelView))
        screen.advance(1000)

        assertTrue(first != second)
        // Marks are stored in the background, so this polls until both are visible.
        screen.waitUntil { screen.viewModel.isAlreadyKnew(first) && screen.viewModel.isShouldLearn(second) }

        // The Known and To-learn sections show the marked cards at once.
        fun section(id: Int): List<ElementWord> {
            // Tapping a section button fills the stack with that section's cards only.
            screen.click(stack.findViewById(id))
            return (0 until cards.childCount).map { elementWordOf(CardViewBinding.bind(cards.getChildAt(it)).tvWord.text.toString()) }
        }
        assertEquals(listOf(first), section(R.id.likeSection))
        assertEquals(listOf(second), section(R.id.unKnowSection))
        // A card unmarked leaves its section.
        screen.click(stack.findViewById(R.id.cancelView))
        screen.waitUntil { !screen.viewModel.isShouldLearn(second) }
        screen.advance(1000)
        // Once unmarked, the card is gone from the to-learn section.
        assertEquals(emptyList<ElementWord>(), section(R.id.unKnowSection))
    }

    @Test
    fun aCardDraggedByItsEdgePastAThirdOfTheWidthLeavesTheStack() {
        val (screen, stack) = cardStack()
        val container = stack.findViewById<CardContainer>(R.id.cardContainer)
        val cards = stack.findViewById<FrameLayout>(R.id.mainContainer)
        val top = cards.getChildAt(cards.childCount - 1)
        val first = CardViewBinding.bind(top).tvWord.text.toString()

        // The card's padded edge: no view of the card takes the touch there, so the container does.
        val at = IntArray(2).also(top::getLocationInWindow)
        val origin = IntArray(2).also(container::getLocationInWindow)
        // 6 dp in from the card's left edge, converted to pixels with the display density, and
        // halfway down the card.
        val x = at[0] - origin[0] + 6 * container.resources.displayMetrics.density
        val y = at[1] - origin[1] + top.height / 2f
        // Every event has time 0 and the same y; only x changes.
        fun send(action: Int, dx: Float) = container.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + dx, y, 0))
        send(MotionEvent.ACTION_DOWN, 0f)
        // A 30 px move comes first, then one to half the container width, past the third-of-width
        // threshold the test name states.
        send(MotionEvent.ACTION_MOVE, 30f)
        send(MotionEvent.ACTION_MOVE, container.width / 2f)
        send(MotionEvent.ACTION_UP, container.width / 2f)
        screen.advance(1000)

        // A different word on top shows that the dragged card left the stack.
        assertTrue(first != CardViewBinding.bind(cards.getChildAt(cards.childCount - 1)).tvWord.text.toString())
    }

    @Test
    fun collectionListOpensTheDetailOfATappedWord() {
        val screen = TopicScreen()
        screen.click(screen.activity.findViewById(R.id.cvCollectionCard))
        val list = screen.fragment<CollectionCardFragment>()!!.requireView()
            .findViewById<RecyclerView>(R.id.rVCollectionCard)
        // The rows come from worker threads; the list lays them out on the next frames.
        screen.waitUntil { screen.advance(16); list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val word = row.findViewById<TextView>(R.id.tvTitle).text.toString()
        // The row shows one of the topic's loaded Chinese words.
        assertTrue(screen.viewModel.arrAllData.any { (it as LanguageDatasets).translate["zh"] == word })

        screen.click(row)

        val detail = screen.fragment<CardDetailFragment>()!!.requireView()
        // The detail opens on the tapped word.
        assertEquals(word, detail.findViewById<TextView>(R.id.tvWord).text.toString())

        // Recreated by the system (process death), the screen shows the same detail again.
        screen.controller.recreate()
        screen.idle()
        // single fails if the restore left no detail fragment or more than one.
        val recreated = screen.controller.get().supportFragmentManager.fragments
            .filterIsInstance<CardDetailFragment>().single().requireView()
        assertEquals(word, recreated.findViewById<TextView>(R.id.tvWord).text.toString())
    }
}
