/*
 * Declares a mutable, process-wide integer starting at 0, which Java sees through
 * TopicVocabularyActivityKt.
 */
@file:JvmName("TopicVocabularyActivityKt")

package com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary

var CONSTANT_VOCABULARY = 0
