/*
 * Enumerates loading stages: model setup and its end, loading, error and loaded.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.viewmodel

enum class LoadingState {
    SETUPMODEL, ENDSETUPMODEL, LOADING, ERROR, LOADED
}
