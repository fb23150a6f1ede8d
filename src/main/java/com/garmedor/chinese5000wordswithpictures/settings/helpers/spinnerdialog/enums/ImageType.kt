package com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.enums

/** How a row's image is drawn: cropped to a circle, as it is, or not at all. */
enum class ImageType {
    /**
     * IMAGE_NONE is what a new SpinnerModel starts with.
     */
    IMAGE_CIRCLE, IMAGE_SQUARE, IMAGE_NONE
}
