/*
 * Follows the same steps as playAudioFile, but reports to an OnTextToSpeechListener such as
 * BindingSpeechListener, which swaps the row's button and wave.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter

import android.media.MediaPlayer

import java.io.File

fun ExampleAdapter.speakAudioFile(
    file: File,
    adapter: ExampleAdapter,
    listener: ExampleAdapter.OnTextToSpeechListener
) {
    val path = file.toString()
    // Storing the player in adapter.mediaPlayer lets later adapter.stop calls reach it.
    adapter.mediaPlayer = MediaPlayer()
    adapter.mediaPlayer?.let { mediaPlayer ->
        mediaPlayer.setDataSource(path)
        mediaPlayer.prepare()
        mediaPlayer.playbackParams = adapter.mediaPlayer?.playbackParams!!.setSpeed(1f)
        mediaPlayer.setOnPreparedListener {
            listener.onPlaying()
        }
        mediaPlayer.setOnCompletionListener {
            // This is when BindingSpeechListener restores the speaker button and hides the wave.
            listener.onCompletion()
        }
        mediaPlayer.start()
    }
}
