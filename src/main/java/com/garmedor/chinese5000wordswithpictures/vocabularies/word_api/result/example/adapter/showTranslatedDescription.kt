/*
 * Puts a translation's text into the newDescription TextView found inside the given view.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter

import android.view.View
import android.widget.TextView

import com.google.cloud.translate.Translation
import com.garmedor.chinese5000wordswithpictures.R

fun showTranslatedDescription(view: View, translation: Translation) {
    view.findViewById<TextView>(R.id.newDescription).text = translation.translatedText
}
