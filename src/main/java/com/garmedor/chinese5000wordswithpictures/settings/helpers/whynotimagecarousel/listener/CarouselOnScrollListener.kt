package com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.listener

import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem

/**
 * Scroll events of an ImageCarousel with the position of the slide in data order (not the
 * adapter position of an infinite carousel) and that slide, or null when there is none.
 */
interface CarouselOnScrollListener {
    /**
     * Both methods have empty defaults, so a listener overrides only the events it needs.
     */
    fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
        position: Int,
        carouselItem: CarouselItem?
    ) {}

    /**
     * carouselItem may be null, so check it before reading the slide.
     */
    fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
        position: Int,
        carouselItem: CarouselItem?
    ) {}
}
