/*
 * Serves as the launch screen: it shows a loading dialog, creates the app's document directories
 * and, once per setup attempt, loads the topic database from disk or downloads it before opening
 * the topic screen. onCreate shows the dialog and creates the directories. onStart, guarded by
 * isDatabaseSetupStarted, waits 500 ms in a coroutine and then runs setupDatabase. Whether
 * topic_data.json exists decides between loading local data and downloading three JSON files, and
 * both paths open TopicActivity and then fetch support files 500 ms later. The
 * isDatabaseSetupStarted flag is shared by onStart and the download failure listener, which clears
 * it so a later onStart retries.
 */
package com.garmedor.chinese5000wordswithpictures.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TopicActivity
import com.garmedor.chinese5000wordswithpictures.customfun.CustomProgressDialogBottom
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.download.DownloadSupportFiles
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.translator.Translator

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectory
import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectoryType

class MainActivity : AppCompatActivity() {
    //local property
    private val progressDialog = CustomProgressDialogBottom()

    /* Firebase Remote Config property*/
    private lateinit var remoteConfig: FirebaseRemoteConfig

    // Init FirebaseRemoteConfig Constants
    private var PACKAGE_NAME = "com.garmedor.chinese5000wordswithpictures"

    private val topic_data = "topic_data"
    private val isFirebaseRemoteConfigAlreadyLaunchedOnce =
        "isFirebaseRemoteConfigAlreadyLaunchedOnce"
    private val isContentLocked = "isContentLocked"
    private val isTopicContentLocked = "isTopicContentLocked"
    private val isAdOnLockScreen = "isAdOnLockScreen"
    private val adLimitsPerPage = "adLimitsPerPage"
    private val adTimerShowAd = "adTimerShowAd"
    private val indexPathRowTopicContentLocked = "indexPathRowTopicContentLocked"
    private val indexPathRowGeneralContentLocked = "indexPathRowGeneralContentLocked"

    // Set once the database setup has been started, so a later onStart does not repeat it.
    private var isDatabaseSetupStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //enable never lock the screen
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //hide title bar
        try {
            // supportActionBar is null when the theme has no action bar, so the !! throws and the
            // catch ignores it, letting setContentView still run.
            supportActionBar!!.hide()
        } catch (e: NullPointerException) {
        }
        setContentView(R.layout.activity_main)

        // Show you dialog
        val displayText1 = Translator.getTranslator(FileNameTranslator.LoadingData.fileName)
        // A null translation falls back to the English text. The dialog stays up until a download
        // callback dismisses it.
        if (displayText1 != null) {
            progressDialog.show(this, displayText1)
        } else {
            progressDialog.show(this, "Loading Data...")
        }

        val imageView = findViewById<ImageView>(R.id.imageView)
        imageView.setBackgroundResource(R.drawable.icon_app)

        // This runs in onCreate, so every directory request is made before onStart schedules the
        // database setup.
        setupDatabaseDirectory()
    }

    override fun onStart() {
        super.onStart()

        // Sure that the app is start when the database is loading.
        if (!isDatabaseSetupStarted) isDatabaseSetupStarted = true else return
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so setupDatabase
        // runs off the main thread and is not cancelled when this activity is destroyed.
        GlobalScope.launch {
            delay(500)
            // PACKAGE_NAME is initialized to this same string and is not reassigned here, so the
            // check passes and setup runs.
            if ("com.garmedor.chinese5000wordswithpictures" == PACKAGE_NAME) {
                setupDatabase()
            }
        }

        Log.d("16842961", "In the onStart() event")
    }

    /**
     * The remaining lifecycle callbacks only log under the same tag as onStart and change no
     * state.
     */
    override fun onRestart() {
        super.onRestart()
        Log.d("16842961", "In the onRestart() event")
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

    /**
     * This requests one directory per listed DocumentDirectoryType, thirteen in all, covering
     * database, topic content and game asset folders, and it repeats on every onCreate.
     */
    private fun setupDatabaseDirectory() {

        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Databases)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.TopicData)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.TopicJson)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.SavedTopic)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.SavedData)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Data)


        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.TopicImages)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.AppTranslatorSupport)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.WordsDictionary)

        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.GameData)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.GameAudio)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.GameIcon)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.GameBackGround)
    }

    /**
     * Both setup paths call this 500 ms after presentPages. The words dictionary is requested
     * before the other support files.
     */
    fun downloadSupportFiles() {
        DownloadSupportFiles.sharedInstance.downloadWordsDictionary()
        DownloadSupportFiles.sharedInstance.downloadSupportFiles()

    }

    /**
     * Only the presence of topic_data.json chooses the path. With getDataDirectory() returning
     * "/data", the checked file is
     * /data/data/com.garmedor.chinese5000wordswithpictures/databases/topic_data/topic_data.json.
     */
    private fun setupDatabase() {
        val exist = File(
            Environment.getDataDirectory()
                .toString() + "/data/" + PACKAGE_NAME + "/databases/topic_data/",
            "topic_data.json"
        ).exists()
        //check to see is the file exist ?
        if (exist) {
            // On the local path, four databases are loaded, including saved topics, before
            // TopicActivity is started.
            FetchDatabase.sharedInstance.loadTopicDatabase()
            FetchDatabase.sharedInstance.loadBookDatabase()
            FetchDatabase.sharedInstance.loadElementBookDatabase()
            FetchDatabase.sharedInstance.loadSavedTopicDatabase()
            presentPages()
            // The delay starts the support downloads only after TopicActivity has been requested,
            // so they run while the topic screen opens.
            GlobalScope.launch {
                delay(500)
                downloadSupportFiles()
            }
        } else {
            // Only this first request's listener acts on the result. Navigation, dialog dismissal
            // and the retry flag all depend on topic_data.json alone.
            MyDownloadManager(
                object : MyDownloadListener {
                    override fun onFinishDownload() {
                        FetchDatabase.sharedInstance.loadTopicDatabase()
                        FetchDatabase.sharedInstance.loadBookDatabase()
                        FetchDatabase.sharedInstance.loadElementBookDatabase()

                        // The loads are called before presentPages, and the dialog is dismissed
                        // only after the topic screen has been requested.
                        presentPages()
                        progressDialog.dialog.dismiss()
                        GlobalScope.launch {
                            delay(500)
                            downloadSupportFiles()
                        }
                    }

                    // A failed topic_data.json download closes the loading dialog, shows the error
                    // and lets the next onStart try the setup again.
                    override fun onFail(errorInfo: String) {
                        runOnUiThread {
                            isDatabaseSetupStarted = false
                            progressDialog.dialog.dismiss()
                            Toast.makeText(this@MainActivity, errorInfo, Toast.LENGTH_LONG).show()
                        }
                    }
                    // Progress and start events are ignored, so the dialog text does not change
                    // during the download.
                    override fun onProgress(progress: Int) {}
                    override fun onStartDownload() {}
                },
            ).download(
                DataDownloadType.TopicData,
                "topic_data.json"
            )

            // The next two requests start right after the first without waiting for it. Their
            // no-op listeners mean their success or failure affects neither the dialog, the flag
            // nor navigation.
            MyDownloadManager(
                object : MyDownloadListener {
                    override fun onFinishDownload() {}
                    override fun onFail(errorInfo: String) {}
                    override fun onProgress(progress: Int) {}
                    override fun onStartDownload() {}
                },
            ).download(DataDownloadType.TopicData, "group_general.json")

            MyDownloadManager(
                object : MyDownloadListener {
                    override fun onFinishDownload() {}
                    override fun onFail(errorInfo: String) {}
                    override fun onProgress(progress: Int) {}
                    override fun onStartDownload() {}
                },
            ).download(DataDownloadType.TopicData, "general_vocabulary_list.json")
        }
    }

    /**
     * MainActivity is not finished here, so it remains on the back stack beneath TopicActivity.
     */
    private fun presentPages() {
        val intent = Intent(this, TopicActivity::class.java)
        startActivity(intent)
    }
}
