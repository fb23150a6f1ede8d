/*
 * Loads vocabulary categories and their topics from JSON files in the app's data directory and
 * keeps a most-recent-first list of the topics the learner has in process, exposing both through
 * LiveData. On creation, init reads any saved in-process file into dataInProcessItems and posts it
 * as a single row. initDataCollection reads numbered category part files in a range, builds one
 * VerticalCollectionModel per category from its HorizontalCollectionModel topics, and posts the
 * batch. addDataInProcess moves a topic to the front of the shared list and, two seconds later on
 * a background thread, writes the list back split across two files. Every access to
 * dataInProcessItems locks on the list itself.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.data_classes.ElementCollectionCategories
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.data_classes.ElementCollectionCategory
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.data_classes.ElementCollectionConfigurationTopics
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.data_classes.ElementCollections
import java.io.File
import java.io.FileWriter
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The speaking and learning language codes are read once when the view model is created, and every
 * model built later uses those values.
 */
class CategoriesCollectionDataViewModel() : ViewModel() {
    private val codeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val codeLanguageLearn = AppPreferences.codeLanguageLearn

    /**
     * Observers use this to tell the loads apart: a saved in-process row
     * (LOADING_DATA_IN_PROGRESS), a first batch (LOADING, then LOADED_FIRST_FIVE_MODEL) and a
     * later page (LOADED_MORE).
     */
    val loadingStateCategoriesCollection = MutableLiveData<LoadingStateCategoriesCollection>()

    /**
     * Each post replaces the value with the newest batch only, and earlier batches are not kept
     * here.
     */
    private val _dataViewModel = MutableLiveData<ArrayList<VerticalCollectionModel>>()
    val dataViewModel: MutableLiveData<ArrayList<VerticalCollectionModel>>
        get() = _dataViewModel

    /**
     * Holds the most recent item first. It is read and written both from the IO coroutine in
     * initDataInProcess and from the timer thread in addDataInProcess, which is why each use is
     * synchronized.
     */
    private val dataInProcessItems = ArrayList<HorizontalCollectionModel>()
    init {
        initDataInProcess()
    }

    private fun initDataInProcess() {
        // The path to the saved-data folder is built by hand from the system data directory and
        // the package name.
        val filePath = Environment.getDataDirectory().toString()+"/data"+"/com.garmedor.chinese5000wordswithpictures/data_saved"
        val file = File(filePath, "collection_data_in_process_items.json")
        if (file.exists()) {
            // The saved in-process file is read off the main thread. Its topics, followed by those
            // of the load-more file if present, seed dataInProcessItems, which addDataInProcess
            // later reorders and writes back.
            viewModelScope.launch(Dispatchers.IO) {
                val items = ArrayList<VerticalCollectionModel>()
                val verticalCollection = VerticalCollectionModel.fromJson(file)
                synchronized(dataInProcessItems) {
                    verticalCollection.topics.forEach {
                        dataInProcessItems.add(it)
                    }
                    // The load-more file name comes from the saved model itself. If that name is
                    // null or the file is missing, only the main file's topics are loaded.
                    verticalCollection.elementTopicsLoadMore?.let { File(filePath, it) }?.takeIf { it.exists() }?.let { moreFile ->
                        VerticalCollectionModel.fromJson(moreFile).topics.forEach { dataInProcessItems.add(it) }
                    }
                }
                items.add(verticalCollection)
                withContext(Dispatchers.Main) {
                    loadingStateCategoriesCollection.postValue(LoadingStateCategoriesCollection.LOADING_DATA_IN_PROGRESS)
                }
                // items always holds the one model read above, so the saved row is always posted,
                // after its loading state.
                if (items.isNotEmpty()) _dataViewModel.postValue(items)
            }
        }
    }

    fun addDataInProcess(context: Context,data: HorizontalCollectionModel) {
        synchronized(dataInProcessItems) {
            // Removal relies on HorizontalCollectionModel equality, so adding an equal topic moves
            // it to the front instead of duplicating it. For example, adding C to [A, B, C, D]
            // gives [C, A, B, D].
            if (dataInProcessItems.contains(data)) dataInProcessItems.remove(data)
            dataInProcessItems.add(0,data)
        }
        // The write waits 2000 ms on a new Timer and then runs on another thread. The list is
        // therefore read when the write runs, not when this method is called, and each call
        // schedules its own write.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                Thread {
                    // The bundled asset supplies the category's image, its translations, its topic
                    // count and the two file names the in-process list is saved under.
                    val inputStream = context.assets.open("collection_data_in_process_categories.json")
                    val jsonString = inputStream.bufferedReader().use { it.readText() }
                    val elementCategory = ElementCollectionCategory.fromJsonString(jsonString)
                    val filePathFirstModel = Environment.getDataDirectory().toString()+"/data"+"/com.garmedor.chinese5000wordswithpictures/data_saved"
                    val file = File(filePathFirstModel, elementCategory.elementTopics)
                    val filePathOtherModel = Environment.getDataDirectory().toString()+"/data"+"/com.garmedor.chinese5000wordswithpictures/data_saved"
                    // elementTopicsLoadMore is asserted non-null, so an asset without it throws on
                    // the worker thread before any file is written.
                    val fileOther = File(filePathOtherModel, elementCategory.elementTopicsLoadMore!!)
                    val firstModelItems = ArrayList<HorizontalCollectionModel>()
                    val otherModelItems = ArrayList<HorizontalCollectionModel>()
                    // The first three items go to the main file, the rest to the load-more file
                    synchronized(dataInProcessItems) {
                        // Continuing the example, [C, A, B, D] sends C, A and B to the main file
                        // and D to the load-more file.
                        dataInProcessItems.forEachIndexed { index, horizontalCollectionModel ->
                            if (index < 3) firstModelItems.add(horizontalCollectionModel)
                            else otherModelItems.add(horizontalCollectionModel)
                        }
                    }
                    // Each file is written only when its part has items, so a list of three or
                    // fewer items leaves the load-more file as it was.
                    if (firstModelItems.isNotEmpty()) {
                        // The category name falls back to the English translation when the
                        // learning language has none. Both files carry the same category header
                        // and differ only in their topics.
                        val verticalCollection = VerticalCollectionModel(
                            image = elementCategory.image,
                            category = elementCategory.translate[codeLanguageLearn] ?: elementCategory.translate["en"],
                            categoryTranslate = elementCategory.translate[codeLanguageSpeak],
                            topicConfigure = null,
                            topics = firstModelItems,
                            elementTopicsLoadMore = elementCategory.elementTopicsLoadMore,
                            topicCount = elementCategory.topicCount
                        )
                        // A failed serialization or write is only printed, and the writer is still
                        // flushed and closed in finally.
                        val writer = FileWriter(file)
                        try {
                            writer.write(verticalCollection.toJson())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            writer.flush()
                            writer.close()
                        }
                    }
                    if(otherModelItems.isNotEmpty()) {
                        val verticalCollection = VerticalCollectionModel(
                            image = elementCategory.image,
                            category = elementCategory.translate[codeLanguageLearn] ?: elementCategory.translate["en"],
                            categoryTranslate = elementCategory.translate[codeLanguageSpeak],
                            topicConfigure = null,
                            topics = otherModelItems,
                            elementTopicsLoadMore = elementCategory.elementTopicsLoadMore,
                            topicCount = elementCategory.topicCount
                        )
                        val writer = FileWriter(fileOther)
                        try {
                            writer.write(verticalCollection.toJson())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            writer.flush()
                            writer.close()
                        }
                    }
                }.start()
            }
        }, 2000)
    }

    /**
     * Reads the category part files from firstIndex to lastIndex inclusive. If firstIndex is
     * greater than lastIndex, nothing is read and nothing is posted.
     */
    fun initDataCollection(firstIndex: Int, lastIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // A lastIndex of 5 or less marks the first batch, for example 1..5, so LOADING is
            // posted before reading starts. A range such as 6..10 posts no state until it has
            // loaded.
            if(lastIndex <= 5) {
                withContext(Dispatchers.Main) {
                    loadingStateCategoriesCollection.postValue(LoadingStateCategoriesCollection.LOADING)
                }
            }
            val items = ArrayList<VerticalCollectionModel>()
            for (indexJson in firstIndex..lastIndex) {
                val fileIndexData = File(Environment.getDataDirectory().toString()+"/data"+"/com.garmedor.chinese5000wordswithpictures/data_root/element_categories", "general_categories"+"_part_$indexJson"+".json")
                // Missing part numbers are skipped, so a range past the last part yields no items
                // and no post.
                if(fileIndexData.exists()) {
                    val categoriesCollection = ElementCollectionCategories.fromJson(fileIndexData)
                    categoriesCollection.elementCategories.forEach {
                        val filePathCollection = Environment.getDataDirectory().toString()+"/data"+"/com.garmedor.chinese5000wordswithpictures/data_root/element_topics"
                        // Each category names its own topics file, which is read without the
                        // existence check used for the part file.
                        val fileCollections = File(filePathCollection, it.elementTopics)
                        val collections = ElementCollections.fromJson(fileCollections)
                        val horizontalCollectionItems = ArrayList<HorizontalCollectionModel>()
                        collections.elementTopics.forEach { model ->
                            val filePathConfigureTopic = Environment.getDataDirectory().toString()+"/data"+"/com.garmedor.chinese5000wordswithpictures/data_root/element_configuration_topics"
                            val fileConfigureTopic = File(filePathConfigureTopic, model.elementConfigurationTopics)
                            var percent = 0L
                            // Any failure while reading the topic's configuration file leaves
                            // completion at 0 and the load continues.
                            try { percent = ElementCollectionConfigurationTopics.fromJson(fileConfigureTopic).completedPercentage } catch (e: Exception){}
                            val horizontalCollectionModel = HorizontalCollectionModel(
                                model.identification,
                                model.image,
                                model.translate[codeLanguageLearn],
                                model.translate[codeLanguageSpeak],
                                model.wordCount,
                                model.elementWords,
                                model.elementConfigurationTopics,
                                completedPercentage = percent
                            )
                            horizontalCollectionItems.add(horizontalCollectionModel)
                        }
                        // Unlike addDataInProcess, a missing learning-language name becomes an
                        // empty string here. The third argument is null and the fourth comes from
                        // the category's configure map in the speaking language.
                        val verticalCollectionModel = VerticalCollectionModel(
                            it.image,
                            it.translate[codeLanguageLearn]?:"",
                            null,
                            it.configure?.get(codeLanguageSpeak),
                            topics = horizontalCollectionItems,
                            elementTopicsLoadMore = it.elementTopicsLoadMore,
                            topicCount = it.topicCount
                        )
                        items.add(verticalCollectionModel)
                    }
                }
            }
            // Nothing is posted for an empty batch, so observers keep their previous data and
            // loading state.
            if(items.isNotEmpty()) {
                if(lastIndex <= 5){
                    withContext(Dispatchers.Main) {
                        loadingStateCategoriesCollection.postValue(LoadingStateCategoriesCollection.LOADED_FIRST_FIVE_MODEL)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        loadingStateCategoriesCollection.postValue(LoadingStateCategoriesCollection.LOADED_MORE)
                    }
                }
                _dataViewModel.postValue(items)
            }
        }
    }
}
