/*
 * Bundles optional extra data for a word: an Ipa value, Audios, example strings,
 * CollocationExample entries, a string-to-string translate map, edited and internet images, and
 * ExamplesAudio entries. Every field defaults to null, so a record can be built with only some
 * values set.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

data class ExtensionWord(val ipa: Ipa? = null, val audios: Audios? = null, val examples: ArrayList<String>? = null, val collocationExamples: ArrayList<CollocationExample>? = null, val translate: Map<String, String>? = null, val imageEdited: ArrayList<String>? = null, val internetImages: ArrayList<InternetImage>? = null, val examplesAudios: ArrayList<ExamplesAudio>? = null)
