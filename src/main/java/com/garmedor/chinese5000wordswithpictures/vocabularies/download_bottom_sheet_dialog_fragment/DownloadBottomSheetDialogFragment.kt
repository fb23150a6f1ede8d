/*
 * Shows a bottom sheet while the JSON data for one vocabulary topic is fetched. It then dismisses
 * itself once enough of the word downloads report back. onViewCreated styles the title from
 * AppPreferences and starts a background HandlerThread. After a short delay it runs
 * royaltyDownloadListener on that thread. That method reads the topic's element-words file,
 * downloading it first if it is not on disk. It then starts one MyDownloadManager per word and
 * moves the seek bar as each download finishes.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.download_bottom_sheet_dialog_fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentDownloadBottomSheetDialogBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel

import java.io.File
import kotlin.properties.Delegates

class DownloadBottomSheetDialogFragment : BottomSheetDialogFragment() {
    lateinit var mBinding: FragmentDownloadBottomSheetDialogBinding
    /**
     * The style preferences below are read once, when the fragment is constructed, so changes made
     * later in AppPreferences do not reach an open sheet.
     */
    private val mModelFont = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mTextColor = AppPreferences.textColor
    private var mFontSize = AppPreferences.fontSize
    /**
     * Scale factor for the title text. The size is fontSize × mFontBig × mBestFrameSizeScreen, so
     * a font size of 100 on a frame size of 1000 gives 100 × 0.0004 × 1000 = 40 sp.
     */
    private var mFontBig = 0.0004f
    private val mFontMedium = 0.0003f
    /**
     * Delegates.notNull throws if this is read before onViewCreated assigns it.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    private val delayTime = 500L
    /**
     * Created with the fragment but started only in onViewCreated and quit in onDestroyView.
     */
    private var handlerThread = HandlerThread("BackgroundWorker")
    private lateinit var backgroundHandler: Handler
    /**
     * Set only through newInstanceTopic. An instance built with the no-argument constructor, as
     * the fragment framework does on recreation, leaves it uninitialized.
     */
    private lateinit var mHorizontalModel: HorizontalModel

    companion object {
        /**
         * The topic is stored in a field, not in the fragment arguments, so it does not survive
         * recreation; onViewCreated checks for that case.
         */
        fun newInstanceTopic(
            topic: HorizontalModel
        ): DownloadBottomSheetDialogFragment {
            val fragment = DownloadBottomSheetDialogFragment()
            fragment.mHorizontalModel = topic
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDownloadBottomSheetDialogBinding.inflate(inflater)
        return mBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setTextSize below, since the size formula reads this delegated value.
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())
        mBinding.tvTitle.text =
            Translator.getTranslator(FileNameTranslator.DataIsBeingDownloaded.fileName)
                ?: "Data is being downloaded."
        mBinding.btnDismiss.setOnClickListener {
            this@DownloadBottomSheetDialogFragment.dismiss()
        }
        mBinding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        // mFontStyle is used as an index into the font model list, so it must stay within that
        // list's range.
        mBinding.tvTitle.typeface = ResourcesCompat.getFont(
            requireContext(), mModelFont[mFontStyle].raw
        )
        mBinding.tvTitle.setTextColor(mTextColor)

        // The thread and handler are set up before the topic check so that onDestroyView can quit
        // and clear them even when the sheet dismisses itself straight away.
        handlerThread.start()
        backgroundHandler = Handler(handlerThread.looper)
        if (!::mHorizontalModel.isInitialized) {
            dismiss()
            return
        }
        // The work is posted 500 ms later onto the background looper, so royaltyDownloadListener
        // and the downloads it starts are launched off the main thread.
        backgroundHandler.postDelayed({
            royaltyDownloadListener()
        }, delayTime)
    }

    /**
     * Quitting the looper stops pending posts, including a delayed royaltyDownloadListener call if
     * the view goes away within the 500 ms.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handlerThread.quit()
        backgroundHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Both branches end in the same per-word download loop. The else branch first downloads the
     * topic's element-words file and only parses it in that download's finish callback.
     */
    private fun royaltyDownloadListener(){
        // Environment.getDataDirectory() is the device data root, so this points into the app's
        // own package folder under data_root/element_words.
        val path = Environment.getDataDirectory().toString() +
                "/data/com.garmedor.chinese5000wordswithpictures/" +
                "data_root/"+"element_words"
        val elementWords = mHorizontalModel.elementWords
        val file = File(path, elementWords)
        // A file that is already present is parsed at once and no download of the topic list takes
        // place.
        if (file.exists()) {
            val fileNameElementWords = ElementWords.fromJson(file)
            val listFilesJson = mutableListOf<ElementWord>()
            // Only the first 11 words of the topic are fetched.
            for (i in 0..10) {
                // With fewer than 11 words the list holds all of them. With none, no download
                // starts and the sheet stays until the button is pressed.
                if (i < fileNameElementWords.elementWords.size) {
                    listFilesJson.add((fileNameElementWords.elementWords[i]))
                }
            }
            for ((indexProgress, item) in listFilesJson.withIndex()) {
                // Only these two study types start downloads; any other value skips every word.
                when (AppPreferences.typeOfDataTypeStudy) {
                    "LEARN_ENGLISH" -> {
                        MyDownloadManager(object : MyDownloadListener {
                            override fun onProgress(progress: Int) {}
                            override fun onStartDownload() {}
                            override fun onFinishDownload() {
                                // Progress follows the finished word's index over 7, not the count
                                // of finished downloads. For example, index 0 gives 0, index 3
                                // gives 42, and index 7 gives exactly 100.
                                mBinding.seekBar.progress = indexProgress * 100 / 7
                                // The dismissal depends on the download for the word at index 7
                                // finishing, whatever order the other downloads finish in.
                                if (mBinding.seekBar.progress == 100) {
                                    this@DownloadBottomSheetDialogFragment.dialog?.dismiss()
                                }
                            }

                            // Failures are ignored, so a failed word never moves the bar.
                            override fun onFail(errorInfo: String) {}
                        }).download(DataDownloadType.Json, item.fileName)
                    }
                    "LEARN_OTHER_LANGUAGES" -> {
                        MyDownloadManager(object : MyDownloadListener {
                            override fun onProgress(progress: Int) {}
                            override fun onStartDownload() {}
                            override fun onFinishDownload() {
                                mBinding.seekBar.progress = indexProgress * 100 / 7
                                if (mBinding.seekBar.progress == 100) {
                                    this@DownloadBottomSheetDialogFragment.dialog?.dismiss()
                                }
                            }

                            override fun onFail(errorInfo: String) {}
                        }).download(DataDownloadType.DataAllLanguagesJson, item.fileName)
                    }
                }
            }
        } else {
            // Listener for the topic-list download; its finish callback repeats the per-word loop
            // on the newly saved file.
            val dText = object : MyDownloadListener {
                override fun onProgress(progress: Int) {}
                override fun onStartDownload() {}
                override fun onFinishDownload() {
                    // Reads the same path that the existence check above found missing, so it
                    // relies on the download having written the file there.
                    val fileNameElementWords = ElementWords.fromJson(file)
                    val listFilesJson = mutableListOf<ElementWord>()
                    for (i in 0..10) {
                        if (i < fileNameElementWords.elementWords.size) {
                            listFilesJson.add((fileNameElementWords.elementWords[i]))
                        }
                    }
                    for ((indexProgress, item) in listFilesJson.withIndex()) {
                        when (AppPreferences.typeOfDataTypeStudy) {
                            "LEARN_ENGLISH" -> {
                                MyDownloadManager(object : MyDownloadListener {
                                    override fun onProgress(progress: Int) {}
                                    override fun onStartDownload() {}
                                    override fun onFinishDownload() {
                                        mBinding.seekBar.progress = indexProgress * 100 / 7
                                        if (mBinding.seekBar.progress == 100) {
                                            this@DownloadBottomSheetDialogFragment.dialog?.dismiss()
                                        }
                                    }

                                    override fun onFail(errorInfo: String) {}
                                }).download(DataDownloadType.Json, item.fileName)
                            }
                            "LEARN_OTHER_LANGUAGES" -> {
                                MyDownloadManager(object : MyDownloadListener {
                                    override fun onProgress(progress: Int) {}
                                    override fun onStartDownload() {}
                                    override fun onFinishDownload() {
                                        mBinding.seekBar.progress = indexProgress * 100 / 7
                                        if (mBinding.seekBar.progress == 100) {
                                            this@DownloadBottomSheetDialogFragment.dialog?.dismiss()
                                        }
                                    }

                                    // As in the first branch, failures of single word downloads
                                    // are ignored here.
                                    override fun onFail(errorInfo: String) {}
                                }).download(DataDownloadType.DataAllLanguagesJson, item.fileName)
                            }
                        }
                    }
                }

                // If the topic-list download fails, no word downloads start and the sheet stays
                // open until dismissed by hand.
                override fun onFail(errorInfo: String) {}
            }
            // The element-words name from the topic is both the download key here and the file
            // name checked above.
            MyDownloadManager(dText).download(
                DataDownloadType.ElementWords,
                mHorizontalModel.elementWords
            )
        }
    }
}
