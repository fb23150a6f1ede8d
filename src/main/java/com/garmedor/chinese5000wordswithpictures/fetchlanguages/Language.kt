/*
 * A language entry whose three string fields Klaxon fills from JSON by name.
 */
package com.garmedor.chinese5000wordswithpictures.fetchlanguages

data class Language(val code: String, val name: String, val nativeName: String)
