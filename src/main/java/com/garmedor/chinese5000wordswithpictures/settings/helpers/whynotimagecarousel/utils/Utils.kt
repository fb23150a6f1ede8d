package com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.utils

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem

object Utils {

    /**
     * Truncates toward zero. At density 2.625, 10 dp gives 26.25, so 26 px.
     */
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()

    /**
     * Also scales by the user's font size, and truncates the same way as dpToPx.
     */
    fun spToPx(sp: Int, context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics
        ).toInt()

    /**
     * Loads the item's link (with its headers, if any) or drawable into the view; the placeholder
     * shows while loading, when the load fails and when the item has neither.
     */
    fun setImage(imageView: ImageView, item: CarouselItem, @DrawableRes placeholder: Int) {
        when {
            // A link takes precedence, so imageDrawable is used only when imageUrl is null.
            item.imageUrl != null -> {
                // An empty headers map still builds a GlideUrl, just with no headers added.
                val model: Any = item.headers?.let { headers ->
                    val builder = LazyHeaders.Builder()
                    headers.forEach { (key, value) -> builder.addHeader(key, value) }
                    GlideUrl(item.imageUrl, builder.build())
                } ?: item.imageUrl
                // Glide.with(imageView) ties the request to the view's lifecycle, so a later load
                // into the same view replaces this one.
                Glide.with(imageView)
                    .load(model)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(imageView)
            }
            // There is no error drawable here. A failed drawable load does not fall back to the
            // placeholder.
            item.imageDrawable != null -> {
                Glide.with(imageView)
                    .load(item.imageDrawable)
                    .placeholder(placeholder)
                    .into(imageView)
            }
            else -> imageView.setImageResource(placeholder)
        }
    }
}
