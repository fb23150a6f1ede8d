/*
 * Checks how Translator.getTranslator reads a label from the app_translator_support folder in the
 * app directory. An absent file yields null and starts a fetch whose file is present once the main
 * looper idles. A file whose Vietnamese entry is empty yields the English entry instead.
 */
package com.garmedor.chinese5000wordswithpictures.settings

import android.os.Looper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.TestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TranslatorTest {
    /**
     * Resolved when the instance is built, before clean runs.
     */
    private val dir = File(TestData.appDir, "app_translator_support")

    @Before
    fun clean() = TestData.freshApp()

    @Test
    fun missingTranslationIsFetchedFromStorageThenRead() {
        val name = FileNameTranslator.WithContentFrom.fileName
        // Absent: null now, and the file is fetched for the next call
        assertNull(Translator.getTranslator(name))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(File(dir, name).exists())
        assertEquals("Với nội dung từ", Translator.getTranslator(name))
    }

    @Test
    fun emptyTranslationFallsBackToEnglish() {
        dir.mkdirs()
        File(dir, "check.json").writeText("""{"en":"check","vi":""}""")
        // The English value check comes back as Check, with its first letter upper-cased.
        assertEquals("Check", Translator.getTranslator("check.json"))
    }
}
