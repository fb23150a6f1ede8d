/*
 * Describes one category and converts it to and from JSON through the shared klaxon instance.
 * toJson and both loaders use the same property names, so output can be read back.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.data_classes

import com.beust.klaxon.JsonObject
import java.io.File
import java.io.FileReader
import java.io.StringReader

/**
 * topicCount, elementTopicsLoadMore and configure default to null, so Klaxon can still build an
 * instance when those keys are absent.
 */
data class ElementCollectionCategory (
    val identification:String,
    val image:String,
    val topicCount:Long? = null,
    val elementTopics:String,
    val elementTopicsLoadMore:String? = null,
    val translate:Map<String,String>,
    val configure:Map<String,String>? = null
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        public fun fromJson(json: File): ElementCollectionCategory = FileReader(json).use { klaxon.parser(ElementCollectionCategory::class).parse(it) as JsonObject }.let { klaxon.fromJsonObject(it, ElementCollectionCategory::class.java, ElementCollectionCategory::class) as ElementCollectionCategory }
        // Unlike fromJson, the input comes from an in-memory string and needs no closing.
        public fun fromJsonString(json:String):ElementCollectionCategory = (klaxon.parser(ElementCollectionCategory::class).parse(StringReader(json)) as JsonObject).let { klaxon.fromJsonObject(it, ElementCollectionCategory::class.java,ElementCollectionCategory::class) as ElementCollectionCategory }

    }
}
