/*
 * Declares one module-wide Klaxon instance that the review model's JSON methods reuse.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.progress.model

import com.beust.klaxon.Klaxon

internal val klaxon = Klaxon()
