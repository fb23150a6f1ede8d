/*
 * Parses a JSON array into a LearnModel list using a file-private Klaxon.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language.models

import com.beust.klaxon.Klaxon

private val learnKlaxon = Klaxon()

class LanguagesLearnModel : ArrayList<LearnModel> {
    constructor(elements: Collection<LearnModel>) : super(elements)

    companion object {
        // The parsed list is copied into a new instance, and a null parse result throws through
        // the !! operator.
        public fun fromJson(json: String) = LanguagesLearnModel(learnKlaxon.parseArray<LearnModel>(json)!!)
    }
}
