/*
 * Robolectric tests run TopicVocabFragment, the Vocabulary tab, inside a VocabularyTabHost
 * activity and check its category rows, topic cells, lock icons, unlock dialog, download sheet,
 * continue card, view-all grid and paging against the sample data. openTab builds the host, adds
 * the tab and asks CategoriesTopicsDataViewModel for the first page; the tab fills its list from a
 * worker thread, so every check goes through waitFor, which advances the main looper and sleeps
 * between tries. shownTexts and findItem walk the nested lists by scrolling each row into place,
 * and topicCell finds a cell by its title. Helpers write files first, such as word files,
 * in-progress and continue JSON or extra category parts, to set up each case before the tab opens.
 * A shared timestamp keeps a late save from an earlier test out of the next test's fresh data
 * folder.
 */
package com.garmedor.chinese5000wordswithpictures.vocabulary

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.assertShownInFull
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.TopicVocabularyActivity
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.topic.TopicScreen
import com.garmedor.chinese5000wordswithpictures.vocabularies.download_bottom_sheet_dialog_fragment.DownloadBottomSheetDialogFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.fragments.TopicVocabularyFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.fragments.LoadMoreTopicFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.fragments.TopicVocabFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.CategoriesTopicsDataViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.VerticalModel
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The Vocabulary tab (TopicVocabFragment) on the sample data, learning Chinese and speaking
 * Vietnamese: the rows show the Vietnamese category and topic names.
 */
@RunWith(RobolectricTestRunner::class)
class VocabularyTabTest {
    /**
     * Kept so a test can recreate the host; host and tab are reassigned whenever a test builds a
     * new one.
     */
    private lateinit var hostController: ActivityController<VocabularyTabHost>
    private lateinit var host: VocabularyTabHost
    private lateinit var tab: TopicVocabFragment

    /**
     * A getter, so the folder is worked out from TestData.appDir on each use.
     */
    private val root get() = File(TestData.appDir, "data_root")

    companion object {
        // In the companion because JUnit makes a new instance of the class for each test; it holds
        // the time the last topic screen was started.
        var lastTopicOpened = 0L
    }

    @Before
    fun setUp() {
        // A topic opened from a category row is saved as "in progress" two seconds later on its own
        // thread: let an earlier test's save finish before this test's data folder is made.
        val pending = lastTopicOpened + 2500 - System.currentTimeMillis()
        if (pending > 0) Thread.sleep(pending)
        TestData.freshApp()
        TestData.installSampleData()
        File(TestData.appDir, "data_saved").mkdirs() // made by the first run too
        // The host creates the manifest's providers before any screen; Picasso finds its context there.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun tabListsTheSampleCategoriesWithTheirTopics() {
        val shown = shownTexts(openTab())

        assertTrue(shown.containsAll(listOf("Thực phẩm", "Trái cây", "Rau củ", "Động vật", "Vật nuôi", "Động vật hoang dã")))
        // The Thực phẩm row comes before the Động vật row, and the topic check below keeps each
        // row's topics with their own category.
        assertTrue(shown.indexOf("Thực phẩm") < shown.indexOf("Động vật"))
        assertTrue(shown.indexOf("Rau củ") < shown.indexOf("Vật nuôi"))
        // The waiting overlay is GONE here once the rows are in.
        assertEquals(View.GONE, tab.mBinding.flWaiting.visibility)
    }

    @Test
    fun tappingATopicWithItsWordsStartsTheTopicScreen() {
        // With the topic's word files already present, the tap starts the topic screen with no
        // download sheet, unlike the test without them.
        haveWordsOf("fruits_words.json")
        topicCell(openTab(), "Trái cây").performClick()

        val intent = startedActivity()
        assertEquals(TopicVocabularyActivity::class.java.name, intent.component!!.className)
        assertEquals("fruits", intent.getStringExtra("identification"))
        assertEquals("fruits.png", intent.getStringExtra("image"))
        assertEquals("水果", intent.getStringExtra("title"))
        assertEquals("Trái cây", intent.getStringExtra("titleTranslate"))
        // The topic's word count, 12 for fruits, travels as a Long extra.
        assertEquals(12L, intent.getLongExtra("wordCount", 0))
        assertEquals("fruits_words.json", intent.getStringExtra("elementWords"))
        assertEquals("fruits_configuration.json", intent.getStringExtra("elementConfigurationTopics"))
        // The default of -1 tells a missing extra apart from the stored 0.
        assertEquals(0L, intent.getLongExtra("completedPercentage", -1))
    }

    @Test
    fun openedTopicIsListedInProgressWhenTheTabIsNextOpened() {
        haveWordsOf("fruits_words.json")
        topicCell(openTab(), "Trái cây").performClick()
        startedActivity()
        // The save comes about two seconds after the tap; 400 tries of 10 ms sleep leave about 4
        // seconds of real time for it.
        waitFor("in-progress file") { File(TestData.appDir, "data_saved/data_in_process_items.json").exists() }

        // A new host and tab built without openTab's initDataTopic request; the wait below expects
        // only the in-progress row, one item.
        host = Robolectric.buildActivity(VocabularyTabHost::class.java).setup().get()
        tab = TopicVocabFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(R.id.container, tab).commitNow()
        waitFor("in-progress row") { tab.mVerticalAdapter.itemCount == 1 && tab.mBinding.verticalRvTopic.adapter != null }
        val shown = shownTexts(tab.mBinding.verticalRvTopic)
        assertTrue(shown.containsAll(listOf("Đang học", "Trái cây")))
    }

    @Test
    fun topicWithoutItsWordsDownloadsThemInTheSheetAndThenOpens() {
        val rv = openTab()
        topicCell(rv, "Trái cây").performClick()
        // Without the word files the tap opens the download sheet, found by its Dialog tag, and
        // starts no activity.
        waitFor("download sheet") { sheet() != null }
        assertNull(shadowOf(host).nextStartedActivity)

        // The sheet fetches the first 11 of the 12 words and closes itself.
        val words = ElementWords.fromJson(File(root, "element_words/fruits_words.json")).elementWords
        waitFor("words downloaded, sheet closed") { sheet() == null && words.take(11).all { wordFile(it.fileName).exists() } }
        // The twelfth word, index 11, is not fetched.
        assertFalse(wordFile(words[11].fileName).exists())

        topicCell(rv, "Trái cây").performClick()
        assertEquals("fruits", startedActivity().getStringExtra("identification"))
    }

    @Test
    fun sheetFetchesAMissingWordListBeforeTheWords() {
        // The sample storage keeps the word lists only inside data_root.zip: this test's storage
        // also serves them under data_root/element_words/, as the download mapping asks.
        val storage = Files.createTempDirectory("storage").toFile()
        File(TestData.storageDir, "data_languages/json").copyRecursively(File(storage, "data_languages/json"))
        File(root, "element_words/fruits_words.json").copyTo(File(storage, "data_root/element_words/fruits_words.json"))
        File(root, "element_words/fruits_words.json").delete()
        // The storage.dir property is swapped for this test and put back in finally, even if a
        // wait fails, so later tests see the sample storage.
        val sampleStorage = System.getProperty("storage.dir")
        System.setProperty("storage.dir", storage.path)
        try {
            topicCell(openTab(), "Trái cây").performClick()
            waitFor("download sheet") { sheet() != null }
            // The list arrives first; its 12 entries then decide which word files the sheet
            // fetches.
            waitFor("word list downloaded") { File(root, "element_words/fruits_words.json").exists() }
            val words = ElementWords.fromJson(File(root, "element_words/fruits_words.json")).elementWords
            assertEquals(12, words.size)
            waitFor("words downloaded, sheet closed") { sheet() == null && words.take(11).all { wordFile(it.fileName).exists() } }
        } finally {
            System.setProperty("storage.dir", sampleStorage)
        }
    }

    @Test
    fun lockedTopicShowsTheUnlockDialogAndStaysLocked() {
        // Index 1 locks each row from its second topic on, as the next test shows cell by cell.
        FirebaseConfigPreferences.indexPathRowTopicContentLocked = 1
        FirebaseConfigPreferences.isAdOnLockScreen = true
        haveWordsOf("vegetables_words.json")
        val rv = openTab()

        topicCell(rv, "Rau củ").performClick()
        val first = unlockDialog(null)
        val watchAd = actionButtons(first).second
        watchAd.performClick()
        // The watch-ad path ends in a toast starting with Failed, and the dialog closes without
        // unlocking the topic.
        waitFor("no-ad toast") { ShadowToast.getTextOfLatestToast()?.startsWith("Failed") == true }
        assertFalse(first.isShowing)
        // nextStartedActivity takes the intent off the queue, so null means nothing started since
        // the last check.
        assertNull(shadowOf(host).nextStartedActivity)

        // Still locked: the next tap asks again, and "unlock all" leads to the purchase screen.
        topicCell(rv, "Rau củ").performClick()
        // Passing the first dialog makes the wait insist on a new dialog instance.
        val second = unlockDialog(first)
        actionButtons(second).first.performClick()
        assertEquals(PurchaseActivity::class.java.name, startedActivity().component!!.className)
        // The purchase screen is the only activity started; no topic screen follows it.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun eachCategoryRowLocksItsTopicsFromTheConfiguredPosition() {
        FirebaseConfigPreferences.indexPathRowTopicContentLocked = 1
        val rv = openTab()

        // Trái cây and Vật nuôi are unlocked, Rau củ and Động vật hoang dã show the lock.
        assertEquals(View.INVISIBLE, lockOf(topicCell(rv, "Trái cây")))
        assertEquals(View.VISIBLE, lockOf(topicCell(rv, "Rau củ")))
        assertEquals(View.INVISIBLE, lockOf(topicCell(rv, "Vật nuôi")))
        assertEquals(View.VISIBLE, lockOf(topicCell(rv, "Động vật hoang dã")))

        // The first topic of the second row is free as well.
        haveWordsOf("farm_animals_words.json")
        topicCell(rv, "Vật nuôi").performClick()
        assertEquals("farm_animals", startedActivity().getStringExtra("identification"))
    }

    @Test
    fun continueCardOpensTheSavedTopic() {
        haveWordsOf("fruits_words.json")
        // A continue file holding one HorizontalModel as JSON, the form the topic screen saves on
        // close.
        File(TestData.appDir, "data_saved/data_continue_items.json").writeText(
            topic("fruits", "水果", "Trái cây").toJson()
        )
        val rv = openTab()

        // The continue card is the item that has a btnContinue.
        val card = findItem(rv) { it.findViewById<View>(R.id.btnContinue) != null }!!
        assertEquals("Trái cây", card.findViewById<TextView>(R.id.tvTitle).text.toString())
        card.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals("fruits", startedActivity().getStringExtra("identification"))
    }

    @Test
    fun viewAllOpensTheGridOfAllTheCategoryTopics() {
        moreTopicsForFood()
        val rv = openTab()
        val foodRow = findItem(rv) { it.findViewById<TextView>(R.id.subcategoryText)?.text == "Thực phẩm" }!!
        val more = foodRow.findViewById<Button>(R.id.btnMore)
        assertEquals(View.VISIBLE, more.visibility)
        assertTrue(shownTexts(foodRow.findViewById(R.id.horizontalRv)).any { it.startsWith("2 ") })

        more.performClick()
        idle()
        val grid = host.supportFragmentManager.fragments.filterIsInstance<LoadMoreTopicFragment>().single()
        // The grid hides the host's bottom navigation while it is open, and closing it shows the
        // navigation again.
        assertFalse(host.bottomNavShown)
        waitFor("grid topics") { shownTexts(grid.mBinding.verticalRvTopic).contains("Quả mọng") }
        val shown = shownTexts(grid.mBinding.verticalRvTopic)
        assertTrue(shown.contains("Thực phẩm"))
        // Filtering to the three titles checks their order: the row's two topics, then the
        // load-more one.
        assertEquals(listOf("Trái cây", "Rau củ", "Quả mọng"), shown.filter { it in listOf("Trái cây", "Rau củ", "Quả mọng") })

        grid.requireView().findViewById<View>(R.id.ivFinish).performClick()
        idle()
        assertTrue(host.supportFragmentManager.fragments.none { it is LoadMoreTopicFragment })
        assertTrue(host.bottomNavShown)
    }

    @Test
    fun viewAllGridRecreatedByTheSystemShowsItsTitleAndTopicsAgain() {
        moreTopicsForFood()
        findItem(openTab()) { it.findViewById<TextView>(R.id.subcategoryText)?.text == "Thực phẩm" }!!
            .findViewById<Button>(R.id.btnMore).performClick()
        idle()

        // recreate() replaces the host, so host is read again; the grid must rebuild its title and
        // topics after the restart.
        hostController.recreate()
        host = hostController.get()
        val grid = host.supportFragmentManager.fragments.filterIsInstance<LoadMoreTopicFragment>().single()
        waitFor("grid topics") { shownTexts(grid.mBinding.verticalRvTopic).contains("Quả mọng") }
        val shown = shownTexts(grid.mBinding.verticalRvTopic)
        assertTrue(shown.contains("Thực phẩm"))
        assertEquals(listOf("Trái cây", "Rau củ", "Quả mọng"), shown.filter { it in listOf("Trái cây", "Rau củ", "Quả mọng") })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextCategoryParts() {
        // Two extra category parts, indexes 4 and 5, each with one category named Màu sắc or Gia
        // đình.
        extraPart(4, "colors", "Màu sắc")
        extraPart(5, "family", "Gia đình")
        val rv = openTab()
        // The first page brings the two sample category rows only.
        assertEquals(2, tab.mVerticalAdapter.itemCount)

        rv.scrollBy(0, 5000)
        // Both rows must be loaded, not just counted: position 3 returns a row only once the next
        // page has arrived.
        waitFor("next page") { tab.mVerticalAdapter.itemCount == 4 && tab.mVerticalAdapter.getItemAtPosition(3) != null }
        idle()
        assertEquals(4, tab.mVerticalAdapter.itemCount)
        // The waiting overlay is GONE again after the next page arrives.
        assertEquals(View.GONE, tab.mBinding.flWaiting.visibility)
        val shown = shownTexts(rv)
        assertTrue(shown.indexOf("Động vật") < shown.indexOf("Màu sắc"))
        assertTrue(shown.indexOf("Màu sắc") < shown.indexOf("Gia đình"))
    }

    @Test
    fun inProgressGridOpensFreeTopicsLocksLaterOnesAndDownloadsMissingWords() {
        FirebaseConfigPreferences.indexPathRowTopicContentLocked = 1
        haveWordsOf("fruits_words.json")
        haveWordsOf("vegetables_words.json")
        val saved = File(TestData.appDir, "data_saved")
        // One in-progress topic plus two in the load-more file: the tab shows one row whose View
        // all opens a grid of three topics.
        File(saved, "data_in_process_items.json").writeText(
            VerticalModel(category = "In progress", topics = arrayListOf(topic("fruits", "水果", "Trái cây")),
                elementTopicsLoadMore = "data_in_process_items_load_more.json").toJson()
        )
        File(saved, "data_in_process_items_load_more.json").writeText(
            VerticalModel(topics = arrayListOf(topic("vegetables", "蔬菜", "Rau củ"), topic("farm_animals", "家养动物", "Vật nuôi"))).toJson()
        )
        host = Robolectric.buildActivity(VocabularyTabHost::class.java).setup().get()
        tab = TopicVocabFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(R.id.container, tab).commitNow()
        waitFor("in-progress row") { tab.mVerticalAdapter.itemCount == 1 && tab.mBinding.verticalRvTopic.adapter != null }

        findItem(tab.mBinding.verticalRvTopic) { it.findViewById<View>(R.id.btnMore) != null }!!
            .findViewById<View>(R.id.btnMore).performClick()
        idle()
        val grid = host.supportFragmentManager.fragments.filterIsInstance<LoadMoreTopicFragment>().single()
        waitFor("grid topics") { shownTexts(grid.mBinding.verticalRvTopic).contains("Vật nuôi") }
        val gridRv = grid.mBinding.verticalRvTopic

        // This grid's cells carry the learned-language title, with the translation below it.
        topicCell(gridRv, "水果").performClick()
        assertEquals("fruits", startedActivity().getStringExtra("identification"))

        // Vegetables, second in the grid, shows the unlock dialog; dismissing it starts nothing.
        topicCell(gridRv, "蔬菜").performClick()
        unlockDialog(null).dismiss()
        assertNull(shadowOf(host).nextStartedActivity)

        // The farm animals words were never installed, so this tap opens the download sheet and
        // starts nothing.
        topicCell(gridRv, "家养动物").performClick()
        waitFor("download sheet") { sheet() != null }
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun topicCellShowsTheStoredProgress() {
        // The stored configuration drives the bar: completedPercentage 60 gives progress 60.
        File(root, "element_configuration_topics/fruits_configuration.json")
            .writeText("""{"identification": "fruits_configuration.json", "completedPercentage": 60}""")

        val bar = topicCell(openTab(), "Trái cây").findViewById<ProgressBar>(R.id.pbProgress)

        assertFalse(bar.isIndeterminate)
        assertEquals(60, bar.progress)
    }

    /** Drawn at the start command's size, the first row's topic cells and a topic's first flashcard word show in full. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun topicCellsAndTheFlashcardWordLieOnScreen() {
        // NATIVE graphics and the w360dp-h640dp-xhdpi qualifiers give the views real sizes for
        // assertShownInFull to check.
        val rv = openTab()
        var cells = emptyList<View>()
        waitFor("first row laid out") {
            val row = rv.children.firstOrNull { it.findViewById<TextView>(R.id.subcategoryText)?.text == "Thực phẩm" }
            // Only children with a tvTitle count as topic cells.
            cells = row?.findViewById<RecyclerView>(R.id.horizontalRv)?.children?.filter { it.findViewById<View>(R.id.tvTitle) != null }?.toList().orEmpty()
            cells.size == 2
        }
        cells.forEach { cell -> listOf(R.id.ivTopic, R.id.tvTitle, R.id.pbProgress).forEach { assertShownInFull(cell.findViewById(it)) } }

        // The topic screen is built after the tab, under the same qualifiers.
        val screen = TopicScreen()
        val pager = screen.fragment<TopicVocabularyFragment>()!!.requireView().findViewById<ViewPager2>(R.id.viewPagerTopicVocabulary)
        val word = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvWord)
        assertEquals("苹果", word.text.toString())
        assertShownInFull(word)
    }

    // --- the tab and what it shows ---

    /** Adds the tab to the host and asks for the first page as NavigationActivity does. */
    private fun openTab(): RecyclerView {
        // The controller is kept so viewAllGridRecreatedByTheSystemShowsItsTitleAndTopicsAgain can
        // recreate the host.
        hostController = Robolectric.buildActivity(VocabularyTabHost::class.java).setup()
        host = hostController.get()
        tab = TopicVocabFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(R.id.container, tab).commitNow()
        // The view model is taken from the host activity's store, so it is activity-scoped rather
        // than tied to the tab.
        ViewModelProvider(host)[CategoriesTopicsDataViewModel::class.java].initDataTopic(0, 3)
        // At least two rows with the adapter set, since the adapter arrives from a worker thread.
        waitFor("category rows") { tab.mVerticalAdapter.itemCount >= 2 && tab.mBinding.verticalRvTopic.adapter != null }
        return tab.mBinding.verticalRvTopic
    }

    /**
     * Advances the main looper's clock by 50 ms and runs what falls due, so delayed posts fire as
     * well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitFor(what: String, done: () -> Boolean) {
        // 400 tries, each sleeping 10 ms of real time and advancing 50 ms of looper time: about 4
        // seconds real and 20 seconds of looper time.
        repeat(400) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun itemAt(rv: RecyclerView, position: Int): View {
        // Scrolling first binds the row even when it lies off screen; if it is still missing, the
        // error dumps the list's size, layout and adapter state.
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("no row $position: ${rv.width}x${rv.height} laidOut=${rv.isLaidOut} children=${rv.childCount} count=${rv.adapter?.itemCount} attached=${rv.isAttachedToWindow} lm=${rv.layoutManager}")
    }

    /**
     * The visible texts of every row of the list, nested lists included, in screen order; none
     * while the screen has not yet given the list its adapter (it does so from a worker thread).
     */
    private fun shownTexts(rv: RecyclerView): List<String> {
        val out = mutableListOf<String>()
        // Each position is scrolled to in turn, so the list is left scrolled to its last row.
        for (i in 0 until (rv.adapter?.itemCount ?: 0)) collect(itemAt(rv, i), out)
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        when {
            // A hidden view is skipped together with all its children.
            view.visibility != View.VISIBLE -> {}
            // A nested list goes through shownTexts, so its off-screen rows count too; it is
            // tested before ViewGroup because a RecyclerView is one.
            view is RecyclerView -> out += shownTexts(view)
            // A Button is a TextView, so button labels are collected too.
            view is TextView -> out += view.text.toString()
            view is ViewGroup -> view.children.forEach { collect(it, out) }
        }
    }

    private fun findItem(rv: RecyclerView, match: (View) -> Boolean): View? {
        // Depth first: each row is matched before the cells of its horizontalRv.
        for (i in 0 until rv.adapter!!.itemCount) {
            val item = itemAt(rv, i)
            if (match(item)) return item
            val inner = item.findViewById<RecyclerView>(R.id.horizontalRv) ?: continue
            findItem(inner, match)?.let { return it }
        }
        return null
    }

    /**
     * Items holding a horizontalRv are excluded so a category row is never taken for a cell;
     * tvTitle may be absent, hence the safe call.
     */
    private fun topicCell(rv: RecyclerView, title: String): View =
        findItem(rv) { it.findViewById<RecyclerView>(R.id.horizontalRv) == null && it.findViewById<TextView>(R.id.tvTitle)?.text == title }
            ?: throw AssertionError("no topic cell $title")

    private fun lockOf(cell: View) = cell.findViewById<View>(R.id.ivLock).visibility

    private fun startedActivity(): Intent {
        var intent: Intent? = null
        waitFor("started activity") { intent = shadowOf(host).nextStartedActivity; intent != null }
        // Starting a topic sets off the two-second in-progress save, so the time is noted for the
        // next test's setUp.
        lastTopicOpened = System.currentTimeMillis()
        return intent!!
    }

    /**
     * The sheet is the fragment under the tag Dialog; the nullable cast gives null when no
     * fragment has that tag.
     */
    private fun sheet() = host.supportFragmentManager.findFragmentByTag("Dialog") as DownloadBottomSheetDialogFragment?

    private fun unlockDialog(previous: Dialog?): Dialog {
        // !== compares identity, so only a dialog other than the earlier one counts, and it must
        // be showing.
        waitFor("unlock dialog") { ShadowDialog.getLatestDialog()?.let { it !== previous && it.isShowing } == true }
        return ShadowDialog.getLatestDialog().also { if (previous != null) assertNotSame(previous, it) }
    }

    /** The dialog's action buttons: "unlock all" first, then "watch an ad". */
    private fun actionButtons(dialog: Dialog): Pair<Button, Button> {
        val buttons = dialog.findViewById<LinearLayout>(R.id.buttonLayout).children.filterIsInstance<Button>().toList()
        // Exactly two buttons, so the pair below always has both.
        assertEquals(2, buttons.size)
        return buttons[0] to buttons[1]
    }

    // --- data on disk ---

    private fun wordFile(name: String) = File(TestData.appDir, "data_languages/json/$name")

    /** The topic's word files as an earlier download leaves them. */
    private fun haveWordsOf(elementWords: String) {
        val dir = File(TestData.appDir, "data_languages/json").apply { mkdirs() }
        ElementWords.fromJson(File(root, "element_words/$elementWords")).elementWords.forEach {
            // overwrite = true lets a list be installed again over files already copied.
            File(TestData.storageDir, "data_languages/json/${it.fileName}").copyTo(File(dir, it.fileName), overwrite = true)
        }
    }

    /**
     * Every topic gets 12 words and files named after its id, e.g. fruits gives fruits.png,
     * fruits_words.json and fruits_configuration.json.
     */
    private fun topic(id: String, title: String, translate: String) = HorizontalModel(
        identification = id, image = "$id.png", title = title, titleTranslate = translate, wordCount = 12,
        elementWords = "${id}_words.json", elementConfigurationTopics = "${id}_configuration.json", completedPercentage = 0
    )

    /** Food gets a "View all" list: one more topic in its load-more file. */
    private fun moreTopicsForFood() {
        val part = File(root, "element_categories/topic_categories_part_0.json")
        // The replace inserts elementTopicsLoadMore right after Food's elementTopics entry; if
        // that exact text is absent the file stays unchanged.
        part.writeText(part.readText().replace("\"elementTopics\": \"food_topics.json\",",
            "\"elementTopics\": \"food_topics.json\", \"elementTopicsLoadMore\": \"food_more_topics.json\","))
        // The extra topic, Quả mọng, reuses the fruits image and word list.
        File(root, "element_topics/food_more_topics.json").writeText(
            """{"elementTopics": [{"identification": "berries", "image": "fruits.png", "wordCount": 12,
               "elementConfigurationTopics": "berries_configuration.json", "elementWords": "fruits_words.json",
               "translate": {"en": "Berries", "zh": "浆果", "vi": "Quả mọng"}}]}"""
        )
    }

    private fun extraPart(index: Int, id: String, name: String) {
        // Each part holds one category that reuses food_topics.json and the food image, with name
        // as its Vietnamese title.
        File(root, "element_categories/topic_categories_part_$index.json").writeText(
            """{"elementCategories": [{"identification": "$id", "image": "food.png", "topicCount": 2,
               "elementTopics": "food_topics.json", "translate": {"en": "$id", "zh": "$id", "vi": "$name"}}]}"""
        )
    }
}
