/*
 * Shorthands that hide a view, freeing its space, or show it.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.extension

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
