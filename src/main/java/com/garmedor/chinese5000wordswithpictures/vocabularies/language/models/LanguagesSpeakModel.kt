/*
 * Parses a JSON array into a SpeakModel list using a file-private Klaxon.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language.models

import com.beust.klaxon.Klaxon

private val speakKlaxon = Klaxon()

class LanguagesSpeakModel : ArrayList<SpeakModel> {
    constructor(elements: Collection<SpeakModel>) : super(elements)

    companion object {
        // The parsed list is copied into a new instance, and a null parse result throws through
        // the !! operator.
        public fun fromJson(json: String) = LanguagesSpeakModel(speakKlaxon.parseArray<SpeakModel>(json)!!)
    }
}
