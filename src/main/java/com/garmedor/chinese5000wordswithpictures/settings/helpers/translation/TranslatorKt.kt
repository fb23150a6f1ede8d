/*
 * Keeps a single Klaxon JSON parser shared by code in this module.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.translation

import com.beust.klaxon.Klaxon

internal val klaxon = Klaxon()
