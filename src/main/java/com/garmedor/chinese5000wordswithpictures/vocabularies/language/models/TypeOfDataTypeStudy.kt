/*
 * Two-value choice between learning English and learning other languages.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language.models

enum class TypeOfDataTypeStudy {
    LEARN_ENGLISH, LEARN_OTHER_LANGUAGES
}
