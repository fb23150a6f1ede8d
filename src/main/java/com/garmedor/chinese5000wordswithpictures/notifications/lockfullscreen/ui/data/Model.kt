/*
 * Runs insert, update, query and delete against the LockFullScreenData table through the given
 * helper, using DataUtils for row conversion. The data property is shared state: updateData picks
 * its target row from it, so data must be set to the edited entry before that call.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data

class Model(private val lockFullScreenDbHelper: LockFullScreenDbHelper) {

    var data: LockFullScreenData? = null

    /**
     * Stores the new row id back into the argument and returns it. SQLiteDatabase.insert returns
     * -1 on failure, and that -1 is stored as well.
     */
    fun createLockFullScreenData(lockFullScreenData: LockFullScreenData): Long {

        val db = lockFullScreenDbHelper.writableDatabase

        val id = db.insert("LockFullScreenData", null,
                DataUtils.createContentValues(lockFullScreenData))

        lockFullScreenData.id = id.toInt()
        return id
    }

    fun updateData(data: LockFullScreenData): Int {

        val db = lockFullScreenDbHelper.writableDatabase

        val values = DataUtils.createContentValues(data)

        val selection = "_id =? "

        // The row is chosen by this.data's id, not by the argument's id. If data is null, the
        // argument becomes "null", no row matches and 0 is returned.
        val selectionArgs = arrayOf(this.data?.id.toString())

        return db.update("LockFullScreenData", values, selection, selectionArgs)

    }

    fun loadAllData(): MutableList<LockFullScreenData> {

        val db = lockFullScreenDbHelper.readableDatabase

        val cursor = db.query("LockFullScreenData",
                null, null, null, null, null, null)

        val list = ArrayList<LockFullScreenData>(cursor.count)

        if (cursor.moveToFirst()) {

            while (!cursor.isAfterLast) {

                list.add(DataUtils.createDataFromCursor(cursor))

                cursor.moveToNext()
            }
        }

        cursor.close()

        return list
    }

    fun deleteData(id: Int): Int {

        val db = lockFullScreenDbHelper.writableDatabase

        val whereClause = "_id =? "
        val whereArgs = arrayOf(id.toString())

        return db.delete("LockFullScreenData", whereClause, whereArgs)
    }

    /**
     * A null where clause deletes every row in the table.
     */
    fun deleteAllData() {

        val readableDatabase = lockFullScreenDbHelper.readableDatabase

        readableDatabase.delete("LockFullScreenData", null, null)
    }

}
