/*
 * Holds one Klaxon instance, shared across the package, which ScreenShot uses for JSON conversion.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.install_bottom_sheet_dialog.model

import com.beust.klaxon.Klaxon

internal val klaxon = Klaxon()
