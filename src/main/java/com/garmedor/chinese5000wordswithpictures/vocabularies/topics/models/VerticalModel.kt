/*
 * Holds a category and its list of topic models, converting it to and from JSON through a Klaxon
 * instance private to this file.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models

import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileReader
import java.io.StringReader

private val klaxon = Klaxon()

data class VerticalModel (
    var image: String? = null,
    var category: String? = null,
    val categoryTranslate: String? = null,
    val topicConfigure: String? = null,
    val topics: ArrayList<HorizontalModel>,
    var elementTopicsLoadMore: String? = null,
    val topicCount: Long? = null
) {
    fun toJson() = klaxon.toJsonString(this)

    companion object {
        // Reads and parses the file, closing the reader through use; a null parse result throws
        // NullPointerException.
        fun fromJson(json: File) =  FileReader(json).use {
            klaxon.parse<VerticalModel>(it)
        }!!

        // Parses JSON already in memory rather than from a file, with the same null rule.
        fun fromJsonString(json: String) = klaxon.parse<VerticalModel>(StringReader(json))!!
    }
}
