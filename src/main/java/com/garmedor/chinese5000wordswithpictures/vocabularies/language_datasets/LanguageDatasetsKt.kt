/*
 * Holds the single Klaxon instance that LanguageDatasets uses for all its JSON conversion.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

import com.beust.klaxon.Klaxon

internal val klaxon = Klaxon()
