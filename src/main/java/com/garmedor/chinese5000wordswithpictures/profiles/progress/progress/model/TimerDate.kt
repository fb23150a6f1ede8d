/*
 * Holds one day's counted seconds and its date string, both changed in place while counting.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.progress.progress.model

data class TimerDate (
    var timer: Float,
    var date: String? = null
    )
