/*
 * Maps each game sound effect to the name of its stored file; AudioGameSound joins fileName to its
 * audio folder to play the two firework sounds and the win effect.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper

enum class AudioEffectFiles(val fileName: String) {
    SoundDing("ding.mp3"),
    SoundWrong("wrong.mp3"),
    SoundWin("win.mp3"),
    SoundLose("lose.mp3"),
    SoundTick("tick.mp3"),
    SoundPageFlip("page_flip.mp3"),
    SoundNotification("sound_effect_notification.mp3"),
    SoundSuccessEffect("Success_Sound Effect.mp3"),
    SoundWinEffect("winter-holiday-logo-14033.mp3"),
    SoundWinFireworkOne("Firework-Show-Ambience-1.wav"),
    SoundWinFireworkTwo("Firecracker-Multiple-String.wav"),
}
