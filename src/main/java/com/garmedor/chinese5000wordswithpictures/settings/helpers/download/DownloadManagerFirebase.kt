/*
 * Downloads one file from Firebase Storage into the app's private data folder and reports start,
 * progress, success and failure through a callback. download turns the type and filename into a
 * relative path. It uses that path both as the storage reference and as the local target under the
 * package folder, and starts the transfer only when no local file is there. The listener is passed
 * with each call, so one shared instance can serve many callers at once. Results arrive later
 * through the Task's listeners, after download has returned.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.download

import android.os.Environment
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import java.io.File

class DownloadManagerFirebase {

    companion object {
        val sharedInstance: DownloadManagerFirebase = DownloadManagerFirebase()
    }

    /**
     * Default FirebaseStorage instance, fetched once when the shared manager is built.
     */
    private val storage = Firebase.storage

    /**
     * filename is appended to the type's folder as is; for example, (Image, "cat.png") gives
     * data/image/cat.png.
     */
    fun download(datatype: DataDownloadType, filename: String, listener: DownloadListener) {
        // Called before the existence check, so it fires even when no download follows.
        listener.onStartDownload()
        val path: String = when (datatype) {
            DataDownloadType.DataRoot -> "data/$filename"
            DataDownloadType.ElementWords -> "data_root/element_words/$filename"
            DataDownloadType.Image -> "data/image/$filename"
            DataDownloadType.Json -> "data/json/$filename"

            DataDownloadType.DataAllLanguagesAudio -> "data_languages/audio/$filename"
            DataDownloadType.DataAllLanguagesJson -> "data_languages/json/$filename"

            DataDownloadType.DataRootConversation -> "data_conversation/$filename"
            DataDownloadType.DataConversationAudio -> "data_conversation/audio/$filename"
            DataDownloadType.DataConversationImage -> "data_conversation/image/$filename"
            DataDownloadType.DataConversationJson -> "data_conversation/json/$filename"

            DataDownloadType.TopicImages -> "topic_images/$filename"

            DataDownloadType.WordsDictionary -> "words_dictionary/$filename"
            DataDownloadType.DictionarySearch -> "dictionary_search/$filename"

            DataDownloadType.AppTranslatorSupport -> "app_translator_support/$filename"

            DataDownloadType.DataSentencesExamplesAudio -> "data_sentences_examples/audio/$filename"
            DataDownloadType.DataSentencesExamplesJson -> "data_sentences_examples/json/$filename"

            DataDownloadType.DataRootGrammar -> "grammar/$filename"
            DataDownloadType.DataGrammarPdf -> "grammar/pdf/$filename"

            DataDownloadType.GameAudio -> "game_data/audio/$filename"
            DataDownloadType.GameBackGround -> "game_data/background/$filename"
            DataDownloadType.GameIcon -> "game_data/icon/$filename"
            DataDownloadType.GameData -> "game_data/data/$filename"

            DataDownloadType.DataWallpaper -> "data_wallpaper/$filename"
            DataDownloadType.DataWallpaperImage -> "data_wallpaper/image/$filename"

            DataDownloadType.SupportFiles -> "support_files/$filename"

            DataDownloadType.DataRootBook -> "book_data/$filename"
            DataDownloadType.BookImage -> "book_data/image/$filename"
            DataDownloadType.BookJson -> "book_data/json/$filename"
            DataDownloadType.Screenshot -> "screenshot_lets_me_speak/$filename"
            DataDownloadType.GoogleCredentials -> "google_credentials/$filename"
        }

        // The local target mirrors the remote path; for example, DataWallpaperImage with "a.jpg"
        // becomes <data dir>/data/<package>/data_wallpaper/image/a.jpg.
        val myFile = File(
            Environment.getDataDirectory()
                .toString() + "/data/com.garmedor.chinese5000wordswithpictures/" + path
        )

        // If the file is already there, nothing else happens: the listener sees onStartDownload
        // but gets neither a finish nor a fail.
        if (!myFile.exists()) {
            val storageRef = storage.getReference(path)

            // On failure the listener gets the exception's toString, which carries its class name
            // and message.
            storageRef.getFile(myFile).addOnFailureListener {
                val errorCode = it
                listener.onFail(errorCode.toString())
            }.addOnSuccessListener {
                listener.onFinishDownload()
            }.addOnProgressListener { taskSnapshot ->
                if (taskSnapshot.totalByteCount.toInt() != 0) {
                    // computed in Long so large files do not overflow
                    val progress: Int =
                        (100 * taskSnapshot.bytesTransferred / taskSnapshot.totalByteCount).toInt()
                    // Updates are skipped while the total size reads as zero, so the division
                    // never divides by zero. For example, 3,000 of 12,000 bytes gives
                    // 100*3000/12000 = 25. Integer division rounds down, so 11,999 of 12,000
                    // reports 99.
                    listener.onProgress(progress)
                }
            }
        }
    }

    /**
     * Callback contract for download. It has the same four methods as MyDownloadListener but is a
     * separate type, so only objects implementing this one can be passed here.
     */
    interface DownloadListener {
        fun onStartDownload()
        fun onFinishDownload()
        fun onProgress(progress: Int)
        fun onFail(errorInfo: String)
    }
}
