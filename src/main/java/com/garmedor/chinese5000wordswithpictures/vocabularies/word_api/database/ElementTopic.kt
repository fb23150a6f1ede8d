/*
 * Immutable topic record: identification, image, word count, two related strings and string-keyed
 * translations.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database

data class ElementTopic(
    val identification: String,
    val image: String,
    val wordCount: Long,
    val elementConfigurationTopics: String,
    val elementWords: String,
    val translate: Map<String, String>
)
