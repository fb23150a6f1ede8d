/*
 * Wraps one optional string named all, null unless supplied.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

data class Rhymes(val all: String? = null)
