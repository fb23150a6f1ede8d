/*
 * Lists the loading phases of a knowledge-map topic screen.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel

enum class LoadingStateKnowledgeMapTopic {
    LOADING,
    LOADED,
    LOAD_MORE,
    REFRESH,
}
