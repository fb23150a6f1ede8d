/*
 * Holds one topic's fields; ElementTopics keeps a list of these for JSON conversion.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass

data class ElementTopic (
    val identification: String,
    val image: String,
    val wordCount: Long,
    val elementConfigurationTopics: String,
    val elementWords: String,
    val translate: Map<String, String>
)
