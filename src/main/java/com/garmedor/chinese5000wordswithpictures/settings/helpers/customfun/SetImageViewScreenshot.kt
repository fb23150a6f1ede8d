/*
 * Shows a screenshot in an ImageView through setImageFromFolder: a file already in the
 * screenshot_lets_me_speak data folder is decoded at once, otherwise it is downloaded as
 * DataDownloadType.Screenshot and loaded through Picasso with the generic placeholders.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun

import android.widget.ImageView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType

/**
 * Mirrors the word-image loader but reads and downloads from the screenshot folder.
 */
class SetImageViewScreenshot {
	companion object {
		val sharedInstance = SetImageViewScreenshot()
	}

	fun setImageScreenshot(imageName: String, imageView: ImageView) {
		setImageFromFolder("screenshot_lets_me_speak", DataDownloadType.Screenshot, imageName, imageView,
			R.drawable.image_placeholder_loading, R.drawable.image_placeholder_error)
	}
}
