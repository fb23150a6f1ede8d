/*
 * Holds one word entry's key and details, each with its translation, plus an identifier and a
 * checked flag, all with defaults.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.wordconfiguration.model

data class WordDetailsModel(
    var identification: String? = null,
    var isChecked: Boolean = false,
    var wordKey: String? = null,
    var wordKeyTranslate: String? = null,
    var details: String? = null,
    var detailsTranslate: String? = null,
)
