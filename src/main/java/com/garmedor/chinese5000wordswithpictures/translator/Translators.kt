/*
 * Parses JSON object text into a map of string keys to strings, such as language codes to
 * translated words.
 */
package com.garmedor.chinese5000wordswithpictures.translator

import java.io.StringReader

class Translators(elements: Map<String, String>) : HashMap<String, String>(elements) {

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun fromJson(json: String) = Translators(klaxon.parseJsonObject(StringReader(json)) as Map<String, String>)
    }
}
