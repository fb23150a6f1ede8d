/*
 * Loads topic lists and per-topic word data from JSON files under the app's databases folder, and
 * reads and writes lists of saved code strings. Callers use the shared instance: the load methods
 * fill its nullable list fields, and the saved-list methods match stored codes against topicData
 * or dataSource. Run loadTopicDatabase before loadSavedTopicDatabase. Set parentDirectory and
 * jsonFileNameDataSource and run loadDataSource before loadSavedDataDatabase, because the searches
 * dereference those lists with !!.
 */
package com.garmedor.chinese5000wordswithpictures.database

import android.os.Environment
import android.util.Log
import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileInputStream

class FetchDatabase {
    //List Topic
    var topicData : List<TopicElement>? = null
    var dataSource : List<Datum>? = null
    /**
     * Same items as dataSource in shuffled order, rebuilt on every loadDataSource call.
     */
    var dataSourceRandom : List<Datum>? = null


    //List temp datasource
    var tempDataSource : List<Datum>? = null
    /**
     * After a successful load these point to the same list objects as dataSource and
     * dataSourceRandom.
     */
    var tempDataSourceRandom : List<Datum>? = null

    var bookData : List<TopicElement>? = null

    var elementBookData : List<TopicElement>? = null

    //List topic saved
    var savedDataSource: List<Datum>? = null
    var savedTopicData: List<TopicElement>? = null
    /**
     * Shuffled order of topicData, rebuilt on each loadTopicDatabase call.
     */
    var topicDataRandom : List<TopicElement>? = null
    //TopicElement data
    var topicElement: TopicElement? = null


    private var PACKAGE_NAME: String = "com.garmedor.chinese5000wordswithpictures"

    var parentDirectory: String = ""
    /**
     * loadDataSource reads this file, and it also names the saved-codes file under saved_data.
     */
    var jsonFileNameDataSource :String = ""
    /**
     * Saved topic codes, as stored in saved_topic.json and compared with TopicElement.code.
     */
    var savedTopic  = mutableListOf<String>()
    var savedData = mutableListOf<String>()
    companion object {
        // One instance whose fields keep loaded data between calls from different callers.
        val sharedInstance = FetchDatabase()
    }

    fun loadTopicDatabase (){
        val parent = File(Environment.getDataDirectory().toString() + "/data/" + PACKAGE_NAME + "/databases/topic_data/")
        val file = File(parent, "topic_data" + ".json")
        // If the file is missing, topicData and topicDataRandom keep their previous values, which
        // are null on first use.
        if(file.exists()) {
            val myData = TopicElements.fromJson(file)
            this.topicData = myData
            this.topicDataRandom = myData.shuffled()
        }
    }

    fun loadBookDatabase (){
        val parent = File(Environment.getDataDirectory().toString() + "/data/" + PACKAGE_NAME + "/databases/topic_data/")
        val file = File(parent, "general_vocabulary_list" + ".json")
        if(file.exists()) {
            val myData = TopicElements.fromJson(file)
            this.bookData = myData
        }
    }

    fun loadElementBookDatabase (){
        val parent = File(Environment.getDataDirectory().toString() + "/data/" + PACKAGE_NAME + "/databases/topic_data/")
        val file = File(parent, "group_general" + ".json")
        if(file.exists()) {
            val myData = TopicElements.fromJson(file)
            this.elementBookData = myData
        }
    }


    fun loadDataSource (completion: (()->Unit)? = null){
        // The lists are reset first, so a missing file leaves empty lists instead of the previous
        // file's data.
        this.dataSource = emptyList()
        this.dataSourceRandom = emptyList()

        this.tempDataSource = emptyList()
        this.tempDataSourceRandom = emptyList()
        // For example, parentDirectory "x" and file "y.json" give <data
        // dir>/data/<package>/databases/data/x/y.json.
        val parent = File(Environment.getDataDirectory().toString() + "/data/" + PACKAGE_NAME + "/databases/data" + "/" + this.parentDirectory + "/")

        val file = File(parent, this.jsonFileNameDataSource)
        if(file.exists()) {
            val myData = Datums.fromJson(file)
            this.dataSource = myData
            this.dataSourceRandom = myData.shuffled()

            this.tempDataSource = this.dataSource
            this.tempDataSourceRandom = this.dataSourceRandom
            // The completion runs only when the file was found and parsed.
            if (completion != null) {
                completion()
            }
            Log.d("dataSource", file.toString())
        } else {
            Log.d("dataSource", "file not exists" + file)
        }
    }
    fun loadSavedTopicDatabase (){
        // This must run first, so savedTopic reflects the file before matching.
        retrieveTopicSaved()
        this.savedTopicData = emptyList()
        val saveTopic = searchSavedTopic()
        this.savedTopicData = saveTopic
    }

    /**
     * Results follow the order of savedTopic, and each code takes the first topic with that code.
     * Unmatched codes are dropped, and duplicate codes give duplicate entries.
     */
    private fun searchSavedTopic(): List<TopicElement> {

        val mySaveTopic = mutableListOf<TopicElement>()
        for (elementDataSavedTopic in this.savedTopic) {
            // This throws if topicData was never loaded.
            for (elementDataTopic in this.topicData!!) {
                if (elementDataSavedTopic == elementDataTopic.code) {
                    Log.d("elementDataTopic", elementDataTopic.code)
                    mySaveTopic.add(elementDataTopic)
                    break
                }
            }
        }
        return mySaveTopic
    }

    private fun retrieveTopicSaved (){
        val parent =
            File(Environment.getDataDirectory().toString() + "/data/" + PACKAGE_NAME + "/databases/saved_topic/")
        val file = File(parent, "saved_topic" + ".json")

        if (file.exists().not()) {
            // A missing file is created empty, so savedDataTopic, which writes only to an existing
            // file, can store codes later.
            file.createNewFile();
        } else {
            if (file.exists()  && file.length() != 0L) {
                //Read saved topic codes
                val savedTopicRead = String(FileInputStream(file).use { it.readBytes() })
                val savedTopic = RetrieveTopicSaved.fromJson(savedTopicRead)
                this.savedTopic = savedTopic
            }
        }
    }

    /**
     * Overwrites saved_topic.json with savedTopic as a JSON string array. It does nothing if the
     * file does not exist yet.
     */
    fun savedDataTopic (){
        val parent = File(Environment.getDataDirectory().toString() + "/data/" + PACKAGE_NAME + "/databases/saved_topic/")
        val file = File(parent, "saved_topic" + ".json")
        if(file.exists()) {
            val strJsonSavedTopic = Klaxon().toJsonString(this.savedTopic)
            file.writeText(strJsonSavedTopic)
        }
    }

    fun loadSavedDataDatabase(){
        retrieveDataDatabaseSaved()
        this.savedDataSource = emptyList()
        var savedData = searchSavedDataDatabase()
        this.savedDataSource = savedData
    }
    fun searchSavedDataDatabase (): List<Datum>{
        val mySaveData = mutableListOf<Datum?>()
        // Matching works as in searchSavedTopic, but against dataSource, which must already be
        // loaded.
        for (elementDataSaved in this.savedData) {
            for (elementDataSource in this.dataSource!!) {
                if (elementDataSaved == elementDataSource.code) {
                    mySaveData.add(elementDataSource)
                    break
                }
            }
        }
        return mySaveData as List<Datum>
    }
    private fun retrieveDataDatabaseSaved(){
        // This is cleared first, so a new or empty file yields no codes instead of codes from
        // another data file.
        this.savedData.clear()
        val parent =
            File(Environment.getDataDirectory().toString() + "/data/" + PACKAGE_NAME + "/databases/saved_data/")

        // The saved file shares the data file's name, so each data file keeps its own saved list.
        val file = File(parent, this.jsonFileNameDataSource)

        if (file.exists().not()) {
            file.createNewFile();
        } else {
            if (file.exists()  && file.length() != 0L) {
                //Read saved data codes
                val savedDataRead = String(FileInputStream(file).use { it.readBytes() })
                val savedData = RetrieveTopicSaved.fromJson(savedDataRead)
                this.savedData = savedData
            }
        }
    }

    /**
     * Writes savedData as a JSON string array to the matching saved_data file, only if that file
     * exists.
     */
    fun savedDataDatabase() {
        val parent = File(
            Environment.getDataDirectory().toString() + "/data/" + PACKAGE_NAME + "/databases/saved_data/"
        )
        val file = File(parent, this.jsonFileNameDataSource)
        if (file.exists()) {
            val strJsonSavedTopic = Klaxon().toJsonString(this.savedData)
            file.writeText(strJsonSavedTopic)
        }
    }
}
