/*
 * Shows a list of word images as square cards in a RecyclerView and reports taps to a registered
 * listener. onCreateViewHolder records the screen size before building each ViewHolder, whose init
 * block reads the width to size the card. The click listener has to be set before any holder is
 * created, because a holder only wires clicks when a listener exists at that moment. bind picks
 * the edited image first, then the internet one.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.image.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.ItemWordDetailsImageBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.getScreenHeight
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.getScreenWidth
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.image.model.ImageWordModel

import kotlin.properties.Delegates

class ImageWordAdapter(
    private var dataList: ArrayList<ImageWordModel>,
) :
    RecyclerView.Adapter<ImageWordAdapter.ViewHolder>() {

    /**
     * Read by each ViewHolder's init, so a listener set after holders exist never reaches those
     * holders.
     */
    private var clickListener: ClickListener? = null
    private val setImageView = SetImageView()
    /**
     * notNull delegates throw if read before assignment; onCreateViewHolder assigns them before
     * constructing the holder that reads screenWidth.
     */
    private var screenHeight by Delegates.notNull<Int>()
    private var screenWidth by Delegates.notNull<Int>()

    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Casting parent.context to Activity throws ClassCastException if the RecyclerView was
        // inflated with a non-Activity context.
        screenHeight = getScreenHeight(parent.context as Activity)
        screenWidth = getScreenWidth(parent.context as Activity)
        val binding = ItemWordDetailsImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = dataList[position]
        if (model != null)
            holder.bind(model)
    }

    /**
     * Item ids equal positions, so an id follows the slot rather than the word.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(val binding: ItemWordDetailsImageBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
            // Both sides come from the width, giving a square; a 1080-pixel-wide screen yields 360
            // by 360.
            binding.cvImage.layoutParams.width = screenWidth/3
            binding.cvImage.layoutParams.height = screenWidth/3
        }

        override fun onClick(v: View?) {
            if (v != null) {
                if (v == itemView) {
                    // layoutPosition is the position as currently laid out, reported with the
                    // tapped row view.
                    clickListener?.onItemClick(itemView, layoutPosition)
                }
            }
        }

        fun bind(get: ImageWordModel) {
            binding.apply {
                // Resetting first means a recycled holder shows the placeholder, not the previous
                // word's picture, when both image fields are null.
                ivWord.setImageResource(R.drawable.image_placeholder_loading)
                if (get.imageEdited != null) {
                    setImageView.setImageView(get.imageEdited!!, ivWord)
                } else if (get.internetImages != null) {
                    setImageView.setImageViewInternet(get.internetImages!!, ivWord)
                }
            }
        }
    }

    interface ClickListener {
        fun onItemClick(v: View, position: Int)
    }
}
