/*
 * Kinds of download passed to MyDownloadManager.download together with a file name.
 */
package com.garmedor.chinese5000wordswithpictures.download

enum class DataDownloadType {
    TopicData,
    TopicJson,
    Audios,
    Images,
    DescriptionJson,
    WordsDictionary,
    TopicImages,
    AppTranslatorSupport,
    GameAudio,
    GameBackGround,
    GameIcon
}
