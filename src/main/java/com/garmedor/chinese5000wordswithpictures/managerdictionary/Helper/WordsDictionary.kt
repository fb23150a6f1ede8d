/*
 * Holds one dictionary entry as read from JSON; saved topics are matched against its code.
 */
package com.garmedor.chinese5000wordswithpictures.managerdictionary.Helper

data class WordsDictionary (
    val code: String,
    val name: String,
    val image: String,
    val description: String,
    val links: Map<String, String>
)
