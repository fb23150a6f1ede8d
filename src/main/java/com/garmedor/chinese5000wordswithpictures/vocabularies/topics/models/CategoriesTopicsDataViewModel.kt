/*
 * Loads vocabulary topic categories from JSON files in the app's data directory and publishes them
 * through LiveData as a vertical list of categories, each holding a horizontal list of topics. On
 * construction it restores a saved in-progress category from data_saved, while initDataTopic reads
 * numbered category part files, then each category's topic file, then each topic's configuration
 * file for its progress. addDataInProcess moves a topic to the front of a shared in-memory list
 * and, after a two-second delay on a separate thread, rewrites the saved files from that list. The
 * list is touched by the IO coroutine, the caller and the writer thread, so each access
 * synchronizes on the list itself. Every load posts its loading state before posting its data.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementCategories
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementCategory
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementConfigurationTopics
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementTopics
import java.io.File
import java.io.FileWriter
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoriesTopicsDataViewModel : ViewModel() {

    /**
     * Both language codes are read once when the ViewModel is created: codeLanguageLearn picks
     * titles and codeLanguageSpeak picks their translations.
     */
    private val codeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val codeLanguageLearn = AppPreferences.codeLanguageLearn

    /**
     * Lets observers tell apart the in-progress restore, a first-page load and a load-more.
     */
    val loadingStateCategoriesTopics = MutableLiveData<LoadingStateCategoriesTopics>()

    /**
     * Each posted value holds only the categories produced by one load call, not everything loaded
     * so far.
     */
    val dataViewModel = MutableLiveData<ArrayList<VerticalModel>>()

    // Part number the next load-more page starts at: one past the last part already requested.
    var nextPartIndex = 0

    /**
     * Topics most recently passed to addDataInProcess come first; when saved, the first three go
     * to the main file and the rest to the load-more file.
     */
    private val dataInProcessItems: ArrayList<HorizontalModel> = ArrayList()

    init {
        initDataInProcess()
    }

    private fun initDataInProcess() {
        val dataInProcessFile = File(
            Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved",
            "data_in_process_items.json"
        )
        // With no saved file, no state is posted and dataViewModel keeps no value from this path.
        if (!dataInProcessFile.exists()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val list = ArrayList<VerticalModel>()
            val dataInProcess = VerticalModel.fromJson(dataInProcessFile)
            // Items read back, followed by those of the load-more file if present, are added to the
            // same list that addDataInProcess reorders, so a later save starts from the saved order.
            synchronized(dataInProcessItems) {
                for (item in dataInProcess.topics) {
                    dataInProcessItems.add(item)
                }
                // The load-more file name stored in the saved model is resolved against the same
                // data_saved directory, and a missing file is skipped.
                dataInProcess.elementTopicsLoadMore?.let { File(dataInProcessFile.parentFile, it) }?.takeIf { it.exists() }?.let { moreFile ->
                    VerticalModel.fromJson(moreFile).topics.forEach { dataInProcessItems.add(it) }
                }
            }
            list.add(
                dataInProcess
            )
            // The state is posted before the list, so observers see LOADED_DATA_IN_PROGRESS first.
            withContext(Dispatchers.Main) {
                loadingStateCategoriesTopics.postValue(LoadingStateCategoriesTopics.LOADED_DATA_IN_PROGRESS)
            }
            if (list.isNotEmpty()) {
                dataViewModel.postValue(list)
            }
        }
    }

    /**
     * Moves data to the front, first removing any equal item so it appears once. For example, [A,
     * B, C, D] plus C becomes [C, A, B, D], which is later saved as C, A, B in the main file and D
     * in the load-more file.
     */
    fun addDataInProcess(context: Context, data: HorizontalModel) {

        synchronized(dataInProcessItems) {
            if(dataInProcessItems.contains(data)) {
                dataInProcessItems.remove(data)
            }
            dataInProcessItems.add(0, data)
        }

        // Each call starts its own timer, and the writer reads the list only when it runs, so
        // several quick calls each write whatever order exists at that moment.
        Timer().schedule(2000) {

            Thread {

                // The asset supplies the category's image, translations, topic count and both file
                // names, and those names decide where the two slices are written.
                val dataInProcessJson: String = context.assets.open("data_in_process_categories.json").bufferedReader().use {
                    it.readText()
                }
                val dataInProcess = ElementCategory.fromJsonString(dataInProcessJson)

                val dataInProcessFile = File(
                    Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved",
                    dataInProcess.elementTopics
                )
                val dataInProcessLoadMoreFile = File(
                    Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved",
                    dataInProcess.elementTopicsLoadMore!!
                )

                val dataSaved = ArrayList<HorizontalModel>()
                val dataSavedLoadMore = ArrayList<HorizontalModel>()

                // The first three items are saved to the main file, the rest to the load-more file
                synchronized(dataInProcessItems) {
                    // The list is copied into two slices while locked, so the file writing below
                    // runs without holding the lock.
                    dataInProcessItems.forEachIndexed { index, data ->
                        if(index < 3) {
                            dataSaved.add(data)
                        } else {
                            dataSavedLoadMore.add(data)
                        }
                    }
                }

                // Each file is written only when its slice has items.
                if (dataSaved.isNotEmpty()) {
                    // The category name falls back to the English translation when none exists for
                    // the learned language.
                    val verticalModel = VerticalModel(
                        image = dataInProcess.image,
                        category = dataInProcess.translate[codeLanguageLearn] ?: dataInProcess.translate["en"],
                        categoryTranslate = dataInProcess.translate[codeLanguageSpeak],
                        topics = dataSaved,
                        elementTopicsLoadMore = dataInProcess.elementTopicsLoadMore,
                        topicCount = dataInProcess.topicCount
                    )
                    // FileWriter replaces any existing content, so the file holds only the current
                    // slice.
                    val fileWriter = FileWriter(dataInProcessFile)
                    try {
                        fileWriter.write(verticalModel.toJson())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        fileWriter.flush()
                        fileWriter.close()
                    }
                }

                if (dataSavedLoadMore.isNotEmpty()) {
                    val verticalModel = VerticalModel(
                        image = dataInProcess.image,
                        category = dataInProcess.translate[codeLanguageLearn] ?: dataInProcess.translate["en"],
                        categoryTranslate = dataInProcess.translate[codeLanguageSpeak],
                        topics = dataSavedLoadMore,
                        elementTopicsLoadMore = dataInProcess.elementTopicsLoadMore,
                        topicCount = dataInProcess.topicCount
                    )
                    val fileWriter = FileWriter(dataInProcessLoadMoreFile)
                    try {
                        fileWriter.write(verticalModel.toJson())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        fileWriter.flush()
                        fileWriter.close()
                    }
                }

            }.start()

        }
    }

    /**
     * Reads part files firstIndex through lastIndex inclusive. nextPartIndex is set at once,
     * before the coroutine runs. For example, initDataTopic(1, 5) sets it to 6 and posts LOADING
     * then LOADED_FIRST_FIVE_MODEL, while initDataTopic(6, 10) sets it to 11 and posts only
     * LOADED_MORE.
     */
    fun initDataTopic(firstIndex: Int, lastIndex: Int) {
        nextPartIndex = lastIndex + 1

        viewModelScope.launch(Dispatchers.IO) {

            // A range ending at part 5 or lower counts as the initial load.
            if (lastIndex <= 5) {
                withContext(Dispatchers.Main) {
                    loadingStateCategoriesTopics.postValue(LoadingStateCategoriesTopics.LOADING)
                }
            }

            val list = ArrayList<VerticalModel>()

            for (index in firstIndex..lastIndex) {

                val categoriesFile = File(
                    Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_categories",
                    "topic_categories_part_$index.json"
                )
                // Missing part files are skipped, so a range past the last part yields an empty
                // list but still posts a state.
                if (!categoriesFile.exists()) {
                    continue
                }

                val categoriesModel = ElementCategories.fromJson(
                    categoriesFile
                )

                // Each category in a part file becomes one VerticalModel, in file order.
                for (elementCategory in categoriesModel.elementCategories) {

                    val elementTopicsFile = File(
                        Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_topics",
                        elementCategory.elementTopics
                    )

                    val elementTopics = ElementTopics.fromJson(
                        elementTopicsFile
                    )

                    val topics = ArrayList<HorizontalModel>()

                    for (elementTopic in elementTopics.elementTopics) {

                        val configurationTopicFile = File(
                            Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_configuration_topics",
                            elementTopic.elementConfigurationTopics
                        )

                        // Progress starts at zero so a topic can still be listed without a
                        // readable configuration.
                        var completedPercentage: Long = 0

                        // A missing or unreadable configuration leaves the progress at zero
                        try {
                            completedPercentage = ElementConfigurationTopics.fromJson(
                                configurationTopicFile
                            ).completedPercentage
                        } catch (e: Exception) { }

                        // Unlike the category name, the title has no English fallback and is null
                        // when the learned language has no translation.
                        topics.add(
                            HorizontalModel(
                                identification = elementTopic.identification,
                                image = elementTopic.image,
                                title = elementTopic.translate[codeLanguageLearn],
                                titleTranslate = elementTopic.translate[codeLanguageSpeak],
                                wordCount = elementTopic.wordCount,
                                elementWords = elementTopic.elementWords,
                                elementConfigurationTopics = elementTopic.elementConfigurationTopics,
                                completedPercentage = completedPercentage
                            )
                        )
                    }

                    // Categories loaded here carry no image, unlike the restored in-progress
                    // category, which takes its image from the asset.
                    val verticalModel = VerticalModel(
                        image = null,
                        category = elementCategory.translate[codeLanguageLearn] ?: elementCategory.translate["en"],
                        categoryTranslate = elementCategory.translate[codeLanguageSpeak],
                        topics = topics,
                        elementTopicsLoadMore = elementCategory.elementTopicsLoadMore,
                        topicCount = elementCategory.topicCount
                    )
                    list.add(verticalModel)

                }
            }

            if (lastIndex <= 5) {
                withContext(Dispatchers.Main) {
                    loadingStateCategoriesTopics.postValue(LoadingStateCategoriesTopics.LOADED_FIRST_FIVE_MODEL)
                }
            } else {
                withContext(Dispatchers.Main) {
                    loadingStateCategoriesTopics.postValue(LoadingStateCategoriesTopics.LOADED_MORE)
                }
            }

            // An empty result is not posted, so observers keep the previous list while the state
            // still changes.
            if (list.isNotEmpty()) {
                dataViewModel.postValue(list)
            }
        }
    }
}
