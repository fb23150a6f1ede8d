/*
 * Single no-argument callback with no return value.
 */
package com.garmedor.chinese5000wordswithpictures.activities.navigation

interface RecreateListener {
    fun onRecreate()
}
