/*
 * Holds one vocabulary record read from JSON with Klaxon. The @Json names map snake_case keys onto
 * camelCase properties, and the other fields bind by their own names. As a data class, equality
 * compares all nine fields, including the translation map by content.
 */
package com.garmedor.chinese5000wordswithpictures.database

import com.beust.klaxon.Json

data class Datum (
        val code: String,
        val image: String,

        val json: String,

        @Json(name = "american_accent_audio")
        val americanAccentAudio: String,

        @Json(name = "british_accent_audio")
        val britishAccentAudio: String,

        @Json(name = "word_classes")
        val wordClasses: String,

        @Json(name = "american_accent_pronunciation")
        val americanAccentPronunciation: String,

        @Json(name = "british_accent_pronunciation")
        val britishAccentPronunciation: String,

        @Json(name = "vocabulary_translate")
        val vocabularyTranslate: Map<String, String>
)
