/*
 * Holds an optional file name together with an optional link string.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

data class InternetImage(val fileName: String? = null, val link: String? = null)
