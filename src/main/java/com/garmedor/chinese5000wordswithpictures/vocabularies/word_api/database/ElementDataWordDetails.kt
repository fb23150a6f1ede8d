/*
 * Wraps a list of WordsDetailsConfiguration entries so they can be converted to and from JSON
 * through a Klaxon instance private to this file.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database

import com.beust.klaxon.Klaxon
import java.io.File

private val klaxon = Klaxon()

data class ElementDataWordDetails (
    val wordsDetailsConfiguration: ArrayList<WordsDetailsConfiguration>
) {
    fun toJson() = klaxon.toJsonString(this)

    companion object {
        // Unlike the other fromJson methods here, this returns the nullable parse result, so
        // callers must handle null.
        public fun fromJson(json: File) = klaxon.parse<ElementDataWordDetails>(json)
    }
}
