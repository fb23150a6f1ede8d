/*
 * Holds progress for one topic: saved words, the element in use and a completion percentage.
 * toJson writes it with a file-private Klaxon instance, and fromJson reads a file back into it.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.data_classes

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileReader

private val configurationTopicsKlaxon = Klaxon()

/**
 * currentElementUsing and completedPercentage are var, so callers can update progress in place
 * before calling toJson.
 */
data class ElementCollectionConfigurationTopics (

    val identification: String,

    val savedElementWords: ArrayList<String>? = null,

    var currentElementUsing: String? = null,

    var completedPercentage: Long) {

    public fun toJson() = configurationTopicsKlaxon.toJsonString(this)

    companion object {
        fun fromJson(json: File): ElementCollectionConfigurationTopics = FileReader(
            json
        ).use { configurationTopicsKlaxon.parser(ElementCollectionConfigurationTopics::class).parse(it) as JsonObject }.let {
            configurationTopicsKlaxon.fromJsonObject(
                it, ElementCollectionConfigurationTopics::class.java, ElementCollectionConfigurationTopics::class
            ) as ElementCollectionConfigurationTopics
        }
    }
}
