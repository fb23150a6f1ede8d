/*
 * Mutable holder pairing an example string with a file name, both defaulting to null.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.model

data class ExampleModel(
    var example: String? = null,
    var fileName: String? = null
)
