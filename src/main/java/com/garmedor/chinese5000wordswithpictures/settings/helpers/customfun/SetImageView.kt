/*
 * Shows images in ImageViews, either from files downloaded into the app's data directory or
 * straight from web links. A local image that is present is decoded on the caller's thread.
 * Otherwise it is fetched through MyDownloadManager and loaded with Picasso once the download
 * finishes. A web image is first measured on an IO coroutine, then handed to Picasso on the main
 * thread only when its decoded size is under MAX_BITMAP_SIZE.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun

import android.graphics.BitmapFactory
import android.os.Environment
import android.widget.ImageView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.net.URL

class SetImageView {
	companion object {
		val sharedInstance = SetImageView()
	}

	/**
	 * 52428800 bytes is 50 × 1024 × 1024, the ceiling for width × height × 4 bytes.
	 */
	private val MAX_BITMAP_SIZE = 52428800

	fun setImageView(imageNameFirebase: String, imageView: ImageView) {
		val file = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/image", imageNameFirebase)
		if (file.exists()) {
			// decodeFile returns null for a file it cannot decode, and setImageBitmap(null) leaves
			// the view empty.
			imageView.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
		} else {
			MyDownloadManager(object : MyDownloadListener {

				override fun onStartDownload() {
				}

				override fun onProgress(progress: Int) {
				}

				override fun onFinishDownload() {
					// Loads the downloaded file without memory caching, showing the loading
					// placeholder meanwhile and the error drawable if the file cannot be loaded.
					Picasso.get()
						.load(file)
						.placeholder(R.drawable.image_placeholder_loading)
						.memoryPolicy(MemoryPolicy.NO_CACHE)
						.error(R.drawable.image_placeholder_error)
						.into(imageView)
				}

				override fun onFail(errorInfo: String) {
				}
			}).download(DataDownloadType.Image, imageNameFirebase)
		}
	}

	fun setImageViewInternet(link: String, imageView: ImageView) {
		// Runs on an IO thread because opening the URL is network work, which Android does not
		// allow on the main thread.
		GlobalScope.launch(Dispatchers.IO) {
			try {
				// The image is fetched once and only its bounds are read to measure it; Picasso then
				// downloads it a second time.
				val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
				BitmapFactory.decodeStream(URL(link).openConnection().getInputStream(), null, options)

				// Only show the image when its decoded size stays below the limit
				if (options.outWidth.toLong() * options.outHeight * 4 < MAX_BITMAP_SIZE) {
					// Picasso's into() has to be called on the main thread, so the load is moved
					// there.
					launch(Dispatchers.Main) {
						Picasso.get()
							.load(link)
							.placeholder(R.drawable.image_placeholder_loading)
							.memoryPolicy(MemoryPolicy.NO_CACHE)
							.error(R.drawable.image_placeholder_error)
							.into(imageView, object : Callback {
								override fun onSuccess() {
								}

								override fun onError(e: Exception?) {
								}
							})
					}
				}
			} catch (e: IOException) {
				// Only I/O failures from the size probe are caught here; they are printed, and the
				// view stays as it was.
				println(e)
			}
		}
	}
}
