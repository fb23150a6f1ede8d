/*
 * Wraps a list of topics and turns it into or out of JSON through one shared Klaxon instance.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileReader


private val klaxon = Klaxon()


data class ElementTopics(val elementTopics: java.util.ArrayList<ElementTopic>) {
    fun toJson() = klaxon.toJsonString(this)

    companion object {
        // Parses the file into a JsonObject, then maps it onto ElementTopics; use closes the
        // reader, and !! throws if mapping yields null.
        fun fromJson(json: File): ElementTopics = FileReader(json).use {
            klaxon.fromJsonObject(
                klaxon.parser(ElementTopics::class).parse(it) as JsonObject,
                ElementTopics::class.java,
                ElementTopics::class
            ) as ElementTopics?
        }!!
    }
}
