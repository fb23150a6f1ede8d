/*
 * Converts word records to and from the LockFullScreenData SQLite table. createContentValues turns
 * a record into column values for an insert or update, createDataFromCursor rebuilds one record
 * from the cursor's current row, and getDataById runs a one-row query by _id through
 * createDataFromCursor. The two string arrays are flattened into one TEXT column each, with "-" as
 * the separator and "\-" as the escape, and are read back by the inverse split.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data

import android.content.ContentValues
import android.database.Cursor

object DataUtils {

    /**
     * The id is not put, so on insert the table assigns _id itself. A null examples or images
     * array leaves that column out, which gives NULL on insert and leaves the stored value
     * unchanged on update.
     */
    fun createContentValues(lockFullScreenData: LockFullScreenData): ContentValues {
        val values = ContentValues()

        values.put("word", lockFullScreenData.word)
        values.put("part_of_Speech", lockFullScreenData.partOfSpeech)
        values.put("translate", lockFullScreenData.translate)
        values.put("ipa_en_us", lockFullScreenData.ipaEnUs)
        values.put("ipa_en_uk", lockFullScreenData.ipaEnUK)
        values.put("audio_en_us", lockFullScreenData.audioEnUs)
        values.put("audio_en_uk", lockFullScreenData.audioEnUk)
        values.put("description", lockFullScreenData.description)

        // Examples are stored as one "-"-joined string; a "-" inside an item is written as \-,
        // so it is not split when read back.
        val examples = lockFullScreenData.examples
        if (examples != null) {
            val examplesBuilder = StringBuilder()
            // Example: ["a-b", "c"] becomes "a\-b-c". An empty array is stored as "".
            for (i in examples.indices) {
                if (examples[i] != null) {
                    examplesBuilder.append(examples[i].replace("-", "\\-"))
                    if (i < examples.size - 1) {
                        examplesBuilder.append("-")
                    }
                }
            }
            values.put("examples", examplesBuilder.toString())
        }

        val images = lockFullScreenData.images

        if (images != null) {
            val imagesBuilder = StringBuilder()
            for (i in images.indices) {
                if (images[i] != null) {
                    imagesBuilder.append(images[i].replace("-", "\\-"))
                    if (i < images.size - 1) {
                        imagesBuilder.append("-")
                    }
                }
            }
            values.put("images", imagesBuilder.toString())
        }
        return values
    }


    /**
     * Reads the row the cursor is currently on, so the caller must first move the cursor to a
     * valid row. The column names here must match the ones that onCreate and createContentValues
     * use.
     */
    fun createDataFromCursor(cursor: Cursor): LockFullScreenData {
        val lockFullScreenData = LockFullScreenData()
        lockFullScreenData.id = cursor.getInt(cursor.getColumnIndex("_id"))
        lockFullScreenData.word = cursor.getString(cursor.getColumnIndex("word"))
        lockFullScreenData.partOfSpeech = cursor.getString(cursor.getColumnIndex("part_of_Speech"))
        lockFullScreenData.translate = cursor.getString(cursor.getColumnIndex("translate"))
        lockFullScreenData.ipaEnUs = cursor.getString(cursor.getColumnIndex("ipa_en_us"))
        lockFullScreenData.ipaEnUK = cursor.getString(cursor.getColumnIndex("ipa_en_uk"))
        lockFullScreenData.audioEnUs = cursor.getString(cursor.getColumnIndex("audio_en_us"))
        lockFullScreenData.audioEnUk = cursor.getString(cursor.getColumnIndex("audio_en_uk"))
        lockFullScreenData.description = cursor.getString(cursor.getColumnIndex("description"))

        val examplesText: String? =
            cursor.getString(cursor.getColumnIndex("examples"))

        if (examplesText != null) {
            // Splits only on a "-" with no backslash before it, drops trailing empty pieces, and
            // then unescapes. For example, "a\-b-c" gives ["a-b", "c"], and "" gives an empty
            // array.
            lockFullScreenData.examples = examplesText.split("(?<!\\\\)-".toRegex()).dropLastWhile { it.isEmpty() }
                .map { it.replace("\\-", "-") }.toTypedArray()
        }

        val imagesText: String? =
            cursor.getString(cursor.getColumnIndex("images"))

        if (imagesText != null) {
            lockFullScreenData.images = imagesText.split("(?<!\\\\)-".toRegex()).dropLastWhile { it.isEmpty() }
                .map { it.replace("\\-", "-") }.toTypedArray()
        }

        return lockFullScreenData
    }

    /**
     * Opens its own helper instead of taking one, looks up at most one row by _id, and returns
     * null when no row matches. The cursor is closed before returning.
     */
    fun getDataById(id: Int): LockFullScreenData? {
        val db = LockFullScreenDbHelper().writableDatabase

        val selection = "_id =?"

        val selectionArgs = arrayOf(id.toString())

        val limit = "1"

        val cursor = db.query("LockFullScreenData",
                null, selection, selectionArgs, null, null, null, limit)

        var currentData: LockFullScreenData? = null
        if (cursor.moveToFirst()) {

            currentData = createDataFromCursor(cursor)
        }

        cursor.close()

        return currentData
     }


}
