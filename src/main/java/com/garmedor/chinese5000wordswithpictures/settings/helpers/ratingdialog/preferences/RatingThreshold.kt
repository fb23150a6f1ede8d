package com.garmedor.chinese5000wordswithpictures.settings.helpers.ratingdialog.preferences

/**
 * The lowest star rating that leads to the store prompt instead of the feedback form.
 */
enum class RatingThreshold(val stars: Float) {
    /**
     * Compared with the rating bar's value using >=, so 3.5 stars counts as reaching it.
     */
    THREE_AND_A_HALF(3.5f)
}
