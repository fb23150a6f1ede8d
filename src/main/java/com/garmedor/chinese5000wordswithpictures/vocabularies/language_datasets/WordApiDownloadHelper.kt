/*
 * Turns a list of vocabulary entries into parsed ObjectWordAPI objects, one JSON file per entry.
 * If the file is already in app storage it is parsed at once; otherwise it is downloaded first and
 * then parsed. Each parsed word starts background downloads of its audio and first image, and only
 * then is reported to the caller. Callbacks come once per word, not once for the whole list, and a
 * running count shared by all callbacks drives the progress reports.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

import android.os.Environment
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DownloadManagerFirebase
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import java.io.File

object WordApiDownloadHelper {

    /**
     * Shared download instance used by both the audio and image downloads.
     */
    private var downloadManagerFireBase = DownloadManagerFirebase.sharedInstance

    fun downloadJsonFileWordApi(
        arrElementWordsVocabulary: ArrayList<ElementWord>,
        listener: DownloadJsonFileWordApiListener
    ) {

        // Counts words parsed so far and is captured by every callback closure. For example, with
        // three words that all parse, onProgress receives 1, 2, 3. A word that fails never raises
        // the count, so the final value can be below the list size.
        var card = 0
        for (elementWordVocabulary in arrElementWordsVocabulary) {

            // Each word's path is the data directory plus a fixed app-specific folder plus the
            // word's fileName. Whether that file exists decides between parsing it locally and
            // downloading it first.
            val file = File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/json",
                elementWordVocabulary.fileName
            )
            if (file.exists()) {
                parseData(file, object : ParseDataListener {
                    override fun onComplete(objectWordAPI: ObjectWordAPI) {

                        // Both calls start their own threads and return without waiting, so
                        // onProgress and onComplete run before any media has finished downloading.
                        downloadAudio(objectWordAPI)
                        downloadImages(objectWordAPI)

                        card++
                        listener.onProgress(card)
                        listener.onComplete(objectWordAPI)
                    }

                    override fun onFail(errorInfo: String) {
                        listener.onFail(errorInfo)
                    }
                })
            } else {
                // A download failure is passed to the listener's onFail; progress does not advance
                // for that word.
                MyDownloadManager(object : MyDownloadListener {

                    override fun onStartDownload() {

                    }

                    override fun onProgress(progress: Int) {}

                    override fun onFinishDownload() {
                        // Parses the same file path once the download reports it has finished. If
                        // no file exists there, parseData does nothing and no callback reaches the
                        // caller for this word.
                        parseData(file, object : ParseDataListener {
                            override fun onComplete(objectWordAPI: ObjectWordAPI) {

                                downloadAudio(objectWordAPI)
                                downloadImages(objectWordAPI)

                                card++
                                listener.onProgress(card)
                                listener.onComplete(objectWordAPI)
                            }

                            override fun onFail(errorInfo: String) {
                                listener.onFail(errorInfo)
                            }
                        })
                    }

                    override fun onFail(errorInfo: String) {
                        listener.onFail(errorInfo)
                    }

                }).download(DataDownloadType.Json, elementWordVocabulary.fileName)
            }

        }
    }

    /**
     * Calls onFail with the exception text if reading or parsing throws. If the file is missing,
     * or fromJson returns null, neither callback runs.
     */
    fun parseData(file: File, listener: ParseDataListener) {
        if (file.exists()) { // Load from file
            try {
                val objectWordAPI: ObjectWordAPI? = ObjectWordAPI.fromJson(file)
                if (objectWordAPI != null) {
                    listener.onComplete(objectWordAPI)
                }
            } catch (e: Exception) {
                listener.onFail(e.toString())
            }
        }
    }

    /**
     * On a new thread, requests the enUS and then the enGB audio file, each only if its fileName
     * is present. The download callbacks do nothing, so outcomes are not reported to anyone.
     */
    fun downloadAudio(objectWordAPI: ObjectWordAPI) {
        Thread {

            // Null audios skips both requests; a single missing locale skips only that one.
            if(objectWordAPI.extensionWord?.audios!=null){


                if (objectWordAPI.extensionWord?.audios?.enUS?.fileName!=null){
                    objectWordAPI.extensionWord?.audios?.enUS?.fileName?.let {
                        downloadManagerFireBase.download(DataDownloadType.DataAllLanguagesAudio,it, object :
                            DownloadManagerFirebase.DownloadListener {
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

                if (objectWordAPI.extensionWord?.audios?.enGB?.fileName!=null){
                    objectWordAPI.extensionWord?.audios?.enGB?.fileName?.let {
                        downloadManagerFireBase.download(DataDownloadType.DataAllLanguagesAudio,it, object :
                            DownloadManagerFirebase.DownloadListener {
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
     * On a new thread, requests only the first entry of imageEdited. A null or empty list requests
     * nothing, and outcomes are not reported.
     */
    fun downloadImages(objectWordAPI: ObjectWordAPI) {
        Thread {

            val images = objectWordAPI.extensionWord?.imageEdited
            images?.let {
                if (images.isNotEmpty()){
                    downloadManagerFireBase.download(DataDownloadType.Image, images[0], object :
                        DownloadManagerFirebase.DownloadListener {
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


        }.start()
    }


    /**
     * onComplete and onProgress fire once per successfully parsed word, with onProgress carrying
     * the running total. onFail carries either an exception string or a download error.
     */
    interface DownloadJsonFileWordApiListener {
        fun onComplete(objectWordAPI: ObjectWordAPI)
        fun onProgress(progress: Int)
        fun onFail(errorInfo: String)
    }

    /**
     * Exactly one method is called per successful parse or thrown exception. Neither is called
     * when there is no file or the parse result is null.
     */
    interface ParseDataListener {
        fun onComplete(objectWordAPI: ObjectWordAPI)
        fun onFail(errorInfo: String)
    }


}
