/*
 * Klaxon parser shared by the fromJson helpers in this package.
 */
@file:JvmName("FetchDatabaseKt")

package com.garmedor.chinese5000wordswithpictures.database

import com.beust.klaxon.Klaxon

internal val klaxon = Klaxon()
