/*
 * Wraps a list of categories and builds that wrapper from JSON text, read from a file or a string,
 * using Klaxon. Both loaders parse the text to a JsonObject first, then map it onto this class
 * with fromJsonObject.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.data_classes

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileReader
import java.io.StringReader

/**
 * This module-wide instance is also used by ElementCollectionCategory for parsing and toJson.
 */
internal val klaxon = Klaxon()

data class ElementCollectionCategories (
    val elementCategories:ArrayList<ElementCollectionCategory>
) {
    companion object {
        /**
         * use closes the reader once parsing ends, before mapping; a top-level JSON array fails
         * the JsonObject cast.
         */
        public fun fromJson(json: File): ElementCollectionCategories = FileReader(
            json
        ).use { klaxon.parser(ElementCollectionCategories::class).parse(it) as JsonObject }.let {
            klaxon.fromJsonObject(
                it,
                ElementCollectionCategories::class.java,
                ElementCollectionCategories::class
            ) as ElementCollectionCategories
        }

        public fun fromJsonString(json: String): ElementCollectionCategories =
            klaxon.parser(ElementCollectionCategories::class).parse(
                StringReader(
                    json
                )
            )
                .let {
                    klaxon.fromJsonObject(
                        (it as JsonObject),
                        ElementCollectionCategories::class.java,
                        ElementCollectionCategories::class
                    ) as ElementCollectionCategories
                }
    }
}
