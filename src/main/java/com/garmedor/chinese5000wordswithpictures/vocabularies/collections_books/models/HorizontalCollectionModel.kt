package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileReader

/**
 * One Klaxon instance is shared by every serialization call in this file, so its configuration
 * applies to both directions.
 */
private val klaxon = Klaxon()

/**
 * Class that represents one topic from the list
 * @param identification, is a way to identify the topic independent from its name
 * @param image, is the path to the image
 * @param title, refers to topic name ("Colors")
 * @param titleTranslate, refers to topic name translate in other language
 * @param wordCount, is the number of words included in the topic ("32")
 * @param elementWords, is a json-type string representing a collection of words with
 * translations
 * */
data class HorizontalCollectionModel(
    var identification: String,
    var image: String? = null,
    var title: String? = null,
    val titleTranslate: String? = null,
    var wordCount: Long,
    var elementWords: String,
    var elementConfigurationTopics: String,
    var completedPercentage: Long
) {
    fun toJson() = klaxon.toJsonString(this)

    companion object {
        // The reader is closed by use even when parsing throws. A cast failure or a null result
        // raises an exception instead of returning null.
        fun fromJson(json: File) = FileReader(json).use {
            val jsonObject = klaxon.parser(HorizontalCollectionModel::class).parse(it) as JsonObject
            // Passing both the Java and Kotlin class lets Klaxon map JSON keys onto constructor
            // parameters; keys missing for non-null fields without defaults make this fail.
            klaxon.fromJsonObject(jsonObject, HorizontalCollectionModel::class.java, HorizontalCollectionModel::class) as HorizontalCollectionModel?
        }!!
    }
}
