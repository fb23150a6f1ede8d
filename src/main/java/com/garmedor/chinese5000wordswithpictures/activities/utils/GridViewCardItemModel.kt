/*
 * Describes one game card with an int id, two drawable resource IDs and two strings, and supplies
 * a fixed set of fifteen cards through getModels. Because it is a data class, its equality,
 * hashing and copy cover all five properties. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order, three ints then two strings, or unparceled cards get mismatched values.
 */
package com.garmedor.chinese5000wordswithpictures.activities.utils

import android.os.Parcel
import android.os.Parcelable
import com.garmedor.chinese5000wordswithpictures.R

/**
 * banner and icon are drawable resource IDs; description may be null, though every entry from
 * getModels sets it.
 */
data class GridViewCardItemModel(val id: Int, val banner: Int, val icon: Int, val title: String, val description: String?) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<GridViewCardItemModel> {
            // Reads id, banner, icon, title, description in that order; the !! throws if the
            // parcel holds null for title.
            override fun createFromParcel(source: Parcel): GridViewCardItemModel = GridViewCardItemModel(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()
            )

            override fun newArray(size: Int): Array<GridViewCardItemModel?> = arrayOfNulls(size)
        }

        /**
         * Returns a new list on each call with ids 0 to 14 in order, so an entry's id equals its
         * index in this list. Entries 12 to 14 reuse the banners of entries 0 to 2, and entry 12
         * also reuses entry 0's icon.
         */
        fun getModels(): List<GridViewCardItemModel> {
            return listOf(
                    GridViewCardItemModel(0, R.drawable.vocab_game_banner,  R.drawable.vocab_game_icon , "Image Puzzle", "Matching Image."),
                    GridViewCardItemModel(1, R.drawable.monster_vocab_banner, R.drawable.ic_word_game, "Word Game", "Matching words."),
                    GridViewCardItemModel(2, R.drawable.fast_english_banner, R.drawable.ic_guess_word, "Guess Word", "Guess the secret word."),
                    GridViewCardItemModel(3, R.drawable.listening_banner, R.drawable.listening_icon, "Listening", "Listen and repeat what you hear."),
                    GridViewCardItemModel(4, R.drawable.spelling_bee_banner, R.drawable.spelling_bee_icon, "Spelling Bee", "Look at the image and then spell the word."),
                    GridViewCardItemModel(5, R.drawable.true_false_banner, R.drawable.true_false_icon, "True False", "Look at the picture and choose the correct answer."),
                    GridViewCardItemModel(6, R.drawable.pop_quiz_banner, R.drawable.pop_quiz_icon, "Pop Quiz", "Look at the picture and choose one from the four answers"),
                    GridViewCardItemModel(7, R.drawable.jobs_game_banner, R.drawable.jobs_game_icon, "Jobs Game", "Reading the description and click on the matching image."),
                    GridViewCardItemModel(8, R.drawable.concentration_banner, R.drawable.concentration_icon, "MemoryGame", "Find the matching pairs of images and words."),
                    GridViewCardItemModel(9, R.drawable.big_describer_banner, R.drawable.big_describer_icon, "Big Describer", "Read the description and click on the matching image"),
                    GridViewCardItemModel(10, R.drawable.hangman_banner, R.drawable.hangman_icon, "Hangman", "Guess letters to spell out a hidden word."),
                    GridViewCardItemModel(11, R.drawable.word_search_banner, R.drawable.word_search_icon, "Word Search", "Find the words to match the images. Practice spelling."),
                    GridViewCardItemModel(12, R.drawable.vocab_game_banner, R.drawable.vocab_game_icon , "Vocab Game", "Reveal the images and click on the words."),
                    GridViewCardItemModel(13, R.drawable.monster_vocab_banner, R.drawable.monster_vocab_icon, "Monster Vocab", "Look at the images and click on the matching words."),
                    GridViewCardItemModel(14, R.drawable.fast_english_banner, R.drawable.fast_english_icon, "Fast English", "Listen to the words and click on the images.")
            )
        }
    }

    /**
     * 0 means none of the written contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored; a null description is written as a null string and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(banner)
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeString(description)
    }
}
