/*
 * A list of Language entries; fromJson parses a JSON array with the shared Klaxon and throws when
 * the result is null.
 */
package com.garmedor.chinese5000wordswithpictures.fetchlanguages

class Languages(elements: Collection<Language>) : ArrayList<Language>(elements) {

    public companion object {
        public fun fromJson(json: String) = Languages(klaxon.parseArray<Language>(json)!!)
    }
}
