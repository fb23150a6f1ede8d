/*
 * Callback that a host activity implements so game dialogs can request a restart.
 */
package com.garmedor.chinese5000wordswithpictures.games.Fragment

interface ButtonRestartGameListener {
    fun onRestartGameButtonClick()
}
