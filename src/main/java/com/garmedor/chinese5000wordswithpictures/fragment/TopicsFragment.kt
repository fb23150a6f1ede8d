/*
 * Shows the topic list in a vertical RecyclerView and opens a topic when its row is tapped. The
 * host TopicActivity switches the list through a FragmentRefreshListener registered in
 * onCreateView, toggling between the plain, random and saved topic lists held by
 * FetchDatabase.sharedInstance. Opening a row copies that topic's code and json name into shared
 * singletons. It then either uses the topic JSON already on disk or downloads it first, and both
 * paths end in setupData, which loads the data source and shows PopUpDialogFragment. The star
 * button on each row adds or removes the topic code from the saved set and asks the host to
 * refresh its badge.
 */
package com.garmedor.chinese5000wordswithpictures.fragment

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.play.core.review.ReviewManager
import com.garmedor.chinese5000wordswithpictures.FragmentRefreshListener
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TopicActivity
import com.garmedor.chinese5000wordswithpictures.adapter.TopicListAdapter
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.customfun.CustomProgressDialog
import com.garmedor.chinese5000wordswithpictures.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.translator.Translator

import java.io.File

import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectory
import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectoryType
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences

class TopicsFragment : Fragment() {

    /**
     * Set in onAttach only when the host context implements UpdateBadgeListener; otherwise it
     * stays null and badge updates are skipped.
     */
    private var listener: UpdateBadgeListener? = null

    /**
     * One dialog reused for every topic opened; initData shows it, and it is dismissed when the
     * data source finishes loading or when the download fails.
     */
    val progressDialog = CustomProgressDialog()

    private var adapterTopic : TopicListAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var PACKAGE_NAME = "com.garmedor.chinese5000wordswithpictures"
    /**
     * These property initializers run once, when the fragment instance is constructed, so this
     * instance does not see later changes to the preferences.
     */
    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()
    private val isTopicContentLocked = FirebaseConfigPreferences.isTopicContentLocked
    private val indexPathRowTopicContentLocked = FirebaseConfigPreferences.indexPathRowTopicContentLocked

    /**
     * Last tapped row, so didWatchAd reopens that row of the current adapter.
     */
    private var curentPositon = 0
    /**
     * Holds which list the next toggle will show, not the one on screen. When false, the next
     * toggle builds the plain topicData list and flips to true, so the first display is the plain
     * list and the following onRefresh switches to topicDataRandom.
     */
    private var isRandomTopic = false
    /**
     * True while the saved-topics list is shown; onSavedTopic flips it on each call.
     */
    private var isSavedTopic = false



    private var reviewManager: ReviewManager? = null

    companion object{
        fun newInstance() = TopicsFragment()
    }


    /**
     * The lifecycle callbacks here only log the event and otherwise defer to Fragment.
     */
    override fun onStart(){
        super.onStart()

        Log.d("16842961", "In the onStart() event")
    }

    override fun onResume(){
        super.onResume()

        Log.d("16842961", "In the onResume() event")
    }

    override fun onPause(){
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_topics, container, false)

        // The cast throws if the host is a different activity type; a null activity simply skips
        // registering the callbacks.
        val activity = getActivity() as TopicActivity?
        activity?.setFragmentRefreshListener(object : FragmentRefreshListener {
            override fun onRefresh() {
                // Each call builds a new adapter, and setUpAdapter attaches it and sets the click
                // listener on it again.
                adapterTopic =
                    if (isRandomTopic) {
                        isRandomTopic = false
                        TopicListAdapter(FetchDatabase.sharedInstance.topicDataRandom)
                    } else {
                        isRandomTopic = true
                        TopicListAdapter(FetchDatabase.sharedInstance.topicData)
                    }
                setUpAdapter()
            }

            override fun onSavedTopic() {
                // Called before the adapter is built, so TopicListAdapter receives the saved list
                // just loaded.
                FetchDatabase.sharedInstance.loadSavedTopicDatabase()
                // The first call shows savedTopicData and the next returns to topicData.
                adapterTopic =
                    if (!isSavedTopic) {
                        isSavedTopic = true
                        TopicListAdapter(FetchDatabase.sharedInstance.savedTopicData)
                    } else {
                        isSavedTopic = false
                        TopicListAdapter(FetchDatabase.sharedInstance.topicData)
                    }
                setUpAdapter()
                Toast.makeText(requireActivity(), "Save Topic", Toast.LENGTH_SHORT).show()
            }

            override fun didWatchAd() {
                initData(curentPositon)
            }
        })

        return inflater.inflate(R.layout.fragment_topics, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UpdateBadgeListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Uses the view passed in here, which is the one returned by onCreateView.
        recyclerView = view.findViewById(R.id.recycleView)
        recyclerView?.apply {
            val lLayout = LinearLayoutManager(requireActivity())
            lLayout.orientation = LinearLayoutManager.VERTICAL
            layoutManager = lLayout
        }
        // Same toggle as onRefresh. With isRandomTopic false on first creation, this shows
        // topicData and leaves the flag true; if the view is created again, the flag flips once
        // more and the random list is shown.
        adapterTopic =
            if (isRandomTopic) {
                isRandomTopic = false
                TopicListAdapter(FetchDatabase.sharedInstance.topicDataRandom)
            } else {
                isRandomTopic = true
                TopicListAdapter(FetchDatabase.sharedInstance.topicData)
            }
        setUpAdapter()
    }

    /**
     * Must run after adapterTopic is assigned, because the !! below throws if it is null. Row taps
     * record the position and open the topic; star taps pass the row's ImageView and topic code to
     * didTapbtnSaved.
     */
    private fun setUpAdapter(){
        recyclerView?.adapter = adapterTopic
        adapterTopic!!.setOnItemClickListener(object : TopicListAdapter.ClickListener {

            override fun onItemClick(v: View, position: Int) {
                // Handle recycler view item click
                val index = position
                curentPositon = index
                initData(index)
            }

            override fun onButtonClick(v: View, position: Int) {

                // The cast expects the clicked view to be the row's star ImageView, and a null
                // item from getItem throws here.
                didTapbtnSaved(v as ImageView, adapterTopic!!.getItem(position)!!.code)
            }
        })
    }


    /**
     * indexPath is a position in the current adapter; every lookup uses !!, so a null item throws.
     */
    private fun initData (indexPath : Int){

        // The shared singletons receive the tapped topic's element, code and json name before any
        // loading or download starts.
        FetchDatabase.sharedInstance.topicElement = adapterTopic!!.getItem(indexPath)!!

        val code = adapterTopic!!.getItem(indexPath)!!.code
        FetchDatabase.sharedInstance.parentDirectory = code

        val json = adapterTopic!!.getItem(indexPath)!!.json
        FetchDatabase.sharedInstance.jsonFileNameDataSource = json

        PlayAudio.sharedInstance.parentDirectory = adapterTopic!!.getItem(indexPath)!!.code
        SetImagesView.sharedInstance.parentDirectory =
            adapterTopic!!.getItem(indexPath)!!.code

            // Falls back to the English text when no translation is found.
            val tranlatedPleaseWait = Translator.getTranslator(FileNameTranslator.PleaseWait.fileName)
            if (tranlatedPleaseWait != null)
                progressDialog.show(requireActivity(), tranlatedPleaseWait)
            else
                progressDialog.show(requireActivity(), "Please Wait...")
            // This is where the topic JSON is expected. For example, with code "T1" and json
            // "t1.json" the path is <data directory>/data/<package>/databases/data/T1/t1.json.
            val file =
                File(Environment.getDataDirectory().toString() + "/data/" + PACKAGE_NAME + "/databases/data/" + code + "/",
                    json)

            //Check if Json is already exist
            if (file.exists()) {
                setupData()
            } else {
                // Creates the local folders before the topic JSON is downloaded into them.
                DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.ParentDirectory)

                DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Images)
                DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Audios)
                DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.DescriptionJson)

                // Only finish and fail do anything. On failure the dialog closes and no popup is
                // shown, so the user stays on the list.
                MyDownloadManager(object : MyDownloadListener {
                    override fun onStartDownload() {
                    }

                    override fun onProgress(progress: Int) {

                    }

                    override fun onFinishDownload() {
                        setupData()
                    }

                    override fun onFail(errorInfo: String) {
                        progressDialog.dialog.dismiss()
                    }

                }).download(DataDownloadType.TopicJson, json)
            }
    }

    private fun setupData(){

        // Waits 500 ms on the main thread before loading. The completion callback then dismisses
        // the dialog and shows the topic popup; if the fragment has no activity by then, the popup
        // is skipped but the dialog is still dismissed.
        Handler(Looper.getMainLooper()).postDelayed({
            //fetch topic json
            FetchDatabase.sharedInstance.loadDataSource(){
                progressDialog.dialog.dismiss()
                val popUp: PopUpDialogFragment = PopUpDialogFragment()
                activity?.supportFragmentManager?.let { popUp.show(it, "Dialog") }
            }
        }, 500)
    }

    private fun didTapbtnSaved(btn_Save: ImageView, code: String) {

        // Toggles the code in savedTopic and sets the matching star icon. savedDataTopic is called
        // after either branch, and then the host badge is refreshed if a listener is attached.
        if (FetchDatabase.sharedInstance.savedTopic.contains(code)) {
            FetchDatabase.sharedInstance.savedTopic.remove(code)
            btn_Save.setBackgroundResource(R.drawable.icon_star_unsave)

        } else {
            FetchDatabase.sharedInstance.savedTopic.add(code)
            btn_Save.setBackgroundResource(R.drawable.icon_star_save)
        }
        FetchDatabase.sharedInstance.savedDataTopic()

        listener?.onUpdateBadge()
    }
}
