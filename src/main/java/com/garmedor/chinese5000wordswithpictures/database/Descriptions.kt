/*
 * A string-to-string map that converts to and from JSON object text through klaxon.
 */
package com.garmedor.chinese5000wordswithpictures.database

class Descriptions(elements: Map<String, String>): HashMap<String, String>(elements) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        // The cast is unchecked, so value types are not verified here.
        public fun fromJson(json: String) = Descriptions(klaxon.parseJsonObject(json.reader()) as Map<String, String>)
    }
}
