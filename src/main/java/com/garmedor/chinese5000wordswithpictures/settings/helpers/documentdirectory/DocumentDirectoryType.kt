package com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory

/**
 * Local folder kinds handled by DocumentDirectory. Child entries such as Audio or BookJson need
 * their parent entry's folder created first.
 */
enum class DocumentDirectoryType {
    Data,
    Audio,
    Image,
    Json,

    DataAllLanguages,
    DataAllLanguagesAudio,
    DataAllLanguagesJson,

    DataConversation,
    DataConversationAudio,
    DataConversationImage,
    DataConversationJson,

    DataSentencesExamples,
    DataSentencesExamplesAudio,
    DataSentencesExamplesJson,

    /**
     * Grammar root first, then the pdf subfolder.
     */
    DataRootGrammar,
    DataGrammarPdf,

    DataSaved,

    TopicImages,

    /**
     * Game root first, then the four subfolders.
     */
    GameRoot,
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

    BookData,
    BookImage,
    BookJson,
    BookAudio,

    ProgressDatetime,
    ProgressDatetimePurchase,
    VocabularyReview,
    Screenshot,
    GoogleCredentials,

    /**
     * Folders of the older version of the app, all under "databases". Databases first, then
     * the others; ParentDirectory (the chosen topic's folder) before Images, Audios and
     * DescriptionJson.
     */
    Databases,
    TopicData,
    TopicJson,
    SavedTopic,
    SavedData,
    ParentDirectory,
    Images,
    Audios,
    DescriptionJson
}
