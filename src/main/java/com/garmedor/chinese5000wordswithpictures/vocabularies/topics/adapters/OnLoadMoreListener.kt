/*
 * A single callback for asking that more items be loaded.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters

interface OnLoadMoreListener {
    fun onLoadMore()
}
