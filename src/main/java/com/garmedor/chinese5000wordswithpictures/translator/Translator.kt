/*
 * Looks up one word's translation from a JSON file on the device, choosing the app's current
 * language. getTranslator builds the file path, parses the file through Translators.fromJson, and
 * returns the current language's entry with its first letter made upper case.
 */
package com.garmedor.chinese5000wordswithpictures.translator

import android.os.Environment
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlin.text.Charsets

class Translator {
    companion object{
        /**
         * Read from AppPreferences on each use, so a language changed later is seen on the next
         * lookup.
         */
        private val codeLanguage get() = AppPreferences.codeLanguage
        private const val PACKAGE_NAME = "com.garmedor.chinese5000wordswithpictures"

        fun getTranslator(filename: String): String?{
            // For filename x the path is the data directory followed by
            // data/PACKAGE_NAME/databases/app_translator_support/x.
            val file = File("${Environment.getDataDirectory()}/data/" +
                    "$PACKAGE_NAME/databases/app_translator_support/$filename")
            var initword: String? = null
            if (file.exists()){
                val inputStream = FileInputStream(file)
                // use closes the stream even when reading throws.
                val json: String = inputStream.use { it.readBytes() }.toString(Charsets.UTF_8)
                val translators = Translators.fromJson(json)
                // An empty translation for the current language falls back to English.
                initword = if (translators[codeLanguage]
                        ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT)
                        else it.toString() } ==  "")
                    // A missing key compares null with the empty string, which is false, so the
                    // result is null, not English; apple becomes Apple.
                    translators["en"]
                        ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT)
                        else it.toString() }
                else translators[codeLanguage]
                    ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT)
                    else it.toString() }
            }
            // Stays null when the file does not exist.
            return initword
        }
    }
}
