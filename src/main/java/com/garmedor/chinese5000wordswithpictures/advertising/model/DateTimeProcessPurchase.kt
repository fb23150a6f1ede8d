/*
 * Serializes and deserializes the countdown state as JSON using the shared klaxon instance,
 * closing the file reader after parsing.
 */
package com.garmedor.chinese5000wordswithpictures.advertising.model

import com.beust.klaxon.JsonObject
import java.io.File
import java.io.FileReader

data class DateTimeProcessPurchase(
    val timerDate: TimerDatePurchase
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        public fun fromJson(json: File) : DateTimeProcessPurchase {
                return FileReader(json).use {
                    val result = klaxon.parser(DateTimeProcessPurchase::class).parse(it) as JsonObject
                    // The !! below turns a null conversion result into an exception instead of
                    // returning null.
                    klaxon.fromJsonObject(result, DateTimeProcessPurchase::class.java, DateTimeProcessPurchase::class) as DateTimeProcessPurchase?
                }!!
            }
        }
}
