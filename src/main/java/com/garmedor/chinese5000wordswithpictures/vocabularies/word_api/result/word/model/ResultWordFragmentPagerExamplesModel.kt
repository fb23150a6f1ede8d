/*
 * Pairs a word's example sentences with their audio entries as two nullable lists that start out
 * null.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model

import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ExamplesAudio

data class ResultWordFragmentPagerExamplesModel(
  var examples : ArrayList<String>? = null,
  var examplesAudios : ArrayList<ExamplesAudio>?=null
)
