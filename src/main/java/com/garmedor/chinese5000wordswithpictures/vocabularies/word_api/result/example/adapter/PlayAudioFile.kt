/*
 * Replaces the adapter's shared mediaPlayer with a new player for one file. It prepares and starts
 * the player and reports playback to the Firebase listener.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter

import android.media.MediaPlayer

import java.io.File

fun ExampleAdapter.playAudioFile(
    file: File,
    adapter: ExampleAdapter,
    listener: ExampleAdapter.OnPlayAudioFireBaseListener
) {
    val path = file.toString()
    // The old player reference is overwritten, so callers such as PlayAudioDownloadListener stop
    // it first.
    adapter.mediaPlayer = MediaPlayer()
    adapter.mediaPlayer?.let { mediaPlayer ->
        mediaPlayer.setDataSource(path)
        // prepare() blocks until the file is ready and must come before start().
        mediaPlayer.prepare()
        mediaPlayer.playbackParams = adapter.mediaPlayer?.playbackParams!!.setSpeed(1f)
        mediaPlayer.setOnPreparedListener {
            listener.onPlaying()
        }
        mediaPlayer.setOnCompletionListener {
            listener.onCompletion()
        }
        mediaPlayer.start()
    }
}
