package com.garmedor.chinese5000wordswithpictures

import android.os.Bundle
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity

import com.garmedor.chinese5000wordswithpictures.adapter.LanguagesListAdapter
import com.garmedor.chinese5000wordswithpictures.databinding.ActivityLanguagesBinding
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.fetchlanguages.Language
import com.garmedor.chinese5000wordswithpictures.fetchlanguages.Languages
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.translator.Translator

/**
 * The older version's language screen: lists the languages of the app's "languages_all.json" (the
 * list the current language choice offers for the language the user speaks) by native name. The
 * chosen one is stored as that speak language; Continue saves the choice and closes, the close
 * button leaves without saving.
 */
class LanguagesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLanguagesBinding
    private var languages: List<Language>? = null
    /**
     * -1 means nothing is chosen. Continue then saves nothing and only closes.
     */
    private var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no translation, the title keeps the text from the layout.
        Translator.getTranslator(FileNameTranslator.PleaseSelectYourLanguage.fileName)?.let {
            binding.titleLanguageTextView.text = it
        }

        // The asset is read on the main thread while the screen opens. A missing file throws here.
        languages = assets.open("languages_all.json").bufferedReader(Charsets.UTF_8).use {
            Languages.fromJson(it.readText())
        }
        binding.listviewLanguages.choiceMode = ListView.CHOICE_MODE_SINGLE
        binding.listviewLanguages.adapter = LanguagesListAdapter(this, languages)

        // The language chosen before is marked when the list opens.
        selectedPosition = languages?.indexOfFirst { it.code == AppPreferences.codeLanguageSpeak } ?: -1
        // indexOfFirst gives -1 when the stored code is not in the list, and a null list also
        // gives -1. In both cases nothing is pre-checked.
        if (selectedPosition >= 0) {
            binding.listviewLanguages.setItemChecked(selectedPosition, true)
        }
        binding.listviewLanguages.setOnItemClickListener { _, _, position, _ ->
            selectedPosition = position
            binding.listviewLanguages.setItemChecked(position, true)
        }

        binding.btnContinue.setOnClickListener {
            // getOrNull turns -1 into a no-op. The code and the native name are always saved
            // together.
            languages?.getOrNull(selectedPosition)?.let {
                AppPreferences.codeLanguageSpeak = it.code
                AppPreferences.nativeNameLanguage = it.nativeName
            }
            finish()
        }
        binding.imageButtonClose.setOnClickListener {
            finish()
        }
    }
}
