package com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun

import android.widget.ImageView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType

/**
 * Mirrors the word-image loader but reads and downloads the chosen wallpaper from the wallpaper image folder.
 */
class SetImageViewWallpaper {
	companion object {
		val sharedInstance = SetImageViewWallpaper()
	}

	fun setImageViewWallpaper(nameImage: String, imageView: ImageView) {
		// A nested path under the package data folder; both parts are joined into one folder name
		// by the shared loader.
		setImageFromFolder("data_wallpaper/image", DataDownloadType.DataWallpaperImage, nameImage, imageView,
			R.drawable.image_placeholder_loading, R.drawable.image_placeholder_error)
	}
}
