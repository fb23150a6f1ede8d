/*
 * Wraps the topic list so klaxon can write it with toJson and rebuild it from a file.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass

import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileReader


data class ElementTopics (val elementTopics: ArrayList<ElementTopic>) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        // The reader closes after parsing, and a null parse result fails at !!.
        public fun fromJson(json: File) = FileReader(json).use { klaxon.parse<ElementTopics>(it) }!!
    }
}
