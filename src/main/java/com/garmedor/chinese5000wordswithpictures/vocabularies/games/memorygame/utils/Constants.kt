/*
 * Supplies the drawable resource ids that the memory game shuffles and picks one per pair from
 * when it is given no custom cards.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.utils

import com.garmedor.chinese5000wordswithpictures.R

val DEFAULT_ICONS = listOf(
    R.drawable.ic_people,
    R.drawable.fi_finnish,
    R.drawable.ic_gift,
    R.drawable.ic_heart,
    R.drawable.avocado,
    R.drawable.fa_persian,
    R.drawable.common_google_signin_btn_text_dark_focused,
    R.drawable.banana,
    R.drawable.avocado,
    R.drawable.cambridge,
    R.drawable.ic_star,
    R.drawable.view_green

)
