/*
 * Holds one vocabulary review record with an optional date, a word count and an optional list of
 * saved words. It converts to JSON and back through the shared Klaxon instance.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.progress.model

import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import java.io.File
import java.io.FileReader

data class VocabularyReviewModel(
    var date: String? = null,
    var elementWordsCount: Int,
    var savedElementWords: java.util.ArrayList<ElementWord>? = null
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        // Closes the reader after parsing; `!!` throws a NullPointerException if Klaxon returns
        // null.
        public fun fromJson(json: File): VocabularyReviewModel =
            FileReader(json).use { klaxon.parse<VocabularyReviewModel>(it) }!!
    }
}
