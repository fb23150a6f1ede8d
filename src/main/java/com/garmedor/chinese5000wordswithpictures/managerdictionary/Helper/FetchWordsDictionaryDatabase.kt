/*
 * Loads dictionaries from a JSON file in the app's private databases directory and keeps the codes
 * of saved topics in a second JSON file. Both are exposed through one shared instance.
 * loadJsonDictonary fills dictonaryDataSource. loadWordsDictionaryDatabaseSaved then reads the
 * saved codes and matches them against that list, so loadJsonDictonary must have run first.
 * savedDataWordsDictionarySaved writes the current code list back over the saved file.
 */
package com.garmedor.chinese5000wordswithpictures.managerdictionary.Helper

import android.os.Environment

import com.beust.klaxon.Klaxon
import com.garmedor.chinese5000wordswithpictures.database.RetrieveTopicSaved

import java.io.File
import java.io.FileInputStream
import java.io.IOException

class FetchWordsDictionaryDatabase {
    private var PACKAGE_NAME = "com.garmedor.chinese5000wordswithpictures"

    var dictonaryDataSource: List<WordsDictionary>? = null
    var dictonaryDataSourceSaved: List<String> = ArrayList()
    var savedDictonaryDataSource: List<WordsDictionary>? = null

    companion object {
        /**
         * There is a single shared instance, so every caller sees the same lists.
         */
        val sharedInstance: FetchWordsDictionaryDatabase = FetchWordsDictionaryDatabase()
    }

    fun loadJsonDictonary() {
        val dictionariesIdFetchFile =
            File(Environment.getDataDirectory().toString() + "/data/${PACKAGE_NAME}/databases/words_dictionary/", "dictionary.json");
        // If the file is missing or empty, dictonaryDataSource is left as it was.
        if (dictionariesIdFetchFile.exists() && dictionariesIdFetchFile.length() != 0L) {
            val converted = String(FileInputStream(dictionariesIdFetchFile).use { it.readBytes() }, Charsets.UTF_8)
            dictonaryDataSource = WordsDictionaries.fromJson(converted)
        }
    }

    @Throws(IOException::class, IllegalAccessException::class)
    fun loadWordsDictionaryDatabaseSaved() {
        retrieveWordsDictionarySaved()
        savedDictonaryDataSource = emptyList()
        savedDictonaryDataSource = searchSavedWordsDictionarySaved()
    }

    private fun searchSavedWordsDictionarySaved(): List<WordsDictionary> {
        val foundedSavedImage: MutableList<WordsDictionary> = mutableListOf()
        // The result follows the order of the saved codes. For example, saved [b, a] against
        // source [a, b, c] gives [b, a]. Codes with no match are dropped, and only the first
        // dictionary for each code is taken.
        for (dictonary in dictonaryDataSourceSaved) {
            // Throws NullPointerException if loadJsonDictonary has not loaded a list.
            for (dictonaryDataSource in dictonaryDataSource!!) {
                if (dictonary.equals(dictonaryDataSource.code)) {
                    foundedSavedImage.add(dictonaryDataSource)
                    break
                }
            }
        }
        return foundedSavedImage
    }

    @Throws(IOException::class, IllegalAccessException::class)
    private fun retrieveWordsDictionarySaved() {
        val dictionariesIdFetchFile = File(Environment.getDataDirectory().toString() + "/data/$PACKAGE_NAME/databases/saved_topic/", "saved_topic.json");
        if (!dictionariesIdFetchFile.exists()) {
            // Creating the empty file here lets savedDataWordsDictionarySaved write later, because
            // it only writes to a file that already exists.
            dictionariesIdFetchFile.createNewFile()
        }
        else if (dictionariesIdFetchFile.exists() && dictionariesIdFetchFile.length() != 0L) {
            val converted = String(FileInputStream(dictionariesIdFetchFile).use { it.readBytes() }, Charsets.UTF_8)
            dictonaryDataSourceSaved = RetrieveTopicSaved.fromJson(converted)
        }
    }

    fun savedDataWordsDictionarySaved() {
        val dictionariesIdFetchFile = File(Environment.getDataDirectory().toString() + "/data/$PACKAGE_NAME/databases/saved_topic/", "saved_topic.json");
        if (dictionariesIdFetchFile.exists()) {
            val dictionariesId = Klaxon().toJsonString(dictonaryDataSourceSaved)
            dictionariesIdFetchFile.writeText(dictionariesId)
        }
    }
}
