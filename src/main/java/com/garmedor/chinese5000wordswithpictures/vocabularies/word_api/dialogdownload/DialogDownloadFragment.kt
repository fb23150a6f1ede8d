/*
 * Shows a dialog that fetches, in the background, the JSON data for the first words listed in a
 * given file, and fills a progress bar as those words become ready. newInstance stores the list
 * file's path in arguments. onCreateView inflates the binding, and onViewCreated then sets the
 * caption and starts downloadFiles, whose progress updates need that binding. For each entry whose
 * JSON is missing, a download is started; once it finishes, the file is parsed and its audio and
 * image files are requested on further threads. Entries already on disk just count as ready, and
 * the shared stopThread flag ends the loop.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.dialogdownload

import android.content.DialogInterface
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentDialogDownloadBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DownloadManagerFirebase
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import java.io.File

class DialogDownloadFragment : DialogFragment() {

    companion object {
        /**
         * Stores the file's path in arguments, so a fragment recreated by the system still finds
         * the file when downloadFiles reads it.
         */
        fun newInstance(fileElementWords: File): DialogDownloadFragment {
            val dialogDownloadFragment = DialogDownloadFragment()
            dialogDownloadFragment.arguments = Bundle().apply { putString("fileElementWords", fileElementWords.path) }
            return dialogDownloadFragment
        }
    }

    /**
     * Set in onCreateView; the progress updates posted by downloadFiles write to it, so downloads
     * start only from onViewCreated.
     */
    lateinit var binding: FragmentDialogDownloadBinding
    private var downloadManagerFireBase = DownloadManagerFirebase.sharedInstance
    /**
     * Read anew on each access; the !! throws when the fragment was built without newInstance,
     * since then no path is in arguments.
     */
    private val fileElementWords get() = File(requireArguments().getString("fileElementWords")!!)
    /**
     * Number of entries counted as ready; it is changed only inside main-looper posts, so
     * increments from separate callbacks do not interleave.
     */
    var cardCount = 0
    /**
     * Checked by the download loop before each entry; it is set on dismiss or once the bar reaches
     * 100, and after that no further entries are started.
     */
    var stopThread = false
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        stopThread = true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogDownloadBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Replaces the caption only when a translation exists; otherwise the layout's own text
        // stays.
        Translator.getTranslator(FileNameTranslator.DownloadingPleaseWait.fileName)?.let {
            binding.tvDownload.text = it
        }

        downloadFiles()
    }

    private fun downloadFiles() {
        // Parsed on the main thread in onViewCreated, before the worker thread starts.
        val elementWords = ElementWords.fromJson(fileElementWords).elementWords
        // Five ready cards fill the progress bar, or every entry when the list is shorter.
        val cardsToFill = minOf(elementWords.size, 5)

        // One worker thread walks the list in order and starts the work for each entry.
        Thread{

            for (i in elementWords.indices) {
                if (stopThread) {
                    break
                }
                if (i < elementWords.size) {

                    // Place where this entry's JSON is looked for, and the file parseData reads
                    // once the download reports it has finished.
                    val file =
                        File(
                            Environment.getDataDirectory()
                                .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/json",
                            elementWords[i].fileName
                        )

                    // Entries already on disk skip the download, the parse and the media requests;
                    // they only advance the progress.
                    if (!file.exists()) {

                        MyDownloadManager(object : MyDownloadListener {
                            override fun onStartDownload() {
                            }

                            override fun onProgress(progress: Int) {
                            }

                            override fun onFinishDownload() {

                                // Only a successful, non-null parse advances the progress; a
                                // failed download or parse leaves cardCount unchanged, so the bar
                                // may not reach 100 and the dialog then stays open until it is
                                // dismissed.
                                parseData(file, object : ParseDataListener {
                                    override fun onComplete(objectWordAPI: ObjectWordAPI) {
                                        // The views are changed on the main looper, whichever
                                        // thread delivers this callback. With cardsToFill 5, each
                                        // ready card adds 20 (1 gives 20, 2 gives 40, up to 5
                                        // gives 100, which dismisses the dialog); with 3 entries,
                                        // integer division gives 33, 66, 100.
                                        Handler(Looper.getMainLooper()).post {
                                            cardCount++
                                            binding.downloadProgress.progress =
                                                (cardCount * 100) / cardsToFill

                                            binding.tvProgress.text =
                                                "${(cardCount * 100) / cardsToFill} %"

                                            if (binding.downloadProgress.progress == 100) {
                                                stopThread = true
                                                dialog?.dismiss()
                                            }

                                        }
                                        // Media requests go out right after the update is posted,
                                        // without waiting for it to run.
                                        downloadAudio(objectWordAPI)
                                        downloadImages(objectWordAPI)
                                    }

                                    override fun onFail(errorInfo: String) {
                                    }
                                })

                            }

                            override fun onFail(errorInfo: String) {
                            }

                        }).download(DataDownloadType.Json, elementWords[i].fileName)
                    } else {
                        // Same progress rule as for downloaded entries: a share of cardsToFill,
                        // and dismissal at 100.
                        Handler(Looper.getMainLooper()).post {
                            cardCount++
                            binding.downloadProgress.progress =(cardCount * 100) / cardsToFill

                            binding.tvProgress.text = "${(cardCount * 100) / cardsToFill} %"

                            if (binding.downloadProgress.progress == 100) {
                                stopThread = true
                                dialog?.dismiss()
                            }

                        }
                    }

                }

                // Stops after the entry at index 20, so at most 21 entries are looked at even when
                // the bar has not filled.
                if (i == 20) {
                    break
                }

            }

        }.start()

    }

    /**
     * Reports parseData's outcome: the parsed word on success, or the exception text on failure.
     */
    interface ParseDataListener {
        fun onComplete(objectWordAPI: ObjectWordAPI)
        fun onFail(errorInfo: String)
    }

    /**
     * Does nothing when the file is missing; a null result from fromJson calls neither callback,
     * and any exception while parsing goes to onFail as its text.
     */
    fun parseData(file: File, listener: ParseDataListener) {

        if (file.exists()) {
            try {
                val objectWordAPI = ObjectWordAPI.fromJson(file)

                if (objectWordAPI != null) {
                    listener.onComplete(objectWordAPI)
                }

            } catch (e: Exception) {
                listener.onFail(e.toString())

            }
        }
    }

    /**
     * On its own thread, asks the shared Firebase manager for the word's enUS and enGB audio
     * files, each only when its name is present; results are ignored and exceptions are swallowed.
     */
    fun downloadAudio(objectWordAPI: ObjectWordAPI) {
        Thread {
            try {
                if (objectWordAPI.extensionWord != null && objectWordAPI.extensionWord.audios != null) {
                    if (objectWordAPI.extensionWord?.audios?.enUS?.fileName != null) {
                        downloadManagerFireBase.download(
                            DataDownloadType.DataAllLanguagesAudio,
                            objectWordAPI.extensionWord?.audios?.enUS?.fileName!!,
                            object : DownloadManagerFirebase.DownloadListener {
                                override fun onStartDownload() {

                                }

                                override fun onProgress(progress: Int) {

                                }

                                override fun onFinishDownload() {


                                }

                                override fun onFail(errorInfo: String) {

                                }
                            })
                    }
                    if (objectWordAPI.extensionWord?.audios?.enGB?.fileName != null) {
                        downloadManagerFireBase.download(
                            DataDownloadType.DataAllLanguagesAudio,
                            objectWordAPI.extensionWord?.audios?.enGB?.fileName!!,
                            object : DownloadManagerFirebase.DownloadListener {
                                override fun onStartDownload() {

                                }

                                override fun onProgress(progress: Int) {

                                }

                                override fun onFinishDownload() {

                                }

                                override fun onFail(errorInfo: String) {

                                }
                            })
                    }
                }

            } catch (e: Exception) {

            }

        }.start()
    }

    /**
     * Requests only the first entry of imageEdited; an empty list makes get(0) throw, which the
     * catch swallows, so no image is fetched.
     */
    fun downloadImages(objectWordAPI: ObjectWordAPI) {
        Thread {
            try {
                if (objectWordAPI.extensionWord != null) {
                    if (objectWordAPI.extensionWord.imageEdited != null) {


                        downloadManagerFireBase.download(
                            DataDownloadType.Image,
                            objectWordAPI.extensionWord.imageEdited?.get(0)!!,
                            object : DownloadManagerFirebase.DownloadListener {
                                override fun onStartDownload() {

                                }

                                override fun onProgress(progress: Int) {

                                }

                                override fun onFinishDownload() {

                                }

                                override fun onFail(errorInfo: String) {

                                }
                            })

                    }

                }
            } catch (e: Exception) {

            }

        }.start()
    }

}
