/*
 * Initialises the full carousel through the adapter, then wires the previous and next buttons to
 * step it.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.adapters

import com.garmedor.chinese5000wordswithpictures.databinding.ItemFlashcardsObjectApiBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem

fun carouselSetup(
    adapter: TopicVocabularyAdapter,
    list: ArrayList<CarouselItem>,
    binding: ItemFlashcardsObjectApiBinding
){
    with(adapter) {
        initCarousel(list, binding.carousel)
    }
    // setOnClickListener replaces any earlier listener, so rebinding the same views does not stack
    // handlers.
    binding.btnGotoPrevious.setOnClickListener {
        binding.carousel.previous()
    }
    binding.btnGotoNext.setOnClickListener {
        binding.carousel.next()
    }
}
