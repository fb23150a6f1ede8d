/*
 * Names each remote Firebase Storage folder a download can come from. The download managers turn
 * each value into one relative path, used both in the bucket and under the app's data folder.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.download

enum class DataDownloadType {
    DataRoot,
    ElementWords,
    Image,
    Json,

    DataAllLanguagesAudio,
    DataAllLanguagesJson,

    DataRootConversation,
    DataConversationAudio,
    DataConversationImage,
    DataConversationJson,

    DataSentencesExamplesAudio,
    DataSentencesExamplesJson,

    DataRootGrammar,
    DataGrammarPdf,

    TopicImages,

    GameData,
    GameAudio,
    GameBackGround,
    GameIcon,

    DataWallpaper,
    DataWallpaperImage,

    AppTranslatorSupport,

    WordsDictionary,
    DictionarySearch,

    SupportFiles,

    DataRootBook,
    BookImage,
    BookJson,
    Screenshot,
    GoogleCredentials
}
