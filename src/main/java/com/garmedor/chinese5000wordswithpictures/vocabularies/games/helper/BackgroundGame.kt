/*
 * Lists the eighteen drawable resource ids for game backgrounds, at indexes 0 to 17 in name order;
 * the array is a var on a shared object, so replacing it changes the list for every caller.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper

import com.garmedor.chinese5000wordswithpictures.R

object BackgroundGame {
    var backgroundGameArray = arrayOf(
        R.drawable.background_game_0,
        R.drawable.background_game_1,
        R.drawable.background_game_2,
        R.drawable.background_game_3,
        R.drawable.background_game_4,
        R.drawable.background_game_5,
        R.drawable.background_game_6,
        R.drawable.background_game_7,
        R.drawable.background_game_8,
        R.drawable.background_game_9,
        R.drawable.background_game_10,
        R.drawable.background_game_11,
        R.drawable.background_game_12,
        R.drawable.background_game_13,
        R.drawable.background_game_14,
        R.drawable.background_game_15,
        R.drawable.background_game_16,
        R.drawable.background_game_17,
    )
}
