/*
 * A single-method callback that an implementer supplies to be told when more items should be
 * loaded.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.utils

interface OnLoadMoreListener {
    fun onLoadMore()
}
