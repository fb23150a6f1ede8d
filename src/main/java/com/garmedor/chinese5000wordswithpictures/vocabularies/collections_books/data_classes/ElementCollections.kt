/*
 * Holds a list of ElementCollection values and converts the whole list to and from JSON through
 * klaxon.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.data_classes

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileReader

data class ElementCollections(val elementTopics: ArrayList<ElementCollection>) {

    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        public fun fromJson(json: File): ElementCollections {
            // Reads the file into a JsonObject, then maps that onto this class; the cast throws if
            // the file's top level isn't an object, and use closes the reader either way.
            return FileReader(json).use { reader ->
                (klaxon.parser(ElementCollections::class).parse(reader) as JsonObject).let {
                    klaxon.fromJsonObject(it, ElementCollections::class.java,
                        ElementCollections::class) as ElementCollections }
            }
        }
    }
}
