package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileReader
import java.io.StringReader

/**
 * This is separate from the Klaxon instance in the horizontal model file, so the two are
 * configured independently.
 */
private val klaxon = Klaxon()

/**
 * This model stores all the content for one section of the collection list
 *
 * @param [category] which represents category name, shown as section name on the screen
 * @param [categoryTranslate] string which has the name of this category in other (native)
 * language
 * @param [topicConfigure] the configuration string of the topics in this section
 * @param [topics] a list of [HorizontalCollectionModel] models holding the topics of this section
 */
data class VerticalCollectionModel(
        var image: String? = null,
        var category: String?,
        val categoryTranslate: String? = null,
        val topicConfigure: String? = null,
        val topics: ArrayList<HorizontalCollectionModel>,
        var elementTopicsLoadMore: String? = null,
        val topicCount: Long? = null
) {
    fun toJson() = klaxon.toJsonString(this)

    companion object {
        // Each nested topic is rebuilt through the same Klaxon mapping, so a bad topic entry fails
        // the whole section.
        fun fromJson(json: File) = FileReader(json).use {
            val jsonObject = klaxon.parser(VerticalCollectionModel::class).parse(it) as JsonObject
            klaxon.fromJsonObject(jsonObject, VerticalCollectionModel::class.java, VerticalCollectionModel::class) as VerticalCollectionModel?
        }!!

        // This is the in-memory counterpart of fromJson. The non-null assertion turns a null
        // mapping into an exception, so callers always get a model or a throw.
        fun fromJsonString(json: String) = (klaxon.fromJsonObject(
                klaxon.parser(VerticalCollectionModel::class).parse(StringReader(json)) as JsonObject,
                VerticalCollectionModel::class.java,
                VerticalCollectionModel::class
        ) as VerticalCollectionModel?)!!
    }
}
