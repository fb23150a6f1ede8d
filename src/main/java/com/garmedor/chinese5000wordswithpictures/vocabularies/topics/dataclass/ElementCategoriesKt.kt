/*
 * Single Klaxon instance shared by this package's category parsing and serializing.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass

import com.beust.klaxon.Klaxon

internal val klaxon = Klaxon()
