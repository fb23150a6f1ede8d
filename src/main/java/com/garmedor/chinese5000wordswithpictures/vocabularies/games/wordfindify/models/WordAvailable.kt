/*
 * Models one target word in the word-search list, with an optional translation and image, a found
 * flag and a flag recording whether its animation has run. equals and hashCode cover all five
 * fields. Since strikethrough and didAnimation are mutable, setting either one changes the hash,
 * so an instance already stored in a HashSet or used as a map key can no longer be looked up.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordfindify.models

data class WordAvailable(
    var word: String, // the word
    var wordTranslate: String?, // translation of the word
    val image: String?, // image of the word
    var strikethrough: Boolean = false,// if it was found
    var didAnimation: Boolean = false
) {
    override fun toString(): String {
        return word
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordAvailable) return false

        if (word != other.word) return false
        if (wordTranslate != other.wordTranslate) return false
        if (image != other.image) return false
        if (strikethrough != other.strikethrough) return false
        if (didAnimation != other.didAnimation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = word.hashCode()
        // A null translation or image contributes 0, and booleans below contribute 1 or 0.
        result = 31 * result + (wordTranslate?.hashCode()?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (if (strikethrough) 1 else 0)
        result = 31 * result + (if (didAnimation) 1 else 0)
        return result
    }


}
