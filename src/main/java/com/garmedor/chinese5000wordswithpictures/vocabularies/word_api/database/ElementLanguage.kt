/*
 * One language entry with its code, its name and its native name.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database

data class ElementLanguage(
        val code: String,
        val name: String,
        val nativeName: String
)
