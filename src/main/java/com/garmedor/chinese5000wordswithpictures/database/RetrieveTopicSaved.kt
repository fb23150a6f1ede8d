/*
 * String list parsed from a JSON array; fromJson throws when parsing returns null.
 */
package com.garmedor.chinese5000wordswithpictures.database

class RetrieveTopicSaved : ArrayList<String> {
    constructor(elements: Collection<String>) : super(elements)

    companion object {
        fun fromJson(json: String) = RetrieveTopicSaved(klaxon.parseArray<String>(json)!!)
    }
}
