/*
 * One category with its translations and optional settings, converted to and from JSON through the
 * shared Klaxon instance.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass

import java.io.File
import java.io.FileReader

data class ElementCategory (
    val identification: String,
    val image: String,
    val topicCount: Long? = null,
    val elementTopics: String,
    val elementTopicsLoadMore: String? = null,
    val translate: Map<String, String>,
    val configure: Map<String, String>? = null
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        // use closes the reader, and !! turns a null parse result into an exception.
        public fun fromFile(json: File) = FileReader(json).use { reader ->
            klaxon.parse<ElementCategory>(reader)!!
        }

        public fun fromJsonString(json: String) = klaxon.parse<ElementCategory>(json)!!
    }
}
