/*
 * Drives one vocabulary topic's card screen. setupModel reads the topic's word list, its
 * configuration file and three saved word lists from fixed paths under the app data directory.
 * setupData then turns ranges of those words into cards, using one of two download helpers chosen
 * by AppPreferences.typeOfDataTypeStudy. Loaded cards collect in arrAllData, which the slider
 * walks with a wrapping index, while swipes and the toggle methods move words between the saved
 * "already knew" and "should learn" lists, rewrite their JSON files and trigger calculatorProcess
 * to post the chart fractions. setupModel must finish before anything reads the lateinit lists or
 * totalElementWordCount, and the day's review file is read at construction and written back only
 * when savedVocabularyReviewCurrentDay is called.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel

import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garmedor.chinese5000wordswithpictures.profiles.progress.model.VocabularyReviewModel
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.CollectionVocabularyData
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasetsDownloadHelper
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.WordApiDownloadHelper
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementConfigurationTopics
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import java.io.File
import java.io.FileWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Most state is lateinit or Delegates.notNull and is only filled by setupModel or the game
 * setters, so reading it earlier throws; lists are edited both in IO coroutines and on whatever
 * thread calls the public methods.
 */
class TopicVocabularyViewModel() : ViewModel() {
    /**
     * Always set with postValue, so it can be updated from the IO coroutines; it moves through
     * SETUP_MODEL, END_SETUP_MODEL, LOADED, REFRESH and CHART_LOADED.
     */
    val loadingStateTopicVocabulary: MutableLiveData<LoadingStateTopicVocabulary> = MutableLiveData()
    lateinit var topicName: String
    /**
     * Cards in load order, each an ObjectWordAPI or a LanguageDatasets depending on the study
     * mode; getTopCard indexes into it and the swipes compare currentIndex against its size.
     */
    lateinit var arrAllData: ArrayList<Any>
    /**
     * Loaded cards whose word is in arrShouldLearnElementWord; filled in setupData and kept in
     * step by addOrRemoveArrShouldLearn.
     */
    lateinit var arrDataShouldLearn: ArrayList<Any>
    /**
     * Loaded cards whose word is in arrAlreadyKnewElementWord; filled in setupData and kept in
     * step by addOrRemoveAlreadyKnew.
     */
    lateinit var arrDataAlreadyKnew: ArrayList<Any>
    /**
     * Saved words read from one file shared by every topic, so it can hold words of other topics;
     * calculatorProcess counts only those in this topic's vocabulary.
     */
    lateinit var arrAlreadyKnewElementWord: ArrayList<ElementWord>
    lateinit var arrShouldLearnElementWord: ArrayList<ElementWord>
    /**
     * Only changed by addOrRemoveArrLearning, and calculatorProcess does not count it.
     */
    private lateinit var arrLearningElementWord: ArrayList<ElementWord>
    /**
     * The topic's full word list from the file passed to setupModel; its indexes are the ranges
     * that setupData loads.
     */
    internal lateinit var arrElementWordsVocabulary: ArrayList<ElementWord>
    /**
     * Words already queued for download; setupData skips these, so overlapping ranges never
     * request a word twice, even if its download never completes.
     */
    internal lateinit var arrElementWordsDownloadedFiles: ArrayList<ElementWord>
    private lateinit var fileConfigurationTopics: File
    /**
     * Parsed or default configuration; savedCompletedPercentage reuses its identification when it
     * rewrites the file.
     */
    private lateinit var configurationTopic: ElementConfigurationTopics
    private lateinit var vocabularyReviewModel: VocabularyReviewModel
    /**
     * Reading it before setupModel assigns it throws IllegalStateException from the notNull
     * delegate.
     */
    var completedPercentage by Delegates.notNull<Long>()

    /**
     * Receives each newly loaded card, set through the main looper so observers see the cards one
     * at a time.
     */
    internal val _stream = MutableLiveData<Any>()
    val modelStream: LiveData<Any>
        get() = _stream

    /**
     * Holds the CollectionVocabularyData batch built by the latest setupData call.
     */
    internal var _dataCollectionCardModel = MutableLiveData<ArrayList<CollectionVocabularyData>>()
    val getCollectionCardModel: MutableLiveData<ArrayList<CollectionVocabularyData>>
        get() = _dataCollectionCardModel

    /**
     * The three chart fractions, posted together by calculatorProcess.
     */
    internal val _streamValueUnKnown = MutableLiveData<Float>()
    val streamValueUnKnown: LiveData<Float>
        get() = _streamValueUnKnown

    internal val _streamValueShouldLearn = MutableLiveData<Float>()
    val streamValueShouldLearn: LiveData<Float>
        get() = _streamValueShouldLearn

    internal val _streamValueAlreadyKnew = MutableLiveData<Float>()
    val streamValueAlreadyKnew: LiveData<Float>
        get() = _streamValueAlreadyKnew

    /**
     * Words marked today in either saved list, each at most once; init replaces it with the saved
     * day's list, and savedVocabularyReviewCurrentDay writes it out.
     */
    private var arrSavedVocabularyReviewElementWords = ArrayList<ElementWord>()

    /**
     * Size of the topic's word list; calculatorProcess divides by it, so setupModel must set it
     * first.
     */
    var totalElementWordCount by Delegates.notNull<Int>()

    /**
     * Runs before the fields declared below this block are initialised, which works because
     * setupVocabularyReviewCurrentDay only touches fields declared above it.
     */
    init {
        setupVocabularyReviewCurrentDay()
    }

    private val _streamSlider = MutableLiveData<Any>()
    val modelStreamSlider: LiveData<Any>
        get() = _streamSlider

    /**
     * Grows on every swipe and is not reset by resetGame; readers wrap it with modulo, e.g. with
     * 10 cards an index of 12 shows card 2.
     */
    var currentIndex = 0

    /**
     * Needs at least one card: with an empty arrAllData the remainder by zero throws
     * ArithmeticException.
     */
    fun getTopCard(): Any {
        return arrAllData.get(currentIndex % arrAllData.size)
    }

    /**
     * Wraps like getTopCard, so the slider keeps going round the topic's words.
     */
    private fun getCurrentElementWord(): ElementWord {
        return elementWordOf(getTopCard())
    }

    /**
     * Cards swiped right, capped at four by swipeRight and emptied by resetGame.
     */
    val arrDataUnKnownCard = ArrayList<Any>()

    /**
     * Has no default, so reading it before either setter runs throws IllegalStateException.
     */
    var isPlayGameOnTopic by Delegates.notNull<Boolean>()

    fun setPlayGameOnTopicTrue() {
        isPlayGameOnTopic = true
    }

    fun setPlayGameOnTopicFalse() {
        isPlayGameOnTopic = false
    }

    /**
     * Running total behind progressSeekBarGame; only resetGame sets it back to zero.
     */
    private var progress: Long = 0

    val progressSeekBarGame: MutableLiveData<Long> = MutableLiveData()

    /**
     * Posts the new total, so it can be called off the main thread.
     */
    fun increaseProgressSeekBarGame(value: Long) {
        progress += value
        progressSeekBarGame.postValue(progress)
        Log.d("progress", progress.toString())
    }

    /**
     * Subtracts only while progress is above zero, checking the total before the subtraction.
     */
    fun decreaseProgressSeekBarGame(value: Long) {
        if (progress > 0) {
            progress -= value
            progressSeekBarGame.postValue(progress)
            Log.d("progress", progress.toString())
        }
    }

    /**
     * Clears the score and the right-swiped cards but leaves currentIndex and the saved word lists
     * as they are.
     */
    fun resetGame() {
        progress = 0
        progressSeekBarGame.postValue(progress)
        arrDataUnKnownCard.clear()
    }

    /**
     * Sets the value rather than posting it, so this and the swipe methods that call it must run
     * on the main thread.
     */
    fun updateCards() {
        _streamSlider.value = getTopCard()
    }

    /**
     * The swiped card (the one on top) is marked first; then the index moves forward and
     * updateCards shows the next card.
     */
    fun swipeLeft() {
        // A word already in the "already knew" set stays there.
        val elementWord = getCurrentElementWord()
        if (!isAlreadyKnew(elementWord)) addOrRemoveAlreadyKnew(elementWord)
        currentIndex++
        updateCards()

        // Asks for nine more indexes (the range is inclusive) while the index is at most four
        // below the card count, e.g. with 20 cards and index 10 it calls setupData(20, 28); words
        // already queued are skipped, so repeats of the same range add nothing.
        if (currentIndex <= arrAllData.size - 4) {
            setupData(arrAllData.size, arrAllData.size + 8)
        }
    }

    /**
     * Keeps up to four right-swiped cards in arrDataUnKnownCard, then marks the top card as
     * should-learn and advances with the same refill rule as swipeLeft.
     */
    fun swipeRight() {
        if (arrDataUnKnownCard.size < 4) {
            arrDataUnKnownCard.add(getTopCard())
        }
        // A word already in "should learn" stays there.
        val elementWord = getCurrentElementWord()
        if (!isShouldLearn(elementWord)) addOrRemoveArrShouldLearn(elementWord)
        currentIndex++
        updateCards()

        if (currentIndex <= arrAllData.size - 4) {
            setupData(arrAllData.size, arrAllData.size + 8)
        }
    }

    /**
     * Runs in an IO coroutine and returns at once; callers should wait for END_SETUP_MODEL before
     * calling setupData, updateDataViewModel or the swipes, since those read the lists assigned
     * here.
     */
    fun setupModel(
        fileTopic: File,
        elementConfigurationTopics: String,
        title: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                loadingStateTopicVocabulary.postValue(LoadingStateTopicVocabulary.SETUP_MODEL)
            }
            // Fresh lists on every call, so a second call drops earlier cards, flags and
            // queued-download records.
            arrAllData = ArrayList()
            arrDataShouldLearn = ArrayList()
            arrDataAlreadyKnew = ArrayList()
            arrShouldLearnElementWord = ArrayList()
            arrLearningElementWord = ArrayList()
            arrAlreadyKnewElementWord = ArrayList()
            topicName = title
            arrElementWordsDownloadedFiles = ArrayList()
            arrElementWordsVocabulary = ArrayList()
            // An exception from parsing the topic file is not caught here, so END_SETUP_MODEL is
            // then never posted.
            arrElementWordsVocabulary = ElementWords.fromJson(fileTopic).elementWords
            totalElementWordCount = arrElementWordsVocabulary.size

            // The configuration file name comes from the caller; a missing or unreadable file
            // falls back to a default record with a completed percentage of 0.
            fileConfigurationTopics =
                File(
                    Environment.getDataDirectory()
                        .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_configuration_topics",
                    elementConfigurationTopics
                )
            if (fileConfigurationTopics.exists()) {
                try {
                    configurationTopic =
                        ElementConfigurationTopics.fromJson(fileConfigurationTopics)
                    completedPercentage = configurationTopic.completedPercentage
                } catch (_: java.lang.Exception) {
                    configurationTopic =
                        ElementConfigurationTopics(
                            elementConfigurationTopics,
                            null,
                            null,
                            0
                        )
                    completedPercentage = 0
                }
            } else {
                configurationTopic = ElementConfigurationTopics(
                    elementConfigurationTopics,
                    null,
                    null,
                    0
                )
                completedPercentage = 0
            }
            // The saved lists come from fixed files shared by every topic; a missing or unparsable
            // file leaves the empty list assigned above.
            val file = File(
                Environment.getDataDirectory().toString() +
                        "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words_topic_should_learn.json"
            )
            if (file.exists()) {
                try {
                    arrShouldLearnElementWord = ElementWords.fromJson(file).elementWords
                } catch (_: java.lang.Exception) {
                }
            }
            val fileLearning = File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words_topic_learning.json"
            )
            if (fileLearning.exists()) {
                try {
                    fileLearning.let {
                        arrLearningElementWord = ElementWords.fromJson(fileLearning).elementWords
                    }
                } catch (_: java.lang.Exception) {
                }
            }
            val fileAlreadyKnew = File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words_topic_already_knew.json"
            )
            if (fileAlreadyKnew.exists()) {
                try {
                    fileAlreadyKnew.let {
                        arrAlreadyKnewElementWord = ElementWords.fromJson(fileAlreadyKnew).elementWords
                    }
                } catch (_: java.lang.Exception) {
                }
            }
            withContext(Dispatchers.Main) {
                loadingStateTopicVocabulary.postValue(LoadingStateTopicVocabulary.END_SETUP_MODEL)
            }
        }
    }

    /**
     * Requests 21 indexes starting at the current card count, e.g. 0..20 on the first load and
     * 21..41 once 21 cards have loaded.
     */
    fun updateDataViewModel() {
        val startCount = arrAllData.size
        val endCount = arrAllData.size + 20
        setupData(
            startCount,
            endCount
        )
    }

    /**
     * Both ends are inclusive, and indexes past the end of the vocabulary are skipped, so a start
     * beyond its size yields no words.
     */
    fun setupData(
        start: Int,
        end: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Words in the range that have not been queued for download yet
            val arrElementWords = ArrayList<ElementWord>()
            val forRange = start..end
            for (forRanges in forRange) {
                    if (forRanges < arrElementWordsVocabulary.size) {
                        // The word is marked as queued before its download starts, so a word whose
                        // download fails or never completes is not requested again by later
                        // ranges.
                        if (!arrElementWordsDownloadedFiles.contains(arrElementWordsVocabulary[forRanges])) {
                            arrElementWords.add(arrElementWordsVocabulary[forRanges])
                            arrElementWordsDownloadedFiles.add(arrElementWordsVocabulary[forRanges])
                        }
                    }
            }
            val collectionCardModel = ArrayList<CollectionVocabularyData>()
            // A value other than the two handled below starts no download, yet the words stay
            // marked as queued and an empty batch is still posted.
            val typeOfDataTypeStudy = AppPreferences.typeOfDataTypeStudy

            when (typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    WordApiDownloadHelper.downloadJsonFileWordApi(
                        arrElementWords,
                        object :
                            WordApiDownloadHelper.DownloadJsonFileWordApiListener {
                            override fun onProgress(progress: Int) {
                            }

                            override fun onComplete(objectWordAPI: ObjectWordAPI) {
                                // Skips a card already in arrAllData, as judged by the card's
                                // equals.
                                if (!arrAllData.contains(objectWordAPI)) {
                                    val elementWord = elementWordOf(objectWordAPI)
                                    // The flags reflect the saved lists at load time; later
                                    // toggles update arrDataShouldLearn and arrDataAlreadyKnew but
                                    // not this CollectionVocabularyData.
                                    val shouldLearn = isShouldLearn(elementWord)
                                    val alreadyKnew = isAlreadyKnew(elementWord)
                                    val createCollectionCardModel =
                                        CollectionVocabularyData(
                                            objectWordAPI, shouldLearn, alreadyKnew
                                        )
                                    collectionCardModel.add(
                                        createCollectionCardModel
                                    )
                                    if (shouldLearn) {
                                        arrDataShouldLearn.add(objectWordAPI)
                                    }

                                    if (alreadyKnew) {
                                        arrDataAlreadyKnew.add(objectWordAPI)
                                    }
                                    arrAllData.add(objectWordAPI)
                                    // Goes through the main looper because LiveData.value may only
                                    // be set on the main thread.
                                    Handler(Looper.getMainLooper()).post { _stream.value = objectWordAPI }
                                }
                                // Checked on every callback, so LOADED goes out when the second
                                // card is added (1 card: no, 2: yes, 3: no) and again for any
                                // later callback that finds exactly two cards.
                                if (arrAllData.size == 2) {
                                    loadingStateTopicVocabulary.postValue(LoadingStateTopicVocabulary.LOADED)
                                }
                            }

                            override fun onFail(errorInfo: String) {
                            }
                        })
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    // Same handling as the LEARN_ENGLISH branch, with LanguageDatasets cards keyed
                    // by their English translation.
                    LanguageDatasetsDownloadHelper.downloadJsonFileLanguageDatasets(
                        arrElementWords,
                        object :
                            LanguageDatasetsDownloadHelper.DownloadJsonFileLanguageDatasetsListener {
                            override fun onProgress(progress: Int) {
                            }

                            override fun onComplete(languageDatasets: LanguageDatasets) {
                                if (!arrAllData.contains(languageDatasets)) {
                                    val elementWord = elementWordOf(languageDatasets)
                                    val shouldLearn = isShouldLearn(elementWord)
                                    val alreadyKnew = isAlreadyKnew(elementWord)
                                    val createCollectionCardModel =
                                        CollectionVocabularyData(
                                            languageDatasets, shouldLearn, alreadyKnew
                                        )
                                    collectionCardModel.add(
                                        createCollectionCardModel
                                    )
                                    if (shouldLearn) {
                                        arrDataShouldLearn.add(languageDatasets)
                                    }

                                    if (alreadyKnew) {
                                        arrDataAlreadyKnew.add(languageDatasets)
                                    }
                                    arrAllData.add(languageDatasets)
                                    Handler(Looper.getMainLooper()).post { _stream.value = languageDatasets }
                                }
                                if (arrAllData.size == 2) {
                                    loadingStateTopicVocabulary.postValue(LoadingStateTopicVocabulary.LOADED)
                                }
                            }

                            override fun onFail(errorInfo: String) {
                            }
                        })
                }
            }
            // collectionCardModel holds only the cards whose onComplete ran before this line;
            // cards completing later reach observers through modelStream only.
            _dataCollectionCardModel.postValue(collectionCardModel)
            withContext(Dispatchers.Main) {
                loadingStateTopicVocabulary.postValue(LoadingStateTopicVocabulary.REFRESH)
            }
        }
    }

    /**
     * Compares by ElementWord equality, the same key that elementWordOf builds from a card.
     */
    fun isAlreadyKnew(elementWord: ElementWord): Boolean {
        return arrAlreadyKnewElementWord.contains(elementWord)
    }

    /**
     * Serialises already-knew toggles, so the list edits and file rewrite of one toggle finish
     * before the next one starts.
     */
    private val alreadyKnewMutex = Mutex()

    /**
     * The writer opens and truncates the file before the toggle, so if writing fails, the file is
     * left empty or partly written; calculatorProcess runs either way. The card lists of the
     * marks follow the toggle (as addOrRemoveArrShouldLearn's do), and a word marked joins today's
     * review words once.
     */
    fun addOrRemoveAlreadyKnew(elementWord: ElementWord) {
        viewModelScope.launch(Dispatchers.IO) {
            val file =
                File(
                    Environment.getDataDirectory()
                        .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved/" + "element_words_topic_already_knew.json"
                )
            alreadyKnewMutex.withLock {
                val writer = FileWriter(file)
                try {
                    if (arrAlreadyKnewElementWord.contains(elementWord)) {
                        arrAlreadyKnewElementWord.remove(elementWord)
                        arrDataAlreadyKnew.removeAll { elementWordOf(it) == elementWord }
                    } else {
                        arrAlreadyKnewElementWord.add(elementWord)
                        arrDataAlreadyKnew.addAll(arrAllData.filter { elementWordOf(it) == elementWord })
                        if (!arrSavedVocabularyReviewElementWords.contains(elementWord)) arrSavedVocabularyReviewElementWords.add(elementWord)
                    }
                    writer.write(
                        ElementWords(
                            arrAlreadyKnewElementWord
                        ).toJson()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    writer.flush()
                    writer.close()
                }
            }
            // Runs after the lock is released; its counts reflect the lists as they are when its
            // own coroutine runs.
            calculatorProcess()
        }

    }

    /**
     * Toggles a word in the learning list and rewrites its file; unlike the other two toggles it
     * takes no lock, leaves the card lists and today's review words alone, and its list does not
     * feed the chart fractions.
     */
    fun addOrRemoveArrLearning(elementWord: ElementWord) {
        viewModelScope.launch(Dispatchers.IO) {
            val file =
                File(
                    Environment.getDataDirectory()
                        .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved/" + "element_words_topic_learning.json"
                )
            // Opening the writer truncates the file before the toggle is applied.
            val writer = FileWriter(file)
            try {
                if (arrLearningElementWord.contains(elementWord)) {
                    arrLearningElementWord.remove(elementWord)
                } else {
                    arrLearningElementWord.add(elementWord)
                }
                writer.write(
                    ElementWords(
                        arrLearningElementWord
                    ).toJson()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                writer.flush()
                writer.close()
            }
            calculatorProcess()
        }
    }

    fun isShouldLearn(elementWord: ElementWord): Boolean {
        return arrShouldLearnElementWord.contains(elementWord)
    }

    /**
     * Serialises should-learn toggles in the same way that alreadyKnewMutex does for the other
     * list.
     */
    private val shouldLearnMutex = Mutex()

    /**
     * Mirrors addOrRemoveAlreadyKnew for the should-learn list; the two lists are toggled
     * independently, so a word can be in both and then counts in both chart shares.
     */
    fun addOrRemoveArrShouldLearn(elementWord: ElementWord) {
        viewModelScope.launch(Dispatchers.IO) {
            val file =
                File(
                    Environment.getDataDirectory()
                        .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved/" + "element_words_topic_should_learn.json"
                )
            shouldLearnMutex.withLock {
                val writer = FileWriter(file)
                try {
                    if (arrShouldLearnElementWord.contains(elementWord)) {
                        arrShouldLearnElementWord.remove(elementWord)
                        arrDataShouldLearn.removeAll { elementWordOf(it) == elementWord }
                    } else {
                        arrShouldLearnElementWord.add(elementWord)
                        arrDataShouldLearn.addAll(arrAllData.filter { elementWordOf(it) == elementWord })
                        if (!arrSavedVocabularyReviewElementWords.contains(elementWord)) arrSavedVocabularyReviewElementWords.add(elementWord)
                    }
                    writer.write(
                        ElementWords(arrShouldLearnElementWord).toJson()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    writer.flush()
                    writer.close()
                }
            }
            calculatorProcess()
        }
    }

    /**
     * The shares are fractions from 0 to 1, e.g. 5 of 50 words gives 0.1, and the unknown value is
     * 1 minus their sum, e.g. 1 - (0.1 + 0.2) = 0.7. A totalElementWordCount of zero gives NaN.
     */
    fun calculatorProcess() {
        viewModelScope.launch(Dispatchers.IO) {
            // Local counts shadow the lists: the saved lists span all topics, so only words in
            // this topic's vocabulary count, e.g. 12 saved words of which 5 belong here gives 5.
            val arrAlreadyKnewElementWord = arrAlreadyKnewElementWord.count { arrElementWordsVocabulary.contains(it) }
            val arrShouldLearnElementWord = arrShouldLearnElementWord.count { arrElementWordsVocabulary.contains(it) }
            val percentageShouldLearn =
                arrShouldLearnElementWord.toFloat() / totalElementWordCount
            val percentageAlreadyKnew =
                arrAlreadyKnewElementWord.toFloat() / totalElementWordCount
            val percentageUnKnown = 1 - (percentageShouldLearn + percentageAlreadyKnew)

            withContext(Dispatchers.Main) {
                _streamValueUnKnown.postValue(percentageUnKnown)
                _streamValueShouldLearn.postValue(percentageShouldLearn)
                _streamValueAlreadyKnew.postValue(percentageAlreadyKnew)
                loadingStateTopicVocabulary.postValue(LoadingStateTopicVocabulary.CHART_LOADED)
            }
        }
    }

    /**
     * Measures loaded cards, not marked words: 30 of 120 loaded gives 30 / 120 * 100 = 25, and 7
     * of 30 gives 23.33, which toLong cuts to 23. An empty vocabulary gives 0 / 0 = NaN, which
     * toLong turns into 0.
     */
    fun savedCompletedPercentage() {
        // Runs on a plain thread and overwrites the configuration file, keeping only the
        // identification and the new percentage.
        Thread {
            completedPercentage = arrAllData.size.toFloat()
                .div((arrElementWordsVocabulary.size).toFloat()).times(100).toLong()
            val elementConfigurationTopics = ElementConfigurationTopics(
                configurationTopic.identification,
                null,
                null,
                completedPercentage
            )
            fileConfigurationTopics.writeText(elementConfigurationTopics.toJson())
        }.start()
    }

    /**
     * Called from init, so the file read happens on the thread that builds the ViewModel.
     */
    private fun setupVocabularyReviewCurrentDay() {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // LocalDate.toString already gives ISO yyyy-MM-dd, so the parse returns the same date, and
        // the file is named after it.
        val today = LocalDate.parse(currentDate.toString(), formatter)
        val fileVocabularyReviewCurrentDate = File(
            Environment.getDataDirectory()
                .toString() + "/data/com.garmedor.chinese5000wordswithpictures/vocabulary_review",
            "$today.json"
        )
        if (fileVocabularyReviewCurrentDate.exists()) {
            try {
                vocabularyReviewModel =
                    VocabularyReviewModel.fromJson(fileVocabularyReviewCurrentDate)
                // A record without saved words keeps the empty list, and an unreadable file gets a
                // fresh record with a count of 0.
                if (vocabularyReviewModel.savedElementWords != null) {
                    arrSavedVocabularyReviewElementWords =
                        vocabularyReviewModel.savedElementWords!!
                }
            } catch (_: java.lang.Exception) {
                vocabularyReviewModel =
                    VocabularyReviewModel(
                        today.toString(),
                        0,
                        null
                    )

            }
        } else {
            vocabularyReviewModel =
                VocabularyReviewModel(
                    today.toString(),
                    0,
                    null
                )
        }

    }


    /**
     * Writes synchronously on the caller's thread, and the saved count is the number of distinct
     * words marked; the file name uses the date at save time, while the record's date was set in
     * init.
     */
    fun savedVocabularyReviewCurrentDay() {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val today = LocalDate.parse(currentDate.toString(), formatter)
        val fileVocabularyReviewCurrentDate = File(
            Environment.getDataDirectory()
                .toString() + "/data/com.garmedor.chinese5000wordswithpictures/vocabulary_review",
            "$today.json"
        )
        val writer = FileWriter(fileVocabularyReviewCurrentDate)
        vocabularyReviewModel.elementWordsCount =
            arrSavedVocabularyReviewElementWords.size
        vocabularyReviewModel.savedElementWords = arrSavedVocabularyReviewElementWords
        writer.write(vocabularyReviewModel.toJson())
        writer.flush()
        writer.close()
    }


    /** The saved-list word of a loaded card: the key of isShouldLearn / isAlreadyKnew and the toggles. */
    fun elementWordOf(card: Any): ElementWord {
        // Only the two card types are handled: any other type fails the cast with
        // ClassCastException, and a LanguageDatasets without an "en" entry throws
        // NullPointerException.
        val word = if (card is ObjectWordAPI) card.word else (card as LanguageDatasets).translate["en"]!!
        return ElementWord(word, getValidFileName(word))
    }

    /**
     * E.g. " Ice Cream! " is trimmed, its space becomes an underscore and the "!" is dropped,
     * giving "ice_cream.json"; characters other than letters A to Z, digits, underscore, dot,
     * semicolon and comma are removed, and lowercasing uses the default Locale.
     */
    internal fun getValidFileName(fileName: String): String {
        val sb = fileName.trim().replace(" ", "_")
            .replace("[^A-Za-z0-9_.;,]".toRegex(), "")
        return sb.lowercase(Locale.getDefault()) + ".json"
    }

}
