/*
 * Wraps the word list so klaxon can write it as JSON and parse it back from a file.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass

import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileReader


data class ElementWords (
    var elementWords: ArrayList<ElementWord>
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        // use closes the reader; the trailing !! throws if klaxon returns null.
        public fun fromJson(json: File) = FileReader(json).use {
            klaxon.parse<ElementWords>(it)
        }!!
    }
}
