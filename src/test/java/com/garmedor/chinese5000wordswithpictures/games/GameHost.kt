package com.garmedor.chinese5000wordswithpictures.games

import android.app.Dialog
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * A topic screen stand-in for the game tests: an activity whose content is the topic screen's
 * container, the activity-scoped view model filled with sample words as the topic screen fills it.
 */
class GameHost(studyType: String = "LEARN_OTHER_LANGUAGES") {
    val activity: AppCompatActivity
    val viewModel: TopicVocabularyViewModel

    init {
        TestData.freshApp(studyType)
        TestData.installSampleData()
        // Pictures as after their download, so SetImageView shows them at once.
        File(TestData.storageDir, "data/image").copyRecursively(File(TestData.appDir, "data/image"), true)
        // Media as long as ten minutes, so looping game music does not restart while a test runs.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be set before setup creates the views.
        controller.get().setTheme(R.style.LightAppTheme)
        controller.setup()
        activity = controller.get()
        // Same container id as the topic screen, so game fragments can be added where they expect.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.container_topic_vocabulary_activity })
        // Scoped to the activity, so fragments asking the activity for this view model get this
        // instance.
        viewModel = ViewModelProvider(activity)[TopicVocabularyViewModel::class.java]
        viewModel.topicName = "Fruits"
        viewModel.isPlayGameOnTopic = false
    }

    /** The word files of the given words, in the study type's own data class. */
    fun cards(vararg words: String): ArrayList<Any> = ArrayList(words.map {
        if (AppPreferences.typeOfDataTypeStudy == "LEARN_ENGLISH")
            // A word file that fails to parse fails the test here.
            ObjectWordAPI.fromJson(File(TestData.storageDir, "data/json/$it.json"))!!
        else LanguageDatasets.fromFile(File(TestData.storageDir, "data_languages/json/$it.json"))
    })

    /** Free play from the game menu: every loaded card. */
    fun freePlay(vararg words: String) {
        viewModel.arrAllData = cards(*words)
        viewModel.isPlayGameOnTopic = false
    }

    /** The topic sequence: the swiped-right cards. */
    fun topicPlay(vararg words: String) {
        viewModel.arrAllData = cards(*words)
        // Cleared first so only the given words are unknown cards.
        viewModel.arrDataUnKnownCard.clear()
        viewModel.arrDataUnKnownCard.addAll(cards(*words))
        viewModel.setPlayGameOnTopicTrue()
    }

    fun <T : Fragment> open(fragment: T): T {
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container_topic_vocabulary_activity, fragment).commitNow()
        idle()
        return fragment
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun advance(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)

    /** The title of the game's result dialog (Dialoger) on screen, if any. */
    fun resultTitle(): String? {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
        // The latest dialog may already be closed.
        if (!dialog.isShowing) return null
        return dialog.findViewById<TextView>(R.id.tvTitleDialoger)?.text?.toString()
    }

    /** The value of a game's private field, for the card a round is about. */
    fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
