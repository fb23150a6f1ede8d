/*
 * Fetches and parses the per-word JSON datasets for a vocabulary list, then starts background
 * downloads of each word's audio and first image. For every word, the JSON file is looked up in
 * the app's data directory. If it is present it is parsed at once; otherwise it is downloaded
 * first and parsed when the download finishes. Each parsed dataset triggers, in order, the audio
 * and image downloads, a progress count and a completion callback on the caller's listener.
 * Download and parse errors go to the listener's onFail.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

import android.os.Environment
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DownloadManagerFirebase
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import java.io.File

object LanguageDatasetsDownloadHelper {

    /**
     * Shared downloader, read once when this object is first used, and used by both media download
     * threads.
     */
    private var downloadManagerFireBase = DownloadManagerFirebase.sharedInstance
    /**
     * Read from AppPreferences on each use, so a later change of the learned language is seen
     * here.
     */
    private val codeLanguageLearn get() = AppPreferences.codeLanguageLearn

    /**
     * Reports per word, not per list: onComplete fires once for each parsed dataset, so a caller
     * wanting one final signal must count the calls itself. For words that must be fetched first,
     * the callbacks come from inside onFinishDownload.
     */
    fun downloadJsonFileLanguageDatasets(
        arrElementWordsVocabulary: ArrayList<ElementWord>,
        listener: DownloadJsonFileLanguageDatasetsListener
    ){
        // Counts successfully parsed words and is shared by every closure below, so with three
        // words parsed the progress values are 1, 2, 3. Failures do not increment it, so the last
        // value can stay below the list size.
        var card = 0
        arrElementWordsVocabulary.forEach { elementWord->
            val dataJsonFile = File(
                Environment.getDataDirectory().toString() +
                        "/data/com.garmedor.chinese5000wordswithpictures/data_languages/json",
                elementWord.fileName)

            // A file already on disk skips the network and is parsed synchronously on the calling
            // thread.
            if (dataJsonFile.exists()){
                parseData(dataJsonFile,object :ParseDataListener{
                    override fun onComplete(languageDatasets: LanguageDatasets) {
                        downloadAudio(languageDatasets)
                        downloadImages(languageDatasets)
                        // Progress is reported before onComplete, once both media threads have
                        // been started, not when they finish.
                        listener.onProgress(++card)
                        listener.onComplete(languageDatasets)
                    }
                    override fun onFail(errorInfo: String) {
                        listener.onFail(errorInfo)
                    }
                })
            }else{
                val manager = MyDownloadManager(object : MyDownloadListener { // Create an instance of MyDownloadManager
                    override fun onStartDownload() {
                    }
                    override fun onFinishDownload() {
                        parseData(dataJsonFile,object :ParseDataListener{
                            override fun onComplete(languageDatasets: LanguageDatasets) {
                                downloadAudio(languageDatasets)
                                downloadImages(languageDatasets)
                                listener.onProgress(++card)
                                listener.onComplete(languageDatasets)
                            }
                            override fun onFail(errorInfo: String) {
                                listener.onFail(errorInfo)
                            }
                        })
                    }
                    // Download progress is ignored; the caller only sees the parsed-word count.
                    override fun onProgress(progress: Int) { }
                    override fun onFail(errorInfo: String) {
                        listener.onFail(errorInfo)
                    }
                })
                // The file name serves as both the download key and the expected local name.
                // onFinishDownload parses dataJsonFile, so the parse only succeeds if the download
                // wrote the file at that path.
                manager.download(DataDownloadType.DataAllLanguagesJson, elementWord.fileName)
            }
        }
    }

    /**
     * Calls exactly one listener method when the file exists and none when it does not, so a
     * missing file produces no callback at all. Any exception from reading or parsing, including
     * the !! in fromFile, is passed to onFail as its toString().
     */
    private fun parseData(dataJsonFile: File,listener: ParseDataListener){
        if (dataJsonFile.exists()) {
            try {
                listener.onComplete(LanguageDatasets.fromFile(dataJsonFile))
            }catch (e:Exception){
                listener.onFail(e.toString())
            }
        }
    }

    /**
     * Runs on a new thread on each call. If the dataset has no audio entry for the current
     * learned-language code, nothing is downloaded. All download callbacks are empty, so the
     * result is ignored.
     */
    private fun downloadAudio(languageDatasets: LanguageDatasets){
        Thread {
            languageDatasets.audio[codeLanguageLearn]?.let {
                downloadManagerFireBase.download(DataDownloadType.DataAllLanguagesAudio,
                    it, object : DownloadManagerFirebase.DownloadListener {
                        override fun onStartDownload() {
                        }
                        override fun onProgress(progress: Int) {
                        }
                        override fun onFinishDownload() {
                        }
                        override fun onFail(errorInfo: String) {
                        }
                    })
            }
        }.start()
    }


    /**
     * Fetches only the first entry of imageEdited, and only when no file of that name exists in
     * the image directory. A null or empty list does nothing, and the download result is ignored.
     */
    private fun downloadImages(languageDatasets: LanguageDatasets){
        Thread {
            languageDatasets.imageEdited?.let { arrImages ->
                if (arrImages.isNotEmpty()){
                    val imageFile = File(
                        Environment.getDataDirectory().toString() +
                                "/data/com.garmedor.chinese5000wordswithpictures/data/image/", arrImages[0])
                    if (!imageFile.exists()){
                        downloadManagerFireBase.download(DataDownloadType.Image,
                            arrImages[0], object : DownloadManagerFirebase.DownloadListener {
                                override fun onStartDownload() {
                                }
                                override fun onProgress(progress: Int) {
                                }
                                override fun onFinishDownload() {
                                }
                                override fun onFail(errorInfo: String) {
                                }
                            })
                    }
                }
            }
        }.start()
    }

    /**
     * Callback pair for parseData; at most one of the two is called per parse.
     */
    internal interface ParseDataListener {
        fun onComplete(languageDatasets: LanguageDatasets)
        fun onFail(errorInfo: String)
    }

    /**
     * Callback contract for downloadJsonFileLanguageDatasets. onFail may fire several times, once
     * per failing word, alongside onComplete for the words that succeed.
     */
    interface DownloadJsonFileLanguageDatasetsListener {
        fun onComplete(languageDatasets: LanguageDatasets)
        fun onProgress(progress: Int)
        fun onFail(errorInfo: String)
    }
}
