/*
 * Plays word audio files stored under the app's data directory through one shared MediaPlayer,
 * downloading a missing file through MyDownloadManager before playing it. Both play methods build
 * a new player from the file's descriptor and start it. They then release the previous player and
 * store the new one in the lateinit field. The pause, resume and release methods read that field.
 * Each of the three first checks that the field was ever assigned, then forwards to a private
 * helper that catches and logs any exception.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun

import android.media.MediaPlayer
import android.os.Environment
import android.util.Log
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * Holds at most one current player; each play call releases the previous one before replacing the
 * reference.
 */
class PlayAudio {

	/**
	 * A single process-wide instance, so all callers share one current player and each new play
	 * call replaces the sound of the last.
	 */
	companion object {
		val sharedInstance: PlayAudio = PlayAudio()
	}

	/**
	 * Assigned only after a player has started, so it stays unassigned while every play attempt so
	 * far has failed or is still waiting on a download.
	 */
	private lateinit var mediaPlayer: MediaPlayer

	/**
	 * Same steps as playAudio with the speed set to 0.5, so a clip that normally lasts 2 seconds
	 * plays for about 4.
	 */
	fun playAudioSpeedControl(fileName : String) {
		// If the data directory is /data, a fileName of a.mp3 resolves to
		// /data/data/com.garmedor.chinese5000wordswithpictures/data_languages/audio/a.mp3.
		val file = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_languages/audio/${fileName}")
		if (file.exists()) {
			// Any exception from opening, preparing or starting is caught and dropped, so the
			// field keeps the previous player and nothing is heard.
			try {
				val inputStream = FileInputStream(file)
				val fileDescriptor: FileDescriptor = inputStream.fd
				val mp = MediaPlayer()
				mp.setDataSource(fileDescriptor)
				// The stream can be closed once setDataSource returns, because the player keeps
				// its own reference to the descriptor.
				inputStream.close()
				// The speed is set before prepare, so the player starts at half rate rather than
				// changing rate mid-clip.
				mp.playbackParams = mp.playbackParams.setSpeed(0.5f)
				mp.prepare()
				mp.start()
				mp.setVolume(1.0f, 1.0f)
				// The old player is released only after the new one has started, and the
				// isInitialized check avoids reading the field before its first assignment, which
				// would throw.
				if (::mediaPlayer.isInitialized) mediaPlayer.release()
				mediaPlayer = mp

				// The listener resets the player to its idle state and logs the error codes;
				// returning false makes MediaPlayer go on to call the completion listener, which
				// is empty.
				mediaPlayer.setOnErrorListener { mediaPlayer, i, i2 ->
					mediaPlayer.reset()
					Log.i("SYSTEM", "mp: $mediaPlayer\nwhat: $i\nextra: $i2")
					return@setOnErrorListener false
				}

				mediaPlayer.setOnCompletionListener {
				}
			} catch (exception: Exception) {
			}
		} else {
			// Fetch the missing audio file first, then play it slowed down
			MyDownloadManager(object : MyDownloadListener {
				override fun onStartDownload() {
				}

				override fun onProgress(progress: Int) {
				}

				// Repeats the steps above on the same path, so sound plays only if the download
				// has written the file there; onFail is empty, so a failed download plays nothing.
				override fun onFinishDownload() {
					try {
						val inputStream = FileInputStream(file)
						val fileDescriptor: FileDescriptor = inputStream.fd
						val mp = MediaPlayer()
						mp.setDataSource(fileDescriptor)
						inputStream.close()
						mp.playbackParams = mp.playbackParams.setSpeed(0.5f)
						mp.prepare()
						mp.start()
						mp.setVolume(1.0f, 1.0f)
						if (::mediaPlayer.isInitialized) mediaPlayer.release()
						mediaPlayer = mp

						mediaPlayer.setOnErrorListener { mediaPlayer, i, i2 ->
							mediaPlayer.reset()
							Log.i("SYSTEM", "mp: $mediaPlayer\nwhat: $i\nextra: $i2")
							return@setOnErrorListener false
						}

						mediaPlayer.setOnCompletionListener {
						}
					} catch (exception: Exception) {
					}
				}

				override fun onFail(errorInfo: String) {
				}
			}).download(DataDownloadType.DataAllLanguagesAudio, fileName)
		}
	}

	/**
	 * Returns as soon as playback starts, or, when the file is missing, as soon as the download is
	 * requested, before it finishes.
	 */
	fun playAudio(fileName : String) {
		val file = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_languages/audio/${fileName}")
		if (file.exists()) {
			try {
				val inputStream = FileInputStream(file)
				val fileDescriptor: FileDescriptor = inputStream.fd
				val mp = MediaPlayer()
				mp.setDataSource(fileDescriptor)
				inputStream.close()
				mp.prepare()
				mp.start()
				mp.setVolume(1.0f, 1.0f)
				if (::mediaPlayer.isInitialized) mediaPlayer.release()
				mediaPlayer = mp

				mediaPlayer.setOnErrorListener { mediaPlayer, i, i2 ->
					mediaPlayer.reset()
					Log.i("SYSTEM", "mp: $mediaPlayer\nwhat: $i\nextra: $i2")
					return@setOnErrorListener false
				}

				mediaPlayer.setOnCompletionListener {
				}
			} catch (exception: Exception) {
			}
		} else {
			// Fetch the missing audio file first, then play it
			MyDownloadManager(object : MyDownloadListener {
				override fun onStartDownload() {
				}

				override fun onProgress(progress: Int) {
				}

				override fun onFinishDownload() {
					try {
						val inputStream = FileInputStream(file)
						val fileDescriptor: FileDescriptor = inputStream.fd
						val mp = MediaPlayer()
						mp.setDataSource(fileDescriptor)
						inputStream.close()
						mp.prepare()
						mp.start()
						mp.setVolume(1.0f, 1.0f)
						if (::mediaPlayer.isInitialized) mediaPlayer.release()
						mediaPlayer = mp

						mediaPlayer.setOnErrorListener { mediaPlayer, i, i2 ->
							mediaPlayer.reset()
							Log.i("SYSTEM", "mp: $mediaPlayer\nwhat: $i\nextra: $i2")
							return@setOnErrorListener false
						}

						mediaPlayer.setOnCompletionListener {
						}
					} catch (exception: Exception) {
					}
				}

				override fun onFail(errorInfo: String) {
				}
			}).download(DataDownloadType.DataAllLanguagesAudio, fileName)
		}
	}

	/**
	 * Does nothing if no play call has ever succeeded, because the lateinit field is checked
	 * before it is read.
	 */
	fun releasedMediaPlayer() {
		if (::mediaPlayer.isInitialized) stop(mediaPlayer)
	}

	fun resumeMediaPlayer() {
		if (::mediaPlayer.isInitialized) resume(mediaPlayer)
	}

	fun pauseMediaPlayer() {
		if (::mediaPlayer.isInitialized) pause(mediaPlayer)
	}

	private fun pause(mediaPlayer: MediaPlayer?) {
		try {
			// A player that is paused or has finished is left as it is.
			if (mediaPlayer != null && mediaPlayer.isPlaying) {
				mediaPlayer.pause()
			}
		} catch (exception: Exception) {
			Log.d("MediaPlayerUtil", String.format("Failed to stop media player: $exception"))
		}
	}

	private fun resume(mediaPlayer: MediaPlayer?) {
		if (mediaPlayer != null) {
			try {
				// On a player that has finished, start() plays the clip again from the beginning.
				mediaPlayer.start()
			} catch (exception: Exception) {
				Log.d("MediaPlayerUtil", String.format("Failed to stop media player: $exception"))
			}
		}
	}

	private fun stop(mediaPlayer: MediaPlayer?) {
		try {
			// Only a playing player is stopped and released; a paused one keeps its resources, and
			// the field still refers to the player in both cases.
			if (mediaPlayer != null && mediaPlayer.isPlaying) {
				mediaPlayer.pause()
				mediaPlayer.stop()
				mediaPlayer.release()
			}
		} catch (exception: Exception) {
			Log.d("MediaPlayerUtil", String.format("Failed to stop media player: $exception"))
		}
	}

}
