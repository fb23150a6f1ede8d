/*
 * Records progress for one identification, with optional saved-word and current-element strings
 * and a completed percentage, and converts it to and from JSON through a Klaxon instance private
 * to this file.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database

import com.beust.klaxon.Klaxon
import java.io.File

private val klaxon = Klaxon()

data class ElementConfigurationTopics (
        val identification: String,
        val savedElementWords: String? = null,
        val currentElementUsing: String? = null,
        val completedPercentage: Long
        ) {
    fun toJson() = klaxon.toJsonString(this)

    companion object {
        // Throws if parsing yields null instead of returning null.
        public fun fromJson(json: File) = klaxon.parse<ElementConfigurationTopics>(json)!!
    }
}
