/*
 * Holds three optional strings, enUS, enGB and enAU, each null unless set.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

data class Ipa (
    val enUS: String? = null,
    val enGB: String? = null,
    val enAU: String? = null
)
