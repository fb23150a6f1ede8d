/*
 * Immutable record pairing an identification with two string-to-string maps.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database

data class WordsDetailsConfiguration(
        val identification: String,
        val wordKey: Map<String, String>,
        val details: Map<String, String>
)
