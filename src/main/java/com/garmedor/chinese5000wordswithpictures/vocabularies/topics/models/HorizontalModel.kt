/*
 * Holds one topic's display and progress data, converting it to and from JSON through a Klaxon
 * instance private to this file.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models

import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileReader

private val klaxon = Klaxon()

data class HorizontalModel(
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
        // Opens the file, parses it, and closes the reader through use; a null parse result throws
        // NullPointerException via the !!.
        fun fromJson(json: File) =  FileReader(json).use {
            klaxon.parse<HorizontalModel>(it)
        }!!
    }
}
