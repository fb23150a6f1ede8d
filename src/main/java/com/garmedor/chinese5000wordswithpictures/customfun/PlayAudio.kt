/*
 * Plays a word's audio clip. It prefers a copy in the app's private databases folder and otherwise
 * streams the clip from Firebase Storage under the same relative path. The shared instance keeps
 * one MediaPlayer and the folder name in parentDirectory, so callers set that field before
 * playAudio. Each new clip stops the one still playing. Nothing happens when the volume preference
 * is off.
 */
package com.garmedor.chinese5000wordswithpictures.customfun

import android.media.MediaPlayer
import android.os.Environment
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.File
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences

class PlayAudio {

    companion object {
        val sharedInstance = PlayAudio()
    }

    /**
     * Folder segment between data/ and audios/, used for both the local path and the Storage path.
     */
    var parentDirectory = ""

    private var mediaPlayer: MediaPlayer? = null

    private val packageName = "com.garmedor.chinese5000wordswithpictures"

    private val storageRef: StorageReference = FirebaseStorage.getInstance().reference

    fun playAudio(accentAudio: String) {
        if (AppPreferences.isVolume) {
            //local
            val localPath = File(
                "${Environment.getDataDirectory()}"
                        + "/data/" + packageName
                        + "/databases/data/" + parentDirectory + "/audios/" + accentAudio
            )

            // Example: parentDirectory "hsk1" and clip "ni.mp3" resolve to <data
            // dir>/data/<package>/databases/data/hsk1/audios/ni.mp3, and the same
            // /data/hsk1/audios/ni.mp3 path is used online.
            if (localPath.exists()) {
                val localBack = localPath.toString()
                // Each call releases the earlier player before making a new one.
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setDataSource(localBack)
                // prepare() blocks until the local file is ready, and only then does start() play
                // it.
                mediaPlayer?.prepare()
                mediaPlayer?.start()
            } else {
                //online
                storageRef.child("/data/" + parentDirectory + "/audios/" + accentAudio).downloadUrl
                    .addOnSuccessListener { uri ->
                        val onlineBack = uri.toString()
                        mediaPlayer?.release()
                        mediaPlayer = MediaPlayer()
                        mediaPlayer?.setDataSource(onlineBack)
                        // Here the network stream is prepared asynchronously so the main thread,
                        // where Firebase success listeners run, is not blocked.
                        mediaPlayer?.setOnPreparedListener { it.start() }
                        mediaPlayer?.prepareAsync()
                    }
                    .addOnFailureListener {
                    }
            }
        }
    }
}
