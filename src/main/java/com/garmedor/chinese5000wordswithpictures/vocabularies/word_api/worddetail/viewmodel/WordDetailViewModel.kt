/*
 * Drives a swipeable word-card screen: setupModel reads the word list from app storage, then
 * setupData loads a batch of per-word JSON files, downloading any missing file before parsing it.
 * Each parsed word is appended to arrData on the main dispatcher, and the first one switches
 * loadingState to LOADED. The card at currentIndex modulo arrData.size is pushed to the stream
 * LiveData. Swipes move currentIndex and, whenever it lands on a multiple of 8, request the next
 * nine words starting at endElementDownload. setupModel must have filled arrElementWords before
 * setupData runs.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.viewmodel

import android.os.Environment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DownloadManagerFirebase
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database.ElementConfigurationTopics

import java.io.File

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordDetailViewModel : ViewModel() {
    /**
     * Goes through SETUPMODEL and ENDSETUPMODEL during setupModel, LOADING at the start of each
     * batch, and LOADED when the first word has been parsed.
     */
    val loadingState = MutableLiveData<LoadingState>()
    /**
     * Filled from the words file in setupModel and indexed by setupData; reading it before it is
     * assigned throws, because it is lateinit.
     */
    lateinit var arrElementWords: ArrayList<ElementWord>
    var progressTopic = 0
    /**
     * Parsed words in the order their parsing finished, which can differ from arrElementWords
     * because each file is parsed in its own coroutine.
     */
    private val arrData = ArrayList<ObjectWordAPI>()
    /**
     * Holds the card the UI shows; updateCards sets it on the main thread, and the search path
     * sets it with postValue.
     */
    private val stream = MutableLiveData<ObjectWordAPI>()
    fun getModelStream(): LiveData<ObjectWordAPI> {
        return stream
    }
    /**
     * First index after the last requested batch; reading it before the first setupData call
     * throws IllegalStateException, because of Delegates.notNull.
     */
    private var endElementDownload by Delegates.notNull<Int>()
    private var downloadManagerFireBase = DownloadManagerFirebase.sharedInstance
    private var playAudio = PlayAudio.sharedInstance
    private var fileConfiguration: File? = null
    var currentIndex = 0
    /**
     * Wraps by modulo, so with 5 cards index 5 shows card 0 and index 7 shows card 2; with arrData
     * empty the modulo throws ArithmeticException.
     */
    private val topCard: ObjectWordAPI
        get() = arrData[currentIndex % arrData.size]

    fun updateCards() {
        stream.value = topCard
    }

    /**
     * Steps back one card; from 0 it jumps to arrData.size, which topCard maps to card 0 through
     * the modulo.
     */
    fun swipeLeft() {
        currentIndex -= 1
        if (currentIndex < 0) {
            currentIndex = arrData.size
        }
        updateCards()
        // Records the word of the card shown after a left swipe.
        savedElementWordsJson.add(topCard.word)
        // Batches are nine words long, so after setupData(0, 8), reaching index 8 requests words 9
        // through 17.
        if (currentIndex % 8 == 0) {
            this.setupData(endElementDownload,  endElementDownload + 8)
        }
    }
    fun swipeRight() {
        currentIndex += 1
        // currentIndex may equal arrData.size, which topCard shows as card 0; it resets to 0 only
        // when it goes past that value.
        if (currentIndex > arrData.size) {
            currentIndex = 0
        }
        updateCards()
        if (currentIndex % 8 == 0) {
            this.setupData(endElementDownload, endElementDownload + 8)
        }
    }

    /**
     * Plays the current card's US recording; if the extension, the audios or the file name is
     * missing, it does nothing.
     */
    fun playAudioUS() {
        topCard.extensionWord?.audios?.enUS?.fileName?.let {
            playAudio.playAudio(it)
        }
    }

    fun playAudioUK() {
        topCard.extensionWord?.audios?.enGB?.fileName?.let {
            playAudio.playAudio(it)
        }
    }

    /**
     * Collects the words added by swipeLeft; entries may be null.
     */
    private var savedElementWordsJson: ArrayList<String?> = ArrayList()
    private var configuration: ElementConfigurationTopics? = null
    

    /**
     * Reads the files on the IO dispatcher; both arguments are file names inside subfolders of the
     * app's data_root directory.
     */
    fun setupModel(elementWords: String, elementConfigurationTopics: String) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                loadingState.postValue(LoadingState.SETUPMODEL)
            }
            //setup ArrWords
            val fileWords = File(
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_root/element_words",
                elementWords)
            // The empty list makes the lateinit field readable while fromJson is still running;
            // the next line replaces it with the parsed list.
            arrElementWords = ArrayList<ElementWord>()
            arrElementWords = ElementWords.fromJson(fileWords).elementWords
            // Only the File handle is kept; the configuration file is not read here.
            fileConfiguration = File(
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_root/element_configuration_topics",
                elementConfigurationTopics)
            withContext(Dispatchers.Main) {
                loadingState.postValue(LoadingState.ENDSETUPMODEL)
            }
        }

    }

    //setupData
    fun setupData(from: Int, to: Int ) {
        // Recorded before any loading starts so the next batch begins right after word "to";
        // the range is inclusive.
        endElementDownload = to + 1
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                loadingState.postValue(LoadingState.LOADING)
            }
            // The range is inclusive, but only indices below arrElementWords.size - 1 are loaded;
            // with 10 words, i stops being used after 8.
            for (i in from..to) {
                if (i < arrElementWords.size - 1) {
                    val file = File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/json", arrElementWords[i].fileName)
                    // A cached JSON file is parsed at once; otherwise it is downloaded and then
                    // parsed in onFinishDownload, so the words of one batch can reach arrData out
                    // of order.
                    if (file.exists()) {
                        parseData(file, object: ParseDataListener {
                            override fun onComplete(objectWordAPI: ObjectWordAPI) {

                            }
                            override fun onFail(errorInfo: String) {

                            }

                        })
                    } else {
                        MyDownloadManager(object : MyDownloadListener{
                            override fun onStartDownload() {

                            }

                            override fun onProgress(pr: Int) {

                            }

                            override fun onFinishDownload() {
                                parseData(file, object: ParseDataListener {
                                    override fun onComplete(objectWordAPI: ObjectWordAPI) {

                                    }

                                    override fun onFail(errorInfo: String) {

                                    }

                                })
                            }

                            override fun onFail(fail: String) {

                            }

                        }).download(DataDownloadType.Json, arrElementWords[i].fileName)
                    }
                }
            }
        }
    }

    //parseData
    private fun parseData(file: File, listener: ParseDataListener) {
        // When the file is missing it returns without calling the listener, and a null result from
        // ObjectWordAPI.fromJson is dropped the same way.
        if (file.exists()) {
            GlobalScope.launch(Dispatchers.IO) {
                val wordModel = ObjectWordAPI.fromJson(file)
                wordModel?.let { data ->
                    downloadSupportFiles(data)
                    // Each parse runs in its own coroutine, so the append to arrData is moved to
                    // the main dispatcher and all additions happen on one thread.
                    launch(Dispatchers.Main) {
                        arrData.add(data)
                        // Only the first parsed word switches loadingState to LOADED; later words
                        // are appended without any state change.
                        if (arrData.size == 1) {
                            loadingState.postValue(LoadingState.LOADED)
                        }
                    }
                    // Runs on the IO coroutine and can run before the main-dispatcher append above
                    // has happened.
                    listener.onComplete(data)
                }
            }
        }
    }
    /**
     * Callback for parseData; onComplete receives the parsed word.
     */
    interface ParseDataListener {
        fun onComplete(objectWordAPI: ObjectWordAPI)
        fun onFail(errorInfo: String)
    }
    //downloadSupportFiles
    private fun downloadSupportFiles(objectWordAPI: ObjectWordAPI) {
        // Uses a plain thread that asks the shared DownloadManagerFirebase for the US and UK audio
        // and for every edited image; it does not wait for the results.
        Thread {
            //Download audio file
            objectWordAPI.extensionWord?.let { itt ->
                itt.audios?.let { itt1 ->
                    itt1.enUS?.fileName?.let {
                        downloadManagerFireBase.download(DataDownloadType.DataAllLanguagesAudio, it, object : DownloadManagerFirebase.DownloadListener {
                            override fun onStartDownload() {

                            }

                            override fun onProgress(pr: Int) {

                            }

                            override fun onFinishDownload() {

                            }

                            override fun onFail(fail: String) {

                            }

                        })
                    }
                    itt1.enGB?.fileName?.let {
                        downloadManagerFireBase.download(DataDownloadType.DataAllLanguagesAudio, it, object : DownloadManagerFirebase.DownloadListener {
                            override fun onStartDownload() {

                            }

                            override fun onProgress(pr: Int) {

                            }

                            override fun onFinishDownload() {

                            }

                            override fun onFail(fail: String) {

                            }

                        })
                    }
                }
                itt.imageEdited?.let { arr ->
                    for (img in arr) {
                        downloadManagerFireBase.download(
                            DataDownloadType.Image,
                            img,
                            object : DownloadManagerFirebase.DownloadListener {
                                override fun onStartDownload() {

                                }

                                override fun onProgress(pr: Int) {
                                }

                                override fun onFinishDownload() {
                                }

                                override fun onFail(fail: String) {

                                }
                            })
                    }
                }
            }
        }.start()
    }

    fun savedElementWords() {
        Thread {
        }.start()
    }

    //Search VIew
    fun updateSearchViewData(fileNameJson: String) {
        // Loads one word by its JSON file name for the search view and posts it straight to
        // stream, outside the card order; parseData still appends it to arrData.
        val fileJson = File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/json", fileNameJson)
        if (fileJson.exists()) {
            parseData(fileJson, object : ParseDataListener {
                override fun onComplete(objectWordAPI: ObjectWordAPI) {
                    // called from the IO coroutine in parseData
                    stream.postValue(objectWordAPI)
                    downloadSupportFiles(objectWordAPI)
                }

                override fun onFail(errorInfo: String) {

                }
            })
        } else {
            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {

                }

                override fun onProgress(pr: Int) {

                }

                override fun onFinishDownload() {
                    parseData(fileJson, object : ParseDataListener {
                        override fun onComplete(objectWordAPI: ObjectWordAPI) {
                            stream.postValue(objectWordAPI)
                            downloadSupportFiles(objectWordAPI)
                        }

                        override fun onFail(errorInfo: String) {

                        }
                    })
                }

                override fun onFail(fail: String) {

                }

            })
            // The listener is passed in before the download starts; parsing happens in
            // onFinishDownload, using the same fileJson path.
            downloadManager.download(DataDownloadType.Json, fileNameJson)
        }
    }
}
