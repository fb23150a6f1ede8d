/*
 * Running or stopped state that the countdown publishes through LiveData.
 */
package com.garmedor.chinese5000wordswithpictures.advertising.model

sealed class TimerStatePurchase {
    object Start : TimerStatePurchase()
    object Stop : TimerStatePurchase()
}
