/*
 * Starts downloads for one vocabulary item's image, two accent audios and description JSON, and
 * prepares topic or book folders before requesting their JSON. Each request builds a new
 * MyDownloadManager with a listener whose four callbacks are empty, so progress, failure and
 * completion are never acted on and no request waits on another. The topic and book setups store a
 * directory name in FetchDatabase.sharedInstance.parentDirectory, then create the parent, image,
 * audio and description folders through DocumentDirectory, then request the JSON. Item selection
 * depends on FetchDatabase lists and AppPreferences.isRandomVocabularyMode.
 */
package com.garmedor.chinese5000wordswithpictures.download

import com.garmedor.chinese5000wordswithpictures.database.Datum
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.database.TopicElement
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectory
import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectoryType

class DownloadManager {

    /**
     * Issues four separate requests for the given item: its image, its American and British accent
     * audios, and its description JSON. Nothing here tracks whether any of them succeeds.
     */
    fun downloadCurrentData(datum: Datum) {
        val americanAccentAudio = datum.americanAccentAudio
        val britishAccentAudio = datum.britishAccentAudio
        val image = datum.image
        val json = datum.json

        // Every callback in this listener is empty, so an error reported through onFail is
        // dropped. The same pattern repeats for every request in this class.
        MyDownloadManager(object : MyDownloadListener {
            override fun onStartDownload() {

            }

            override fun onProgress(progress: Int) {

            }

            override fun onFail(errorInfo: String) {

            }

            override fun onFinishDownload() {

            }
        }).download(DataDownloadType.Images, image)
        MyDownloadManager(object : MyDownloadListener {
            override fun onStartDownload() {

            }

            override fun onProgress(progress: Int) {

            }

            override fun onFail(errorInfo: String) {

            }

            override fun onFinishDownload() {

            }
        }).download(DataDownloadType.Audios, americanAccentAudio)
        MyDownloadManager(object : MyDownloadListener {
            override fun onStartDownload() {

            }

            override fun onProgress(progress: Int) {

            }

            override fun onFail(errorInfo: String) {

            }

            override fun onFinishDownload() {

            }
        }).download(DataDownloadType.Audios, britishAccentAudio)
        MyDownloadManager(object : MyDownloadListener {
            override fun onStartDownload() {

            }

            override fun onProgress(progress: Int) {

            }

            override fun onFail(errorInfo: String) {

            }

            override fun onFinishDownload() {

            }
        }).download(DataDownloadType.DescriptionJson, json)
    }

    /**
     * Issues the same four requests as downloadCurrentData for the entry at indexItem. The entry
     * comes from dataSourceRandom in random vocabulary mode and from dataSource otherwise.
     */
    fun downloadUpComingData(indexItem: Int) {
        // Returns early only when dataSource holds exactly one entry. A null dataSource gives null
        // == 1, which is false, so the method goes on. This check reads dataSource even in random
        // mode.
        val dataModelSize = FetchDatabase.sharedInstance.dataSource?.size == 1
        if (dataModelSize) {
            return
        }
        var item: Datum? = null
        item = if (AppPreferences.isRandomVocabularyMode) {
            FetchDatabase.sharedInstance.dataSourceRandom?.get(indexItem)
        } else {
            FetchDatabase.sharedInstance.dataSource?.get(indexItem)
        }
        // If the chosen list is null, the safe call leaves item null and !! throws
        // NullPointerException. An index outside the list, such as 5 in a five-entry list, makes
        // get fail before any request is made.
        item!!.let {
            val americanAccentAudio = it.americanAccentAudio
            val britishAccentAudio = it.britishAccentAudio
            val image = it.image
            val json = it.json

            MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {

                }

                override fun onProgress(progress: Int) {

                }

                override fun onFail(errorInfo: String) {

                }

                override fun onFinishDownload() {

                }
            }).download(DataDownloadType.Images, image)
            MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {

                }

                override fun onProgress(progress: Int) {

                }

                override fun onFail(errorInfo: String) {

                }

                override fun onFinishDownload() {

                }
            }).download(DataDownloadType.Audios, americanAccentAudio)
            MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {

                }

                override fun onProgress(progress: Int) {

                }

                override fun onFail(errorInfo: String) {

                }

                override fun onFinishDownload() {

                }
            }).download(DataDownloadType.Audios, britishAccentAudio)
            MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {

                }

                override fun onProgress(progress: Int) {

                }

                override fun onFail(errorInfo: String) {

                }

                override fun onFinishDownload() {

                }
            }).download(DataDownloadType.DescriptionJson, json)

        }
    }

    /**
     * Uses the topic's code as the parent directory, creates the four folders, then requests the
     * topic JSON named by element.json. For example, code "animals" sets parentDirectory to
     * "animals".
     */
    fun setupDownloadTopicData(element: TopicElement) {
        val code = element.code
        // Assigned before the folder calls, so the new name is already in FetchDatabase when they
        // run. Swapping the order would leave the previous value in place during those calls.
        FetchDatabase.sharedInstance.parentDirectory = code
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.ParentDirectory)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Images)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Audios)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.DescriptionJson)
        MyDownloadManager(object : MyDownloadListener {
            override fun onStartDownload() {

            }

            override fun onProgress(progress: Int) {

            }

            override fun onFail(errorInfo: String) {

            }

            override fun onFinishDownload() {

            }
        }).download(DataDownloadType.TopicJson, element.json)
    }

    /**
     * Requests, as TopicImages, the image of every element in bookData and then in
     * elementBookData. A null list is skipped, and an image listed in both is requested twice.
     * parentDirectory is not changed here.
     */
    fun setupImageTopic() {
        FetchDatabase.sharedInstance.bookData?.let { array ->
            for (element in array) {
                MyDownloadManager(object : MyDownloadListener {
                    override fun onStartDownload() {

                    }

                    override fun onProgress(progress: Int) {

                    }

                    override fun onFail(errorInfo: String) {

                    }

                    override fun onFinishDownload() {

                    }
                }).download(DataDownloadType.TopicImages, element.image)
            }
        }

        FetchDatabase.sharedInstance.elementBookData?.let { array ->
            for (element in array) {
                MyDownloadManager(object : MyDownloadListener {
                    override fun onStartDownload() {

                    }

                    override fun onProgress(progress: Int) {

                    }

                    override fun onFail(errorInfo: String) {

                    }

                    override fun onFinishDownload() {

                    }
                }).download(DataDownloadType.TopicImages, element.image)
            }
        }
    }

    /**
     * Joins the book code to the group's code for the folder name, and to the group's json for the
     * JSON name, with an underscore. Book code "B1" with group code "G2" and json "g2.json" gives
     * folder "B1_G2" and JSON "B1_g2.json".
     */
    fun setupDownloadBookData(elementBook: TopicElement, elementGroupBookData: TopicElement) {
        val folderName = elementBook.code + "_" + elementGroupBookData.code
        // As in setupDownloadTopicData, the folder name is stored before the folders are created.
        FetchDatabase.sharedInstance.parentDirectory = folderName
        val jsonName = elementBook.code + "_" + elementGroupBookData.json
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.ParentDirectory)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Images)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Audios)
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.DescriptionJson)
        MyDownloadManager(object : MyDownloadListener {
            override fun onStartDownload() {

            }

            override fun onProgress(progress: Int) {

            }

            override fun onFail(errorInfo: String) {

            }

            override fun onFinishDownload() {

            }
        }).download(DataDownloadType.TopicJson, jsonName)
    }

    companion object {
        /**
         * The class has no fields, so any other instance behaves exactly like this one.
         */
        val sharedInstance = DownloadManager()
    }
}
