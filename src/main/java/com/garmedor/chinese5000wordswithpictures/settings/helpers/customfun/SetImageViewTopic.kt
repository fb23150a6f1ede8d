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
 * Mirrors the word-image loader but reads and downloads from the topic image folder.
 */
class SetImageViewTopic {
	companion object {
		val sharedInstance = SetImageViewTopic()
	}

	fun setImageViewTopic(imageName: String, imageView: ImageView) {
		setImageFromFolder("topic_images", DataDownloadType.TopicImages, imageName, imageView,
			R.drawable.topic_placeholder_loading, R.drawable.topic_placeholder_error)
	}
}

/**
 * Shows [imageName] from [folder] under the package's data folder, or downloads it as [type] and
 * then shows it through Picasso. The topic, wallpaper and screenshot loaders differ only in these.
 */
internal fun setImageFromFolder(
	folder: String, type: DataDownloadType, imageName: String, imageView: ImageView,
	placeholder: Int, error: Int
) {
	// The existence check and the post-download load use this same path, so the download must
	// write here.
	val file = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/$folder", imageName)
	// A file already on disk is shown without Picasso, so the loading and error placeholders
	// appear only on the download path.
	if (file.exists()) {
		// Decoded synchronously on the calling thread; a file that cannot be decoded yields a
		// null bitmap and clears the view.
		imageView.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
	} else {
		// Nothing is shown until onFinishDownload; on failure the view keeps whatever it showed
		// before.
		MyDownloadManager(object : MyDownloadListener {

			override fun onStartDownload() {
			}

			override fun onProgress(progress: Int) {
			}

			// Picasso shows the placeholder while loading and the error drawable if the file
			// is still unreadable.
			override fun onFinishDownload() {
				// NO_CACHE skips Picasso's memory cache for both lookup and storing, so the file
				// just written is read from disk rather than an older cached bitmap for the same
				// file.
				Picasso.get()
					.load(file)
					.memoryPolicy(MemoryPolicy.NO_CACHE)
					.placeholder(placeholder)
					.error(error)
					.into(imageView)
			}

			override fun onFail(errorInfo: String) {
			}
		}).download(type, imageName)
	}
}
