package com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem

/**
 * Callbacks of an ImageCarousel. A null binding from onCreateViewHolder makes the carousel use its
 * own image item; onBindViewHolder is only called for bindings created here.
 */
interface CarouselListener {
    /**
     * Defaults to null, so a listener that overrides only onClick or onLongClick keeps the
     * carousel's own image item.
     */
    fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding? = null

    fun onBindViewHolder(binding: ViewBinding, item: CarouselItem, position: Int) {}

    /**
     * All callbacks have empty defaults, so an implementation overrides only what it needs.
     */
    fun onClick(position: Int, carouselItem: CarouselItem) {}

    fun onLongClick(position: Int, carouselItem: CarouselItem) {}
}
