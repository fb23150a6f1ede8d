/*
 * Holds the list of categories and converts it to and from JSON through a Klaxon instance private
 * to this file.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database

import com.beust.klaxon.Klaxon
import java.io.File

private val klaxon = Klaxon()

data class ElementCategories (
        val elementCategories: ArrayList<ElementCategory>
) {
    fun toJson() = klaxon.toJsonString(this)

    companion object {
        // The !! throws a NullPointerException when parsing yields null, so callers never receive
        // null.
        public fun fromJson(json: File) = klaxon.parse<ElementCategories>(json)!!
    }
}
