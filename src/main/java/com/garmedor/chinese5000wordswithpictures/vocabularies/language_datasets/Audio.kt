/*
 * Holds one audio entry: an optional availability flag and an optional file name, both null by
 * default.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

data class Audio(val isAvailable: Boolean? = null, val fileName: String? = null)
