/*
 * Downloads one Firebase Storage file into the app's private data folder, for a listener fixed at
 * construction. download maps the type and filename to the same relative paths
 * DownloadManagerFirebase uses and checks for a local copy. Only when that copy is absent does it
 * start the transfer and wire its failure, success and progress callbacks to the stored listener.
 * Because the listener is a constructor field, a caller with its own callbacks needs its own
 * manager. Several downloads started on one manager all report to the same listener, with nothing
 * to tell them apart.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.download

import android.os.Environment
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import java.io.File

class MyDownloadManager(private var listener: MyDownloadListener) {

    /**
     * Each manager fetches the default FirebaseStorage instance when it is built.
     */
    private val storage = Firebase.storage


    /**
     * Returns right after starting the transfer; results come later through the listener.
     */
    fun download(datatype: DataDownloadType, filename: String) {
        // Sent before the local check, so it fires even when the file exists and nothing else
        // follows.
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

            DataDownloadType.DataSentencesExamplesAudio -> "data_sentences_examples/audio/$filename"
            DataDownloadType.DataSentencesExamplesJson -> "data_sentences_examples/json/$filename"

            DataDownloadType.DataRootGrammar -> "grammar/$filename"
            DataDownloadType.DataGrammarPdf -> "grammar/pdf/$filename"

            DataDownloadType.TopicImages -> "topic_images/$filename"

            DataDownloadType.WordsDictionary -> "words_dictionary/$filename"
            DataDownloadType.DictionarySearch -> "dictionary_search/$filename"

            DataDownloadType.AppTranslatorSupport -> "app_translator_support/$filename"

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
            DataDownloadType.GoogleCredentials ->"google_credentials/$filename"
        }

        // The local path is the package folder plus the remote path, so the local tree mirrors the
        // bucket layout; for example, GameIcon with "star.png" becomes
        // .../game_data/icon/star.png.
        val myFile = File(
            Environment.getDataDirectory()
                .toString() + "/data/com.garmedor.chinese5000wordswithpictures/" + path
        )

        if (!myFile.exists()) {
            val storageRef = storage.getReference(path)

            // The qualified this@MyDownloadManager reads the listener field when each callback
            // runs, not when download was called.
            storageRef.getFile(myFile).addOnFailureListener {
                val errorCode = it
                this@MyDownloadManager.listener.onFail(errorCode.toString())
            }.addOnSuccessListener {
                this@MyDownloadManager.listener.onFinishDownload()
            }.addOnProgressListener { taskSnapshot ->
                if (taskSnapshot.totalByteCount.toInt() != 0) {
                    // computed in Long so large files do not overflow
                    val progress: Int =
                        (100 * taskSnapshot.bytesTransferred / taskSnapshot.totalByteCount).toInt()
                    // For example, 750 of 1,000 bytes gives 100*750/1000 = 75. No update is sent
                    // while the total reads as zero.
                    this@MyDownloadManager.listener.onProgress(progress)
                }
            }
        }
    }
}
