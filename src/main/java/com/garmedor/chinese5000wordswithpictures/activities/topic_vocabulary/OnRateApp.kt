/*
 * Declares a one-method callback that takes no arguments and returns nothing.
 */
package com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary

interface OnRateApp {
    fun onRateApp()
}
