/*
 * Grid adapter showing each image in the assets "img" folder. The file list is read once at
 * construction. Each getView call inflates a new cell and waits until its image view is laid out.
 * It then decodes the matching asset on a background task, downsampled to roughly the view's size,
 * and sets the bitmap on the UI thread.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.puzzle.adapter

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.garmedor.chinese5000wordswithpictures.R
import java.io.IOException

class ImageAdapter(private val mContext: Context) : BaseAdapter() {
    private val am: AssetManager = mContext.assets
    /**
     * Asset file names in the order AssetManager.list returns them; grid positions index straight
     * into this array.
     */
    var files: Array<String>? = null

    init {
        try {
            files = am.list("img")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun getCount(): Int {
        return files!!.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.grid_element, null)
        val imageView = view.findViewById<View>(R.id.gridImageView) as ImageView
        val adapter = this
        // Posted so the image view has its size when the bitmap is decoded
        imageView.post {
            object : AsyncTask<Any?, Any?, Any?>() {
                /**
                 * Written in doInBackground and read in onPostExecute, which runs on the UI thread
                 * after the background step finishes.
                 */
                private var bitmap: Bitmap? = null
                @Deprecated(" message")
                override fun doInBackground(vararg params: Any?): Any? {
                    bitmap = adapter.getPicFromAsset(imageView, adapter.files!![position])
                    return null
                }

                @Deprecated("onPostExecute")
                override fun onPostExecute(result: Any?) {
                    super.onPostExecute(result)
                    imageView.setImageBitmap(bitmap)
                }
            }.execute()
        }
        return view
    }

    /**
     * Returns null when the view has no size yet or the asset cannot be read. Otherwise it returns
     * a bitmap downsampled by the smaller of the width and height ratios.
     */
    fun getPicFromAsset(imageView: ImageView, file: String): Bitmap? {
        val width = imageView.width
        val height = imageView.height
        if (width == 0 || height == 0) {
            return null
        }
        try {
            am.open("img/$file").use { istr ->
            val bmpFactoryOptions = BitmapFactory.Options()
            // First pass reads only the image bounds to pick a sample size
            bmpFactoryOptions.inJustDecodeBounds = true
            BitmapFactory.decodeStream(istr, Rect(-1, -1, -1, -1), bmpFactoryOptions)
            // Integer division: a 1200x800 image in a 300x400 view gives ratios 4 and 2, so the
            // scale is 2 and the decode is about 600x400. A ratio of 0 decodes at full size.
            val widthRatio = bmpFactoryOptions.outWidth / width
            val heightRatio = bmpFactoryOptions.outHeight / height
            val scale = Math.min(widthRatio, heightRatio)
            // Rewinds the stream so the second pass decodes the image from its start, since the
            // bounds pass has already read it.
            istr.reset()
            bmpFactoryOptions.inJustDecodeBounds = false
            bmpFactoryOptions.inSampleSize = scale
            bmpFactoryOptions.inPurgeable = true
            return BitmapFactory.decodeStream(istr, Rect(-1, -1, -1, -1), bmpFactoryOptions)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
