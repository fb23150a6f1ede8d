/*
 * Robolectric tests run DetailFragment, the word detail page, in a bare AppCompatActivity whose
 * content is a FrameLayout carrying the topic activity's container id. setUp makes a fresh app
 * learning English, installs the sample data, makes the folders the page writes to, fakes
 * MediaPlayer's media info and registers Picasso's provider before the activity starts. openDetail
 * adds the fragment and waits for its word to show; resultRows then waits for the first result
 * page's inner rows. The page fills in asynchronously, so every check goes through waitUntil,
 * which idles the main looper and sleeps between tries. The settings tests flip
 * WordDetailsPreferences flags and reopen the page to see which parts it shows.
 */
package com.garmedor.chinese5000wordswithpictures.topic

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.wordTextView.SelectableWordTextView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.WordDetailsPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.fragments.TopicVocabularyFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.image.fragments.ImageShowFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.fragments.ResultExampleFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.fragments.ResultWordFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.wordconfiguration.fragments.WordDetailsConfigurationFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.fragments.DetailFragment
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/** The word detail page (DetailFragment, learning English) with its result pages and settings. */
@RunWith(RobolectricTestRunner::class)
class WordDetailTest {
    /**
     * Set in setUp; all tests but the flashcard search one add their fragments to it.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        TestData.freshApp("LEARN_ENGLISH")
        TestData.installSampleData()
        // The tests read data/json and data_saved back, so these folders exist before any page
        // opens and writes there.
        listOf("data/json", "data/image", "data/audio", "data_languages/audio", "data_saved")
            .forEach { File(TestData.appDir, it).mkdirs() }
        // Every media file is reported as 1000 ms long with no preparation delay, so audio the
        // page prepares does not fail under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Picasso takes its context from this provider; it is set up before any image load starts.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity, since AppCompat and Material views
        // need an AppCompat theme when they inflate.
        controller.get().setTheme(R.style.LightAppTheme)
        controller.setup()
        activity = controller.get()
        // Giving the FrameLayout this id means add() in openDetail finds an existing container
        // view.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.container_topic_vocabulary_activity })
    }

    /**
     * Runs every task queued on the main looper, including posts made by background work that has
     * already finished.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 300 tries with 20 ms sleeps, about 6 seconds; a condition that throws, e.g. on a null
     * view holder through !!, counts as not yet met.
     */
    private fun waitUntil(condition: () -> Boolean) {
        for (i in 0 until 300) {
            idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    /** The detail page of a word given by its file, as the review lists open it. */
    private fun openDetail(word: String): View {
        // The word's file is named after it, e.g. banana gives banana.json; the first argument is
        // null.
        val fragment = DetailFragment.newInstance(null, ElementWord(word, "$word.json"))
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container_topic_vocabulary_activity, fragment).commitNow()
        // The word text fills in only after its file is read or downloaded, so a non-empty word
        // shows the page has its data.
        waitUntil { fragment.requireView().findViewById<TextView>(R.id.tvWordVocabulary).text.isNotEmpty() }
        return fragment.requireView()
    }

    private fun resultRows(detail: View): RecyclerView {
        // The pager's first page sits in its internal RecyclerView, and that page's own
        // R.id.recyclerView holds the rows.
        val pages = detail.findViewById<ViewPager2>(R.id.vpResults)
        lateinit var rows: RecyclerView
        waitUntil {
            rows = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!
                .itemView.findViewById(R.id.recyclerView)
            // Both checks are needed: the adapter can report items before the first row is bound;
            // rows keeps the last lookup, which is returned.
            rows.adapter!!.itemCount > 0 && rows.findViewHolderForAdapterPosition(0) != null
        }
        return rows
    }

    @Test
    fun aWordNotYetOnThePhoneIsDownloadedThenShownWithItsDefinition() {
        // Checking the absence first shows that opening the page, not the sample data, made the
        // file.
        assertTrue(!File(TestData.appDir, "data/json/banana.json").exists())

        val detail = openDetail("banana")

        assertTrue(File(TestData.appDir, "data/json/banana.json").exists())
        assertEquals("banana", detail.findViewById<TextView>(R.id.tvWordVocabulary).text.toString())
        assertEquals("quả chuối", detail.findViewById<TextView>(R.id.tvWordVocabularyTranslate).text.toString())
        val rows = resultRows(detail)
        val shown = TopicScreen.texts(rows)
        // shown.toString() is the failure message, so a miss prints every row text.
        assertTrue(shown.toString(), shown.containsAll(listOf("Part of speech:", "Definition:")))
        assertTrue(shown.toString(), shown.any { it.startsWith("a long curved fruit with yellow skin") })
        // The second page holds the examples.
        val tabs = detail.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("noun", "examples"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = detail.findViewById<ViewPager2>(R.id.vpResults)
        // smoothScroll false jumps to the examples page with no animation for the looper to play
        // out.
        pages.setCurrentItem(1, false)
        lateinit var examples: RecyclerView
        waitUntil {
            // Position 1 of the pager is the examples page; its holder is looked up again on each
            // try, since it binds only after the switch.
            examples = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!
                .itemView.findViewById(R.id.recyclerView)
            examples.findViewHolderForAdapterPosition(0) != null
        }
        assertEquals("I eat a banana every morning.",
            examples.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvExample).text.toString())
    }

    @Test
    fun searchOnAnAdvancedFlashcardOpensTheWordsDetail() {
        // Here the TopicScreen helper runs the topic screen for a learner of English, apart from
        // the bare host set up in setUp.
        val screen = TopicScreen("LEARN_ENGLISH")
        screen.click(screen.activity.findViewById(R.id.cvFlashCardItemAdvance))
        // last() takes the most recently added flashcard fragment, the advanced one opened by the
        // click.
        val advanced = screen.activity.supportFragmentManager.fragments.filterIsInstance<TopicVocabularyFragment>().last()
        val pager = advanced.requireView().findViewById<ViewPager2>(R.id.viewPagerTopicVocabulary)
        screen.waitUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) != null }
        val card = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val word = card.findViewById<TextView>(R.id.tvWord).text.toString()

        screen.click(card.findViewById(R.id.tvSearch))

        val detail = screen.fragment<DetailFragment>()!!.requireView()
        assertEquals(word, detail.findViewById<TextView>(R.id.tvWordVocabulary).text.toString())

        // With a picture preview and the examples page open, the system recreates the screen: the
        // preview shows its picture and the result and examples pages their rows again.
        val images = detail.findViewById<RecyclerView>(R.id.rvHorizontalImage)
        screen.waitUntil { images.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first picture opens the preview dialog, found later under the tag Dialog.
        screen.click(images.findViewHolderForAdapterPosition(0)!!.itemView)
        detail.findViewById<ViewPager2>(R.id.vpResults).setCurrentItem(1, false)
        screen.waitUntil { screen.fragment<ResultExampleFragment>()?.view != null }
        // The preview and the examples page are both open when the activity is recreated, so each
        // must restore its own content.
        screen.controller.recreate()
        val fragments = screen.controller.get().supportFragmentManager
        fun rows(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount
        screen.waitUntil {
            (fragments.findFragmentByTag("Dialog") as ImageShowFragment).requireView()
                .findViewById<ImageView>(R.id.ivImageFragment).drawable != null
        }
        // Result pages of the flashcards behind come back too.
        screen.waitUntil { fragments.fragments.filterIsInstance<ResultWordFragment>().all { rows(it) > 0 } }
        // single() demands exactly one examples page after recreation.
        screen.waitUntil { rows(fragments.fragments.filterIsInstance<ResultExampleFragment>().single()) > 0 }
        // The word detail itself shows its word again.
        screen.waitUntil { fragments.fragments.filterIsInstance<DetailFragment>().single().requireView()
            .findViewById<TextView>(R.id.tvWordVocabulary).text.toString() == word }
    }

    @Test
    fun aPictureOfTheWordOpensInThePreview() {
        val detail = openDetail("apple")
        val images = detail.findViewById<RecyclerView>(R.id.rvHorizontalImage)
        waitUntil { images.findViewHolderForAdapterPosition(0) != null }

        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        // The preview is added under the tag Dialog, which is how it is found here.
        val preview = activity.supportFragmentManager.findFragmentByTag("Dialog")
        assertTrue(preview is ImageShowFragment)
        // dialog!! fails unless the fragment was shown as a dialog.
        assertTrue((preview as ImageShowFragment).dialog!!.isShowing)
    }

    @Test
    fun aWordDetailSwitchIsStoredInTheWordSettings() {
        val detail = openDetail("apple")
        detail.findViewById<View>(R.id.imbSettings).performClick()
        idle()
        // single() fails if the settings button opened no settings fragment or more than one.
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<WordDetailsConfigurationFragment>().single()
        val rows = settings.requireView().findViewById<RecyclerView>(R.id.rvWordDetailsConfiguration)
        waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        val pictures = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pictures", pictures.findViewById<TextView>(R.id.tvWordKey).text.toString())
        // The start value is read rather than assumed, so the test only asks that the switch flips
        // the stored flag.
        val before = WordDetailsPreferences.isPictures

        pictures.findViewById<Switch>(R.id.swWordDetails).performClick()

        assertNotEquals(before, WordDetailsPreferences.isPictures)
    }

    @Test
    fun theDetailShowsOnlyThePartsWhoseSwitchIsOn() {
        // Sets all five detail flags together, the parts the page can hide.
        fun switches(on: Boolean) {
            WordDetailsPreferences.isPictures = on
            WordDetailsPreferences.isExamples = on
            WordDetailsPreferences.isTranslate = on
            WordDetailsPreferences.isNoun = on
            WordDetailsPreferences.isDefinitions = on
        }
        // Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
        fun shown(detail: View, id: Int) = detail.findViewById<View>(id).visibility == View.VISIBLE
        fun tabs(detail: View) = detail.findViewById<TabLayout>(R.id.tabLayout).let { tabs ->
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        }

        // Each openDetail adds a new page over the earlier ones; off, noun and on each keep the
        // view of their own page.
        switches(false)
        val off = openDetail("apple")
        idle()
        assertTrue(!shown(off, R.id.rvHorizontalImage) && !shown(off, R.id.tvWordVocabularyTranslate))
        // With every switch off the page has no result tabs at all.
        assertEquals(emptyList<String>(), tabs(off))
        // With only the noun page back, its rows (part of speech, hypernyms) leave out the
        // definition and the examples.
        WordDetailsPreferences.isNoun = true
        val noun = openDetail("apple")
        assertEquals(listOf("noun"), tabs(noun))
        // Two rows here against four below with every switch on.
        assertEquals(2, resultRows(noun).adapter!!.itemCount)

        switches(true)
        val on = openDetail("apple")
        idle()
        assertTrue(shown(on, R.id.rvHorizontalImage) && shown(on, R.id.tvWordVocabularyTranslate))
        assertEquals(listOf("noun", "examples"), tabs(on))
        val rows = resultRows(on)
        // Four rows with every switch on, one of them labelled Definition:.
        assertEquals(4, rows.adapter!!.itemCount)
        assertTrue(TopicScreen.texts(rows).contains("Definition:"))
    }

    @Test
    fun aTappedWordOfTheDefinitionCanBeSaved() {
        val detail = openDetail("apple")
        val rows = resultRows(detail)
        // Rows are matched by their key label; the row whose key reads Definition: holds the
        // definition's selectable text view.
        val definition = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvKeyWordResultWord).text == "Definition:" }
            .findViewById<SelectableWordTextView>(R.id.tvDetailsResultWord)
        // "a round fruit ...": tap the first word.
        val x = definition.totalPaddingLeft + 1f
        // Two pixels above the first line's baseline lies within that line's glyphs.
        val y = definition.totalPaddingTop + definition.layout.getLineBaseline(0).toFloat() - 2
        val time = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same point make a tap rather than a long press.
        definition.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        definition.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()

        // The tooltip is a PopupWindow; Robolectric's application shadow keeps the latest one
        // shown.
        val tooltip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("a", tooltip.findViewById<TextView>(R.id.newText).text.toString())
        tooltip.findViewById<Button>(R.id.ibSave).performClick()
        idle()

        // The saved word goes to data_saved/element_words.json with its file named after it,
        // a.json.
        val saved = ElementWords.fromJson(File(TestData.appDir, "data_saved/element_words.json")).elementWords
        assertTrue(saved.contains(ElementWord("a", "a.json")))
    }
}
