package com.garmedor.chinese5000wordswithpictures.vocabulary

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.navigation.BottomNavigationViewListener

/**
 * Stands in for NavigationActivity around the Vocabulary tab: a plain activity whose content is the
 * R.id.container frame the tab's screens are added to, and the bottom-bar callbacks the "more"
 * screen calls (recorded, since there is no bar here).
 */
class VocabularyTabHost : AppCompatActivity(), BottomNavigationViewListener {
    /**
     * Starts as shown. The "more" grid hides the bar and shows it again when closed.
     */
    var bottomNavShown = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // R.id.container is the frame the tab and its grid fragments are added into.
        setContentView(FrameLayout(this).apply { id = R.id.container })
    }

    override fun hideBottomNav() { bottomNavShown = false }
    override fun showBottomNav() { bottomNavShown = true }
    /**
     * These tests never check the intro, so these callbacks do nothing.
     */
    override fun hideIntroApp() {}
    override fun showIntroApp() {}
}
