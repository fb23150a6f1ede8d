/*
 * Names the topic vocabulary load phases: setup, loading, error, loaded, chart, refresh.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel

enum class LoadingStateTopicVocabulary {
    SETUP_MODEL,
    END_SETUP_MODEL,
    LOADING,
    ERROR,
    LOADED,
    LOAD_MORE,
    CHART_LOADED,
    REFRESH,
}
