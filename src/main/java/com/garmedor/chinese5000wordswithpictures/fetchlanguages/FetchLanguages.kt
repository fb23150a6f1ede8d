/*
 * Shares one Klaxon JSON parser, visible module-wide, for language lists.
 */
package com.garmedor.chinese5000wordswithpictures.fetchlanguages

import com.beust.klaxon.Klaxon

internal val klaxon = Klaxon()
