/*
 * Holds the one Klaxon instance shared by WordsDictionaries for parsing and serializing.
 */
@file:JvmName("FetchWordsDictionaryDatabaseKt")

package com.garmedor.chinese5000wordswithpictures.managerdictionary.Helper

import com.beust.klaxon.Klaxon

internal val klaxon = Klaxon()
