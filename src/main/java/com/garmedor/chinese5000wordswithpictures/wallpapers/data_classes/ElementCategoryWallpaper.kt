/*
 * Converts a wallpaper category record to and from JSON through one shared Klaxon instance: toJson
 * writes the object, and the companion reads one back from a string or a file.
 */
package com.garmedor.chinese5000wordswithpictures.wallpapers.data_classes

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileReader
import java.io.StringReader

private val klaxon = Klaxon()

data class ElementCategoryWallpaper (
    val identification : String,
    val wallpaperCount : Long,
    val wallpaper : ArrayList<String>,
    val wallpaperElementLoadMore: String? = null,
    val translate : Map<String, String>
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        // The text must hold a top-level JSON object, or the cast throws; the !! throws if Klaxon
        // returns null instead of a record.
        public fun fromJsonString(json: String) = klaxon.parseFromJsonObject<ElementCategoryWallpaper>(klaxon.parser(ElementCategoryWallpaper::class
         ).parse(StringReader(json)) as JsonObject)!!
            // use closes the FileReader after parsing, even if parsing throws.
            public fun fromJsonFile(json: File) = FileReader(json).use { reader ->klaxon.parseFromJsonObject<ElementCategoryWallpaper>(klaxon.parser(ElementCategoryWallpaper::class
            ).parse(reader) as JsonObject) }!!
            
    }
}
