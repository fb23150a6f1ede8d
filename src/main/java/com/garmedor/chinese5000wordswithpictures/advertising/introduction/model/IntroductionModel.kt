/*
 * Describes one introduction card, made of an icon, a title and a subtitle, and builds the fixed
 * set of cards. introductionList looks up every text through Translator each time it is called.
 * The returned list therefore reflects whatever translations Translator gives at that moment, and
 * nothing is cached here.
 */
package com.garmedor.chinese5000wordswithpictures.advertising.introduction.model

import android.os.Parcelable
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so all five fields,
 * including the nullable about, are written to and read back from a Parcel. banner holds a
 * drawable resource id, which the adapter passes straight to setImageResource.
 */
@Parcelize
data class IntroductionModel(
    val id: Int,
    val banner: Int,
    val title: String,
    val subTitle: String,
    val about: String? = null
) : Parcelable {
    /**
     * Each call to introductionList creates a new list. The title and subtitle of a card are
     * looked up separately, so one can be translated while the other falls back to English. about
     * is left null for every entry built here. The order in listOf is the list order, which
     * IntroductionAdapter uses as row positions.
     */
    companion object {
        // Each text falls back to English when no translation is available.
        fun introductionList(): List<IntroductionModel> = listOf(
            IntroductionModel(
                0, R.drawable.ic_no_ads, Translator.getTranslator(FileNameTranslator.AdFree.fileName) ?: "Ad Free",
                Translator.getTranslator(FileNameTranslator.LearnWithoutInterruption.fileName) ?: "Learn without interruption."
            ),
            IntroductionModel(
                1, R.drawable.ic_offline, Translator.getTranslator(FileNameTranslator.OfflineMode.fileName) ?: "Offline",
                Translator.getTranslator(FileNameTranslator.NoInternetConnection.fileName)
                    ?: "No internet connection required \u2013 play where you want and when you want (offline)."
            ),
            IntroductionModel(
                2, R.drawable.ic_game, Translator.getTranslator(FileNameTranslator.Games.fileName) ?: "Games",
                Translator.getTranslator(FileNameTranslator.FunGames.fileName)
                    ?: "Fun games \u2013 a innovative approach to practice your listening, writing and speaking skills.",
            ),

            IntroductionModel(
                3, R.drawable.ic_category, Translator.getTranslator(FileNameTranslator.Categories.fileName) ?: "Categories",
                Translator.getTranslator(FileNameTranslator.FocusOnWhatMatters.fileName) ?: "Focus on what matters most to you."
            ),

            IntroductionModel(
                4, R.drawable.ic_translate, Translator.getTranslator(FileNameTranslator.Translate.fileName) ?: "Translate",
                Translator.getTranslator(FileNameTranslator.TapToTranslate.fileName) ?: "Tap to translate."
            ),

            IntroductionModel(
                5, R.drawable.ic_cloud_sync, Translator.getTranslator(FileNameTranslator.Sync.fileName) ?: "Sync",
                Translator.getTranslator(FileNameTranslator.SynchronizationSataAcrossDevices.fileName) ?: "Sync data across devices."
            ),

            IntroductionModel(
                6, R.drawable.ic_search, Translator.getTranslator(FileNameTranslator.Search.fileName) ?: "Search",
                Translator.getTranslator(FileNameTranslator.SaveAndTranslate.fileName)
                    ?: "Save and translate unlimited words and paragraphs."
            ),

            IntroductionModel(
                3, R.drawable.storytelling, Translator.getTranslator(FileNameTranslator.Books.fileName) ?: "Books",
                Translator.getTranslator(FileNameTranslator.EnglishBook.fileName) ?: "5420+ English books."
            ),

            IntroductionModel(
                3, R.drawable.book, Translator.getTranslator(FileNameTranslator.Topics.fileName) ?: "Topics",
                Translator.getTranslator(FileNameTranslator.TopicsCovering.fileName) ?: "980+ Topics."
            ),
        )
    }
}
