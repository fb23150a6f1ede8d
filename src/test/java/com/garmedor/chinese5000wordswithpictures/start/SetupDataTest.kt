package com.garmedor.chinese5000wordswithpictures.start

import android.os.Looper
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.app_introductions.SetupDataViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The first run's data setup (SetupDataViewModel): folders, downloads, unzip, progress, finish. */
@RunWith(RobolectricTestRunner::class)
class SetupDataTest {
    private val dataRoot get() = File(TestData.appDir, "data_root")

    @Before
    fun setUp() = TestData.freshApp()

    /** Lets the 500 ms setup delay pass and the storage stand-in's answers arrive. */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun setupDownloadsAndUnzipsTheDataThenReportsFinished() {
        val setup = SetupDataViewModel()
        val progress = mutableListOf<Int>()
        setup.dataViewModel.observeForever { progress += it }
        waitUntil { setup.isDownloadFinished.value == true }

        assertEquals(true, setup.isDownloadFinished.value)
        assertEquals(100, progress.last())
        assertTrue(File(dataRoot, "element_words").list()!!.isNotEmpty())
        assertTrue(File(TestData.appDir, "data_root_wallpaper/element_topics").isDirectory)
        assertEquals(
            File(TestData.storageDir, "app_translator_support").list()!!.size,
            File(TestData.appDir, "app_translator_support").list()!!.size
        )
        // No credential file is served, so none arrives.
        assertFalse(File(TestData.appDir, "google_credentials/credential.json").exists())

        // A run that stopped after the wallpaper zip arrived but before it was unpacked: the next
        // start unpacks the zip it finds.
        val wallpapers = File(TestData.appDir, "data_root_wallpaper")
        wallpapers.deleteRecursively()
        SetupDataViewModel()
        waitUntil { wallpapers.isDirectory }
        assertTrue(File(wallpapers, "element_topics").isDirectory)
    }

    @Test
    fun missingDataOnTheServerLeavesTheDownloadUnfinished() {
        val emptyStorage = Files.createTempDirectory("empty-storage").toFile()
        val storage = System.getProperty("storage.dir")
        System.setProperty("storage.dir", emptyStorage.path)
        try {
            val setup = SetupDataViewModel()
            waitUntil { File(TestData.appDir, "google_credentials").exists() }
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            // The folders are made, but nothing arrives and completion is never reported.
            assertTrue(File(TestData.appDir, "data/image").isDirectory)
            assertFalse(dataRoot.exists())
            assertFalse(File(TestData.appDir, "data/data_root.zip").exists())
            assertNull(setup.isDownloadFinished.value)
        } finally {
            System.setProperty("storage.dir", storage)
            emptyStorage.deleteRecursively()
        }
    }
}
