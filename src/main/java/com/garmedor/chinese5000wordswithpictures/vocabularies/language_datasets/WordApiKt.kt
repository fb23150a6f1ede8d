/*
 * Shares one Klaxon JSON parser instance within this module.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

import com.beust.klaxon.Klaxon

internal val klaxon = Klaxon()
