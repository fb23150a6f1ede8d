package com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data

import android.content.Context

/**
 * The reminders seeded on first run, before any word has been turned into a reminder. Their names
 * match the bundled pictures (apple, banana, avocado) that the notifications fall back to when no
 * downloaded picture exists; each reminder rings every day at its own time, one per display type.
 */
object SampleDataHelper {

    /**
     * A getter, so every access builds a new array and the three reminders share none.
     */
    private val everyDay: Array<String?>
        get() = arrayOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")

    /**
     * Always returns the same three reminders. Their ids stay 0 until rows are inserted for them.
     */
    fun loadSampleData(context: Context): List<ReminderData>? {
        // One reminder per DataType, at 9:00, 13:00 and 20:00.
        return listOf(
            ReminderData(
                name = "apple",
                desc = "-> A round fruit with red, yellow or green skin.",
                note = "* An apple a day keeps the doctor away. \n ",
                image = "apple.png",
                hour = 9,
                minute = 0,
                type = ReminderData.DataType.Other,
                days = everyDay
            ),
            ReminderData(
                name = "banana",
                desc = "-> A long curved fruit with a yellow skin.",
                note = "* She peeled a banana for breakfast. \n ",
                image = "banana.png",
                hour = 13,
                minute = 0,
                type = ReminderData.DataType.FullScreenOnScreen,
                days = everyDay
            ),
            ReminderData(
                name = "avocado",
                desc = "-> A pear-shaped fruit with a green skin and a large stone.",
                note = "* Spread the avocado on the toast. \n ",
                image = "avocado.png",
                hour = 20,
                minute = 0,
                type = ReminderData.DataType.FullScreenOnLockScreen,
                days = everyDay
            )
        )
    }
}
