/*
 * Shows a randomly chosen game background in an ImageView, reading it from the app's private data
 * folder when present and otherwise loading it from Firebase Storage. download() asks
 * MyDownloadManager to fetch all ten pictures as GameBackGround with a listener that ignores every
 * callback, which is how local copies appear for later calls. Local files are decoded straight
 * into a bitmap. Remote ones go through Picasso with its memory cache skipped.
 */
package com.garmedor.chinese5000wordswithpictures.games.helper

import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log
import android.widget.ImageView
import com.google.firebase.storage.FirebaseStorage
import com.garmedor.chinese5000wordswithpictures.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.download.MyDownloadManager
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import java.io.File

class BackGroundThemeMode {
    private val packageName = "com.garmedor.chinese5000wordswithpictures"
    private val storageRef = FirebaseStorage.getInstance().reference
    /**
     * The names run from photo_0 to photo_9. download() and setImagesViewBackGround both read this
     * list, so adding a name here adds it to both downloading and display.
     */
    private var backgroundGame = arrayOf(
        "backgroundGame_LightMode_photo_0.png",
        "backgroundGame_LightMode_photo_1.png",
        "backgroundGame_LightMode_photo_2.png",
        "backgroundGame_LightMode_photo_3.png",
        "backgroundGame_LightMode_photo_4.png",
        "backgroundGame_LightMode_photo_5.png",
        "backgroundGame_LightMode_photo_6.png",
        "backgroundGame_LightMode_photo_7.png",
        "backgroundGame_LightMode_photo_8.png",
        "backgroundGame_LightMode_photo_9.png")

    companion object {
        // Shared object used by callers instead of building their own.
        val instance = BackGroundThemeMode()
    }
    fun download() {
        for (i in backgroundGame) {
            MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {}
                override fun onFinishDownload() {}
                override fun onFail(errorInfo: String) {}
            }).download(DataDownloadType.GameBackGround, i)
        }
    }
    fun setImagesViewBackGround(imagesView: ImageView){
        // A fresh pick on every call, so the background can differ each time; the same picture can
        // come up twice in a row.
        val randomUri = backgroundGame.random()
        // The local lookup and the remote path below use the same picked name, so one name selects
        // the picture in both places.
        val file = File(Environment.getDataDirectory().toString()
                + "/data/" + packageName +
                "/databases/game_data/backgrounds", randomUri)
        Log.d("file", file.toString())
        if (file.exists()) {
            // decodeFile runs on the calling thread and the bitmap is set at full size. If
            // decoding fails it yields null and the view is cleared.
            imagesView.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        } else {
            val fileRef = storageRef.child("/game_data/backgrounds/${randomUri}")
            // The URL is resolved asynchronously. If that fails, the view keeps whatever image it
            // already had.
            fileRef.downloadUrl.addOnSuccessListener {
                Picasso.get().load(it)
                    .memoryPolicy(MemoryPolicy.NO_CACHE).into(imagesView)
            }.addOnFailureListener{
            }
        }
    }
}
