/*
 * Holds a collocation with its relation, basis word and example list; every field defaults to
 * null, and only id cannot be reassigned.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

data class CollocationExample(val id: Long? = null, var collocation: String? = null, var relation: String? = null, var basisWord: String? = null, var examples: ArrayList<String>? = null)
