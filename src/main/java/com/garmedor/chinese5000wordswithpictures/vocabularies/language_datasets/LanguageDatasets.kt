/*
 * Models one word's entry as an identification string, several string-keyed maps and an optional
 * image list. It converts to and from JSON through the shared Klaxon instance.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

import java.io.File
import java.io.FileNotFoundException

data class LanguageDatasets (
    val identification : String,
    val translate : Map<String,String>,
    val partOfSpeech : Map<String,String>,
    val phoneticTranscription : Map<String,String>,
    val audio : Map<String,String>,
    val definition : Map<String,String>,
    val examples : Map<String,ArrayList<String>>,
    val imageEdited: ArrayList<String>? = null
){
    fun toJson() = klaxon.toJsonString(this)

    companion object {

        // A null result from Klaxon fails at the !! alongside any parse error, so callers never
        // receive a null dataset; fromFile behaves the same way.
        public fun fromJson(json: String): LanguageDatasets = klaxon.parse<LanguageDatasets>(json)!!

        @Throws(FileNotFoundException::class)
        public fun fromFile(json: File): LanguageDatasets {
            return klaxon.parse<LanguageDatasets>(json)!!
        }
    }
}
