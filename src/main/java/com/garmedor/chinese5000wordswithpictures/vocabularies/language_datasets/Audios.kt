/*
 * Groups four optional Audio entries under the fields enUS, enGB, enAU and enIN; any of them may
 * be null.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

data class Audios(val enUS: Audio? = null, val enGB: Audio? = null, val enAU: Audio? = null, val enIN: Audio? = null)
