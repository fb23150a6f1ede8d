/*
 * One language entry with only a code and names, filled by Klaxon parsing.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language.models

import com.beust.klaxon.Json

data class SpeakModel (
    val code: String,
    val name: String,

    @Json(name = "nativeName")
    val nativeName: String
)
