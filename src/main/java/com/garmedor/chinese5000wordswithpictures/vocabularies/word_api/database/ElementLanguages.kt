/*
 * Language list that is itself an ArrayList, so it serializes as a bare JSON array and is read
 * back from one.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database

import com.beust.klaxon.Klaxon

private val klaxon = Klaxon()

class ElementLanguages : ArrayList<ElementLanguage> {
    constructor(elements: Collection<ElementLanguage>) : super(elements)

    fun toJson() = klaxon.toJsonString(this)

    companion object {
        public fun fromJson(json: String): ElementLanguages {
            // parseArray expects a top-level JSON array; the !! throws if it returns null, and the
            // constructor copies the parsed elements.
            val contentResult = klaxon.parseArray<ElementLanguage>(json)
            return ElementLanguages(contentResult!!)
        }
    }
}
