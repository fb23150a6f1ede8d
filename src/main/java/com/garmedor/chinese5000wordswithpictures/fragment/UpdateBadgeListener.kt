/*
 * Implemented by the host so that saved-topic changes can refresh its badge.
 */
package com.garmedor.chinese5000wordswithpictures.fragment

interface UpdateBadgeListener {

    fun onUpdateBadge()
}
