/*
 * Prepares the app's offline content when the view model is created: after a half-second delay it
 * runs on its own background thread, creates the document directories, and then requests the
 * translator files, the credential file, the wallpaper archive and the main data archive. Each
 * archive step follows one pattern. If the zip is missing, a MyDownloadManager is started, and its
 * listener extracts the zip when the download finishes. If the zip is present but its extracted
 * folder is not, the zip is extracted straight away. Progress values and a finished flag reach
 * observers through LiveData postValue, so they can be set from any thread. The shared unZip
 * helper writes entries only inside its target folder.
 */
package com.garmedor.chinese5000wordswithpictures.app_introductions

import android.os.Environment
import android.os.Handler
import android.os.HandlerThread

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectory
import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectoryType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * Work starts from init, so obtaining an instance is enough to trigger the downloads. The worker
 * thread lives as long as the instance and is stopped in onCleared.
 */
class SetupDataViewModel : ViewModel() {
    /**
     * Holds the latest progress value from whichever download reported last. The translator,
     * credential and main data downloads all post here, so values from different files can
     * interleave.
     */
    private val _dataViewModel = MutableLiveData<Int>()
    /**
     * Set to true only by downloadDatabase, once the main archive has been extracted or its folder
     * is found. Nothing here ever sets it to false.
     */
    private val _isDownloadFinished = MutableLiveData<Boolean>()
    val dataViewModel: MutableLiveData<Int> get() = _dataViewModel
    val isDownloadFinished: MutableLiveData<Boolean> get() = _isDownloadFinished
    /**
     * A single worker thread started at construction. Every runnable posted to backgroundHandler
     * runs on it one at a time, in posting order.
     */
    private val handlerThread = HandlerThread("BackgroundWorker").apply {
        start()
    }
    /**
     * Bound to the worker's looper, so anything posted through it runs off the main thread.
     */
    private val backgroundHandler = Handler(handlerThread.looper)
    /**
     * Delay in milliseconds before setup begins: 500 makes setupData's block run about half a
     * second after init.
     */
    private val delayTime = 500L

    /**
     * Scheduling happens during construction, so each new instance schedules setup again. The
     * existence checks in the archive steps are what let repeat runs skip finished work.
     */
    init {
        setupData()
    }

    /**
     * Called when the owner is done with the view model. It stops the worker so the thread does
     * not outlive the instance.
     */
    override fun onCleared() {
        super.onCleared()
        // quit ends the looper without handling queued messages, so a setup block still waiting
        // out its delay never runs. A block that is already running continues to its end.
        handlerThread.quit()
        // Clear any pending callbacks
        backgroundHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Queues the whole setup as one runnable, so the steps below run strictly one after another on
     * the worker thread, never on the main thread.
     */
    private fun setupData() {
        backgroundHandler.postDelayed({
            // Comes first so that every folder has been requested before any download is started.
            createDirectoryDatabase()
            // Translator files are requested before the larger archives; each value of
            // FileNameTranslator gets its own download.
            downloadSupportTranslateFiles()
            downloadGoogleCredentials()
            downloadDataWallpaper()
            // Runs last, and is the only step in this block that reports completion through
            // isDownloadFinished.
            downloadDatabase()
        }, delayTime)
    }

    /**
     * Asks DocumentDirectory for each folder type with one call per DocumentDirectoryType, in a
     * fixed order. What happens when a folder already exists is left to createDocumentDirectory.
     */
    private fun createDirectoryDatabase() {
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Data)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Audio)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Image)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Json)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataAllLanguages)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataAllLanguagesAudio)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataAllLanguagesJson)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataConversation)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataConversationAudio)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataConversationJson)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataConversationImage)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataSentencesExamples)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataSentencesExamplesAudio)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataSentencesExamplesJson)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataRootGrammar)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataGrammarPdf)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataSaved)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.TopicImages)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.AppTranslatorSupport)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.WordsDictionary)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DictionarySearch)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.GameRoot)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.GameData)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.GameAudio)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.GameIcon)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.GameBackGround)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataWallpaper)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.DataWallpaperImage)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.SupportFiles)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.BookData)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.BookImage)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.BookJson)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.BookAudio)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.ProgressDatetime)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.ProgressDatetimePurchase)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.VocabularyReview)

        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.Screenshot)

        // Because setupData calls this method first, the GoogleCredentials folder is requested
        // before downloadGoogleCredentials checks for credential.json.
        DocumentDirectory.instance
            .createDocumentDirectory(DocumentDirectoryType.GoogleCredentials)
    }

    /**
     * Makes sure data_root.zip is downloaded and extracted into the package directory, then
     * signals completion. Three independent checks cover the states: no zip yet, a zip without its
     * extracted folder, and a folder already extracted.
     */
    private fun downloadDatabase() {
        // Environment.getDataDirectory() gives the system data root, so this path points inside
        // the app's private data folder.
        val file =
            File(
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/",
                "data_root.zip"
            )
        // Only a missing file starts a download; any existing file with this name counts as
        // downloaded.
        if (!file.exists()) {
            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                // Feeds the shared progress LiveData. postValue keeps only the newest value if
                // several arrive before the main thread reads it.
                override fun onProgress(progress: Int) {
                    _dataViewModel.postValue(progress)
                }

                // Extracts the fresh archive and then signals completion, on whatever thread the
                // download manager calls back on.
                override fun onFinishDownload() {
                    val zipFile =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/data_root.zip"
                    val extractPath =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/"
                    unZip(zipFile, extractPath)
                    // Posted only after unZip returns, so observers see true once extraction has
                    // finished. If unZip throws, this line is not reached.
                    _isDownloadFinished.postValue(true)
                }

                override fun onFail(errorInfo: String) {}
            })
            // Uses the same file name that the exists check above looks for.
            downloadManager.download(DataDownloadType.DataRoot, "data_root.zip")
        }
        // The data_root folder under the package directory is the marker that extraction has
        // already happened.
        val root =
            File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_root")

        // Covers a zip left on disk without its extracted folder, for example when an earlier run
        // stopped before unzipping. Extraction here runs synchronously on the worker thread.
        if (!root.exists() && file.exists()) {
            // Unzip the downloaded file
            val zipFile =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/data_root.zip"
            val extractPath =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/"
            unZip(zipFile, extractPath)
            _isDownloadFinished.postValue(true)
        }
        // The folder is checked afresh after the branch above. If that branch just created
        // data_root, true is posted twice in one run, so observers must tolerate repeats.
        if (root.exists()) {
            _isDownloadFinished.postValue(true)
        }
    }


    /**
     * Same three-state pattern as downloadDatabase, for the wallpaper archive, with
     * data_root_wallpaper as the marker folder. It reports neither progress nor completion.
     */
    private fun downloadDataWallpaper() {
        val file =
            File(
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_wallpaper/",
                "data_root_wallpaper.zip"
            )
        if (!file.exists()) {
            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {

                }

                override fun onFinishDownload() {
                    val zipFile =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_wallpaper/data_root_wallpaper.zip"
                    val extractPath =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/"
                    unZip(zipFile, extractPath)
                }

                override fun onFail(errorInfo: String) {}
            })
            downloadManager.download(DataDownloadType.DataWallpaper, "data_root_wallpaper.zip")
        }
        val root =
            File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_root_wallpaper")

        if (!root.exists() && file.exists()) {
            // Unzip the downloaded file
            val zipFile =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_wallpaper/data_root_wallpaper.zip"
            val extractPath =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/"
            unZip(zipFile, extractPath)
        }
    }

    /**
     * Conversation archive, handled with the same three-state pattern and data_root_conversation
     * as the marker folder. It reports neither progress nor completion.
     */
    private fun downloadDatabaseConversation() {
        val file =
            File(
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_conversation/",
                "data_root_conversation.zip"
            )
        if (!file.exists()) {
            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {

                }

                override fun onFinishDownload() {
                    val zipFile =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_conversation/data_root_conversation.zip"
                    val extractPath =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/"
                    unZip(zipFile, extractPath)
                }

                override fun onFail(errorInfo: String) {}
            })
            downloadManager.download(
                DataDownloadType.DataRootConversation,
                "data_root_conversation.zip"
            )
        }
        val root =
            File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_root_conversation")

        if (!root.exists() && file.exists()) {
            // Unzip the downloaded file
            val zipFile =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_conversation/data_root_conversation.zip"
            val extractPath =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/"
            unZip(zipFile, extractPath)
        }
    }

    /**
     * Grammar archive: the zip is stored inside the grammar folder, which is also the folder
     * checked as the extraction marker. Extraction targets the package directory.
     */
    private fun downloadDatabaseGrammar() {
        val file =
            File(
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/grammar/",
                "data_root_grammar.zip"
            )
        if (!file.exists()) {
            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {

                }

                override fun onFinishDownload() {
                    val zipFile =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/grammar/data_root_grammar.zip"
                    val extractPath =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/"
                    unZip(zipFile, extractPath)
                }

                override fun onFail(errorInfo: String) {}
            })
            downloadManager.download(DataDownloadType.DataRootGrammar, "data_root_grammar.zip")
        }
        val root =
            File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/grammar")

        if (!root.exists() && file.exists()) {
            // Unzip the downloaded file
            val zipFile =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/grammar/data_root_conversation.zip"
            val extractPath =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/"
            unZip(zipFile, extractPath)
        }
    }

    /**
     * Flash card archive, stored under data/ like the main archive and marked done by a
     * data_flash_card folder. It posts progress but no completion.
     */
    private fun downloadDataFlashCard() {
        val file =
            File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/", "data_flash_card.zip")
        if (!file.exists()) {
            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {
                    _dataViewModel.postValue(progress)
                }

                override fun onFinishDownload() {
                    val zipFile =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/data_flash_card.zip"
                    val extractPath =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/"
                    unZip(zipFile, extractPath)
                }

                override fun onFail(errorInfo: String) {}
            })
            downloadManager.download(DataDownloadType.DataRoot, "data_flash_card.zip")
        }
        val root =
            File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_flash_card")

        if (!root.exists() && file.exists()) {
            // Unzip the downloaded file
            val zipFile =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data/data_flash_card.zip"
            val extractPath =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/"
            unZip(zipFile, extractPath)
        }
    }

    /**
     * Fetches credential.json only when the google_credentials copy is absent. Nothing is
     * extracted, and finishing is not signalled.
     */
    private fun downloadGoogleCredentials() {
        val file =
            File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/google_credentials", "credential.json")
        if (!file.exists()) {
            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {
                    _dataViewModel.postValue(progress)
                }

                override fun onFinishDownload() {
                }

                override fun onFail(errorInfo: String) {}
            })
            downloadManager.download(DataDownloadType.GoogleCredentials, "credential.json")
        }
    }

    /**
     * Book archive. It is extracted only from the download callback; a zip already on disk is left
     * as it is.
     */
    private fun downloadDataRootBook() {
        val file =
            File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/book_data", "data_root_book.zip")
        if (!file.exists()) {
            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {
                    _dataViewModel.postValue(progress)
                }

                override fun onFinishDownload() {
                    val zipFile =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/book_data/data_root_book.zip"
                    val extractPath =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/"
                    unZip(zipFile, extractPath)
                }

                override fun onFail(errorInfo: String) {}
            })
            downloadManager.download(DataDownloadType.DataRootBook, "data_root_book.zip")
        }
    }

    /**
     * Fetches words_details_configuration.json only when it is absent from support_files. No
     * extraction is done.
     */
    private fun downloadSupportFiles() {
        val file =
            File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/support_files/", "words_details_configuration.json")
        if (!file.exists()) {
            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {
                    _dataViewModel.postValue(progress)
                }

                override fun onFinishDownload() {

                }

                override fun onFail(errorInfo: String) {}
            })
            downloadManager.download(DataDownloadType.SupportFiles, "words_details_configuration.json")
        }
    }

    /**
     * Has no existence check, so every run calls download once for every FileNameTranslator value.
     */
    private fun downloadSupportTranslateFiles() {
        for (translateFile in FileNameTranslator.values()) {
            // Each file gets a new manager and listener, and all of them post to the same progress
            // LiveData.
            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {
                    _dataViewModel.postValue(progress)
                }

                override fun onFinishDownload() {

                }

                override fun onFail(errorInfo: String) {}
            })
            downloadManager.download(
                DataDownloadType.AppTranslatorSupport,
                translateFile.fileName
            )
        }
    }

    /**
     * Requests dictionary.json on every call, without checking whether it is already present.
     */
    private fun downloadWordsDictionary() {
        val downloadManager = MyDownloadManager(object : MyDownloadListener {
            override fun onStartDownload() {}
            override fun onProgress(progress: Int) {
                _dataViewModel.postValue(progress)
            }

            override fun onFinishDownload() {

            }

            override fun onFail(errorInfo: String) {}
        })
        downloadManager.download(DataDownloadType.WordsDictionary, "dictionary.json")

    }

    /**
     * Dictionary search archive. Unlike the other archive steps, it extracts into its own
     * dictionary_search folder rather than the package directory.
     */
    private fun downloadDictionarySearch() {
        val file =
            File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/dictionary_search/", "dictionary_search.zip")
        if (!file.exists()) {
            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {
                    _dataViewModel.postValue(progress)
                }

                override fun onFinishDownload() {
                    val zipFile =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/dictionary_search/dictionary_search.zip"
                    val extractPath =
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/dictionary_search"
                    unZip(zipFile, extractPath)
                }

                override fun onFail(errorInfo: String) {}
            })
            downloadManager.download(DataDownloadType.DictionarySearch, "dictionary_search.zip")
        }
        val root =
            File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/dictionary_search/dictionary_search.zip")

        if (!root.exists() && file.exists()) {
            // Unzip the downloaded file
            val zipFile =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/dictionary_search/dictionary_search.zip"
            val extractPath =
                "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/dictionary_search"
            unZip(zipFile, extractPath)
        }
    }


    /**
     * Extracts every entry of zipFilePath under targetPath and skips entries whose resolved path
     * leaves that folder. Directory entries are created with mkdirs. File entries overwrite any
     * existing file and need their parent folder to exist already; otherwise FileOutputStream
     * throws, and the exception ends extraction and propagates to the caller.
     */
    private fun unZip(zipFilePath: String, targetPath: String) {
        // The canonical form resolves dot segments and symbolic links and drops any trailing
        // separator, so the prefix test below compares canonical paths on both sides.
        val targetDir = File(targetPath).canonicalFile
        ZipFile(zipFilePath).use { zip: ZipFile ->
            zip.entries().asSequence().forEach { entry: ZipEntry ->
                val entryDestination = File(targetPath, entry.name)
                // Skip entries whose names would resolve outside the target directory
                if (!entryDestination.canonicalPath.startsWith(targetDir.path + File.separator)) {
                    // Acts like continue: only this entry is skipped, and the loop goes on with
                    // the next one.
                    return@forEach
                }
                if (entry.isDirectory) {
                    // Also creates any missing parent folders. Its false result, such as when the
                    // folder already exists, is ignored.
                    entryDestination.mkdirs()
                } else {
                    // use closes both streams even if copyTo throws; copyTo moves the data in
                    // buffered chunks rather than loading the whole entry into memory.
                    zip.getInputStream(entry).use { input: InputStream ->
                        FileOutputStream(entryDestination).use { output: FileOutputStream ->
                            input.copyTo(output)
                        }
                    }
                }
            }
        }
    }
}
