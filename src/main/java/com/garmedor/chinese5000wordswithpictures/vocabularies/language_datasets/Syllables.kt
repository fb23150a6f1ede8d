/*
 * Holds an optional syllable count and syllable list, both defaulting to null.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

data class Syllables (
    val count: Long? = null,
    val list: ArrayList<String>? = null
)
