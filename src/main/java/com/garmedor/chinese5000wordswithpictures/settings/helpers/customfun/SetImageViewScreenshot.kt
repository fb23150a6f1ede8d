package com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun

import android.graphics.BitmapFactory
import android.os.Environment
import android.widget.ImageView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import java.io.File

/**
 * Mirrors the word-image loader but reads and downloads from the screenshot folder.
 */
class SetImageViewScreenshot {
	companion object {
		val sharedInstance = SetImageViewScreenshot()
	}

	fun setImageScreenshot(imageName: String, imageView: ImageView) {
		// The existence check and the post-download load use this same path, so the download must
		// write here.
		val file = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/screenshot_lets_me_speak", imageName)
		if (file.exists()) {
			// Decoded synchronously on the calling thread; a file that cannot be decoded yields a
			// null bitmap and clears the view.
			imageView.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
		} else {
			MyDownloadManager(object : MyDownloadListener {

				override fun onStartDownload() {
				}

				override fun onProgress(progress: Int) {
				}

				// Picasso shows the placeholder while loading and the error drawable if the file
				// is still unreadable.
				override fun onFinishDownload() {
					Picasso.get()
						.load(file)
						.memoryPolicy(MemoryPolicy.NO_CACHE)
						.placeholder(R.drawable.image_placeholder_loading)
						.error(R.drawable.image_placeholder_error)
						.into(imageView)
				}

				override fun onFail(errorInfo: String) {
				}
			}).download(DataDownloadType.Screenshot, imageName)
		}
	}
}
