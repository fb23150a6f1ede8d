/*
 * Plays short game sounds, taking them from the app's private data folder when they are there and
 * otherwise streaming them from Firebase Storage. download() asks MyDownloadManager to fetch each
 * name in audios as GameAudio, with a listener that ignores every callback, so later playAudio
 * calls can find local copies. One MediaPlayer field holds the current sound, and each play
 * releases it first, so a new sound stops the one still playing.
 */
package com.garmedor.chinese5000wordswithpictures.games.helper

import android.media.MediaPlayer
import android.os.Environment
import com.google.firebase.storage.FirebaseStorage
import com.garmedor.chinese5000wordswithpictures.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import java.io.File

class AudioGame {

    /**
     * Null until the first sound plays. After that it holds the latest player, which stays alive
     * until the next playAudio call releases it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private val packageName = "com.garmedor.chinese5000wordswithpictures"
    private val storageRef = FirebaseStorage.getInstance().reference
    /**
     * These five names are what download() fetches. The list includes lose.mp3, which
     * AudioEffectFiles has no entry for.
     */
    private var audios = arrayOf("ding.mp3", "wrong.mp3",
        "win.mp3", "lose.mp3", "tick.mp3")

    companion object {
        // Shared object, so callers going through it share one MediaPlayer field.
        val instance = AudioGame()
    }

    fun download() {
        for (i in audios) {
            // A new manager is made for each file. The listener ignores failure, so a failed
            // download only shows up later, when playAudio falls back to the network.
            MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {}
                override fun onFinishDownload() {}
                override fun onFail(errorInfo: String) {}
            }).download(DataDownloadType.GameAudio, i)
        }
    }

    /**
     * Does nothing when AppPreferences.isVolume is false; every call releases the previous player
     * before replacing mediaPlayer.
     */
    fun playAudio(fileName: String){
        if(AppPreferences.isVolume) {
            // Must match the folder MyDownloadManager writes DataDownloadType.GameAudio files into,
            // or every play goes to the network.
            val file = File(Environment.getDataDirectory().toString() + "/data/" + packageName
                    + "/databases/game_data/audios", fileName)
            if (file.exists()) {
                val path = file.toString()
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer()
                mediaPlayer?.apply {
                    setDataSource(path)
                    // prepare() blocks until the local file is ready, and playback then starts at
                    // once.
                    prepare()
                    start()
                }
            } else {
                // Uses the same file name as the local lookup, under game_data/audios in the
                // storage bucket.
                val fileRef = storageRef.child("/game_data/audios/${fileName}")
                // The URL is resolved asynchronously. On failure nothing plays and no error is
                // reported.
                fileRef.downloadUrl.addOnSuccessListener {
                    val path = it.toString()
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer()
                    mediaPlayer?.apply {
                        setDataSource(path)
                        // Prepared asynchronously so the stream is not fetched on the main thread.
                        setOnPreparedListener { it.start() }
                        prepareAsync()
                    }
                }.addOnFailureListener {
                }
            }
        }
    }


}
