/*
 * Round-trips a list of string-keyed maps through JSON via the package's shared klaxon.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.install_bottom_sheet_dialog.model

data class ScreenShot (
    val screenshot: ArrayList<Map<String, String>>
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        // A null parse result throws through the !! operator.
        public fun fromJson(json: String) = klaxon.parse<ScreenShot>(json)!!
    }
}
