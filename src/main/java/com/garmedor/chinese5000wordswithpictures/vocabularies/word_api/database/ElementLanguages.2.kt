package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database

import com.beust.klaxon.Klaxon

/**
 * Private to this file, so it is a separate Klaxon instance from the one in ElementTopics.kt.
 */
private val klaxon = Klaxon()
