/*
 * Wraps one day's TimerDate for JSON: toJson serialises it with the shared klaxon instance, and
 * fromJson parses a file's JSON object back into a DateTimeProcess.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.progress.progress.model

import com.beust.klaxon.JsonObject
import java.io.File
import java.io.FileReader

data class DateTimeProcess (
    val timerDate: TimerDate
    ) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        public fun fromJson(json: File) = FileReader(json).use { reader ->
            klaxon.parseFromJsonObject<DateTimeProcess>(
                klaxon.parser(DateTimeProcess::class).parse(reader) as JsonObject
            )
        }!!
    }
}
