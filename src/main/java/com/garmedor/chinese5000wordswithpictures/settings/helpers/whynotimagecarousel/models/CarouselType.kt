package com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models

/**
 * How slides are laid out: BLOCK shows one slide across the whole carousel and snaps page by page.
 */
enum class CarouselType {
    /**
     * BLOCK is the only value, so a when over CarouselType needs no else branch.
     */
    BLOCK
}
