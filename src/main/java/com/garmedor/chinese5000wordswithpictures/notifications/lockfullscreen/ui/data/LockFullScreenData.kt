/*
 * Holds one vocabulary entry and carries it between forms. Gson maps JSON keys through the
 * SerializedName names, the Parcelable methods write it to a Parcel and read it back, and
 * DataUtils copies it to and from the database. equals and hashCode are written by hand so that
 * the two arrays compare by content rather than by reference.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key for the id is "id", while the table column is "_id". Every field has a default, so
 * the no-argument constructor used by createFromParcel and DataUtils exists.
 */
data class LockFullScreenData(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("word") var word: String? = null,
        @SerializedName("part_of_Speech") var partOfSpeech: String? = null,
        @SerializedName("translate") var translate: String? = null,
        @SerializedName("ipa_en_us") var ipaEnUs: String? = null,
        @SerializedName("ipa_en_uk") var ipaEnUK: String? = null,
        @SerializedName("audio_en_us") var audioEnUs: String? = null,
        @SerializedName("audio_en_uk") var audioEnUk: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("examples") var examples: Array<String>? = null,
        @SerializedName("images") var images: Array<String>? = null) : Parcelable {


    /**
     * 0 means the written contents hold no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order is a contract: createFromParcel must read the same fields in the same order
     * with matching types, or every later field is read shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(word)
        writeString(partOfSpeech)
        writeString(translate)
        writeString(ipaEnUs)
        writeString(ipaEnUK)
        writeString(audioEnUs)
        writeString(audioEnUk)
        writeString(description)
        writeStringArray(examples)
        writeStringArray(images)
    }

    /**
     * A data class would compare the arrays by reference. Here two entries are equal when all nine
     * scalar fields match and each array is either null on both sides or equal element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LockFullScreenData

        if (id != other.id) return false
        if (word != other.word) return false
        if (partOfSpeech != other.partOfSpeech) return false
        if (translate != other.translate) return false
        if (ipaEnUs != other.ipaEnUs) return false
        if (ipaEnUK != other.ipaEnUK) return false
        if (audioEnUs != other.audioEnUs) return false
        if (audioEnUk != other.audioEnUk) return false
        if (description != other.description) return false
        val examples = examples
        if (examples != null) {
            if (other.examples == null) return false
            if (!examples.contentEquals(other.examples)) return false
        } else if (other.examples != null) return false
        val images = images
        if (images != null) {
            if (other.images == null) return false
            if (!images.contentEquals(other.images)) return false
        } else if (other.images != null) return false

        return true
    }

    /**
     * Uses the same fields as equals, with contentHashCode for the arrays and 0 for null, so
     * entries that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (word?.hashCode() ?: 0)
        result = 31 * result + (partOfSpeech?.hashCode() ?: 0)
        result = 31 * result + (translate?.hashCode() ?: 0)
        result = 31 * result + (ipaEnUs?.hashCode() ?: 0)
        result = 31 * result + (ipaEnUK?.hashCode() ?: 0)
        result = 31 * result + (audioEnUs?.hashCode() ?: 0)
        result = 31 * result + (audioEnUk?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (examples?.contentHashCode() ?: 0)
        result = 31 * result + (images?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Named CREATOR so that Android finds it as the class's static CREATOR field when it unparcels
     * an entry.
     */
    companion object CREATOR : Parcelable.Creator<LockFullScreenData> {
        override fun createFromParcel(source: Parcel): LockFullScreenData {
            val data = LockFullScreenData()
            data.id = source.readInt()
            data.word = source.readString()
            data.partOfSpeech = source.readString()
            data.translate = source.readString()
            data.ipaEnUs = source.readString()
            data.ipaEnUK = source.readString()
            data.audioEnUs = source.readString()
            data.audioEnUk = source.readString()
            data.description = source.readString()
            // createStringArray returns null when a null array was written, so a null array stays
            // null after a round trip.
            data.examples = source.createStringArray()
            data.images = source.createStringArray()
            return data
        }

        override fun newArray(size: Int): Array<LockFullScreenData?> = arrayOfNulls(size)
    }

}
