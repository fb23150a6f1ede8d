/*
 * Builds a tabbed pager for looking up one word. The word comes from the intent, and the list of
 * dictionaries comes from the shared FetchWordsDictionaryDatabase instance. PagerAdapter and
 * TabLayoutMediator both read the same list, so tab n and page n belong to one dictionary. The
 * toolbar buttons close the screen with a slide animation or open SettingsDictionariesActivity.
 */
package com.garmedor.chinese5000wordswithpictures.managerdictionary

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.tabs.TabLayoutMediator
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.ActivityDictionariesBinding
import com.garmedor.chinese5000wordswithpictures.managerdictionary.Helper.FetchWordsDictionaryDatabase

/**
 * Looks a word up in the online dictionaries of "words_dictionary/dictionary.json": one tab and
 * one web page per dictionary, each opened on the word passed as the "vocabulary" extra. The
 * settings button opens the dictionary list.
 */
class DictionariesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDictionariesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDictionariesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so the toolbar and every page get an empty word
        // rather than null.
        val vocabulary = intent.getStringExtra("vocabulary") ?: ""
        binding.idToolBarDictionaries.vocabularyTextView.text = vocabulary

        FetchWordsDictionaryDatabase.sharedInstance.loadJsonDictonary()
        // The source is read right after loadJsonDictonary. A null source becomes an empty list,
        // which gives a pager and tab strip with no pages.
        val dictionaries = FetchWordsDictionaryDatabase.sharedInstance.dictonaryDataSource ?: emptyList()
        binding.pager.adapter = PagerAdapter(this, dictionaries, vocabulary)
        // Titles come from the same list the adapter was built with, so dictionaries[position] is
        // in range for every tab.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = dictionaries[position].name
        }.attach()

        binding.idToolBarDictionaries.btnFinnish.setOnClickListener {
            finish()
            // Called right after finish so the closing uses the app's right-to-left slide instead
            // of the default transition.
            overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_right_to_left)
        }
        binding.idToolBarDictionaries.btnSettings.setOnClickListener {
            startActivity(Intent(this, SettingsDictionariesActivity::class.java))
        }
    }
}
