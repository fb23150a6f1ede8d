/*
 * Parses a list of Datum records into an ArrayList.
 */
package com.garmedor.chinese5000wordswithpictures.database

import java.io.File

class Datums(elements: Collection<Datum>) : ArrayList<Datum>(elements) {
    companion object {
        /**
         * The !! throws if klaxon's array parse returns null.
         */
        public fun fromJson(json: File): Datums = Datums(klaxon.parseArray<Datum>(json)!! )
    }
}
