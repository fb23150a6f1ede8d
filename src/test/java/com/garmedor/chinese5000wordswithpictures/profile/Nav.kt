package com.garmedor.chinese5000wordswithpictures.profile

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** The main screen (NavigationActivity) as a user reaches the Profile tab and the wallpapers. */
class Nav(intent: Intent? = null) {
    /**
     * setup() runs create, start, resume and visible, so the screen is laid out before any test
     * touches it.
     */
    val controller: ActivityController<NavigationActivity> =
        Robolectric.buildActivity(NavigationActivity::class.java, intent).setup()
    val activity: NavigationActivity get() = controller.get()

    init {
        // Picasso finds its Context through its content provider.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Lets the work the activity posted during setup run before the caller looks at it.
        idle()
    }

    fun openProfileTab() {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_profile
        idle()
    }

    /**
     * Fails unless exactly one T is attached; fragments nested inside other fragments are not
     * searched.
     */
    inline fun <reified T : Fragment> fragment(): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Ends the screen, so its view models (and the usage timer's ticks) stop. */
    fun close() {
        controller.pause().stop().destroy()
    }

    /**
     * Looper time is virtual: idleFor moves the clock on without waiting.
     */
    companion object {
        /** Runs what is due on the main thread, with one frame's time for pending layouts. */
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

        /** Idles the main looper until [done] holds, giving the app's IO coroutines up to ~5 s. */
        fun waitFor(done: () -> Boolean) {
            // 250 rounds of 20 ms real sleep is about 5 s. On timeout it returns quietly, so the
            // caller's next assertion is what fails.
            repeat(250) {
                idle()
                if (done()) return
                Thread.sleep(20)
            }
        }

        /** Writes a file of the app's data folder, e.g. a saved word list. */
        fun write(path: String, text: String) {
            // Parent folders are created first, and an existing file is overwritten.
            File(TestData.appDir, path).apply { parentFile!!.mkdirs() }.writeText(text)
        }

        /**
         * wordList("a", "b") gives {"elementWords": [{"word": "a", "fileName": "a.json"}, {"word":
         * "b", "fileName": "b.json"}]}.
         */
        fun wordList(vararg words: String) =
            """{"elementWords": [${words.joinToString { """{"word": "$it", "fileName": "$it.json"}""" }}]}"""
    }
}
