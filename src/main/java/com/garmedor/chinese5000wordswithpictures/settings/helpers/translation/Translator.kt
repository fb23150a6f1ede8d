/*
 * Looks up the text for the current speaking language in a per-text JSON file under the app's data
 * folder. It parses the file through Translators.fromJson on every call and keeps no cache. When
 * the file is absent, it starts a download of that name and returns null, so a caller gets the
 * text only on a call made after the file exists.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.translation

import android.os.Environment
import com.google.common.base.Charsets
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import java.io.File
import java.io.FileInputStream
import java.util.Locale

class Translator {
    companion object{

        /**
         * This is read from AppPreferences on each use, so a language changed later is seen on
         * the next lookup.
         */
        private val codeLanguage get() = AppPreferences.codeLanguageSpeak

        /**
         * Returns the current language's entry with its first letter upper-cased, e.g. "see more"
         * becomes "See more". An empty entry gives the English one, and a missing language entry
         * or missing file gives null.
         */
        fun getTranslator(fileName:String): String? {

            val file = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures" + "/app_translator_support/" +fileName)
            if(file.exists()){
                val jsonData  = FileInputStream(file).use { input -> input.readBytes().toString(Charsets.UTF_8) }
                val translatorModel = Translators.fromJson(jsonData)
                // Capitalizing leaves an empty string empty, so the check below still catches it.
                // A missing entry leaves strResult null, which is not equal to "" and so falls to
                // the else branch.
                var strResult = translatorModel[codeLanguage]?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString()
                }

                // An empty translation falls back to English
                return if(strResult == "") translatorModel["en"]?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString()
                } //tiếng anh
                else {
                    if(translatorModel[codeLanguage] != null){
                        translatorModel[codeLanguage]?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.ROOT
                            ) else it.toString()
                        }
                    } else {
                        null
                    }
                }
            } else {

                // The listener ignores every event, and nothing waits for the download, so this
                // call returns null straight away.
                MyDownloadManager(object : MyDownloadListener{
                    override fun onStartDownload() {

                    }

                    override fun onProgress(progress: Int) {

                    }

                    override fun onFail(errorInfo: String) {

                    }

                    override fun onFinishDownload() {

                    }

                }).download(DataDownloadType.AppTranslatorSupport, fileName)
            }
            return null
        }
    }

}
