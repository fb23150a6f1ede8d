package com.garmedor.chinese5000wordswithpictures

import android.os.Environment
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import java.io.File

/** Test set-up shared by the tests: the app's data folder and the state a finished first run leaves. */
object TestData {
    /** /data/data/<package> as the app builds it (target/android-data under the tests). */
    val appDir get() = File(Environment.getDataDirectory(), "data/com.garmedor.chinese5000wordswithpictures")

    /** The sample content the storage stand-in serves. */
    val storageDir get() = File(System.getProperty("storage.dir")!!)

    /**
     * Empties the app's data folder and sets the language pair. Translator reads the speak language
     * once per process, so every test uses the same pair: learn Chinese, speak Vietnamese.
     */
    fun freshApp(studyType: String = "LEARN_OTHER_LANGUAGES") {
        // Everything an earlier test wrote is removed first.
        appDir.deleteRecursively()
        appDir.mkdirs()
        AppPreferences.codeLanguageLearn = "zh"
        AppPreferences.codeLanguageSpeak = "vi"
        AppPreferences.typeOfDataTypeStudy = studyType
        AppPreferences.isFirstBuildRemastered = true
    }

    /** What the first run's unzip leaves: data_root/ and support_files/ of the sample data zip. */
    fun installSampleData() {
        // Overwrites what is there, so files from the zip always win.
        File(storageDir, "data/data_root.zip.d").copyRecursively(appDir, overwrite = true)
    }
}
