/*
 * Holds a word's pronunciation, with both parts optional; simplified, typed Any, accepts any
 * value.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

data class Pronunciation(
    val all: String? = null,
    val simplified: Any? = null
)
