/*
 * Downloads one file from Firebase Storage into the app's databases directory and reports on it to
 * a MyDownloadListener. download maps a DataDownloadType and a file name to a storage path. That
 * same path, relative to /data/data/<packageName>/databases, is the local target, so the remote
 * and local layouts mirror each other. Several types nest under FetchDatabase's shared
 * parentDirectory, so that value must be set before calling. The fetch runs only when the local
 * file is missing.
 */
package com.garmedor.chinese5000wordswithpictures.download

import android.os.Environment
import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import java.io.File

class MyDownloadManager(private var listener: MyDownloadListener) {


    /**
     * Default Firebase Storage instance; every path from download is resolved from its root.
     */
    private val storage: FirebaseStorage = Firebase.storage
    private val packageName = "com.garmedor.chinese5000wordswithpictures"

    fun download(datatype: DataDownloadType, filename: String) {

        listener.onStartDownload()

        val parentDirectory = FetchDatabase.sharedInstance.parentDirectory
        // For example, Audios with filename a.mp3 and parentDirectory x gives data/x/audios/a.mp3,
        // while the topic, dictionary, translator and game types use fixed top-level folders.
        val directoryFileName = when (datatype) {
            DataDownloadType.DescriptionJson -> "data/$parentDirectory/jsons/$filename"
            DataDownloadType.TopicData -> "topic_data/$filename"
            DataDownloadType.TopicJson -> "data/$parentDirectory/$filename"
            DataDownloadType.Audios -> "data/$parentDirectory/audios/$filename"
            DataDownloadType.WordsDictionary -> "words_dictionary/$filename"
            DataDownloadType.Images -> "data/$parentDirectory/images/$filename"
            DataDownloadType.TopicImages -> "topic_images/$filename"
            DataDownloadType.AppTranslatorSupport -> "app_translator_support/$filename"
            DataDownloadType.GameAudio -> "game_data/audios/$filename"
            DataDownloadType.GameBackGround -> "game_data/backgrounds/$filename"
            DataDownloadType.GameIcon -> "game_data/icons/$filename"

        }

        // Built from the hard-coded packageName rather than a Context, so it points into the
        // private data directory only when that name matches the installed package.
        val file = File(
            "${Environment.getDataDirectory()}/data/" +
                    "$packageName/databases/" + directoryFileName
        )
        Log.d("file", file.toString())

        // If the file already exists, onStartDownload has already fired and no finish, fail or
        // progress callback follows.
        if (!file.exists()) {
            val storageRef = storage.getReference(directoryFileName)
            val downloadTask = storageRef.getFile(file)

            downloadTask.addOnSuccessListener {

            }.addOnFailureListener {
                // The listener receives the exception's string form, not the exception itself.
                listener.onFail(it.toString())
            }.addOnSuccessListener {
                listener.onFinishDownload()
            }.addOnProgressListener {
                // bytesTransferred is the running total received so far, not a percentage.
                listener.onProgress(it.bytesTransferred.toInt())
            }
        }


    }


}
