/*
 * Wraps a string-to-string map so it can be turned into JSON text and rebuilt from JSON text
 * through the shared klaxon instance.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.translation

import java.io.StringReader

class Translators(elements: Map<String, String>): HashMap<String, String>(elements) {
    fun toJson(): String {
        return klaxon.toJsonString(this)
    }

    companion object {
        fun fromJson(json: String): Translators {
            val jsonObject = klaxon.parseJsonObject(StringReader(json))

            return Translators(jsonObject as Map<String, String>)
        }
    }
}
