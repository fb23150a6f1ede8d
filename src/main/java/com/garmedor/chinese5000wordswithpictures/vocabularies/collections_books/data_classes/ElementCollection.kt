/*
 * Immutable record for one collection: its identifier, image, word count, topic and word
 * references as strings, and translations.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.data_classes

import com.beust.klaxon.Klaxon

private val elementCollectionKlaxon = Klaxon()

data class ElementCollection (
    val identification:String,
    val image:String,
    val wordCount:Long,
    val elementConfigurationTopics:String,
    val elementWords:String,
    val translate:Map<String,String>
)
