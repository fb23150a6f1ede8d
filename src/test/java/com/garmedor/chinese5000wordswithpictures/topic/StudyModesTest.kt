package com.garmedor.chinese5000wordswithpictures.topic

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.CardViewBinding
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_details.CardDetailFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.fragments.CardStackFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.collection_card.fragments.CollectionCardFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.gameouter.GameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.slider_cards.SliderFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The topic screen's other study modes: slider, card stack and collection list. */
@RunWith(RobolectricTestRunner::class)
class StudyModesTest {

    private fun english(card: Any) = (card as LanguageDatasets).translate["en"]

    @Test
    fun sliderCollectsFourWordsToLearnThenOffersTheirGame() {
        val screen = TopicScreen()
        screen.click(screen.activity.findViewById(R.id.cvItemSlider))
        val slider = screen.fragment<SliderFragment>()!!.requireView()
        assertEquals("苹果", slider.findViewById<TextView>(R.id.tvWord).text.toString())

        repeat(4) { swiped ->
            // More words load on worker threads meanwhile and restart the card's layout; a tap
            // that lands then is lost, as on a device, so the user taps again.
            for (attempt in 0 until 5) {
                screen.click(slider.findViewById(R.id.ibLearn))
                screen.drawFrames(slider, 3000) { screen.viewModel.arrDataUnKnownCard.size > swiped }
                if (screen.viewModel.arrDataUnKnownCard.size > swiped) break
                Thread.sleep(200)
            }
            // The next card settles in its place.
            screen.drawFrames(slider, 500)
        }

        assertEquals(listOf("apple", "banana", "orange", "grape"), screen.viewModel.arrDataUnKnownCard.map(::english))
        assertEquals("梨", slider.findViewById<TextView>(R.id.tvWord).text.toString())
        val play = slider.findViewById<View>(R.id.ibPlayGame)
        assertEquals(View.VISIBLE, play.visibility)
        screen.click(play)
        assertNotNull(screen.fragment<GameFragment>())
        assertTrue(screen.viewModel.isPlayGameOnTopic)
    }

    @Test
    fun cardStackSortsTheTopCardIntoKnownOrToLearn() {
        val screen = TopicScreen()
        screen.click(screen.activity.findViewById(R.id.cvItemCardStack))
        val stack = screen.fragment<CardStackFragment>()!!.requireView()
        val cards = stack.findViewById<FrameLayout>(R.id.mainContainer)
        fun topWord() = CardViewBinding.bind(cards.getChildAt(cards.childCount - 1)).tvWord.text.toString()
        fun elementWordOf(shown: String) = screen.viewModel.arrAllData.map { it as LanguageDatasets }
            .first { it.translate["zh"] == shown }.translate["en-GB"]!!.let { ElementWord(it, "$it.json") }

        val first = elementWordOf(topWord())
        screen.click(stack.findViewById(R.id.likeView))
        screen.advance(1000)
        val second = elementWordOf(topWord())
        screen.click(stack.findViewById(R.id.cancelView))
        screen.advance(1000)

        assertTrue(first != second)
        screen.waitUntil { screen.viewModel.isAlreadyKnew(first) && screen.viewModel.isShouldLearn(second) }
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
        assertTrue(screen.viewModel.arrAllData.any { (it as LanguageDatasets).translate["zh"] == word })

        screen.click(row)

        val detail = screen.fragment<CardDetailFragment>()!!.requireView()
        assertEquals(word, detail.findViewById<TextView>(R.id.tvWord).text.toString())
    }
}
