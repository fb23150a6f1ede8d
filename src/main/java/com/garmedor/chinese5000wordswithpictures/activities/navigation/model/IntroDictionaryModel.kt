/*
 * Describes one entry made of a banner image and a title, and supplies a fixed list of twenty such
 * entries through introductionList. Instances cross Android component boundaries as Parcelables.
 * writeToParcel writes the five fields in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two must change together. subTitle and about may be null,
 * and every listed entry leaves both null.
 */
package com.garmedor.chinese5000wordswithpictures.activities.navigation.model

import android.os.Parcel
import android.os.Parcelable
import com.garmedor.chinese5000wordswithpictures.R

/**
 * banner holds a drawable resource ID; id and title are required strings, while subTitle and about
 * default to null.
 */
class IntroDictionaryModel(val id: String, val banner: Int, val title: String, val subTitle: String? = null, val about: String? = null) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IntroDictionaryModel> = object : Parcelable.Creator<IntroDictionaryModel> {
            override fun createFromParcel(source: Parcel): IntroDictionaryModel {
                // Reads string, int, string, string, string to match writeToParcel; the !! on id
                // and title throws if the parcel holds null in either slot.
                return IntroDictionaryModel(source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readString(),
                        source.readString()
                    )
            }

            override fun newArray(size: Int): Array<IntroDictionaryModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a new list of twenty entries on each call; ids are not checked for uniqueness
         * here.
         */
        fun introductionList() = listOf(
                IntroDictionaryModel("thesaurus", R.drawable.thesaurus, "Thesaurus", null, null),
                IntroDictionaryModel("wiki", R.drawable.wiki, "Wiki", null, null),
                IntroDictionaryModel("glosbe", R.drawable.glosbe, "Glosbe", null, null),
                IntroDictionaryModel("macmillan", R.drawable.macmillan, "Macmillan", null, null),
                IntroDictionaryModel("collins", R.drawable.collins, "Collins", null, null),
                IntroDictionaryModel("Oxford", R.drawable.oxford, "Oxford", null, null),
                IntroDictionaryModel("cambridge", R.drawable.cambridge, "Cambridge", null, null),
                IntroDictionaryModel("dictionary_by_the_free_dictionary", R.drawable.dictionary_by_the_free_dictionary, "Dictionary by The Free Dictionary", null, null),
                IntroDictionaryModel("advanced_english_dictionary_and_thesaurus", R.drawable.advanced_english_dictionary_and_thesaurus, "Advanced English Dictionary and Thesaurus", null, null),
                IntroDictionaryModel("dictionary_com", R.drawable.dictionary_com, "Dictionary.com", null, null),
                IntroDictionaryModel("merriam_webster_dictionary", R.drawable.merriam_webster_dictionary, "Merriam-Webster Dictionary", null, null),
                IntroDictionaryModel("longman", R.drawable.longman, "Longman", null, null),
                IntroDictionaryModel("google_translate", R.drawable.google_translate, "Google Translate", null, null),
                IntroDictionaryModel("dictionary", R.drawable.dictionary, "Dictionary", null, null),
                IntroDictionaryModel("the_free_dictionary", R.drawable.the_free_dictionary, "The Free Dictionary", null, null),
                IntroDictionaryModel("merriam_webster", R.drawable.merriam_webster, "merriam-webster", null, null),
                IntroDictionaryModel("lexico", R.drawable.lexico, "mLexico", null, null),
                IntroDictionaryModel("urban_dictionary", R.drawable.urban_dictionary, "Urban Dictionary", null, null),
                IntroDictionaryModel("longman_dictionary_of_english", R.drawable.longman_dictionary_of_english, "Longman Dictionary of English", null, null),
                IntroDictionaryModel("rhyme_zone_rhyming_dictionary", R.drawable.rhyme_zone_rhyming_dictionary, "RhymeZone Rhyming Dictionary", null, null)
        )
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored; writeString accepts null, which is how the optional subTitle and about are
     * carried.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(banner)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(about)
    }
}
