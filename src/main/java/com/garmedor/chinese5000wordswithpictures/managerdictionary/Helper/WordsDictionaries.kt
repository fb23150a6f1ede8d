/*
 * Parses and serializes a JSON array of WordsDictionary objects with the shared Klaxon instance,
 * returning the result as a list type. The top-level value must be an array, or the cast throws
 * ClassCastException. Each object element is mapped field by field, and other non-null elements go
 * through Klaxon's converter for the class. A null element throws KlaxonException.
 */
package com.garmedor.chinese5000wordswithpictures.managerdictionary.Helper

import com.beust.klaxon.JsonArray
import com.beust.klaxon.JsonObject
import com.beust.klaxon.JsonValue
import com.beust.klaxon.KlaxonException

import java.io.StringReader

class WordsDictionaries(elements: Collection<WordsDictionary>): ArrayList<WordsDictionary>(elements) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        public fun fromJson(json: String): WordsDictionaries {
            val result = ArrayList<WordsDictionary>()
            val json = klaxon.parser(WordsDictionary::class).parse(StringReader(json))
            for (dictionary in json as JsonArray<*>) {
                if (dictionary is JsonObject)
                    result.add(klaxon.fromJsonObject(dictionary, WordsDictionary::class.java, WordsDictionary::class) as WordsDictionary? ?: throw KlaxonException("Couldn't convert $dictionary"))
                else if (dictionary != null)
                    result.add(klaxon.findConverterFromClass(WordsDictionary::class.java, null).fromJson(JsonValue(dictionary, null, null, klaxon)) as WordsDictionary)
                else
                    throw KlaxonException("Couldn't convert $dictionary")
            }
            return WordsDictionaries(result)
        }
    }
}
