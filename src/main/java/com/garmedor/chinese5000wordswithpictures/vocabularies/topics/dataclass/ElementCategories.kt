/*
 * Wraps the category list and builds it from a JSON file or string through the shared Klaxon
 * parser.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass

import java.io.File
import java.io.FileReader

data class ElementCategories (
    val elementCategories: ArrayList<ElementCategory>
) {
    companion object {
        /**
         * use closes the reader; !! throws if parsing yields null.
         */
        public fun fromJson(json: File) = FileReader(json).use { reader ->
            klaxon.parse<ElementCategories>(reader)!!

        }

        public fun fromJsonString(json: String) = klaxon.parse<ElementCategories>(json)!!
    }
}
