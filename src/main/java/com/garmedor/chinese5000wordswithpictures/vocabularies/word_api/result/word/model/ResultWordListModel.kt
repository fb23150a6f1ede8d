package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model

/**
 * One row of a result page: a label such as "Definition:" and its text.
 */
data class ResultWordListModel(
    var keyWord: String? = null,
    var details: String? = null
)
