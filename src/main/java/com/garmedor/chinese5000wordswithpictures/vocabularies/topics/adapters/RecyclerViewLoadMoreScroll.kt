package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks its listener for the next page once the user scrolls forward to within a few rows of the
 * end of the list, then stays quiet until setLoaded is called, so one page is requested at a time.
 * The layout manager given must be the one attached to the scrolled list.
 */
class RecyclerViewLoadMoreScroll(private val mLayoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    // Rows (times the span count in a grid) left below the last visible one when loading starts.
    private val visibleThreshold = 5
    /**
     * Set when a page is asked for; until setLoaded is called no further page is requested.
     */
    private var isLoading = false
    private var mOnLoadMoreListener: OnLoadMoreListener? = null

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        mOnLoadMoreListener = listener
    }

    // The page asked for has arrived: the next forward scroll near the end may ask again.
    fun setLoaded() {
        isLoading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Layout passes report (0, 0) and scrolling back reports dy < 0: neither asks for more.
        if (dy <= 0) {
            return
        }
        // In a 3-column grid the threshold is 15 items, five rows.
        val threshold = if (mLayoutManager is GridLayoutManager) {
            visibleThreshold * mLayoutManager.spanCount
        } else {
            visibleThreshold
        }
        val totalItemCount = mLayoutManager.itemCount
        val lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
        // With 40 items, the last visible at 25 and a threshold of 15, 40 <= 40 and the next page
        // is asked for.
        if (!isLoading && totalItemCount <= lastVisibleItem + threshold) {
            // Set before the call, so a scroll during onLoadMore cannot ask twice.
            isLoading = true
            mOnLoadMoreListener?.onLoadMore()
        }
    }
}
