/*
 * Serves the full flashcard binding. Links are checked in input order with the adapter's isValid,
 * and each passing link becomes a CarouselItem by imageUrl. The result goes to carouselSetup.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.adapters

import com.garmedor.chinese5000wordswithpictures.databinding.ItemFlashcardsObjectApiBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.InternetImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Collects up to four valid image links, then sets up the carousel on the main thread.
fun carouselLinkCollector(
    scope: CoroutineScope,
    linkInternetImages: ArrayList<InternetImage>,
    adapter: TopicVocabularyAdapter,
    binding: ItemFlashcardsObjectApiBinding
){
    val list = arrayListOf<CarouselItem>()
    for (i in 0 until linkInternetImages.size) {
        val image = linkInternetImages[i]
        if (adapter.isValid(image.link)) {
            list.add(CarouselItem(imageUrl = image.link))
            // With six valid links the loop stops after the fourth. An empty or all-invalid input
            // yields an empty list, which is still passed on.
            if (list.size == 4) {
                break
            }
        }
    }
    // Only the UI setup moves to Main, while the filtering above runs on the caller's thread.
    scope.launch(Dispatchers.Main) {
        carouselSetup(adapter, list, binding)
    }
}
