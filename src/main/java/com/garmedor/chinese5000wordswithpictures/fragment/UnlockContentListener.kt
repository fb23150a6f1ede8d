/*
 * Implemented by the host to act on the unlock dialog's Watch now button.
 */
package com.garmedor.chinese5000wordswithpictures.fragment

interface UnlockContentListener {

    fun watchNowButtonClick()
}
