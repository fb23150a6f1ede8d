/*
 * Models one word's dataset entry, with only word required, and converts it to and from JSON
 * through the shared klaxon object.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

import java.io.File
import java.io.FileReader

data class ObjectWordAPI (
    val word: String,
    val results: ArrayList<Result>? = null,
    val pronunciation: Pronunciation? = null,
    val frequency: Double? = null,
    val extensionWord: ExtensionWord? = null,
    val syllables: Syllables? = null,
    val rhymes: Rhymes? = null
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        // The use block closes the reader even if parsing throws.
        public fun fromJson(json: File) = FileReader(json).use { fileReader ->
            klaxon.parse<ObjectWordAPI>(fileReader)
        }
    }
}
