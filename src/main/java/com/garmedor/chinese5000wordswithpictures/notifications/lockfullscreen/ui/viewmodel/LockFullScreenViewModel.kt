/*
 * Drives a lock-screen word-card screen. It loads a topic's word list and its progress record from
 * app data files, then fetches card data for those words in batches. It also keeps three saved
 * lists that the user toggles words in and out of. setupDataKnowledge runs from init and fills the
 * three lists. setupModelTopic must finish before setupData, updateCards or
 * savedCompletedPercentage run, because they read lateinit fields that it assigns. Fetched items
 * collect in arrAllData, each new one is pushed through modelStream, and loadingState reports the
 * setup, first-load and refresh phases.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.viewmodel

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasetsDownloadHelper
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.WordApiDownloadHelper
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.LoadingStateKnowledgeMapTopic
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementConfigurationTopics
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import java.io.File
import java.io.FileWriter
import kotlin.io.writeText
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LockFullScreenViewModel : ViewModel() {
	/**
	 * Goes through SETUP_MODEL and END_SETUP_MODEL during setupModelTopic, then LOADED when the
	 * first fetched item arrives, and REFRESH after each setupData call.
	 */
	val loadingState: MutableLiveData<LoadingStateLockFullScreenViewModel> = MutableLiveData()
	internal val loadingStateKnowledgeMapLockFullScreen: MutableLiveData<LoadingStateKnowledgeMapTopic> =
		MutableLiveData()
	/**
	 * Assigned only inside setupModelTopic, so reading it before that coroutine has run throws
	 * UninitializedPropertyAccessException.
	 */
	internal lateinit var arrElementWordsVocabulary: ArrayList<ElementWord>
	/**
	 * Delegates.notNull throws IllegalStateException if this is read before setupModelTopic or
	 * savedCompletedPercentage assigns it.
	 */
	var completedPercentage by Delegates.notNull<Long>()
	/**
	 * Holds ObjectWordAPI or LanguageDatasets items in the order their downloads complete. Its
	 * size is the start index of the next batch in updateCards.
	 */
	var arrAllData: ArrayList<Any> = ArrayList()

	/**
	 * Receives each item once, when it is first added to arrAllData. Because postValue is used,
	 * several posts made before the main thread dispatches reach observers only as the last value.
	 */
	internal val _stream = MutableLiveData<Any>() // Stream
	val modelStream: LiveData<Any>
		get() = _stream

	private val _streamValueUnKnown = MutableLiveData<Float>()
	val streamValueUnKnown: LiveData<Float>
		get() = _streamValueUnKnown


	private val _streamValueShouldLearn = MutableLiveData<Float>()
	val streamValueShouldLearn: LiveData<Float>
		get() = _streamValueShouldLearn

	private val _streamValueAlreadyKnew= MutableLiveData<Float>()
	val streamValueAlreadyKnew: LiveData<Float>
		get() = _streamValueAlreadyKnew

	private lateinit var fileConfigurationTopics: File
	private lateinit var configurationTopic: ElementConfigurationTopics

	/**
	 * Set by setupModelTopic from the size of the parsed topic list.
	 */
	var totalElementWordCount by Delegates.notNull<Int>()

	init {
		setupDataKnowledge()
	}

	fun setupModelTopic(fileTopic: File, elementConfigurationTopics: String) {
		viewModelScope.launch(Dispatchers.IO) {
			/**
			 * Push to loading state
			 */
			withContext(Dispatchers.Main) {
				loadingState.postValue(LoadingStateLockFullScreenViewModel.SETUP_MODEL)
			}

			// Clearing the fetched items lets a new topic's batches start again from index 0
			// through updateCards.
			arrAllData = ArrayList()
			arrElementWordsVocabulary = ArrayList()
			arrElementWordsVocabulary = ElementWords.fromJson(fileTopic).elementWords
			totalElementWordCount = arrElementWordsVocabulary.size
			// elementConfigurationTopics is used as the file name inside the
			// element_configuration_topics directory.
			fileConfigurationTopics = File(
				Environment.getDataDirectory().toString()
						+ "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_configuration_topics",
				elementConfigurationTopics
			)
			try {
				configurationTopic = ElementConfigurationTopics.fromJson(fileConfigurationTopics)
				completedPercentage = configurationTopic.completedPercentage
			} catch (ex: Exception) {
				// A missing or unparsable config becomes a fresh record that takes the file name
				// as its identification and starts at 0 percent. A later savedCompletedPercentage
				// then writes a new file.
				configurationTopic = ElementConfigurationTopics(elementConfigurationTopics, null, null, 0L)
				completedPercentage = 0
			}

			/**
			 * Push to event-watchdog from the main thread
			 */
			withContext(Dispatchers.Main) {
				loadingState.postValue(LoadingStateLockFullScreenViewModel.END_SETUP_MODEL)
			}
		}
	}

	var arrShouldLearnElementWord: ArrayList<ElementWord> = ArrayList()
	var arrLearningElementWord: ArrayList<ElementWord> = ArrayList()
	var arrAlreadyKnewElementWord: ArrayList<ElementWord> = ArrayList()

	/**
	 * Runs once from init. Each list is assigned only if its file exists and parses; otherwise the
	 * list stays empty.
	 */
	private fun setupDataKnowledge() {
		viewModelScope.launch(Dispatchers.IO) {
			/**
			 * Push to loading state
			 */
			withContext(Dispatchers.Main) {
				loadingStateKnowledgeMapLockFullScreen.postValue(LoadingStateKnowledgeMapTopic.LOADING)
			}
			// Setup data of vocabulary that should be learned
			run {
				val fileDataVocabularyShouldLearn = File(
					Environment.getDataDirectory().toString()
							+ "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words_topic_should_learn.json"
				)
				// A failed parse is swallowed, leaving the list empty.
				if (fileDataVocabularyShouldLearn.exists()) {
					try {
						arrShouldLearnElementWord =
							ElementWords.fromJson(fileDataVocabularyShouldLearn).elementWords
					} catch (ex: Exception) {
					}
				}
			}
			// Setup data of vocabulary that is being learned
			run {
				val file = File(
					Environment.getDataDirectory().toString()
							+ "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words_topic_learning.json"
				)
				if (file.exists()) {
					try {
						arrLearningElementWord = ElementWords.fromJson(file).elementWords
					} catch (ex: Exception) {
					}
				}
			}
			// Setup data of vocabulary that is already known
			run {
				val file = File(
					Environment.getDataDirectory().toString()
							+ "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words_topic_already_knew.json"
				)

				if (file.exists()) {
					try {
						arrAlreadyKnewElementWord = ElementWords.fromJson(file).elementWords
					} catch (ex: Exception) {
					}
				}
			}
			/**
			 * Push to event-watchdog from the main thread
			 */
			withContext(Dispatchers.Main) {
				loadingStateKnowledgeMapLockFullScreen.postValue(LoadingStateKnowledgeMapTopic.LOADED)
			}
		}
	}

	/**
	 * Requests the next batch after what is already loaded. For example, with 10 items loaded this
	 * calls setupData(10, 15), and because the range is inclusive that covers six indices.
	 */
	fun updateCards() {
		setupData(arrAllData.size, arrAllData.size + 5)
	}


	/**
	 * Indices at or past the end of the vocabulary are skipped, so an end beyond the list is
	 * harmless. A start greater than end selects no words.
	 */
	fun setupData(start: Int, end: Int) {
		viewModelScope.launch(Dispatchers.IO) {
			val arrElementWordNeedDownload: ArrayList<ElementWord> = ArrayList()
			for (i in start..end) {
				if (i < arrElementWordsVocabulary.size) {
					arrElementWordNeedDownload.add(arrElementWordsVocabulary[i])
				}
			}

			// Only these two exact values start a download. Any other value skips straight to
			// posting REFRESH.
			val typeOfDataTypeStudy = AppPreferences.typeOfDataTypeStudy
			if (typeOfDataTypeStudy == "LEARN_ENGLISH") {
				WordApiDownloadHelper.downloadJsonFileWordApi(
					arrElementWordNeedDownload,
					object : WordApiDownloadHelper.DownloadJsonFileWordApiListener {
						override fun onComplete(objectWordAPI: ObjectWordAPI) {
							// contains relies on the item's equals, so a completion that matches
							// an item already held is neither stored nor streamed again.
							if (!arrAllData.contains(objectWordAPI)) {
								arrAllData.add(objectWordAPI)
								_stream.postValue(objectWordAPI)
							}

							// Only the transition to exactly one item posts LOADED, so later items
							// in this or any later batch do not post it again.
							if (arrAllData.size == 1) {
								loadingState.postValue(LoadingStateLockFullScreenViewModel.LOADED)
							}


						}

						override fun onProgress(progress: Int) {}
						override fun onFail(errorInfo: String) {
						}
					})
			} else if (typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES") {
				LanguageDatasetsDownloadHelper.downloadJsonFileLanguageDatasets(
					arrElementWordNeedDownload,
					object : LanguageDatasetsDownloadHelper.DownloadJsonFileLanguageDatasetsListener {
						// Mirrors the ObjectWordAPI listener: the same equality check against
						// arrAllData, and LOADED only when the first item arrives.
						override fun onComplete(languageDatasets: LanguageDatasets) {
							if (!arrAllData.contains(languageDatasets)) {
								arrAllData.add(languageDatasets)
								_stream.postValue(languageDatasets)
							}

							if (arrAllData.size == 1) {
								loadingState.postValue(LoadingStateLockFullScreenViewModel.LOADED)
							}


						}

						override fun onProgress(progress: Int) {}
						override fun onFail(errorInfo: String) {
						}
					})
			}


			/***
			 * Push the refresh state from the main thread
			 */
			withContext(Dispatchers.Main) {
				// Posted once the helper call returns. Whether downloads are still in flight at
				// that point depends on the helper.
				loadingState.postValue(LoadingStateLockFullScreenViewModel.REFRESH)
			}
		}
	}

	fun isAlreadyKnew(elementWord: ElementWord): Boolean {
		// Returns false if the already-known file was missing or unreadable at startup, because the
		// list is then empty.
		val isAlreadyContain = arrAlreadyKnewElementWord.contains(elementWord)
		if (isAlreadyContain) {
			return true
		}
		return false
	}

	/**
	 * Flips whether the word is in the already-known list, then serializes the whole list over the
	 * file. After a successful write, the file matches the in-memory list.
	 */
	fun addOrRemoveAlreadyKnew(elementWord: ElementWord) {
		viewModelScope.launch(Dispatchers.IO) {
			val file = File(
				Environment.getDataDirectory().toString()
						+ "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words_topic_already_knew.json"
			)
			// FileWriter without the append flag replaces the file's contents rather than adding
			// to them.
			val writer = FileWriter(file)
			try {
				if (arrAlreadyKnewElementWord.contains(elementWord)) {
					arrAlreadyKnewElementWord.remove(elementWord)
				} else {
					arrAlreadyKnewElementWord.add(elementWord)
				}
				writer.write(ElementWords(arrAlreadyKnewElementWord).toJson())
			} catch (ex: Exception) {
				ex.printStackTrace()
			} finally {
				// flush and close sit in finally, so the writer is released even when the toggle
				// or serialization throws.
				writer.flush()
				writer.close()
			}
		}
	}

	/**
	 * Same toggle-and-rewrite pattern as addOrRemoveAlreadyKnew, applied to the learning list and
	 * its file.
	 */
	fun addOrRemoveArrLearning(elementWord: ElementWord) {
		viewModelScope.launch(Dispatchers.IO) {
			val file = File(
				Environment.getDataDirectory().toString()
						+ "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words_topic_learning.json"
			)
			val writer = FileWriter(file)
			try {
				if (arrLearningElementWord.contains(elementWord)) {
					arrLearningElementWord.remove(elementWord)
				} else {
					arrLearningElementWord.add(elementWord)
				}
				writer.write(ElementWords(arrLearningElementWord).toJson())
			} catch (ex: Exception) {
				ex.printStackTrace()
			} finally {
				writer.flush()
				writer.close()
			}
		}
	}

	fun isShouldLearn(elementWord: ElementWord): Boolean {
		// Returns false if the should-learn file was missing or unreadable at startup, because the
		// list is then empty.
		val isAlreadyContain = arrShouldLearnElementWord.contains(elementWord)
		if (isAlreadyContain) {
			return true
		}
		return false
	}

	/**
	 * Same toggle-and-rewrite pattern, applied to the should-learn list and its file.
	 */
	fun addOrRemoveArrShouldLearn(elementWord: ElementWord) {
		viewModelScope.launch(Dispatchers.IO) {
			val file = File(
				Environment.getDataDirectory().toString()
						+ "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words_topic_should_learn.json"
			)
			val writer = FileWriter(file)
			try {
				if (arrShouldLearnElementWord.contains(elementWord)) {
					arrShouldLearnElementWord.remove(elementWord)
				} else {
					arrShouldLearnElementWord.add(elementWord)
				}
				writer.write(ElementWords(arrShouldLearnElementWord).toJson())
			} catch (ex: Exception) {
				ex.printStackTrace()
			} finally {
				writer.flush()
				writer.close()
			}
		}
	}

	/**
	 * Runs on a plain Thread rather than viewModelScope, so the write is not cancelled when the
	 * ViewModel is cleared.
	 */
	fun savedCompletedPercentage() {
		// Share of loaded words in the topic, stored in the topic configuration file
		val threadHandler = Thread {
			// Truncates toward zero. For example, 12 of 48 loaded gives 25, and 7 of 9 gives
			// 77.77, stored as 77. An empty vocabulary gives 0/0f, which is NaN, and toLong turns
			// that into 0.
			completedPercentage =
				((arrAllData.size / arrElementWordsVocabulary.size.toFloat()) * 100.0f).toLong()
			// The rewritten record keeps only the identification and the new percentage. The two
			// middle fields are written as null, whatever the loaded config held.
			val newConfigurationTopic = ElementConfigurationTopics(
				configurationTopic.identification,
				null,
				null,
				completedPercentage
			)
			// writeText overwrites the whole configuration file with this record.
			fileConfigurationTopics.writeText(newConfigurationTopic.toJson())
		}
		threadHandler.start()
	}

}
