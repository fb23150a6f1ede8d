/*
 * Links one example string to an audio file name; both are optional.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

data class ExamplesAudio(val example: String? = null, val fileName: String? = null)
