/*
 * Names four game sound effects, each paired with its audio file name.
 */
package com.garmedor.chinese5000wordswithpictures.games.helper

enum class AudioEffectFiles(val fileName: String) {
    SoundDing("ding.mp3"),
    SoundWrong("wrong.mp3"),
    SoundWin("win.mp3"),
    SoundTick("tick.mp3"),
}
