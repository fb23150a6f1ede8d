/*
 * Creates the app's local storage folders inside its private data directory, one folder for each
 * DocumentDirectoryType value. createDocumentDirectory maps the type to a fixed path under
 * Environment.getDataDirectory() plus the package folder. It makes that folder only if nothing
 * exists there yet. Each call makes a single level, so callers must create a parent type (Data,
 * DataConversation, GameRoot, Databases and so on) before its children. The four topic types under
 * databases/data also read FetchDatabase.sharedInstance.parentDirectory, so the folders they build
 * depend on that shared value at call time. Many of these paths are the same ones the download
 * managers write into, such as data/image.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory

import android.os.Environment
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import java.io.File

/**
 * Holds no state. Every call builds its path from the argument and the platform data directory,
 * except ParentDirectory, Images, Audios and DescriptionJson, which also read FetchDatabase's
 * shared parentDirectory.
 */
class DocumentDirectory {

    companion object {
        /**
         * Shared instance for callers; since the class has no fields, a fresh DocumentDirectory()
         * would behave the same.
         */
        val instance: DocumentDirectory = DocumentDirectory()
    }

    /**
     * Creates one folder for the given type. The path is built from Environment.getDataDirectory()
     * plus the package folder, e.g. "/data" +
     * "/data/com.garmedor.chinese5000wordswithpictures/data/audio".
     */
    fun createDocumentDirectory(documentDirectoryType: DocumentDirectoryType) {

        // The when is used as an expression over the enum, so it must cover every
        // DocumentDirectoryType. A value added to the enum fails to compile until a branch with
        // its path is added here.
        val file: File = when (documentDirectoryType) {
            // Root of the word data. mkdir below makes only the last folder, so this must be
            // created before the Audio, Image and Json branches can succeed.
            DocumentDirectoryType.Data -> File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data")
            DocumentDirectoryType.Audio -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/audio"
            )

            // Matches the local target of DataDownloadType.Image, "data/image/<filename>", so
            // files fetched for that type land in this folder.
            DocumentDirectoryType.Image -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/image"
            )

            // Matches the local target of DataDownloadType.Json, "data/json/<filename>".
            DocumentDirectoryType.Json -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/json"
            )
            // Parent of DataAllLanguagesAudio and DataAllLanguagesJson; the folder is named
            // data_languages, not after the type.
            DocumentDirectoryType.DataAllLanguages -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_languages"
            )

            // Needs DataAllLanguages first; it is the folder that
            // DataDownloadType.DataAllLanguagesAudio downloads fill.
            DocumentDirectoryType.DataAllLanguagesAudio -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_languages/audio"
            )

            DocumentDirectoryType.DataAllLanguagesJson -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_languages/json"
            )

            // DataDownloadType.DataRootGrammar downloads straight into this folder. It must also
            // exist before DataGrammarPdf is created.
            DocumentDirectoryType.DataRootGrammar -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/grammar"
            )

            // Target of DataDownloadType.DataGrammarPdf, "grammar/pdf/<filename>".
            DocumentDirectoryType.DataGrammarPdf -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/grammar/pdf"
            )

            // Parent of the audio, image and json conversation folders below.
            // DataDownloadType.DataRootConversation downloads into it directly.
            DocumentDirectoryType.DataConversation -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_conversation"
            )

            DocumentDirectoryType.DataConversationAudio -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_conversation/audio"
            )

            DocumentDirectoryType.DataConversationImage -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_conversation/image"
            )

            DocumentDirectoryType.DataConversationJson -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_conversation/json"
            )

            // Parent of the audio and json folders that DataSentencesExamplesAudio and
            // DataSentencesExamplesJson downloads fill; create it before either of them.
            DocumentDirectoryType.DataSentencesExamples -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_sentences_examples"
            )

            DocumentDirectoryType.DataSentencesExamplesAudio -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_sentences_examples/audio"
            )

            DocumentDirectoryType.DataSentencesExamplesJson -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_sentences_examples/json"
            )

            // Sits directly under the package folder, so it needs no parent step and can be made
            // alone.
            DocumentDirectoryType.TopicImages -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/topic_images"
            )


            // DataDownloadType.DataRootBook writes straight here as book_data/<filename>. Create
            // it before BookImage, BookJson and BookAudio.
            DocumentDirectoryType.BookData -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/book_data"
            )

            DocumentDirectoryType.BookImage -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/book_data/image"
            )

            DocumentDirectoryType.BookJson -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/book_data/json"
            )

            DocumentDirectoryType.BookAudio -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/book_data/audio"
            )

            // A single level under the package folder, with no children among these types.
            DocumentDirectoryType.DataSaved -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved"
            )

            // Root of four children: audio, background, icon and data. GameData is the subfolder
            // game_data/data, not this root.
            DocumentDirectoryType.GameRoot -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/game_data"
            )

            DocumentDirectoryType.GameAudio -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/game_data/audio"
            )

            DocumentDirectoryType.GameBackGround -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/game_data/background"
            )

            DocumentDirectoryType.GameIcon -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/game_data/icon"
            )

            DocumentDirectoryType.GameData -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/game_data/data"
            )

            // Parent of DataWallpaperImage. DataDownloadType.DataWallpaper downloads into it
            // directly.
            DocumentDirectoryType.DataWallpaper -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_wallpaper"
            )

            DocumentDirectoryType.DataWallpaperImage -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_wallpaper/image"
            )

            // This and every following branch up to GoogleCredentials sit directly under the
            // package folder, so each can be made on its own in any order.
            DocumentDirectoryType.AppTranslatorSupport -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/app_translator_support"
            )

            DocumentDirectoryType.WordsDictionary -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/words_dictionary"
            )

            DocumentDirectoryType.DictionarySearch -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/dictionary_search"
            )

            DocumentDirectoryType.SupportFiles -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/support_files"
            )

            DocumentDirectoryType.ProgressDatetime -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/progress_datetime"
            )


            // A sibling of progress_datetime, not a folder inside it, despite the shared prefix.
            DocumentDirectoryType.ProgressDatetimePurchase -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/progress_datetime_purchase"
            )


            DocumentDirectoryType.VocabularyReview -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/vocabulary_review"
            )

            // The folder name differs from the type's name; it is the same folder that
            // DataDownloadType.Screenshot writes to.
            DocumentDirectoryType.Screenshot -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/screenshot_lets_me_speak"
            )
            DocumentDirectoryType.GoogleCredentials -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/google_credentials"
            )

            // The older version's folders. They follow the paths its download manager builds,
            // "databases/<path>", with the topic's folder named by FetchDatabase.parentDirectory.
            DocumentDirectoryType.Databases -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/databases"
            )
            // Needs the Databases folder to exist first; SavedTopic and SavedData below need it as
            // well.
            DocumentDirectoryType.TopicData -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/databases/topic_data"
            )
            // Parent of every topic's folder.
            DocumentDirectoryType.TopicJson -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/databases/data"
            )
            DocumentDirectoryType.SavedTopic -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/databases/saved_topic"
            )
            DocumentDirectoryType.SavedData -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/databases/saved_data"
            )
            // parentDirectory is read at the moment of the call, and TopicJson (databases/data)
            // must already exist. For example, the value "animals" gives
            // .../databases/data/animals.
            DocumentDirectoryType.ParentDirectory -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/databases/data/" +
                        FetchDatabase.sharedInstance.parentDirectory
            )
            // Needs ParentDirectory created first with the same parentDirectory value. If the
            // value changes between the two calls, this targets a topic folder that may not exist.
            DocumentDirectoryType.Images -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/databases/data/" +
                        FetchDatabase.sharedInstance.parentDirectory + "/images"
            )
            // Same rule as Images: its topic folder must be created first under the current
            // parentDirectory.
            DocumentDirectoryType.Audios -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/databases/data/" +
                        FetchDatabase.sharedInstance.parentDirectory + "/audios"
            )
            // Same rule as Images: its topic folder must be created first under the current
            // parentDirectory.
            DocumentDirectoryType.DescriptionJson -> File(
                Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/databases/data/" +
                        FetchDatabase.sharedInstance.parentDirectory + "/jsons"
            )
        }

        // exists() is true for a plain file as well as a folder, so a file at this path means no
        // folder is made. For an existing folder the call does nothing, so repeating it does no
        // harm.
        if (!file.exists()) {
            // mkdir makes only the last path level. With a missing parent it returns false and the
            // method still returns normally, so callers must create parents first.
            file.mkdir()
        }
    }
}
