/*
 * Drives a horizontal RecyclerView of in-progress topic cards from a list with no nulls, so there
 * is only one cell kind. onCreateViewHolder sizes each card from the parent width and stores
 * closeFrameSizeView before it builds the ViewHolder. The ViewHolder's init uses that value to set
 * text size, font and colour once per holder, while bind fills in only each row's data. Style
 * values come from AppPreferences once, at construction, and clicks go to one ClickListener that
 * must be set before holders are created.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.HorizontalItemBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewTopic
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.HorizontalCollectionModel

import java.util.ArrayList

import kotlin.properties.Delegates

/**
 * Every element is non-null here, unlike in the adapter that shows a loading cell.
 */
class HorizontalCollectionAdapterInProgress(private var dataList: ArrayList<HorizontalCollectionModel>) : RecyclerView.Adapter<HorizontalCollectionAdapterInProgress.ViewHolder>() {
    private var clickListener: ClickListener? = null
    private val modelFront = ModelFont.getModes()
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor
    private var fontBig = 0.0004f
    private val fontMedium = 0.0003f
    private val fontSmall = 0.0002f
    /**
     * ViewHolder init reads this, so it must be assigned before ViewHolder is constructed;
     * onCreateViewHolder does that first.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()

    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        closeFrameSizeView = bestFrameSizeView(parent)
        val binding = HorizontalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The card gets the same proportions as in the other adapter; a 1100 px parent gives a
        // card of 500 x 440 px.
        binding.root.post {
            binding.root.layoutParams.width = (parent.width / 2.2).toInt()
            binding.root.layoutParams.height = (parent.width / 2.5 * 1.0).toInt()
            binding.root.requestLayout()
        }

        binding.root.post {
            binding.ivTopic.layoutParams.height = parent.width /5
            binding.ivTopic.layoutParams.width = parent.width /5
            binding.ivTopic.requestLayout()
        }

        binding.root.findViewById<FRelativeLayout>(R.id.frl).refresh()
        // The ViewHolder init runs here, after closeFrameSizeView was set above for this parent.
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val get = dataList[position]
        // position is passed along but bind does not use it.
        holder.bind(get,position)
    }

    /**
     * The id is the position, so it is not tied to the item's data.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ClickListener {
        fun onItemClick(v: View, position: Int)
    }

    inner class ViewHolder(val binding: HorizontalItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }

            // Styling lives in init because it is the same for every row; a recycled holder keeps
            // it, so bind does not repeat it.
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontBig) * closeFrameSizeView)
            binding.tvTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontMedium) * closeFrameSizeView)
            binding.tvWordsCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontMedium) * closeFrameSizeView)
            val font = ResourcesCompat.getFont(binding.root.context, modelFront[fontStyle].raw)
            binding.tvTitle.typeface = font
            binding.tvTranslate.typeface = font
            binding.tvWordsCount.typeface = font
            binding.tvTitle.setTextColor(textColor)
            binding.tvTranslate.setTextColor(textColor)
            binding.tvWordsCount.setTextColor(textColor)

        }

        override fun onClick(v: View?) {
            if (v != null && v == itemView) {
                // layoutPosition is read when the click happens, so it reflects any shifts since
                // the row was bound.
                clickListener?.onItemClick(itemView, layoutPosition)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(get: HorizontalCollectionModel, position: Int) {
            binding.tvTitle.text = get.title
            // Unlike the other adapter, this one shows the translation line and the bare word
            // count with no label.
            binding.tvTranslate.text = get.titleTranslate
            binding.tvWordsCount.text = get.wordCount.toString()
            binding.pbProgress.progress = get.completedPercentage.toInt()

            val image = get.image
            if (image!=null){
                // The placeholder is set first, so the previous row's image is replaced before the
                // topic image call runs.
                binding.ivTopic.setImageResource(R.drawable.image_placeholder_loading)
                SetImageViewTopic.sharedInstance.setImageViewTopic(image,binding.ivTopic)
            }else {
                // No topic image: show a gradient background instead
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor("#008000"),
                        Color.parseColor("#2b80bd")
                    )
                )

                // In this branch the gradient goes on the background, and any src image left
                // from a recycled bind is cleared.
                gd.cornerRadius = 0f
                // The src image is cleared so the gradient background is not covered.
                binding.ivTopic.setImageDrawable(null)
                binding.ivTopic.background = gd
            }
        }
    }
}
