package com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice

import java.time.LocalDateTime

/**
 * Times kept for the services' refresh logs: when the shared foreground service was last created.
 * Held in memory for the life of the process.
 */
object Repository {
    /**
     * Null until the service's onCreate has run in this process.
     */
    private var onCreateTime: LocalDateTime? = null

    fun getOnCreateTime(): LocalDateTime? = onCreateTime

    fun setOnCreateTime(value: LocalDateTime) {
        onCreateTime = value
    }
}
