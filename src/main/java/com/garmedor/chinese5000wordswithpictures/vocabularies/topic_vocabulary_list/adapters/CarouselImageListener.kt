/*
 * Supplies the carousel's item views. Each item is inflated from a fixed-size layout. On bind, the
 * image is center-cropped and loaded through Utils with a placeholder, and it is then also passed
 * to SetImageView when the item carries a Firebase URL.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.ItemCustomFixedSizeLayout1Binding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.listener.CarouselListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.utils.Utils

class CarouselImageListener : CarouselListener {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        // Passing false means the view is not attached to parent here, and attaching is left to
        // the caller.
        return ItemCustomFixedSizeLayout1Binding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ViewBinding,
        item: CarouselItem,
        position: Int
    ) {
        // The cast relies on the binding coming from onCreateViewHolder above, and any other
        // binding type throws ClassCastException.
        val imageView = (binding as ItemCustomFixedSizeLayout1Binding).imageView
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Utils.setImage(imageView, item, R.drawable.carousel_default_placeholder)

        item.imageFireBaseURL?.let { Log.d("item.imageFireBaseURL", it) }

        // The Firebase load is requested after Utils.setImage on the same ImageView, so both
        // target one view.
        if(item.imageFireBaseURL!=null)
            SetImageView.sharedInstance.setImageView(item.imageFireBaseURL, imageView)
    }
}
