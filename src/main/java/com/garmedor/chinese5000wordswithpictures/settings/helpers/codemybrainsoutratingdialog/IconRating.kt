package com.garmedor.chinese5000wordswithpictures.settings.helpers.codemybrainsoutratingdialog

import com.garmedor.chinese5000wordswithpictures.R

/**
 * The icons a rating prompt picks from at random.
 */
object IconRating {
    /**
     * Any entry may be picked; adding one only widens the choice.
     */
    val iconRatingArray = arrayOf(
        R.drawable.icon_rating_1,
        R.drawable.icon_rating_2,
        R.drawable.icon_rating_3
    )
}
