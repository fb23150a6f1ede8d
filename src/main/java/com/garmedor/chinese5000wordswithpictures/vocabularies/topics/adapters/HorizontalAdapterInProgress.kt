/*
 * Feeds a horizontal RecyclerView of in-progress topic cards, one card per HorizontalModel, with
 * no loading tile. onCreateViewHolder sizes the card from the parent width and records
 * closeFrameSizeView. The ViewHolder's init then uses that value with the preference-based font
 * size, style and color. bind fills in the text, progress and image for each position. Clicks go
 * to one ClickListener, which only reaches holders created after it is set.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters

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
import com.garmedor.chinese5000wordswithpictures.databinding.HorizontalTopicItemBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewTopic
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import kotlin.properties.Delegates

/**
 * Entries are non-null, so every position renders as a card.
 */
class HorizontalAdapterInProgress(private var dataList: ArrayList<HorizontalModel>) :
    RecyclerView.Adapter<HorizontalAdapterInProgress.ViewHolder>() {

    private var clickListener: ClickListener? = null

    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    private val modelFront = ModelFont.getModes()
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor
    /**
     * Text size is fontSize * factor * closeFrameSizeView. For example, fontSize 16 with a frame
     * size of 1250 gives an 8 sp title and 6 sp for the other texts.
     */
    private var fontBig = 0.4f / 1000
    private val fontMedium = 0.3f / 1000
    /**
     * Throws IllegalStateException if read before the first onCreateViewHolder call assigns it.
     */
    private var closeFrameSizeView: Int by Delegates.notNull()

    /**
     * The icon here spans the full parent width and a fifth of it in height, not the square of
     * HorizontalAdapter. A 1000 px parent gives a 1000 x 200 icon in a 454 x 400 card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        closeFrameSizeView = bestFrameSizeView(parent)
        val binding =
            HorizontalTopicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.post {
            binding.root.layoutParams.width = (parent.width / 2.2).toInt()
            binding.root.layoutParams.height = ((parent.width / 2.5) * 1).toInt()
            binding.root.requestLayout()
        }
        binding.root.post {
            binding.ivTopic.layoutParams.width = parent.width
            binding.ivTopic.layoutParams.height = parent.width / 5
            binding.ivTopic.requestLayout()
        }
        binding.root.findViewById<FRelativeLayout>(R.id.frl).refresh()
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * All binding is delegated to the holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    inner class ViewHolder(val binding: HorizontalTopicItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Styling is applied once per holder, so recycled holders keep the values read when the
         * adapter was built.
         */
        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }

            binding.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (fontSize * fontBig * closeFrameSizeView)
            )
            binding.tvTranslate.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (fontSize * fontMedium * closeFrameSizeView)
            )
            binding.tvWordsCount.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (fontSize * fontMedium * closeFrameSizeView)
            )

            val font = ResourcesCompat.getFont(binding.root.context, modelFront[fontStyle].raw)
            binding.tvTitle.typeface = font
            binding.tvTranslate.typeface = font
            binding.tvWordsCount.typeface = font

            binding.tvTitle.setTextColor(textColor)
            binding.tvTranslate.setTextColor(textColor)
            binding.tvWordsCount.setTextColor(textColor)
        }

        /**
         * Reports layoutPosition, which can lag behind adapter updates that are still pending.
         */
        override fun onClick(v: View?) {
            if (v != null) {
                if (v == itemView) {
                    clickListener?.onItemClick(itemView, layoutPosition)
                }
            }
        }

        /**
         * Unlike HorizontalAdapter, this shows titleTranslate in its own view, and shows wordCount
         * as a bare number without a unit label.
         */
        fun bind(get: HorizontalModel, position: Int) {
            binding.tvTitle.text = get.title
            binding.tvTranslate.text = get.titleTranslate
            binding.tvWordsCount.text = get.wordCount.toString()
            // toInt drops any fractional part of completedPercentage.
            binding.pbProgress.progress = get.completedPercentage.toInt()

            val image = get.image
            // A placeholder replaces whatever a recycled card showed before SetImageViewTopic is
            // asked for the topic image.
            if (image != null) {
                binding.ivTopic.setImageResource(R.drawable.image_placeholder_loading)
                SetImageViewTopic.sharedInstance.setImageViewTopic(image, binding.ivTopic)
            } else {
                // With no image, the drawable is cleared and a two-color top-to-bottom gradient
                // with square corners becomes the background.
                binding.ivTopic.setImageDrawable(null)
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor("#008000"),
                        Color.parseColor("#2b80bd")
                    )
                ).apply {
                    cornerRadius = 0f
                }
                binding.ivTopic.background = gradient
            }
        }
    }

    /**
     * The id is the position, so ids shift when entries before an item change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Receives the clicked card's root view and its layout position.
     */
    interface ClickListener {
        fun onItemClick(v: View, position: Int)
    }
}
