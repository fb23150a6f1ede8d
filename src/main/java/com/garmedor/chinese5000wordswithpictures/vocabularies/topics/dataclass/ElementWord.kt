/*
 * Holds one word entry; audio is optional and defaults to null.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass

data class ElementWord (
    val word: String,
    val fileName: String,
    val audio: String? = null
)
