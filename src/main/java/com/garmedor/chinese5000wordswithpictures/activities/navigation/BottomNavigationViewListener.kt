/*
 * Callbacks to hide or show the bottom navigation and intro.
 */
package com.garmedor.chinese5000wordswithpictures.activities.navigation

interface BottomNavigationViewListener {
    fun hideBottomNav()
    fun showBottomNav()
    fun hideIntroApp()
    fun showIntroApp()
}
