/*
 * Plays game audio with Android MediaPlayer from files in the app's game_data/audio folder, and
 * queues a download for any listed file that is missing. Background music uses one long-lived
 * player, which initMediaPlayerBackground must create before the play, pause, resume or release
 * methods for background music run. Each sound effect gets a fresh player, which is stored in one
 * of three slots; the release methods act on whatever player the slot last received. No call waits
 * for a download, so a missing file is simply not played on that call.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper

import android.media.MediaPlayer
import android.os.Environment
import android.util.Log
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import java.io.File
import java.io.FileInputStream

/**
 * Shared through instance; it holds at most one player per slot, and a new effect replaces the
 * previous reference; each effect player releases itself when it completes.
 */
class AudioGameSound {
    /**
     * Callers that go through instance share one set of player slots.
     */
    companion object {
        val instance = AudioGameSound()
    }

    /**
     * A lateinit field that is read before initMediaPlayerBackground runs throws
     * UninitializedPropertyAccessException; pauseAudioBackground, resumeAudioBackground and the
     * background release method read it outside any try.
     */
    private lateinit var mediaPlayerBackGroundMusic: MediaPlayer
    /**
     * Receives the latest player from playSoundEffect and from the second firework sound, so
     * earlier effect players are kept only by their own completion listener.
     */
    private lateinit var mediaPlayerEffect: MediaPlayer
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var mediaPlayerWin: MediaPlayer

    /**
     * These entries have the same names and order as AudioEffectFiles, so an effect added there
     * must also be added here or it is never downloaded.
     */
    private val audiosEffect = listOf(
        "ding.mp3",
        "wrong.mp3",
        "win.mp3",
        "lose.mp3",
        "tick.mp3",
        "page_flip.mp3",
        "sound_effect_notification.mp3",
        "Success_Sound Effect.mp3",
        "winter-holiday-logo-14033.mp3",
        AudioEffectFiles.SoundWinFireworkOne.fileName,
        AudioEffectFiles.SoundWinFireworkTwo.fileName,
    )

    /**
     * Each call to playAudioBackground picks one of these tracks at random, from those already on
     * disk.
     */
    private val audiosBackground = listOf(
        "2017-04-14_-_Happy_Dreams_-_David_Fesliyan.mp3",
        "FastFeelBananaPeel-320bit.mp3",
        "fm-freemusic-give-me-a-smile.mp3",
        "Twin-Musicom-64-Sundays.mp3",
        "fm-freemusic-cheerful-whistling.mp3",
        "alex-productions-happy-and-fun-background-music.mp3",
        "Monkeys-Spinning-Monkeys.mp3",
        "HinaCC0_006_Happy-days.mp3",
        "backgroundmusic.mp3",
    )

    /**
     * Starts one MyDownloadManager for each of the 20 names (11 effects plus 9 tracks), with
     * listeners that ignore every callback, so this returns without reporting success or failure.
     */
    fun download() {
        val alls = audiosEffect + audiosBackground
        alls.forEach {
            MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {

                }

                override fun onProgress(progress: Int) {

                }

                override fun onFinishDownload() {

                }

                override fun onFail(errorInfo: String) {

                }

            }).download(DataDownloadType.GameAudio, it)
        }
    }

    /**
     * A second call replaces the reference, and the new player starts in MediaPlayer's Idle state,
     * ready for setDataSource.
     */
    fun initMediaPlayerBackground() {
        mediaPlayerBackGroundMusic = MediaPlayer()
    }

    /**
     * Pauses only while playing, so calling it on a paused or finished player does nothing.
     */
    fun pauseAudioBackground() {
        pause(mediaPlayerBackGroundMusic)
    }

    fun resumeAudioBackground() {
        resume(mediaPlayerBackGroundMusic)
    }

    fun playAudioBackground() {
        val listAudiosPath = mutableListOf<File>()
        // A missing track is queued for download and left out of this call; for example, if 3 of
        // the 9 tracks exist, one of those 3 plays and the other 6 are requested.
        audiosBackground.shuffled().forEach {
            val file = File(
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/game_data/audio",
                it
            )
            if (file.exists()) {
                listAudiosPath.add(file)
            } else {
                MyDownloadManager(object : MyDownloadListener {
                    override fun onStartDownload() {

                    }

                    override fun onProgress(progress: Int) {

                    }

                    override fun onFinishDownload() {

                    }

                    override fun onFail(errorInfo: String) {

                    }

                }).download(DataDownloadType.GameAudio, it)
            }
        }
        // If no track is on disk yet, the player stays idle and the method returns silently.
        if (listAudiosPath.isEmpty()) return

        try {
            // random() already picks uniformly, so the shuffle above only changes the order of the
            // download requests.
            val file = listAudiosPath.random()
            if (file.exists()) {
                val fileInputStream = FileInputStream(file).fd

                // setDataSource is valid only in the Idle state, so a second call without
                // re-initialising throws IllegalStateException, which is caught and logged below.
                mediaPlayerBackGroundMusic.setDataSource(fileInputStream)
                // prepare() blocks until the file is decoded, and it must finish before start().
                mediaPlayerBackGroundMusic.prepare()
                mediaPlayerBackGroundMusic.start()
                mediaPlayerBackGroundMusic.setVolume(1F, 1F)
                //lặp
                mediaPlayerBackGroundMusic.isLooping = true
                //xử lý lỗi khi bật mediaPlayer bị lỗi
                mediaPlayerBackGroundMusic.setOnErrorListener { mp, what, extra ->
                    mp.reset()
                    Log.i("SYSTEM", "mp: $mp\nwhat: $what\nextra: $extra")

                    return@setOnErrorListener false
                }

                mediaPlayerBackGroundMusic.setOnCompletionListener {

                }
            }
        } catch (ex: Exception) {
            Log.d("playAudioBackground", ex.toString())
        }
    }

    /**
     * A missing file is ignored here, with no download requested; fileName is resolved in the same
     * audio folder, for example one of the AudioEffectFiles names.
     */
    fun playSoundEffect(fileName: String) {
        val file = File(
            "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/game_data/audio",
            fileName
        )
        if (file.exists()) {
            try {
                val fileInputStream = FileInputStream(file).fd

                // A new player per call lets effects overlap, while the field tracks only the
                // newest one.
                val player = MediaPlayer()
                player.setDataSource(fileInputStream)
                player.prepare()
                player.start()
                player.setVolume(1F, 1F)
                mediaPlayerEffect = player
                mediaPlayerEffect.setOnErrorListener { mp, what, extra ->
                    mp.reset()
                    Log.i("SYSTEM", "mp: $mp\nwhat: $what\nextra: $extra")

                    return@setOnErrorListener false
                }

                // The player releases itself when it ends, so a later releasedMediaPlayerEffect
                // reaches a released player; the isPlaying call then throws, and stop catches and
                // logs the exception.
                mediaPlayerEffect.setOnCompletionListener {
                    it.release()
                }

            } catch (ex: Exception) {
                Log.d("playSoundEffect", ex.toString())
            }
        }
    }

    /**
     * Three independent blocks start two firework sounds and the win effect almost at once, so
     * they layer; a missing or failing file skips only its own block.
     */
    fun playFireWork() {
        var file: File
        //file 1
        file = File(
            "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/game_data/audio",
            AudioEffectFiles.SoundWinFireworkOne.fileName
        )
        if (file.exists()) {
            try {
                val fileInputStream = FileInputStream(file).fd

                val player = MediaPlayer()
                player.setDataSource(fileInputStream)
                player.prepare()
                player.start()
                player.setVolume(1F, 1F)
                // Only this method writes mediaPlayer, which releasedMediaPlayer then releases.
                mediaPlayer = player
                mediaPlayer.setOnErrorListener { mp, what, extra ->
                    mp.reset()
                    Log.i("SYSTEM", "mp: $mp\nwhat: $what\nextra: $extra")

                    return@setOnErrorListener false
                }

                mediaPlayer.setOnCompletionListener {
                    it.release()
                }

            } catch (ex: Exception) {
                Log.d("playFireWork", ex.toString())
            }
        }

        //file 2
        file = File(
            "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/game_data/audio",
            AudioEffectFiles.SoundWinFireworkTwo.fileName
        )
        if (file.exists()) {
            try {
                val fileInputStream = FileInputStream(file).fd

                val player = MediaPlayer()
                player.setDataSource(fileInputStream)
                player.prepare()
                player.start()
                player.setVolume(1F, 1F)
                // This slot is shared with playSoundEffect, so releasedMediaPlayerEffect stops
                // whichever of the two started last.
                mediaPlayerEffect = player
                mediaPlayerEffect.setOnErrorListener { mp, what, extra ->
                    mp.reset()
                    Log.i("SYSTEM", "mp: $mp\nwhat: $what\nextra: $extra")

                    return@setOnErrorListener false
                }

                mediaPlayerEffect.setOnCompletionListener {
                    it.release()
                }

            } catch (ex: Exception) {
                Log.d("playFireWork", ex.toString())
            }
        }

        //file 3
        file = File(
            "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/game_data/audio",
            AudioEffectFiles.SoundWinEffect.fileName
        )
        if (file.exists()) {
            try {
                val fileInputStream = FileInputStream(file).fd

                val player = MediaPlayer()
                player.setDataSource(fileInputStream)
                player.prepare()
                player.start()
                player.setVolume(1F, 1F)
                // Only this block writes mediaPlayerWin, which releasedMediaPlayerWin releases.
                mediaPlayerWin = player
                mediaPlayerWin.setOnErrorListener { mp, what, extra ->
                    mp.reset()
                    Log.i("SYSTEM", "mp: $mp\nwhat: $what\nextra: $extra")

                    return@setOnErrorListener false
                }

                mediaPlayerWin.setOnCompletionListener {
                    it.release()
                }

            } catch (ex: Exception) {
                Log.d("playFireWork", ex.toString())
            }
        }
    }

    /**
     * After release, the field still refers to the released player, so playing background music
     * again needs initMediaPlayerBackground first.
     */
    fun releasedMediaPlayerBackGroundMusic() {
        stop(mediaPlayerBackGroundMusic)
    }

    fun releasedMediaPlayer() {
        stop(mediaPlayer)
    }

    fun releasedMediaPlayerEffect() {
        stop(mediaPlayerEffect)
    }

    fun releasedMediaPlayerWin() {
        stop(mediaPlayerWin)
    }

    private fun pause(mediaPlayer: MediaPlayer?) {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                }
            }
        } catch (e: Exception) {
            Log.d("MediaPlayerUtil", String.format("Failed to stop media player: $e"))
        }
    }

    /**
     * start() is called in any state; an exception from an unprepared player is caught and logged.
     */
    private fun resume(mediaPlayer: MediaPlayer?) {
        try {
            mediaPlayer?.let {
                it.start()
            }
        } catch (e: Exception) {
            Log.d("MediaPlayerUtil", String.format("Failed to stop media player: $e"))
        }
    }

    /**
     * A playing player is stopped first; a paused or finished one is released as well.
     */
    private fun stop(mediaPlayer: MediaPlayer?) {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    it.stop()
                }
                // Release runs whether or not the player was playing, so the object cannot be
                // reused after this call.
                it.release()
            }
        } catch (e: Exception) {
            Log.d("MediaPlayerUtil", String.format("Failed to stop media player: $e"))
        }
    }
}
