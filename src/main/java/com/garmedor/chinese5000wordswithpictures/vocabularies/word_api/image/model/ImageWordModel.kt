/*
 * Holds one word's image sources as nullable strings; all default null.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.image.model

data class ImageWordModel(
    var imageEdited: String? = null,
    var internetImages: String? = null,
    var internetImagesFirebase: String? = null
)
