package com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models

import androidx.annotation.DrawableRes

/**
 * One slide of an ImageCarousel: an image from a link (imageUrl, with optional request headers),
 * from a drawable resource (imageDrawable), or from a file on the app's Firebase storage
 * (imageFireBaseURL, loaded by the caller's listener through SetImageView); caption is shown under
 * the image when the carousel shows captions.
 */
data class CarouselItem(
    val imageUrl: String? = null,
    @DrawableRes val imageDrawable: Int? = null,
    val caption: String? = null,
    val headers: Map<String, String>? = null,
    val imageFireBaseURL: String? = null
)
