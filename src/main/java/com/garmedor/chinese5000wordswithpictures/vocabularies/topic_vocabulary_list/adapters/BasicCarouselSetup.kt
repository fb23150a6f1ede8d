/*
 * Sets up the basic carousel through the adapter with the given items. It then makes the button a
 * toggle: each press flips a local repeat flag, refreshes the button's drawable through the
 * adapter, and starts or stops the carousel.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.adapters

import com.garmedor.chinese5000wordswithpictures.databinding.ItemFlashcardsObjectApiBasicBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem

fun basicCarouselSetup(
    adapter: TopicVocabularyAdapter,
    list: ArrayList<CarouselItem>,
    binding: ItemFlashcardsObjectApiBasicBinding
){
    with(adapter) {
        initCarouselBasic(list, binding.carouselBasic)
    }

    // The click lambda captures this flag, so it lives as long as the listener. It starts false,
    // so the first press starts the carousel.
    var isRepeat = false
    with(adapter) { isRepeat.setDrawableRepeat(binding.imbAutoImageSlider) }

    binding.imbAutoImageSlider.setOnClickListener {
        isRepeat = !isRepeat
        with(adapter) { isRepeat.setDrawableRepeat(binding.imbAutoImageSlider) }
        if (isRepeat) {
            binding.carouselBasic.start()
        } else {
            binding.carouselBasic.stop()
        }
    }
}
