package com.garmedor.chinese5000wordswithpictures.advertising.model

/**
 * timer holds remaining ticks; date is the last save day.
 */
data class TimerDatePurchase(
    var timer: Float,
    var date: String? = null
) // var so the timer and date can be updated while counting down
