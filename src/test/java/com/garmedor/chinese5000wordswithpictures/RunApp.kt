package com.garmedor.chinese5000wordswithpictures

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/**
 * Starts the program as a user would: the launcher activity from the manifest, the clock advanced
 * second by second, every activity the app starts followed in turn. Each screen is printed (its
 * visible texts) and saved as a PNG in target/screenshots/.   mvn -q test -Dtest=RunApp
 * It plays the host's part only (media info for MediaPlayer, the manifest's content provider that
 * Robolectric does not create), nothing of the app's logic or data.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {

    @Test
    fun run() {
        // Every media source reports 1000 ms, so players prepare instead of failing on unknown
        // media.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        // Simulated seconds to wait on each screen for it to start another; 8 unless set.
        val seconds = System.getProperty("run.seconds", "8").toInt()
        var screen = 0
        // At most six screens, so activities that keep starting each other still end the run.
        while (intent != null && screen < 6) {
            val name = intent.component!!.className
            val cls = try {
                @Suppress("UNCHECKED_CAST")
                Class.forName(name) as Class<out Activity>
            } catch (e: ClassNotFoundException) {
                // The run stops at the first activity this build lacks.
                println("RunApp: the app started $name, which is not in this build"); return
            }
            println("RunApp: screen ${++screen}: $name")
            // setup takes the activity through create, start, resume and visible.
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            intent = null
            for (s in 1..seconds) {
                // Advances the clock one second and runs what is due; the wait ends as soon as
                // another activity is started.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                intent = shadowOf(activity).nextStartedActivity
                if (intent != null) break
            }
            show(activity, "$screen-${cls.simpleName}")
            if (intent != null) println("RunApp: ${cls.simpleName} started ${intent.component?.className}")
        }
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        texts(root).forEach { println("  | $it") }
        // A root never laid out has no size, and a bitmap cannot be made at 0 pixels.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val out = File(dir, "$name.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("RunApp: wrote ${out.path}")
    }

    private fun texts(v: View): List<String> = when {
        // Hidden or gone views and everything inside them are left out.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
