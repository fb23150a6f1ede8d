/*
 * Checks the splash screen under Robolectric. setUp starts a fresh app and writes one translation
 * file. The first test waits for the dictionary grid, then checks three things: the translated
 * title, the unchanged subtitle and the grid's item count. It then moves the main looper's clock
 * forward to show that NavigationActivity starts between the fourth and sixth second and that the
 * splash finishes. The second test destroys the activity right after setup and checks that the
 * same six seconds start nothing.
 */
package com.garmedor.chinese5000wordswithpictures.start

import android.os.Looper
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.activities.ads.SplashActivity
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.activities.navigation.model.IntroDictionaryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() {
        TestData.freshApp()
        File(TestData.appDir, "app_translator_support").mkdirs()
        File(TestData.appDir, "app_translator_support/with_content_from.json").writeText("""{"en":"With content from","vi":"với nội dung từ"}""")
    }

    @Test
    fun splashShowsTranslatedTitleAndDictionariesThenOpensNavigation() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // the IO coroutine builds the list, then the grid is filled on the main thread
        for (i in 0 until 50) {
            looper.idle()
            if (splash.mBinding.rvDictionary.adapter != null) break
            // The sleep gives the real IO thread time to work. Fifty rounds of about 20 ms limit
            // the wait to roughly one second, after which the asserts fail instead of hanging.
            Thread.sleep(20)
        }

        assertEquals("Với nội dung từ", splash.mBinding.tvTitle.text.toString())
        // no translation file for the subtitle: the layout's own text stays, its download starts
        assertEquals("You will learn correct word usage", splash.mBinding.tvSubTitle.text.toString())
        assertEquals(IntroDictionaryModel.introductionList().size, splash.mBinding.rvDictionary.adapter!!.itemCount)

        // Nothing has started after four seconds, and the start must have come by six, so the
        // countdown ends between them.
        looper.idleFor(Duration.ofSeconds(4))
        assertNull(shadowOf(splash).nextStartedActivity)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(NavigationActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals(true, splash.isFinishing)
    }

    @Test
    fun leavingTheSplashBeforeItsCountdownEndsOpensNothing() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        controller.pause().stop().destroy()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
