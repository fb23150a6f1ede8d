/*
 * Holds the Intent extra keys and request code used by reminder notification code.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder

internal object Constants {

    const val NOTIFICATION_ID = "notification_id"
    const val KEY_ID = "id"
    const val KEY_ADMINISTERED = "administered"

    const val ADMINISTER_REQUEST_CODE = 2019
}
