/*
 * Groups a Result, the examples-with-audio model and the collocation examples into one mutable
 * holder; each field is nullable and starts null.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model

import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.CollocationExample
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.Result

data class ResultWordFragmentPagerModel(
  var results: Result? = null,
  var examples : ResultWordFragmentPagerExamplesModel?=null,
  var collocationExamples : ArrayList<CollocationExample>?=null
)
