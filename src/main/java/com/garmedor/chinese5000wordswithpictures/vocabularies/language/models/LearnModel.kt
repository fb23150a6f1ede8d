/*
 * One language entry with code, names and an image, filled by Klaxon parsing.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language.models

import com.beust.klaxon.Json

data class LearnModel (
    val code: String,
    val name: String,

    @Json(name = "nativeName")
    val nativeName: String,

    val image: String
)
