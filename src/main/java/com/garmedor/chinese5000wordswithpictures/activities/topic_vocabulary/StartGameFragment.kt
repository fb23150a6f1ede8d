/*
 * Declares a one-method callback interface with no arguments and no result.
 */
package com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary

interface StartGameFragment {
    fun startGameFragment()
}
