/*
 * Provides four English voice choices as Parcelable values, so one can be passed in a Bundle or
 * Intent through the code that @Parcelize generates.
 */
package com.garmedor.chinese5000wordswithpictures.books.reading_books.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelLanguageVoice(val id : Int, val name : String, val code: String) : Parcelable {

    companion object {
        fun getModes(): List<ModelLanguageVoice> {

            // Each id matches its entry's index, 0 to 3.
            return arrayListOf(
                ModelLanguageVoice(0, "English (US)", "en-US"),
                ModelLanguageVoice(1, "English (UK)", "en-GB"),
                ModelLanguageVoice(2, "English (Australia)", "en-AU"),
                ModelLanguageVoice(3, "English (India)", "en-IN"),
            )

        }
    }
}
