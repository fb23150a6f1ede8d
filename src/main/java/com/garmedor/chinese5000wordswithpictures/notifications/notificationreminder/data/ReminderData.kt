package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data

/**
 * One reminder: a word (name) with its description, note (examples) and picture file name, shown
 * at hour:minute on each of the named days until it is marked administered (learned).
 */
data class ReminderData(
    var id: Int = 0,
    var name: String? = null,
    var desc: String? = null,
    var note: String? = null,
    var image: String? = null,
    var hour: Int = 0,
    var minute: Int = 0,
    var type: DataType = DataType.Other,
    var days: Array<String?>? = null,
    var administered: Boolean = false
) {
    /**
     * How the reminder is shown; the name is also the notification channel suffix and group key.
     */
    enum class DataType {
        FullScreenOnScreen,
        FullScreenOnLockScreen,
        Other
    }

    /**
     * A data class compares arrays by identity, so equals and hashCode are written out to compare
     * days by content. Both must cover the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ReminderData
        if (id != other.id) return false
        if (name != other.name) return false
        if (desc != other.desc) return false
        if (note != other.note) return false
        if (image != other.image) return false
        if (hour != other.hour) return false
        if (minute != other.minute) return false
        if (type != other.type) return false
        // A local copy lets the mutable property be smart-cast to non-null.
        val days = days
        if (days != null) {
            if (other.days == null) return false
            if (!days.contentEquals(other.days)) return false
        } else if (other.days != null) return false
        return administered == other.administered
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + hour
        result = 31 * result + minute
        result = 31 * result + type.hashCode()
        result = 31 * result + (days?.contentHashCode() ?: 0)
        result = 31 * result + administered.hashCode()
        return result
    }
}
