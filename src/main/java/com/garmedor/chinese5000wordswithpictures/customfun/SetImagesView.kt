/*
 * Fills an ImageView with a word image or a topic image. It reads the file from the app's private
 * databases folder when the file exists. Otherwise it resolves a Firebase Storage download URL and
 * lets Picasso load it with placeholder and error drawables. Word images sit under
 * parentDirectory, so callers set that field on the shared instance first, while topic images use
 * a fixed folder. The topic path also asks MyDownloadManager to fetch the missing image and
 * ignores every callback it reports.
 */
package com.garmedor.chinese5000wordswithpictures.customfun

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.ImageView
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadManager
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import java.io.File

class SetImagesView {
    companion object {
        val sharedInstance = SetImagesView()
    }

    /**
     * Folder segment for word images, between data/ and images/ both locally and in Storage.
     */
    var parentDirectory = ""

    private val packageName = "com.garmedor.chinese5000wordswithpictures"

    private val storageRef: StorageReference = FirebaseStorage.getInstance().reference

    fun setImagesView(imagesName: String, imagesview: ImageView) {

        val url = File(
            "${Environment.getDataDirectory()}/data/" + packageName
                    + "/databases/data/" + parentDirectory + "/images", imagesName
        )
        if (url.exists()) {
            // Decoding runs on the calling thread. If the file cannot be decoded, decodeFile
            // yields null and the view is cleared.
            val bmImg = BitmapFactory.decodeFile(url.absolutePath)
            imagesview.setImageBitmap(bmImg)
            Log.d("file", "local" + url)
        } else {
            // NO_CACHE makes Picasso skip the memory-cache lookup for this request, so the image
            // is fetched again on each fallback.
            storageRef.child("/data/" + parentDirectory + "/images/" + imagesName)
                .downloadUrl
                .addOnSuccessListener { uri: Uri ->
                    Picasso.get()
                        .load(uri)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.book_placeholder_loading)
                        .error(R.drawable.book_placeholder_error)
                        .into(imagesview)
                }
                .addOnFailureListener {
                }
            // This is logged right after the request starts, before the URL lookup has finished.
            Log.d("file", "online" + url)
        }
    }

    fun setImagesViewTopic(imagesName: String, imagesView: ImageView) {

        val url = File(
            "${Environment.getDataDirectory()}/data/" + packageName
                    + "/databases/topic_images", imagesName
        )
        Log.d("file", url.toString())
        if (url.exists()) {
            val bmImg = BitmapFactory.decodeFile(url.absolutePath)
            imagesView.setImageBitmap(bmImg)
        } else {
            // The Storage path has no parentDirectory segment, matching the fixed local
            // topic_images folder.
            storageRef.child("/topic_images/" + imagesName)
                .downloadUrl
                .addOnSuccessListener { uri: Uri ->
                    Picasso.get().load(uri)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.topic_placeholder_loading)
                        .error(R.drawable.topic_placeholder_error)
                        .into(imagesView)
                }
                .addOnFailureListener {
                }

            val downloadManager = MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {
                }

                override fun onProgress(progress: Int) {
                }

                override fun onFinishDownload() {
                }

                override fun onFail(errorInfo: String) {
                }
            })
            // This runs alongside the Picasso load above, so a missing topic image is shown from
            // the network and also handed to the download manager under the TopicImages type.
            downloadManager.download(DataDownloadType.TopicImages, imagesName)
        }
    }
}
