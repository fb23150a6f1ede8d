package com.garmedor.chinese5000wordswithpictures.topic

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.TopicVocabularyActivity
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The topic screen as the Vocabulary tab opens it: TopicVocabularyActivity on the sample topic
 * "fruits" (12 words), after a finished first run (data_root unzipped, the app's folders made).
 */
class TopicScreen(studyType: String = "LEARN_OTHER_LANGUAGES") {
    val controller: ActivityController<TopicVocabularyActivity>
    val activity: TopicVocabularyActivity
    val viewModel: TopicVocabularyViewModel

    init {
        TestData.freshApp(studyType)
        TestData.installSampleData()
        // The folders the first run creates (SetupDataViewModel), which the screen writes into.
        listOf("data/json", "data/image", "data/audio", "data_languages/json", "data_languages/audio",
            "data_saved", "vocabulary_review", "data_sentences_examples/audio", "game_data/audio")
            .forEach { File(TestData.appDir, it).mkdirs() }
        // Any sound the screen plays gets this info, so preparing it succeeds: 1000 ms long, ready
        // with no delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // A Robolectric host creates no manifest providers, and Picasso takes its context from
        // this one, so it must exist before the activity loads images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), TopicVocabularyActivity::class.java)
            .putExtra("identification", "fruits")
            .putExtra("image", "fruits.png")
            .putExtra("title", "Trái cây")
            .putExtra("titleTranslate", "Fruits")
            .putExtra("wordCount", 12L)
            .putExtra("elementWords", "fruits_words.json")
            .putExtra("elementConfigurationTopics", "fruits_configuration.json")
            .putExtra("completedPercentage", 0L)
        // setup() runs create, start and resume and makes the window visible.
        controller = Robolectric.buildActivity(TopicVocabularyActivity::class.java, intent).setup()
        activity = controller.get()
        viewModel = ViewModelProvider(activity)[TopicVocabularyViewModel::class.java]
        // The words load off the main thread, and at least 11 of the topic's 12 are ready from the
        // sample data, so wait for them before any test looks at the cards.
        waitUntil { viewModel.arrAllData.size >= 11 }
        // One more pass lets the loaded words reach the views.
        idle()
    }

    /**
     * Runs only the main-looper tasks due now. advance() also moves the looper clock, so delayed
     * posts run too.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun advance(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /** Runs the main looper until the condition holds; the view model's IO work runs on real threads. */
    fun waitUntil(condition: () -> Boolean) {
        // 300 tries of about 20 ms each give up after roughly 6 s. A condition that throws, such
        // as a view not there yet, counts as not met.
        for (i in 0 until 300) {
            idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * The most recently added fragment of that type, e.g. the advanced flashcards over the first
     * ones.
     */
    inline fun <reified T : Fragment> fragment(): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * The display's part: draws the view every 16 ms for the given time, as a device screen does
     * (this host lays views out but draws nothing by itself), so MotionLayout runs its transitions.
     * MotionLayout times them by the real clock, so each frame also lets 16 ms of real time pass.
     */
    fun drawFrames(view: View, millis: Long, until: () -> Boolean = { false }) {
        // createBitmap rejects a zero width or height, so a view not yet laid out still gets a 1×1
        // canvas.
        val canvas = Canvas(Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888))
        // For example, 500 ms gives 31 frames. A remainder under 16 ms is dropped.
        repeat((millis / 16).toInt()) {
            advance(16)
            Thread.sleep(16)
            view.draw(canvas)
            if (until()) return
        }
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun container(): ViewGroup = activity.findViewById(R.id.container_topic_vocabulary_activity)

    companion object {
        /** Every text shown inside the view, depth first. */
        fun texts(view: View): List<String> = when (view) {
            is android.widget.TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
