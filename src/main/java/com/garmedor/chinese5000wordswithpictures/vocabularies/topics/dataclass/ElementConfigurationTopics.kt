/*
 * Converts a topic's progress record to JSON with klaxon and reads one back from a file.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass

import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader


data class ElementConfigurationTopics (
    val identification: String,
    val savedElementWords: ArrayList<String>? = null,
    var currentElementUsing: String? = null,
    var completedPercentage: Long
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        @Throws(FileNotFoundException::class)
        public fun fromJson(json: File) = FileReader(json).use {
            klaxon.parse<ElementConfigurationTopics>(it)
        }!!
    }
}
