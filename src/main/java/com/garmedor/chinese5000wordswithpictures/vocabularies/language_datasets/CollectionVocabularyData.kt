/*
 * Pairs an untyped card model with two required, non-null learning-status flags.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

data class CollectionVocabularyData(
    val cardModel: Any,
    val isShouldLearn: Boolean,
    val isAlreadyKnew: Boolean
)
