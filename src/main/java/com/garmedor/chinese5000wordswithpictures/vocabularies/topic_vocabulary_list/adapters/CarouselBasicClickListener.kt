/*
 * Implements the carousel click listener with empty handlers, so tapping or long-pressing an item
 * does nothing.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.adapters

import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.listener.CarouselListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem

class CarouselBasicClickListener : CarouselListener {
    /**
     * Position and item are ignored here, so any index or item is accepted.
     */
    override fun onClick(position: Int, carouselItem: CarouselItem) {
    }

    override fun onLongClick(position: Int, dataObject: CarouselItem) {
    }
}
