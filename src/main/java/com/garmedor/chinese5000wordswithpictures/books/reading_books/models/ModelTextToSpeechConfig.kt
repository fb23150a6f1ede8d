/*
 * Holds one selectable speaking voice. Each entry has an integer id, a language code and voice
 * name for the Google Cloud Text-to-Speech client, an SsmlVoiceGender, a character name shown with
 * the voice, and a drawable resource for its icon. The companion's getConfigLanguageVoice maps a
 * LanguageVoice value to a newly built ArrayList of these entries, with one hard-coded list per
 * language. Because the class is Parcelable, an entry can travel inside a Bundle or Intent:
 * writeToParcel flattens the six fields in declaration order, and Creator.createFromParcel
 * rebuilds them in that same order. The static CREATOR field links the two halves for the Android
 * framework, so the write order and the read order must always change together.
 */
package com.garmedor.chinese5000wordswithpictures.books.reading_books.models

import android.os.Parcel
import android.os.Parcelable
import com.google.cloud.texttospeech.v1.SsmlVoiceGender
import com.garmedor.chinese5000wordswithpictures.R

/**
 * As a data class, equals, hashCode, toString and copy are generated from all six constructor
 * properties. Two entries are equal only when id, language code, voice name, gender, character
 * name and drawable all match. Every property is a read-only val, so a changed voice needs a new
 * instance or copy. iconDrawable holds an R.drawable resource id, an int generated at build time,
 * not image data. ssmlGender is a protobuf enum from the Cloud Text-to-Speech library and crosses
 * parcels by its constant name rather than its number.
 */
data class ModelTextToSpeechConfig(
    val id: Int,
    val setLanguageCode: String,
    val setName: String,
    val ssmlGender: SsmlVoiceGender,
    val characterName: String,
    val iconDrawable: Int,
) : Parcelable {

    /**
     * Writes the fields in constructor order: an int, then four strings with the gender's enum
     * name as the third, then an int. createFromParcel reads in exactly this sequence. Inserting,
     * removing or reordering a write here without the same change there would shift every later
     * read onto the wrong value and type. The flags argument is not consulted. Worked trace: the
     * first EnglishUK entry writes 0, "en-GB", "en-GB-Wavenet-F", "FEMALE", its character name and
     * its drawable id, in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id goes first as a raw int and is read back first with readInt, so it must stay the
        // first value on both sides.
        parcel.writeInt(id)
        // The language code is the first string in the parcel. The property is a non-null String,
        // so a real string is always written here, which the reader's !! relies on.
        parcel.writeString(setLanguageCode)
        // The voice name is the second string, and the reader passes it to the constructor's third
        // parameter.
        parcel.writeString(setName)
        // Stores the gender as its enum constant name, such as "MALE" or "FEMALE", not as an
        // ordinal or protobuf number. The reader turns it back with SsmlVoiceGender.valueOf, so
        // reordering the enum's constants does not affect decoding. A parcel holding a name that
        // no constant matches makes valueOf throw.
        parcel.writeString(ssmlGender.name)
        // The character name is the fourth and last string. It is display text, and many entries
        // share the same value, so it cannot identify an entry.
        parcel.writeString(characterName)
        // The drawable id goes last as an int and is read back last with readInt. It stays
        // meaningful only within the same app build, since resource ids are assigned at build
        // time.
        parcel.writeInt(iconDrawable)
    }

    /**
     * Returns 0 because none of the six fields is a file descriptor, so the
     * CONTENTS_FILE_DESCRIPTOR bit is not needed.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A plain nested implementation of Parcelable.Creator. The companion creates it once and
     * stores it in CREATOR; it holds no state, so one instance serves every unparcel call.
     */
    class Creator : Parcelable.Creator<ModelTextToSpeechConfig> {
        /**
         * Reverses writeToParcel. The six reads appear in the same order as the writes, and Kotlin
         * evaluates constructor arguments left to right, so each read lands on the matching
         * parameter. Every readString is forced non-null with !!, so a parcel with a null where a
         * string is expected throws NullPointerException instead of building a half-filled entry.
         * SsmlVoiceGender.valueOf throws IllegalArgumentException when the stored name matches no
         * constant.
         */
        override fun createFromParcel(parcel: Parcel): ModelTextToSpeechConfig {
            // Arguments are positional: id, language code, voice name, gender, character name,
            // drawable. Example: reading 0, "en-GB", "en-GB-Wavenet-F", "FEMALE", a name and a
            // drawable rebuilds an entry equal to the one written, because data-class equality
            // compares exactly these six values.
            return ModelTextToSpeechConfig(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                SsmlVoiceGender.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Called when the framework needs a typed array for parceled arrays of this class. It
         * returns an array of the requested size with every slot null, which the caller then
         * fills; a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<ModelTextToSpeechConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds the CREATOR needed for unparceling and the lookup that builds the voice catalogue.
     * Neither keeps any state between calls.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelTextToSpeechConfig> = Creator()

        /**
         * Returns the voice choices for one language. Each branch calls arrayListOf with newly
         * constructed entries, so every call allocates a new mutable list and new objects, and
         * nothing is cached. Callers may sort, filter or remove items without affecting later
         * calls. List order is the order written in the branch. Ids are written by hand for each
         * entry, not computed from list position: EnglishUK index 3 holds id 3, but EnglishUS
         * index 0 holds id 11. Character names and drawables repeat across languages, so only the
         * voice fields tell entries apart.
         */
        fun getConfigLanguageVoice(languageVoice: LanguageVoice): ArrayList<ModelTextToSpeechConfig> {
            // The when is the return value and has no else branch, so the compiler requires it to
            // cover every LanguageVoice case. A case added to LanguageVoice therefore fails to
            // compile until a branch is written here, rather than silently returning an empty
            // list.
            return when (languageVoice) {
                // British English gives eleven entries with ids 0 to 10, all with language code
                // en-GB. The list starts with en-GB-Wavenet-F and en-GB-Neural2-A before the
                // Standard voices. Index 0 is therefore a Wavenet voice, not the first name in
                // alphabetical order.
                LanguageVoice.EnglishUK -> {
                    // Here list index and id match one to one. Example:
                    // getConfigLanguageVoice(LanguageVoice.EnglishUK)[3] has id 3, voice
                    // en-GB-Standard-B and gender MALE, and the list size is 11.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            0,
                            "en-GB",
                            "en-GB-Wavenet-F",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            1,
                            "en-GB",
                            "en-GB-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            2,
                            "en-GB",
                            "en-GB-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            3,
                            "en-GB",
                            "en-GB-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            4,
                            "en-GB",
                            "en-GB-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            5,
                            "en-GB",
                            "en-GB-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            6,
                            "en-GB",
                            "en-GB-Standard-F",
                            SsmlVoiceGender.FEMALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            7,
                            "en-GB",
                            "en-GB-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            8,
                            "en-GB",
                            "en-GB-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Halbert Ruiz",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            9,
                            "en-GB",
                            "en-GB-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            10,
                            "en-GB",
                            "en-GB-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Terry Ramos",
                            R.drawable.ic_character_19
                        ),
                    )
                }
                // American English gives twenty-one entries with ids 11 to 31, all with language
                // code en-US. The order is en-US-Neural2-A, then Standard A to J, then Wavenet A
                // to J.
                LanguageVoice.EnglishUS -> {
                    // The ids continue straight on from the British list, so index i holds id i +
                    // 11. Example: index 20 is id 31, en-US-Wavenet-J, gender MALE; index 0 is id
                    // 11, en-US-Neural2-A.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            11,
                            "en-US",
                            "en-US-Neural2-A",
                            SsmlVoiceGender.MALE,
                            "Vivian Frost",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            12,
                            "en-US",
                            "en-US-Standard-A",
                            SsmlVoiceGender.MALE,
                            "Humphrey Dolton",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            13,
                            "en-US",
                            "en-US-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Harper Haynes",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            14,
                            "en-US",
                            "en-US-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Maggie Bourn",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            15,
                            "en-US",
                            "en-US-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Brian Hargraves",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            16,
                            "en-US",
                            "en-US-Standard-E",
                            SsmlVoiceGender.FEMALE,
                            "Maia Cox",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            17,
                            "en-US",
                            "en-US-Standard-F",
                            SsmlVoiceGender.FEMALE,
                            "Tara Hammond",
                            R.drawable.ic_character_8
                        ),
                        ModelTextToSpeechConfig(
                            18,
                            "en-US",
                            "en-US-Standard-G",
                            SsmlVoiceGender.FEMALE,
                            "Wanda Salazar",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            19,
                            "en-US",
                            "en-US-Standard-H",
                            SsmlVoiceGender.FEMALE,
                            "Harmony Rodriquez",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            20,
                            "en-US",
                            "en-US-Standard-I",
                            SsmlVoiceGender.MALE,
                            "Jesse Hargraves",
                            R.drawable.ic_character_6
                        ),
                        ModelTextToSpeechConfig(
                            21,
                            "en-US",
                            "en-US-Standard-J",
                            SsmlVoiceGender.MALE,
                            "William Bourn",
                            R.drawable.ic_character_10
                        ),
                        ModelTextToSpeechConfig(
                            22,
                            "en-US",
                            "en-US-Wavenet-A",
                            SsmlVoiceGender.MALE,
                            "Don Strickland",
                            R.drawable.ic_character_11
                        ),
                        ModelTextToSpeechConfig(
                            23,
                            "en-US",
                            "en-US-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alan Griffith",
                            R.drawable.ic_character_15
                        ),
                        ModelTextToSpeechConfig(
                            24,
                            "en-US",
                            "en-US-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Zelda Crawford",
                            R.drawable.ic_character_18
                        ),
                        ModelTextToSpeechConfig(
                            25,
                            "en-US",
                            "en-US-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Marvin Corbyn",
                            R.drawable.ic_character_16
                        ),
                        ModelTextToSpeechConfig(
                            26,
                            "en-US",
                            "en-US-Wavenet-E",
                            SsmlVoiceGender.FEMALE,
                            "Madison Webster",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            27,
                            "en-US",
                            "en-US-Wavenet-F",
                            SsmlVoiceGender.FEMALE,
                            "Fiona Shortle",
                            R.drawable.ic_character_20
                        ),
                        ModelTextToSpeechConfig(
                            28,
                            "en-US",
                            "en-US-Wavenet-G",
                            SsmlVoiceGender.FEMALE,
                            "Robin Binder",
                            R.drawable.ic_character_21
                        ),
                        ModelTextToSpeechConfig(
                            29,
                            "en-US",
                            "en-US-Wavenet-H",
                            SsmlVoiceGender.FEMALE,
                            "Rowena Chandler",
                            R.drawable.ic_character_22
                        ),
                        ModelTextToSpeechConfig(
                            30,
                            "en-US",
                            "en-US-Wavenet-I",
                            SsmlVoiceGender.MALE,
                            "Elliot Woolery",
                            R.drawable.ic_character_17
                        ),
                        ModelTextToSpeechConfig(
                            31,
                            "en-US",
                            "en-US-Wavenet-J",
                            SsmlVoiceGender.MALE,
                            "Addison Hodgson",
                            R.drawable.ic_character_19
                        ),
                    )
                }
                // Indian English gives eight entries with ids 32 to 39, all en-IN. The order is
                // Standard A to D, then Wavenet A to D.
                LanguageVoice.EnglishIndia -> {
                    // Index i holds id 32 + i. Example: index 4 is id 36, en-IN-Wavenet-A, gender
                    // FEMALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            32,
                            "en-IN",
                            "en-IN-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jessica Bennett",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            33,
                            "en-IN",
                            "en-IN-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Donald Lynch",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            34,
                            "en-IN",
                            "en-IN-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Louie Wolfe",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            35,
                            "en-IN",
                            "en-IN-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Dana Hill",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            36,
                            "en-IN",
                            "en-IN-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Bob Schultz",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            37,
                            "en-IN",
                            "en-IN-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Hadley Rehbein",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            38,
                            "en-IN",
                            "en-IN-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Sebastian Adams",
                            R.drawable.ic_character_8
                        ),
                        ModelTextToSpeechConfig(
                            39,
                            "en-IN",
                            "en-IN-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Roxanne Lucas",
                            R.drawable.ic_character_6
                        ),
                    )
                }
                // Australian English gives nine entries with ids 40 to 48, all en-AU. The order is
                // en-AU-Neural2-A, then Standard A to D, then Wavenet A to D.
                LanguageVoice.EnglishAustralia -> {
                    // Index i holds id 40 + i. Example: index 5 is id 45, en-AU-Wavenet-A, gender
                    // FEMALE; the last entry, index 8, is id 48, en-AU-Wavenet-D, gender MALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            40,
                            "en-AU",
                            "en-AU-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Britney Carline",
                            R.drawable.ic_character_22
                        ),
                        ModelTextToSpeechConfig(
                            41,
                            "en-AU",
                            "en-AU-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Noelle Mccarthy",
                            R.drawable.ic_character_21
                        ),
                        ModelTextToSpeechConfig(
                            42,
                            "en-AU",
                            "en-AU-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Gillian Stanley",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            43,
                            "en-AU",
                            "en-AU-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Wren Cooke",
                            R.drawable.ic_character_19
                        ),
                        ModelTextToSpeechConfig(
                            44,
                            "en-AU",
                            "en-AU-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Laurel Hancock",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            45,
                            "en-AU",
                            "en-AU-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Simona Mcbride",
                            R.drawable.ic_character_17
                        ),
                        ModelTextToSpeechConfig(
                            46,
                            "en-AU",
                            "en-AU-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Valda Hutchinson",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            47,
                            "en-AU",
                            "en-AU-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Blanche Hicks",
                            R.drawable.ic_character_16
                        ),
                        ModelTextToSpeechConfig(
                            48,
                            "en-AU",
                            "en-AU-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Sabrina Poole",
                            R.drawable.ic_character_14
                        ),
                    )
                }
                // Spanish voices with ids 49 to 79. Each entry passes the language code its voice
                // name carries (es-ES or es-US).
                LanguageVoice.Spanish -> {
                    // The sixteen es-ES entries, ids 49 to 64, come first, followed by the fifteen
                    // es-US entries, ids 65 to 79. Index 16 is therefore the first es-US voice,
                    // es-US-Neural2-A with id 65. Besides Standard and Wavenet, the names include
                    // Neural2, Polyglot-1 and Studio variants for both regions, plus News D to G
                    // for es-US only. A caller wanting one region should filter on
                    // setLanguageCode.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            49,
                            "es-ES",
                            "es-ES-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Sabrina Poole",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            50,
                            "es-ES",
                            "es-ES-Neural2-B",
                            SsmlVoiceGender.MALE,
                            "Vivian Frost",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            51,
                            "es-ES",
                            "es-ES-Neural2-C",
                            SsmlVoiceGender.FEMALE,
                            "Humphrey Dolton",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            52,
                            "es-ES",
                            "es-ES-Neural2-D",
                            SsmlVoiceGender.FEMALE,
                            "Harper Haynes",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            53,
                            "es-ES",
                            "es-ES-Neural2-E",
                            SsmlVoiceGender.FEMALE,
                            "Maggie Bourn",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            54,
                            "es-ES",
                            "es-ES-Neural2-F",
                            SsmlVoiceGender.MALE,
                            "Brian Hargraves",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            55,
                            "es-ES",
                            "es-ES-Polyglot-1",
                            SsmlVoiceGender.MALE,
                            "Maia Cox",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            56,
                            "es-ES",
                            "es-ES-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Tara Hammond",
                            R.drawable.ic_character_8
                        ),
                        ModelTextToSpeechConfig(
                            57,
                            "es-ES",
                            "es-ES-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Wanda Salazar",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            58,
                            "es-ES",
                            "es-ES-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Harmony Rodriquez",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            59,
                            "es-ES",
                            "es-ES-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Jesse Hargraves",
                            R.drawable.ic_character_6
                        ),
                        ModelTextToSpeechConfig(
                            60,
                            "es-ES",
                            "es-ES-Studio-C",
                            SsmlVoiceGender.FEMALE,
                            "William Bourn",
                            R.drawable.ic_character_10
                        ),
                        ModelTextToSpeechConfig(
                            61,
                            "es-ES",
                            "es-ES-Studio-F",
                            SsmlVoiceGender.MALE,
                            "Don Strickland",
                            R.drawable.ic_character_11
                        ),
                        ModelTextToSpeechConfig(
                            62,
                            "es-ES",
                            "es-ES-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alan Griffith",
                            R.drawable.ic_character_15
                        ),
                        ModelTextToSpeechConfig(
                            63,
                            "es-ES",
                            "es-ES-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Zelda Crawford",
                            R.drawable.ic_character_18
                        ),
                        ModelTextToSpeechConfig(
                            64,
                            "es-ES",
                            "es-ES-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Marvin Corbyn",
                            R.drawable.ic_character_16
                        ),
                        ModelTextToSpeechConfig(
                            65,
                            "es-US",
                            "es-US-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Madison Webster",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            66,
                            "es-US",
                            "es-US-Neural2-B",
                            SsmlVoiceGender.MALE,
                            "Fiona Shortle",
                            R.drawable.ic_character_20
                        ),
                        ModelTextToSpeechConfig(
                            67,
                            "es-US",
                            "es-US-Neural2-C",
                            SsmlVoiceGender.MALE,
                            "Robin Binder",
                            R.drawable.ic_character_21
                        ),
                        ModelTextToSpeechConfig(
                            68,
                            "es-US",
                            "es-US-News-D",
                            SsmlVoiceGender.MALE,
                            "Rowena Chandler",
                            R.drawable.ic_character_22
                        ),
                        ModelTextToSpeechConfig(
                            69,
                            "es-US",
                            "es-US-News-E",
                            SsmlVoiceGender.MALE,
                            "Elliot Woolery",
                            R.drawable.ic_character_17
                        ),
                        ModelTextToSpeechConfig(
                            70,
                            "es-US",
                            "es-US-News-F",
                            SsmlVoiceGender.FEMALE,
                            "Addison Hodgson",
                            R.drawable.ic_character_19
                        ),
                        ModelTextToSpeechConfig(
                            71,
                            "es-US",
                            "es-US-News-G",
                            SsmlVoiceGender.FEMALE,
                            "Sabrina Poole",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            72,
                            "es-US",
                            "es-US-Polyglot-1",
                            SsmlVoiceGender.MALE,
                            "Vivian Frost",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            73,
                            "es-US",
                            "es-US-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Humphrey Dolton",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            74,
                            "es-US",
                            "es-US-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Harper Haynes",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            75,
                            "es-US",
                            "es-US-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Maggie Bourn",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            76,
                            "es-US",
                            "es-US-Studio-B",
                            SsmlVoiceGender.MALE,
                            "Brian Hargraves",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            77,
                            "es-US",
                            "es-US-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maia Cox",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            78,
                            "es-US",
                            "es-US-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Tara Hammond",
                            R.drawable.ic_character_8
                        ),
                        ModelTextToSpeechConfig(
                            79,
                            "es-US",
                            "es-US-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Tara Hammond",
                            R.drawable.ic_character_8
                        ),
                    )
                }
                // Korean gives eleven entries with ids 80 to 90, all ko-KR. The order is Neural2 A
                // to C, then Standard A to D, then Wavenet A to D.
                LanguageVoice.Korean -> {
                    // Index i holds id 80 + i. Example: index 3 is id 83, ko-KR-Standard-A, gender
                    // FEMALE; index 10 is id 90, ko-KR-Wavenet-D, gender MALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            80,
                            "ko-KR",
                            "ko-KR-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Sabrina Poole",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            81,
                            "ko-KR",
                            "ko-KR-Neural2-B",
                            SsmlVoiceGender.FEMALE,
                            "Vivian Frost",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            82,
                            "ko-KR",
                            "ko-KR-Neural2-C",
                            SsmlVoiceGender.MALE,
                            "Humphrey Dolton",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            83,
                            "ko-KR",
                            "ko-KR-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Harper Haynes",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            84,
                            "ko-KR",
                            "ko-KR-Standard-B",
                            SsmlVoiceGender.FEMALE,
                            "Maggie Bourn",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            85,
                            "ko-KR",
                            "ko-KR-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Brian Hargraves",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            86,
                            "ko-KR",
                            "ko-KR-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Maia Cox",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            87,
                            "ko-KR",
                            "ko-KR-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Tara Hammond",
                            R.drawable.ic_character_8
                        ),
                        ModelTextToSpeechConfig(
                            88,
                            "ko-KR",
                            "ko-KR-Wavenet-B",
                            SsmlVoiceGender.FEMALE,
                            "Wanda Salazar",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            89,
                            "ko-KR",
                            "ko-KR-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Harmony Rodriquez",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            90,
                            "ko-KR",
                            "ko-KR-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Jesse Hargraves",
                            R.drawable.ic_character_6
                        ),
                    )
                }
                // German gives twenty entries, all de-DE. The order is Neural2 A, B, C, D and F,
                // then Polyglot-1, then Standard A to F, then Studio B and C, then Wavenet A to F.
                LanguageVoice.German -> {
                    // The first entry is id 91, de-DE-Neural2-A, gender FEMALE. Index 5 is
                    // de-DE-Polyglot-1, the only Polyglot voice in this list.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            91,
                            "de-DE",
                            "de-DE-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            92,
                            "de-DE",
                            "de-DE-Neural2-B",
                            SsmlVoiceGender.MALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            93,
                            "de-DE",
                            "de-DE-Neural2-C",
                            SsmlVoiceGender.FEMALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            94,
                            "de-DE",
                            "de-DE-Neural2-D",
                            SsmlVoiceGender.MALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            95,
                            "de-DE",
                            "de-DE-Neural2-F",
                            SsmlVoiceGender.FEMALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            96,
                            "de-DE",
                            "de-DE-Polyglot-1",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            97,
                            "de-DE",
                            "de-DE-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            98,
                            "de-DE",
                            "de-DE-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Halbert Ruiz",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            99,
                            "de-DE",
                            "de-DE-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            100,
                            "de-DE",
                            "de-DE-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Terry Ramos",
                            R.drawable.ic_character_19
                        ),
                        ModelTextToSpeechConfig(
                            111,
                            "de-DE",
                            "de-DE-Standard-E",
                            SsmlVoiceGender.MALE,
                            "Vivian Frost",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            112,
                            "de-DE",
                            "de-DE-Standard-F",
                            SsmlVoiceGender.FEMALE,
                            "Humphrey Dolton",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            113,
                            "de-DE",
                            "de-DE-Studio-B",
                            SsmlVoiceGender.MALE,
                            "Harper Haynes",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            114,
                            "de-DE",
                            "de-DE-Studio-C",
                            SsmlVoiceGender.FEMALE,
                            "Maggie Bourn",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            115,
                            "de-DE",
                            "de-DE-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Brian Hargraves",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            116,
                            "de-DE",
                            "de-DE-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Maia Cox",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            117,
                            "de-DE",
                            "de-DE-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Tara Hammond",
                            R.drawable.ic_character_8
                        ),
                        ModelTextToSpeechConfig(
                            118,
                            "de-DE",
                            "de-DE-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Wanda Salazar",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            119,
                            "de-DE",
                            "de-DE-Wavenet-E",
                            SsmlVoiceGender.MALE,
                            "Harmony Rodriquez",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            120,
                            "de-DE",
                            "de-DE-Wavenet-F",
                            SsmlVoiceGender.FEMALE,
                            "Jesse Hargraves",
                            R.drawable.ic_character_6
                        ),
                    )
                }
                // Dutch gives fourteen entries in two regions. First come four nl-BE voices
                // (Standard A and B, Wavenet A and B), then ten nl-NL voices (Standard A to E,
                // Wavenet A to E). Filtering on setLanguageCode separates the two.
                LanguageVoice.Dutch -> {
                    // Example: index 3 is the last nl-BE entry, id 123, nl-BE-Wavenet-B; index 4
                    // is the first nl-NL entry, id 124, nl-NL-Standard-A, gender FEMALE. Filtering
                    // on "nl-NL" leaves ten entries.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            120,
                            "nl-BE",
                            "nl-BE-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            121,
                            "nl-BE",
                            "nl-BE-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            122,
                            "nl-BE",
                            "nl-BE-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            123,
                            "nl-BE",
                            "nl-BE-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            124,
                            "nl-NL",
                            "nl-NL-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            125,
                            "nl-NL",
                            "nl-NL-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            126,
                            "nl-NL",
                            "nl-NL-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            127,
                            "nl-NL",
                            "nl-NL-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            128,
                            "nl-NL",
                            "nl-NL-Standard-E",
                            SsmlVoiceGender.FEMALE,
                            "Halbert Ruiz",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            129,
                            "nl-NL",
                            "nl-NL-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            130,
                            "nl-NL",
                            "nl-NL-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Terry Ramos",
                            R.drawable.ic_character_19
                        ),
                        ModelTextToSpeechConfig(
                            131,
                            "nl-NL",
                            "nl-NL-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Terry Ramos",
                            R.drawable.ic_character_19
                        ),
                        ModelTextToSpeechConfig(
                            132,
                            "nl-NL",
                            "nl-NL-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Terry Ramos",
                            R.drawable.ic_character_19
                        ),
                        ModelTextToSpeechConfig(
                            133,
                            "nl-NL",
                            "nl-NL-Wavenet-E",
                            SsmlVoiceGender.FEMALE,
                            "Terry Ramos",
                            R.drawable.ic_character_19
                        ),
                    )
                }
                // Russian gives ten entries with ids 134 to 143, all ru-RU. The order is Standard
                // A to E, then Wavenet A to E.
                LanguageVoice.Russian -> {
                    // Index i holds id 134 + i. Example: index 5 is id 139, ru-RU-Wavenet-A,
                    // gender FEMALE; index 9 is id 143, ru-RU-Wavenet-E.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            134,
                            "ru-RU",
                            "ru-RU-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            135,
                            "ru-RU",
                            "ru-RU-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            136,
                            "ru-RU",
                            "ru-RU-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            137,
                            "ru-RU",
                            "ru-RU-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            138,
                            "ru-RU",
                            "ru-RU-Standard-E",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            139,
                            "ru-RU",
                            "ru-RU-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            140,
                            "ru-RU",
                            "ru-RU-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            141,
                            "ru-RU",
                            "ru-RU-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            142,
                            "ru-RU",
                            "ru-RU-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Halbert Ruiz",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            143,
                            "ru-RU",
                            "ru-RU-Wavenet-E",
                            SsmlVoiceGender.FEMALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                    )
                }
                // Polish voice names with ids 144 to 153. Every entry passes pl-PL as its
                // language code.
                LanguageVoice.Polish -> {
                    // The order is Standard A to E, then Wavenet A to E, so index i holds id 144 +
                    // i. Example: index 5 is id 149, pl-PL-Wavenet-A, gender FEMALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            144,
                            "pl-PL",
                            "pl-PL-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            145,
                            "pl-PL",
                            "pl-PL-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            146,
                            "pl-PL",
                            "pl-PL-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            147,
                            "pl-PL",
                            "pl-PL-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            148,
                            "pl-PL",
                            "pl-PL-Standard-E",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            149,
                            "pl-PL",
                            "pl-PL-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            150,
                            "pl-PL",
                            "pl-PL-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            151,
                            "pl-PL",
                            "pl-PL-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            152,
                            "pl-PL",
                            "pl-PL-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Halbert Ruiz",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            153,
                            "pl-PL",
                            "pl-PL-Wavenet-E",
                            SsmlVoiceGender.FEMALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                    )
                }
                // Gives fourteen entries across two language codes. First come eight cmn-CN voices
                // (Standard A to D, Wavenet A to D) with ids 154 to 161. Then come six cmn-TW
                // voices (Standard A to C, Wavenet A to C) with ids 162 to 167.
                LanguageVoice.MandarinChineseSimplified -> {
                    // Example: index 8 is the first cmn-TW entry, id 162, cmn-TW-Standard-A,
                    // gender FEMALE. Filtering on "cmn-CN" leaves eight entries and on "cmn-TW"
                    // leaves six.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            154,
                            "cmn-CN",
                            "cmn-CN-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            155,
                            "cmn-CN",
                            "cmn-CN-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            156,
                            "cmn-CN",
                            "cmn-CN-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            157,
                            "cmn-CN",
                            "cmn-CN-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            158,
                            "cmn-CN",
                            "cmn-CN-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            159,
                            "cmn-CN",
                            "cmn-CN-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            160,
                            "cmn-CN",
                            "cmn-CN-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            161,
                            "cmn-CN",
                            "cmn-CN-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            162,
                            "cmn-TW",
                            "cmn-TW-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Halbert Ruiz",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            163,
                            "cmn-TW",
                            "cmn-TW-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            164,
                            "cmn-TW",
                            "cmn-TW-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            165,
                            "cmn-TW",
                            "cmn-TW-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            166,
                            "cmn-TW",
                            "cmn-TW-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            167,
                            "cmn-TW",
                            "cmn-TW-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                    )
                }
                // Gives the same fourteen voice names, language codes, genders, character names
                // and drawables, in the same order, as the MandarinChineseSimplified branch. Only
                // the ids differ: each is 14 higher, running from 168 to 181. Example: that
                // branch's id 154, cmn-CN-Standard-A, appears here as id 168. Because the ids
                // differ, corresponding entries from the two lists are never equal as data-class
                // values.
                LanguageVoice.MandarinChineseSimplifiedTraditional -> {
                    // This is a separate literal list, so edits to the MandarinChineseSimplified
                    // branch are not picked up here. Voices that must stay in step need the same
                    // change in both branches.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            168,
                            "cmn-CN",
                            "cmn-CN-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            169,
                            "cmn-CN",
                            "cmn-CN-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            170,
                            "cmn-CN",
                            "cmn-CN-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            171,
                            "cmn-CN",
                            "cmn-CN-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            172,
                            "cmn-CN",
                            "cmn-CN-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            173,
                            "cmn-CN",
                            "cmn-CN-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            174,
                            "cmn-CN",
                            "cmn-CN-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            175,
                            "cmn-CN",
                            "cmn-CN-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            176,
                            "cmn-TW",
                            "cmn-TW-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Halbert Ruiz",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            177,
                            "cmn-TW",
                            "cmn-TW-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            178,
                            "cmn-TW",
                            "cmn-TW-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            179,
                            "cmn-TW",
                            "cmn-TW-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            180,
                            "cmn-TW",
                            "cmn-TW-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            181,
                            "cmn-TW",
                            "cmn-TW-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                    )
                }
                // Afrikaans gives a single entry, id 182, af-ZA-Standard-A, gender FEMALE. Index 0
                // is the only valid position, and any caller reading a later index gets
                // IndexOutOfBoundsException.
                LanguageVoice.Afrikaans -> {
                    // arrayListOf with one argument still returns a mutable ArrayList, not an
                    // immutable singleton, so callers may add to or remove from it.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            182,
                            "af-ZA",
                            "af-ZA-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                    )
                }
                // Arabic gives eight entries, all ar-XA, with ids starting at 183. The order is
                // Standard A to D, then Wavenet A to D.
                LanguageVoice.Arabic -> {
                    // Example: index 0 is id 183, ar-XA-Standard-A, gender FEMALE; index 4 is id
                    // 187, ar-XA-Wavenet-A, gender FEMALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            183,
                            "ar-XA",
                            "ar-XA-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            184,
                            "ar-XA",
                            "ar-XA-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            185,
                            "ar-XA",
                            "ar-XA-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            186,
                            "ar-XA",
                            "ar-XA-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            187,
                            "ar-XA",
                            "ar-XA-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            188,
                            "ar-XA",
                            "ar-XA-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            189,
                            "ar-XA",
                            "ar-XA-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            190,
                            "ar-XA",
                            "ar-XA-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                    )
                }
                // Bengali gives eight entries, all bn-IN. The order is Standard A to D, then
                // Wavenet A to D, and the genders alternate FEMALE, MALE from the first entry to
                // the last.
                LanguageVoice.Bengali -> {
                    // Example: index 1 is id 191, bn-IN-Standard-B, gender MALE; index 7 is id
                    // 197, bn-IN-Wavenet-D, gender MALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            190,
                            "bn-IN",
                            "bn-IN-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            191,
                            "bn-IN",
                            "bn-IN-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            192,
                            "bn-IN",
                            "bn-IN-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            193,
                            "bn-IN",
                            "bn-IN-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            194,
                            "bn-IN",
                            "bn-IN-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            195,
                            "bn-IN",
                            "bn-IN-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            196,
                            "bn-IN",
                            "bn-IN-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            197,
                            "bn-IN",
                            "bn-IN-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                    )
                }
                // Czech gives two entries with ids 198 and 199, both cs-CZ and both FEMALE:
                // cs-CZ-Standard-A, then cs-CZ-Wavenet-A.
                LanguageVoice.Czech -> {
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            198,
                            "cs-CZ",
                            "cs-CZ-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            199,
                            "cs-CZ",
                            "cs-CZ-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                    )
                }
                // Danish gives nine entries with ids 200 to 208, all da-DK. The order is
                // Neural2-D, then Standard A, C, D and E, then Wavenet A, C, D and E; no B voice
                // appears.
                LanguageVoice.Danish -> {
                    // Index i holds id 200 + i. Example: index 2 is id 202, da-DK-Standard-C,
                    // gender MALE, and index 6 is id 206, da-DK-Wavenet-C, also MALE; these are
                    // the two MALE entries.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            200,
                            "da-DK",
                            "da-DK-Neural2-D",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            201,
                            "da-DK",
                            "da-DK-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            202,
                            "da-DK",
                            "da-DK-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            203,
                            "da-DK",
                            "da-DK-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            204,
                            "da-DK",
                            "da-DK-Standard-E",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            205,
                            "da-DK",
                            "da-DK-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            206,
                            "da-DK",
                            "da-DK-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            207,
                            "da-DK",
                            "da-DK-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            208,
                            "da-DK",
                            "da-DK-Wavenet-E",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                    )
                }
                // French gives thirty entries in two regions. Eleven fr-CA voices with ids 209 to
                // 219 come first, then eighteen fr-FR voices with ids 220 to 237. A final fr-CA
                // entry, fr-CA-Neural2-A with id 238, closes the list, so the fr-CA entries are
                // not contiguous and must be found by filtering rather than by index range.
                LanguageVoice.French -> {
                    // Example: filtering on "fr-CA" yields twelve entries, ids 209 to 219 plus
                    // 238, and filtering on "fr-FR" yields eighteen. Index 11 is the first fr-FR
                    // entry, id 220, fr-FR-Neural2-A.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            209,
                            "fr-CA",
                            "fr-CA-Neural2-B",
                            SsmlVoiceGender.MALE,
                            "Vivian Frost",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            210,
                            "fr-CA",
                            "fr-CA-Neural2-C",
                            SsmlVoiceGender.FEMALE,
                            "Humphrey Dolton",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            211,
                            "fr-CA",
                            "fr-CA-Neural2-D",
                            SsmlVoiceGender.MALE,
                            "Harper Haynes",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            212,
                            "fr-CA",
                            "fr-CA-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Maggie Bourn",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            213,
                            "fr-CA",
                            "fr-CA-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Brian Hargraves",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            214,
                            "fr-CA",
                            "fr-CA-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Maia Cox",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            215,
                            "fr-CA",
                            "fr-CA-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Tara Hammond",
                            R.drawable.ic_character_8
                        ),
                        ModelTextToSpeechConfig(
                            216,
                            "fr-CA",
                            "fr-CA-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Wanda Salazar",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            217,
                            "fr-CA",
                            "fr-CA-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Harmony Rodriquez",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            218,
                            "fr-CA",
                            "fr-CA-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Jesse Hargraves",
                            R.drawable.ic_character_6
                        ),
                        ModelTextToSpeechConfig(
                            219,
                            "fr-CA",
                            "fr-CA-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "William Bourn",
                            R.drawable.ic_character_10
                        ),
                        ModelTextToSpeechConfig(
                            220,
                            "fr-FR",
                            "fr-FR-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Don Strickland",
                            R.drawable.ic_character_11
                        ),
                        ModelTextToSpeechConfig(
                            221,
                            "fr-FR",
                            "fr-FR-Neural2-B",
                            SsmlVoiceGender.MALE,
                            "Alan Griffith",
                            R.drawable.ic_character_15
                        ),
                        ModelTextToSpeechConfig(
                            222,
                            "fr-FR",
                            "fr-FR-Neural2-C",
                            SsmlVoiceGender.FEMALE,
                            "Zelda Crawford",
                            R.drawable.ic_character_18
                        ),
                        ModelTextToSpeechConfig(
                            223,
                            "fr-FR",
                            "fr-FR-Neural2-D",
                            SsmlVoiceGender.MALE,
                            "Marvin Corbyn",
                            R.drawable.ic_character_16
                        ),
                        ModelTextToSpeechConfig(
                            224,
                            "fr-FR",
                            "fr-FR-Neural2-E",
                            SsmlVoiceGender.FEMALE,
                            "Madison Webster",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            225,
                            "fr-FR",
                            "fr-FR-Polyglot-1",
                            SsmlVoiceGender.MALE,
                            "Fiona Shortle",
                            R.drawable.ic_character_20
                        ),
                        ModelTextToSpeechConfig(
                            226,
                            "fr-FR",
                            "fr-FR-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Robin Binder",
                            R.drawable.ic_character_21
                        ),
                        ModelTextToSpeechConfig(
                            227,
                            "fr-FR",
                            "fr-FR-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Rowena Chandler",
                            R.drawable.ic_character_22
                        ),
                        ModelTextToSpeechConfig(
                            228,
                            "fr-FR",
                            "fr-FR-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Elliot Woolery",
                            R.drawable.ic_character_17
                        ),
                        ModelTextToSpeechConfig(
                            229,
                            "fr-FR",
                            "fr-FR-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Addison Hodgson",
                            R.drawable.ic_character_19
                        ),
                        ModelTextToSpeechConfig(
                            230,
                            "fr-FR",
                            "fr-FR-Standard-E",
                            SsmlVoiceGender.FEMALE,
                            "Sabrina Poole",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            231,
                            "fr-FR",
                            "fr-FR-Studio-A",
                            SsmlVoiceGender.FEMALE,
                            "Vivian Frost",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            232,
                            "fr-FR",
                            "fr-FR-Studio-D",
                            SsmlVoiceGender.MALE,
                            "Humphrey Dolton",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            233,
                            "fr-FR",
                            "fr-FR-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Harper Haynes",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            234,
                            "fr-FR",
                            "fr-FR-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Maggie Bourn",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            235,
                            "fr-FR",
                            "fr-FR-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Brian Hargraves",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            236,
                            "fr-FR",
                            "fr-FR-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Maia Cox",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            237,
                            "fr-FR",
                            "fr-FR-Wavenet-E",
                            SsmlVoiceGender.FEMALE,
                            "Tara Hammond",
                            R.drawable.ic_character_8
                        ),
                        ModelTextToSpeechConfig(
                            238,
                            "fr-CA",
                            "fr-CA-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Sabrina Poole",
                            R.drawable.ic_character_14
                        ),
                    )
                }
                // Portuguese gives nineteen entries in two regions. First come eleven pt-BR voices
                // (Neural2 A to C, Standard A to C, Studio B and C, Wavenet A to C) with ids 239
                // to 249. Then come eight pt-PT voices (Standard A to D, Wavenet A to D) with ids
                // 252 to 259.
                LanguageVoice.Portuguese -> {
                    // Example: index 10 is the last pt-BR entry, id 249, pt-BR-Wavenet-C; index 11
                    // is the first pt-PT entry, id 252, pt-PT-Standard-A, gender FEMALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            239,
                            "pt-BR",
                            "pt-BR-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Sabrina Poole",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            240,
                            "pt-BR",
                            "pt-BR-Neural2-B",
                            SsmlVoiceGender.MALE,
                            "Vivian Frost",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            241,
                            "pt-BR",
                            "pt-BR-Neural2-C",
                            SsmlVoiceGender.FEMALE,
                            "Humphrey Dolton",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            242,
                            "pt-BR",
                            "pt-BR-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Harper Haynes",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            243,
                            "pt-BR",
                            "pt-BR-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Maggie Bourn",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            244,
                            "pt-BR",
                            "pt-BR-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Brian Hargraves",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            245,
                            "pt-BR",
                            "pt-BR-Studio-B",
                            SsmlVoiceGender.MALE,
                            "Maia Cox",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            246,
                            "pt-BR",
                            "pt-BR-Studio-C",
                            SsmlVoiceGender.FEMALE,
                            "Tara Hammond",
                            R.drawable.ic_character_8
                        ),
                        ModelTextToSpeechConfig(
                            247,
                            "pt-BR",
                            "pt-BR-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Wanda Salazar",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            248,
                            "pt-BR",
                            "pt-BR-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Harmony Rodriquez",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            249,
                            "pt-BR",
                            "pt-BR-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Jesse Hargraves",
                            R.drawable.ic_character_6
                        ),

                        ModelTextToSpeechConfig(
                            252,
                            "pt-PT",
                            "pt-PT-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Alan Griffith",
                            R.drawable.ic_character_15
                        ),
                        ModelTextToSpeechConfig(
                            253,
                            "pt-PT",
                            "pt-PT-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Zelda Crawford",
                            R.drawable.ic_character_18
                        ),
                        ModelTextToSpeechConfig(
                            254,
                            "pt-PT",
                            "pt-PT-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Marvin Corbyn",
                            R.drawable.ic_character_16
                        ),
                        ModelTextToSpeechConfig(
                            255,
                            "pt-PT",
                            "pt-PT-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Madison Webster",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            256,
                            "pt-PT",
                            "pt-PT-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Fiona Shortle",
                            R.drawable.ic_character_20
                        ),
                        ModelTextToSpeechConfig(
                            257,
                            "pt-PT",
                            "pt-PT-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Robin Binder",
                            R.drawable.ic_character_21
                        ),
                        ModelTextToSpeechConfig(
                            258,
                            "pt-PT",
                            "pt-PT-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Rowena Chandler",
                            R.drawable.ic_character_22
                        ),
                        ModelTextToSpeechConfig(
                            259,
                            "pt-PT",
                            "pt-PT-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Elliot Woolery",
                            R.drawable.ic_character_17
                        ),
                    )
                }
                // Gujarati gives eight entries with ids 260 to 267, all gu-IN. The order is
                // Standard A to D, then Wavenet A to D, and the genders alternate FEMALE, MALE.
                LanguageVoice.Gujarati -> {
                    // Index i holds id 260 + i. Example: index 4 is id 264, gu-IN-Wavenet-A,
                    // gender FEMALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            260,
                            "gu-IN",
                            "gu-IN-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            261,
                            "gu-IN",
                            "gu-IN-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            262,
                            "gu-IN",
                            "gu-IN-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            263,
                            "gu-IN",
                            "gu-IN-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            264,
                            "gu-IN",
                            "gu-IN-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            265,
                            "gu-IN",
                            "gu-IN-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            266,
                            "gu-IN",
                            "gu-IN-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            267,
                            "gu-IN",
                            "gu-IN-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                    )
                }
                // Hindi gives twelve entries, all hi-IN. The order is Neural2 A to D, then
                // Standard A to D, then Wavenet A to D, with ids starting at 268.
                LanguageVoice.Hindi -> {
                    // Example: index 0 is id 268, hi-IN-Neural2-A, gender FEMALE; index 8 is id
                    // 276, hi-IN-Wavenet-A, gender FEMALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            268,
                            "hi-IN",
                            "hi-IN-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            269,
                            "hi-IN",
                            "hi-IN-Neural2-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            270,
                            "hi-IN",
                            "hi-IN-Neural2-C",
                            SsmlVoiceGender.MALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            271,
                            "hi-IN",
                            "hi-IN-Neural2-D",
                            SsmlVoiceGender.FEMALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            272,
                            "hi-IN",
                            "hi-IN-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            273,
                            "hi-IN",
                            "hi-IN-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            274,
                            "hi-IN",
                            "hi-IN-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            275,
                            "hi-IN",
                            "hi-IN-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            276,
                            "hi-IN",
                            "hi-IN-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Halbert Ruiz",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            277,
                            "hi-IN",
                            "hi-IN-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                        ModelTextToSpeechConfig(
                            278,
                            "hi-IN",
                            "hi-IN-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Terry Ramos",
                            R.drawable.ic_character_19
                        ),
                        ModelTextToSpeechConfig(
                            280,
                            "hi-IN",
                            "hi-IN-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Terry Ramos",
                            R.drawable.ic_character_19
                        ),
                    )
                }
                // Indonesian gives eight entries, all id-ID. The order is Standard A to D, then
                // Wavenet A to D, with ids starting at 281.
                LanguageVoice.Indonesian -> {
                    // Example: index 0 is id 281, id-ID-Standard-A, gender FEMALE; index 7 is id
                    // 287, id-ID-Wavenet-D, gender FEMALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            281,
                            "id-ID",
                            "id-ID-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            282,
                            "id-ID",
                            "id-ID-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            282,
                            "id-ID",
                            "id-ID-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            283,
                            "id-ID",
                            "id-ID-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            284,
                            "id-ID",
                            "id-ID-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            285,
                            "id-ID",
                            "id-ID-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            286,
                            "id-ID",
                            "id-ID-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            287,
                            "id-ID",
                            "id-ID-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                    )
                }

                // Italian gives ten entries with ids 289 to 298, all it-IT. The order is Neural2-A
                // and Neural2-C, then Standard A to D, then Wavenet A to D.
                LanguageVoice.Italian -> {
                    // Index i holds id 289 + i. Example: index 1 is id 290, it-IT-Neural2-C,
                    // gender MALE; index 6 is id 295, it-IT-Wavenet-A, gender FEMALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            289,
                            "it-IT",
                            "it-IT-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            290,
                            "it-IT",
                            "it-IT-Neural2-C",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            291,
                            "it-IT",
                            "it-IT-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            292,
                            "it-IT",
                            "it-IT-Standard-B",
                            SsmlVoiceGender.FEMALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            293,
                            "it-IT",
                            "it-IT-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            294,
                            "it-IT",
                            "it-IT-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            295,
                            "it-IT",
                            "it-IT-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            296,
                            "it-IT",
                            "it-IT-Wavenet-B",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            297,
                            "it-IT",
                            "it-IT-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            298,
                            "it-IT",
                            "it-IT-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                    )
                }
                // Japanese gives eleven entries, all ja-JP. The order is Neural2 B to D, then
                // Standard A to D, then Wavenet A to D, with ids starting at 299.
                LanguageVoice.Japanese -> {
                    // Example: index 0 is id 299, ja-JP-Neural2-B, gender FEMALE; index 10 is id
                    // 308, ja-JP-Wavenet-D, gender MALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            299,
                            "ja-JP",
                            "ja-JP-Neural2-B",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            300,
                            "ja-JP",
                            "ja-JP-Neural2-C",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            301,
                            "ja-JP",
                            "ja-JP-Neural2-D",
                            SsmlVoiceGender.MALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            302,
                            "ja-JP",
                            "ja-JP-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            303,
                            "ja-JP",
                            "ja-JP-Standard-B",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            294,
                            "ja-JP",
                            "ja-JP-Standard-C",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            304,
                            "ja-JP",
                            "ja-JP-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            305,
                            "ja-JP",
                            "ja-JP-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            306,
                            "ja-JP",
                            "ja-JP-Wavenet-B",
                            SsmlVoiceGender.FEMALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            307,
                            "ja-JP",
                            "ja-JP-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            308,
                            "ja-JP",
                            "ja-JP-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),

                        )
                }
                // Swedish gives ten entries, all sv-SE. The order is Standard A to E, then Wavenet
                // A to E, with ids starting at 309.
                LanguageVoice.Swedish -> {
                    // Example: index 0 is id 309, sv-SE-Standard-A, gender FEMALE; index 3 is id
                    // 312, sv-SE-Standard-D, the first MALE entry.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            309,
                            "sv-SE",
                            "sv-SE-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            310,
                            "sv-SE",
                            "sv-SE-Standard-B",
                            SsmlVoiceGender.FEMALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            311,
                            "sv-SE",
                            "sv-SE-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            312,
                            "sv-SE",
                            "sv-SE-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            313,
                            "sv-SE",
                            "sv-SE-Standard-E",
                            SsmlVoiceGender.MALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            314,
                            "sv-SE",
                            "sv-SE-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            314,
                            "sv-SE",
                            "sv-SE-Wavenet-B",
                            SsmlVoiceGender.FEMALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            315,
                            "sv-SE",
                            "sv-SE-Wavenet-C",
                            SsmlVoiceGender.MALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            316,
                            "sv-SE",
                            "sv-SE-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            317,
                            "sv-SE",
                            "sv-SE-Wavenet-E",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                    )
                }
                // Kannada gives eight entries with ids 318 to 325, all kn-IN. The order is
                // Standard A to D, then Wavenet A to D, and the genders alternate FEMALE, MALE.
                LanguageVoice.Kannada -> {
                    // Index i holds id 318 + i. Example: index 5 is id 323, kn-IN-Wavenet-B,
                    // gender MALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            318,
                            "kn-IN",
                            "kn-IN-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            319,
                            "kn-IN",
                            "kn-IN-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            320,
                            "kn-IN",
                            "kn-IN-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            321,
                            "kn-IN",
                            "kn-IN-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            322,
                            "kn-IN",
                            "kn-IN-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            323,
                            "kn-IN",
                            "kn-IN-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            324,
                            "kn-IN",
                            "kn-IN-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            325,
                            "kn-IN",
                            "kn-IN-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                    )
                }
                // Malayalam gives eight entries, all ml-IN. The order is Standard A to D, then
                // Wavenet A to D, with ids starting at 326 and alternating FEMALE, MALE genders.
                LanguageVoice.Malayalam -> {
                    // Example: index 0 is id 326, ml-IN-Standard-A, gender FEMALE; index 6 is id
                    // 332, ml-IN-Wavenet-C, gender FEMALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            326,
                            "ml-IN",
                            "ml-IN-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            327,
                            "ml-IN",
                            "ml-IN-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            328,
                            "ml-IN",
                            "ml-IN-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            329,
                            "ml-IN",
                            "ml-IN-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            330,
                            "ml-IN",
                            "ml-IN-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            331,
                            "ml-IN",
                            "ml-IN-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            332,
                            "ml-IN",
                            "ml-IN-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            334,
                            "ml-IN",
                            "ml-IN-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                    )
                }
                // Malay lists eight ms-MY voices. These are followed by eight entries that repeat
                // the same ms-MY voice names with other characters.
                LanguageVoice.Malay -> {
                    // The first block holds ids 335 to 342 and the repeat block holds ids 343 to
                    // 350. The same voice name therefore occurs twice; for example,
                    // ms-MY-Standard-A appears at ids 335 and 343. setName cannot serve as a
                    // unique key within this list, but the id can, since all sixteen ids here
                    // differ.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            335,
                            "ms-MY",
                            "ms-MY-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            336,
                            "ms-MY",
                            "ms-MY-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            337,
                            "ms-MY",
                            "ms-MY-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            338,
                            "ms-MY",
                            "ms-MY-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            339,
                            "ms-MY",
                            "ms-MY-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            340,
                            "ms-MY",
                            "ms-MY-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            341,
                            "ms-MY",
                            "ms-MY-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            342,
                            "ms-MY",
                            "ms-MY-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            343,
                            "ms-MY",
                            "ms-MY-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Vivian Frost",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            344,
                            "ms-MY",
                            "ms-MY-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Humphrey Dolton",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            345,
                            "ms-MY",
                            "ms-MY-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Harper Haynes",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            346,
                            "ms-MY",
                            "ms-MY-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Maggie Bourn",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            347,
                            "ms-MY",
                            "ms-MY-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Brian Hargraves",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            348,
                            "ms-MY",
                            "ms-MY-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Maia Cox",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            349,
                            "ms-MY",
                            "ms-MY-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Tara Hammond",
                            R.drawable.ic_character_8
                        ),
                        ModelTextToSpeechConfig(
                            350,
                            "ms-MY",
                            "ms-MY-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Wanda Salazar",
                            R.drawable.ic_character_9
                        ),
                    )
                }
                // Norwegian gives ten entries with ids 351 to 360, all nb-NO. The order is
                // Standard A to E, then Wavenet A to E.
                LanguageVoice.Norwegian -> {
                    // Index i holds id 351 + i. Example: index 5 is id 356, nb-NO-Wavenet-A,
                    // gender FEMALE; index 9 is id 360, nb-NO-Wavenet-E.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            351,
                            "nb-NO",
                            "nb-NO-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            352,
                            "nb-NO",
                            "nb-NO-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            353,
                            "nb-NO",
                            "nb-NO-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            354,
                            "nb-NO",
                            "nb-NO-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            355,
                            "nb-NO",
                            "nb-NO-Standard-E",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            356,
                            "nb-NO",
                            "nb-NO-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            357,
                            "nb-NO",
                            "nb-NO-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            358,
                            "nb-NO",
                            "nb-NO-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            359,
                            "nb-NO",
                            "nb-NO-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Vivian Frost",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            360,
                            "nb-NO",
                            "nb-NO-Wavenet-E",
                            SsmlVoiceGender.FEMALE,
                            "Humphrey Dolton",
                            R.drawable.ic_character_1
                        ),
                    )
                }
                // Romanian gives two entries with ids 361 and 362, both ro-RO and both FEMALE:
                // ro-RO-Standard-A, then ro-RO-Wavenet-A.
                LanguageVoice.Romanian -> {
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            361,
                            "ro-RO",
                            "ro-RO-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            362,
                            "ro-RO",
                            "ro-RO-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                    )
                }
                // Turkish gives ten entries with ids 363 to 372, all tr-TR. The order is Standard
                // A to E, then Wavenet A to E.
                LanguageVoice.Turkish -> {
                    // Index i holds id 363 + i. Example: index 0 is id 363, tr-TR-Standard-A,
                    // gender FEMALE; index 9 is id 372, tr-TR-Wavenet-E, gender MALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            363,
                            "tr-TR",
                            "tr-TR-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            364,
                            "tr-TR",
                            "tr-TR-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            365,
                            "tr-TR",
                            "tr-TR-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            366,
                            "tr-TR",
                            "tr-TR-Standard-D",
                            SsmlVoiceGender.FEMALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            367,
                            "tr-TR",
                            "tr-TR-Standard-E",
                            SsmlVoiceGender.MALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            368,
                            "tr-TR",
                            "tr-TR-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            369,
                            "tr-TR",
                            "tr-TR-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Vivian Frost",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            370,
                            "tr-TR",
                            "tr-TR-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Humphrey Dolton",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            371,
                            "tr-TR",
                            "tr-TR-Wavenet-D",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            372,
                            "tr-TR",
                            "tr-TR-Wavenet-E",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                    )
                }
                // Slovak gives two entries with ids 373 and 374, both sk-SK and both FEMALE:
                // sk-SK-Standard-A, then sk-SK-Wavenet-A.
                LanguageVoice.Slovak -> {
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            373,
                            "sk-SK",
                            "sk-SK-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            374,
                            "sk-SK",
                            "sk-SK-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                    )
                }
                // Serbian gives a single entry, id 375, sr-RS-Standard-A, gender FEMALE. Index 0
                // is the only valid position.
                LanguageVoice.Serbian -> {
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            375,
                            "sr-RS",
                            "sr-RS-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                    )
                }
                // Tamil gives eight entries with ids 376 to 383, all ta-IN. The order is Standard
                // A to D, then Wavenet A to D, and the genders alternate FEMALE, MALE.
                LanguageVoice.Tamil -> {
                    // Index i holds id 376 + i. Example: index 4 is id 380, ta-IN-Wavenet-A,
                    // gender FEMALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            376,
                            "ta-IN",
                            "ta-IN-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            377,
                            "ta-IN",
                            "ta-IN-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            378,
                            "ta-IN",
                            "ta-IN-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            379,
                            "ta-IN",
                            "ta-IN-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            380,
                            "ta-IN",
                            "ta-IN-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            381,
                            "ta-IN",
                            "ta-IN-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            382,
                            "ta-IN",
                            "ta-IN-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            383,
                            "ta-IN",
                            "ta-IN-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                    )
                }
                // Telugu gives two entries, both te-IN: id 384, te-IN-Standard-A, gender FEMALE,
                // then id 385, te-IN-Standard-B, gender MALE.
                LanguageVoice.Telugu -> {
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            384,
                            "te-IN",
                            "te-IN-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            385,
                            "te-IN",
                            "te-IN-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                    )
                }
                // Thai gives two entries, both th-TH and both FEMALE: id 386, th-TH-Neural2-C,
                // then id 387, th-TH-Standard-A.
                LanguageVoice.Thai -> {
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            386,
                            "th-TH",
                            "th-TH-Neural2-C",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            387,
                            "th-TH",
                            "th-TH-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                    )
                }
                // Ukrainian gives two entries with ids 388 and 389, both uk-UA and both FEMALE.
                LanguageVoice.Ukrainian -> {
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            388,
                            "uk-UA",
                            "uk-UA-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            389,
                            "uk-UA",
                            "uk-UA-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                    )
                }
                // Vietnamese gives ten entries with ids 390 to 399, all vi-VN. The order is
                // Neural2-A and Neural2-D, then Standard A to D, then Wavenet A to D, with genders
                // alternating FEMALE, MALE.
                LanguageVoice.Vietnamese -> {
                    // Index i holds id 390 + i. Example: index 9 is id 399, vi-VN-Wavenet-D,
                    // gender MALE; index 2 is id 392, vi-VN-Standard-A, gender FEMALE.
                    arrayListOf(
                        ModelTextToSpeechConfig(
                            390,
                            "vi-VN",
                            "vi-VN-Neural2-A",
                            SsmlVoiceGender.FEMALE,
                            "Jaylee Schuman",
                            R.drawable.ic_character_2
                        ),
                        ModelTextToSpeechConfig(
                            391,
                            "vi-VN",
                            "vi-VN-Neural2-D",
                            SsmlVoiceGender.MALE,
                            "Haven Davis",
                            R.drawable.ic_character_3
                        ),
                        ModelTextToSpeechConfig(
                            392,
                            "vi-VN",
                            "vi-VN-Standard-A",
                            SsmlVoiceGender.FEMALE,
                            "Trista Perkins",
                            R.drawable.ic_character_7
                        ),
                        ModelTextToSpeechConfig(
                            393,
                            "vi-VN",
                            "vi-VN-Standard-B",
                            SsmlVoiceGender.MALE,
                            "Gary Adkins",
                            R.drawable.ic_character_1
                        ),
                        ModelTextToSpeechConfig(
                            394,
                            "vi-VN",
                            "vi-VN-Standard-C",
                            SsmlVoiceGender.FEMALE,
                            "Maria Russell",
                            R.drawable.ic_character_9
                        ),
                        ModelTextToSpeechConfig(
                            395,
                            "vi-VN",
                            "vi-VN-Standard-D",
                            SsmlVoiceGender.MALE,
                            "Alger Cooper",
                            R.drawable.ic_character_4
                        ),
                        ModelTextToSpeechConfig(
                            396,
                            "vi-VN",
                            "vi-VN-Wavenet-A",
                            SsmlVoiceGender.FEMALE,
                            "Sirena Gregory",
                            R.drawable.ic_character_12
                        ),
                        ModelTextToSpeechConfig(
                            397,
                            "vi-VN",
                            "vi-VN-Wavenet-B",
                            SsmlVoiceGender.MALE,
                            "Lark Abbott",
                            R.drawable.ic_character_13
                        ),
                        ModelTextToSpeechConfig(
                            398,
                            "vi-VN",
                            "vi-VN-Wavenet-C",
                            SsmlVoiceGender.FEMALE,
                            "Halbert Ruiz",
                            R.drawable.ic_character_5
                        ),
                        ModelTextToSpeechConfig(
                            399,
                            "vi-VN",
                            "vi-VN-Wavenet-D",
                            SsmlVoiceGender.MALE,
                            "Haley Badman",
                            R.drawable.ic_character_14
                        ),
                    )
                }
            }
        }
    }
}
