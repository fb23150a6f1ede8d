/*
 * Holds one shared Klaxon parser, used by Translators.fromJson.
 */
package com.garmedor.chinese5000wordswithpictures.translator

import com.beust.klaxon.Klaxon

internal val klaxon = Klaxon()
