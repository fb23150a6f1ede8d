/*
 * Lists thirteen games, each tied to its light-mode icon file. Every file name is "icon" plus the
 * constant's exact name plus "LightMode.png", matching case letter for letter, as photoTouch and
 * TrueOrfalse show.
 */
package com.garmedor.chinese5000wordswithpictures.games.helper

enum class EnumGamesIcon(val fileName: String) {
    QuizTime("iconQuizTimeLightMode.png"),
    WordQuizTime("iconWordQuizTimeLightMode.png"),
    ImageQuizTime("iconImageQuizTimeLightMode.png"),
    photoTouch("iconphotoTouchLightMode.png"),
    PopQuiz("iconPopQuizLightMode.png"),
    TrueOrfalse("iconTrueOrfalseLightMode.png"),
    MatchWord("iconMatchWordLightMode.png"),
    LetterWord("iconLetterWordLightMode.png"),
    MatchUp("iconMatchUpLightMode.png"),
    Spelling("iconSpellingLightMode.png"),
    MemoryCards("iconMemoryCardsLightMode.png"),
    WordSearch("iconWordSearchLightMode.png"),
    SlidingPuzzle("iconSlidingPuzzleLightMode.png"),

}
