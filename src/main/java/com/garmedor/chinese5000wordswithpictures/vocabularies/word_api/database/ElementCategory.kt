/*
 * Describes one category: an identification, an image, a topics string, a translate map, and an
 * optional configure map that defaults to null when absent.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database

data class ElementCategory(
        val identification: String,
        val image: String,
        val elementTopics: String,
        val translate: MutableMap<String, String>,
        val configure: MutableMap<String, String>? = null
)
