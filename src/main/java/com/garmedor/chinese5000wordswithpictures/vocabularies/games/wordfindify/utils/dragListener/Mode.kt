/*
 * Declares the two drag selection modes, RANGE and PATH.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.utils.dragListener

internal enum class Mode { RANGE, PATH }
