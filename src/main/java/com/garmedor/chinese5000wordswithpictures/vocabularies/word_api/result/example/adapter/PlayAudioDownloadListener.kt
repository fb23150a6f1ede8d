/*
 * Links a Firebase download of one audio file to ExampleAdapter playback. Start and fail events go
 * straight to the listener. On finish, the adapter's current player is stopped before
 * playAudioFile runs.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter

import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DownloadManagerFirebase

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Forwards download events to the listener and plays the audio file
 * once its download has finished.
 */
class PlayAudioDownloadListener(
    private val listener: ExampleAdapter.OnPlayAudioFireBaseListener,
    private val adapter: ExampleAdapter,
    private val file: File
) : DownloadManagerFirebase.DownloadListener {
    override fun onStartDownload() {
        listener.onLoading()
    }

    /**
     * Progress is dropped, so the listener gets no progress updates.
     */
    override fun onProgress(progress: Int) {

    }

    override fun onFinishDownload() {
        // stop runs on the IO dispatcher; playback is then launched on Main. If the file is
        // missing, the listener gets no further call.
        GlobalScope.launch(Dispatchers.IO) {
            adapter.stop(adapter.mediaPlayer)
            if (file.exists()) {
                launch(Dispatchers.Main) {
                    adapter.playAudioFile(file, adapter, listener)

                }
            }
        }
    }

    override fun onFail(errorInfo: String) {
        listener.onFail()
    }
}
