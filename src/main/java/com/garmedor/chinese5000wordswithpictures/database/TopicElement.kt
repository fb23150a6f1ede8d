/*
 * One topic record, as parsed from the topic JSON files by TopicElements.
 */
package com.garmedor.chinese5000wordswithpictures.database

data class TopicElement (
    val code: String,
    val image: String,
    val json: String,
    val topicTranslate: Map<String, String>
)
