/*
 * Two states, Start and Stop, published through the view model's timerState.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.progress.progress.model

sealed class TimerState {
    object Stop : TimerState()
    object Start : TimerState()
}
