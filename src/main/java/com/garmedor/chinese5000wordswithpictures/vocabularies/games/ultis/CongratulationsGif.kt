/*
 * Holds a fixed set of 32 congratulation GIF drawable resource IDs in one shared singleton for the
 * game screens.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.ultis

import com.garmedor.chinese5000wordswithpictures.R

object CongratulationsGif {

    /**
     * Each element is an Int resource ID, not a loaded image, so it must be resolved through
     * resources before display. Valid indices run 0..31, and any other index throws
     * ArrayIndexOutOfBoundsException. Because this is a var, any caller can replace the whole
     * array for every other user.
     */
    var iconCongratulationsGifArray =  arrayOf (
        R.drawable.gif_congratulation,
        R.drawable.gif_congratulation_1,
        R.drawable.gif_congratulation_2,
        R.drawable.gif_congratulation_3,
        R.drawable.gif_congratulation_4,
        R.drawable.gif_congratulation_5,
        R.drawable.gif_congratulation_6,
        R.drawable.gif_congratulation_7,
        R.drawable.gif_congratulation_8,
        R.drawable.gif_congratulation_9,
        R.drawable.gif_congratulation_10,
        R.drawable.gif_congratulation_11,
        R.drawable.gif_congratulation_12,
        R.drawable.gif_congratulation_13,
        R.drawable.gif_congratulation_14,
        R.drawable.gif_congratulation_15,
        R.drawable.gif_congratulation_16,
        R.drawable.gif_congratulation_17,
        R.drawable.gif_congratulation_18,
        R.drawable.gif_congratulation_19,
        R.drawable.gif_congratulation_20,
        R.drawable.gif_congratulation_21,
        R.drawable.gif_congratulation_22,
        R.drawable.gif_congratulation_23,
        R.drawable.gif_congratulation_24,
        R.drawable.gif_congratulation_25,
        R.drawable.gif_congratulation_26,
        R.drawable.gif_congratulation_27,
        R.drawable.gif_congratulation_28,
        R.drawable.gif_congratulation_29,
        R.drawable.gif_congratulation_30,
        R.drawable.gif_congratulation_31
    )

}
