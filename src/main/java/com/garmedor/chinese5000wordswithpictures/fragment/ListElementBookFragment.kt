/*
 * Shows a two-column grid of entries taken from FetchDatabase and, when one is tapped, prepares
 * that entry's data before opening PopUpDialogFragment. The tap handler builds a directory name
 * and a JSON file name from the "topicCode" argument and the item, and stores the directory name
 * in the FetchDatabase, PlayAudio and SetImagesView singletons so later screens read the same
 * value. It then shows the progress dialog and checks for the JSON file in the app's private
 * storage. If the file is there, setupData runs at once; otherwise the document directories are
 * created and the download's finish callback runs setupData. setupData waits 500 ms, loads the
 * data source, dismisses the progress dialog and opens the popup.
 */
package com.garmedor.chinese5000wordswithpictures.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.adapter.ListElementBookAdapter
import com.garmedor.chinese5000wordswithpictures.customfun.CustomProgressDialog
import com.garmedor.chinese5000wordswithpictures.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.translator.Translator

import java.io.File

import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectory
import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectoryType

class ListElementBookFragment : Fragment() {

    companion object {
        fun newInstance() = ListElementBookFragment()
    }

    /**
     * Topic code taken from the fragment arguments in onStart; it prefixes both the directory name
     * and the JSON file name built in the click handler.
     */
    var elementBooksVocabulary: String? = null
    /**
     * Package segment of the app-private path that the click handler checks for an already present
     * JSON file.
     */
    var PACKAGE_NAME : String = "com.garmedor.chinese5000wordswithpictures"

    override fun onStart() {
        super.onStart()
        // Read on every onStart, so taps, which only arrive once the fragment is started, see the
        // current argument. If "topicCode" is missing the value is null, and Kotlin's String?.plus
        // then turns it into the text "null" in the names built below.
        elementBooksVocabulary = arguments?.getString("topicCode")
        Log.d("16842961", "In the onStart() event")
    }

    override fun onResume() {
        super.onResume()
        Log.d("16842961", "In the onResume() event")
    }

    override fun onPause() {
        super.onPause()
        Log.d("16842961", "In the onPause() event")
    }

    override fun onStop() {
        super.onStop()
        Log.d("16842961", "In the onStop() event")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("16842961", "In the onDestroy() event")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        inflater.inflate(R.layout.fragment_list_element_book, container, false)
        return inflater.inflate(R.layout.fragment_list_element_book, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val recycleView = view.findViewById<RecyclerView>(R.id.recycleView)
        recycleView.layoutManager = GridLayoutManager(requireActivity(), 2)
        // The grid items come from FetchDatabase.sharedInstance.elementBookData as it stands when
        // the view is created.
        val adapter = ListElementBookAdapter(FetchDatabase.sharedInstance.elementBookData)
        recycleView?.adapter = adapter // Setting our adapter to our RecyclerView

        adapter.setOnItemClickListener(object : ListElementBookAdapter.ClickListener {
            override fun onItemClick(v: View, position: Int) {
                // Example: topicCode "A" and an item code "B" give "A_B". A null item or code
                // appears as "null" in the result.
                val parentDirectory = elementBooksVocabulary + "_" + adapter.getItem(position)?.code
                FetchDatabase.sharedInstance.parentDirectory = parentDirectory
                val getJsonFileNameDataSource = elementBooksVocabulary  + "_" + adapter.getItem(position)?.json
                FetchDatabase.sharedInstance.jsonFileNameDataSource = getJsonFileNameDataSource
                // All three singletons get the same directory before any data is loaded, so audio
                // and images resolve against the tapped entry.
                PlayAudio.sharedInstance.parentDirectory = parentDirectory
                SetImagesView.sharedInstance.parentDirectory = parentDirectory

                // Environment.getDataDirectory() is usually "/data", so for "A_B" this becomes
                // "/data/data/<PACKAGE_NAME>/databases/data/A_B/".
                val folderName = Environment.getDataDirectory().toString() + "/data/$PACKAGE_NAME/databases/data/$parentDirectory/"
                val file = File(folderName, getJsonFileNameDataSource)

                // Uses the translated "please wait" text when Translator has one, and falls back
                // to the English literal when it returns null.
                val translator = Translator.getTranslator(com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator.PleaseWait.fileName)
                if (translator != null) {
                    progressDialog.show(requireActivity(), translator)

                } else {
                    progressDialog.show(requireActivity(), "Please Wait...")
                }

                // An existing file skips the network, and the data is loaded straight away with
                // the dialog still showing.
                if (file.exists()) {
                    setupData()
                } else{

                    // The directories are created only on the download path, after parentDirectory
                    // has been stored in the shared singletons above.
                    DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.ParentDirectory)
                    DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Images)
                    DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Audios)
                    DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.DescriptionJson)

                    val downloadManager = MyDownloadManager(object : MyDownloadListener {
                        override fun onStartDownload() {
                        }

                        override fun onFinishDownload() {
                            setupData()
                        }

                        override fun onProgress(progress: Int) {
                        }

                        // A failed download shows a toast only while the fragment is attached to
                        // an activity, and always closes the progress dialog, so the grid can be
                        // tapped again.
                        override fun onFail(errorInfo: String) {
                            activity?.let { Toast.makeText(it, "Please connect to internet", Toast.LENGTH_LONG).show() }
                            progressDialog.dialog.dismiss()
                        }
                    })
                    // Requests the JSON file by the same combined name that the existence check
                    // used.
                    downloadManager.download(DataDownloadType.TopicJson,getJsonFileNameDataSource)
                }
            }
        })

        val bntBack = view.findViewById<ImageButton>(R.id.bntBack)
        // Leaves this screen by popping the activity's fragment back stack.
        bntBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Shared by the click handler, which shows it, and by setupData and onFail, which dismiss it.
     */
    private val progressDialog = CustomProgressDialog()
    private val progressDialogDownload = CustomProgressDialog()

    /**
     * Loads the data on the main thread after 500 ms, so the progress dialog stays up at least
     * that long. The popup opens only from loadDataSource's callback and only if the fragment
     * still has an activity; the progress dialog is dismissed either way.
     */
    fun setupData() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({

            FetchDatabase.sharedInstance.loadDataSource {
                progressDialog.dialog.dismiss()

                val dialog = PopUpDialogFragment()
                activity?.supportFragmentManager?.let { dialog.show(it, "Dialog") }
            }

        }
            , 500)
    }

}
