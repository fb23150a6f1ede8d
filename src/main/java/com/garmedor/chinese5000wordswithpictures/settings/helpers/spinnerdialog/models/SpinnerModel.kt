package com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.models

import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.enums.ImageType

/**
 * One row of the spinner dialog: the shown text, an optional description, an optional image (a
 * drawable resource, or -1 for none) and the selection state the dialog keeps. code carries the
 * caller's own key for the row.
 */
class SpinnerModel(var text: String) {
    var id: Int = 0
    var code: String? = null
    var description: String = ""
    /**
     * Set by the dialog on tap and read when OK is pressed; the caller's objects are changed in
     * place.
     */
    var isSelected = false
    var imageType: ImageType = ImageType.IMAGE_NONE
    /**
     * -1 means no image; only imagePath() can change it from outside.
     */
    var imagePathResId: Int = -1
        private set
    var imagePathURL: String? = null
        private set

    fun imagePath(@androidx.annotation.DrawableRes resId: Int) {
        imagePathResId = resId
    }

    /**
     * Returns text, so plain adapters and logs show the row's label.
     */
    override fun toString(): String = text
}
