/*
 * Callbacks carrying the enabled state of two notification options.
 */
package com.garmedor.chinese5000wordswithpictures.activities.navigation

interface NotificationServiceListener{
    fun onNotificationsOnTopEnable(isEnabled :Boolean)
    fun onLockScreenNotificationsEnable(isEnabled :Boolean)
}
