/*
 * Runs the two download paths against the test storage folder and records each listener callback
 * as a string in events, in call order. MyDownloadManager takes its listener in the constructor,
 * with the type and file name passed to download. DownloadManagerFirebase takes the listener with
 * each call. After each download, idling the main looper lets the queued callbacks reach the
 * listener before the events and files are checked.
 */
package com.garmedor.chinese5000wordswithpictures.settings

import android.os.Looper
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DownloadManagerFirebase
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * Starts empty for each test, since JUnit builds a new instance for every test method.
     */
    private val events = mutableListOf<String>()

    @Before
    fun clean() = TestData.freshApp()

    @Test
    fun fileInStorageArrivesAtTheLocalPathWithProgress() {
        // An Image download of apple_1.png is expected under data/image in the app folder.
        MyDownloadManager(object : MyDownloadListener {
            override fun onStartDownload() { events += "start" }
            override fun onFinishDownload() { events += "finish" }
            override fun onProgress(progress: Int) { events += "progress $progress" }
            override fun onFail(errorInfo: String) { events += "fail" }
        }).download(DataDownloadType.Image, "apple_1.png")
        shadowOf(Looper.getMainLooper()).idle()

        val local = File(TestData.appDir, "data/image/apple_1.png")
        // The local file must be a byte-for-byte copy of the storage file.
        assertArrayEquals(File(TestData.storageDir, "data/image/apple_1.png").readBytes(), local.readBytes())
        assertEquals("start", events.first())
        // The event just before finish must be progress 100; earlier progress values are not
        // checked.
        assertEquals("progress 100", events[events.size - 2])
        assertEquals("finish", events.last())
    }

    @Test
    fun fileMissingFromStorageReportsFailure() {
        // A Json name that storage does not have.
        DownloadManagerFirebase().download(DataDownloadType.Json, "no_such_word.json", object : DownloadManagerFirebase.DownloadListener {
            override fun onStartDownload() { events += "start" }
            override fun onFinishDownload() { events += "finish" }
            override fun onProgress(progress: Int) { events += "progress" }
            override fun onFail(errorInfo: String) { events += "fail" }
        })
        shadowOf(Looper.getMainLooper()).idle()

        // Start is followed directly by fail, with no progress or finish between them.
        assertEquals(listOf("start", "fail"), events)
        // The failed download leaves no partial file behind.
        assertFalse(File(TestData.appDir, "data/json/no_such_word.json").exists())
    }
}
