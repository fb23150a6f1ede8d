/*
 * Implements the carousel scroll listener with empty bodies for both the scroll-state and
 * scroll-offset callbacks, so scrolling the carousel triggers no extra work.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.adapters

import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.listener.CarouselOnScrollListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem

class CarouselBasicScrollListener : CarouselOnScrollListener {
    /**
     * carouselItem is nullable, but nothing here reads it, so a null item needs no handling.
     */
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
        position: Int,
        carouselItem: CarouselItem?
    ) {
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
        position: Int,
        carouselItem: CarouselItem?
    ) {
    }
}
