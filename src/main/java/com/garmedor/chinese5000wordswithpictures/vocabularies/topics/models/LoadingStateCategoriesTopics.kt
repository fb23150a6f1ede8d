/*
 * Lists loading stages for topic categories: loading, loaded, first five, more, error and progress
 * data.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models

enum class LoadingStateCategoriesTopics{
    LOADING,
    LOADED,
    LOADED_FIRST_FIVE_MODEL,
    LOADED_MORE,
    ERROR,
    LOADING_DATA_IN_PROGRESS,
    LOADED_DATA_IN_PROGRESS
}
