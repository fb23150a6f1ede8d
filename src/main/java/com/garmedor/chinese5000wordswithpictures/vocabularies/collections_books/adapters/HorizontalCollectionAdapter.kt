/*
 * Drives a horizontal RecyclerView of topic cards in which each null entry in dataList is drawn as
 * a "more topic sets" cell instead of a topic. getItemViewType picks the cell kind, and
 * onCreateViewHolder inflates and sizes it from the parent width and stores closeFrameSizeView,
 * which onBindViewHolder later uses to scale text. Font style, size, colour, the ads-removal flag
 * and the lock threshold are read from preferences once, when the adapter is built, and stay fixed
 * for its lifetime. Both cell kinds send clicks to one ClickListener with the row position, and it
 * must be set before holders are created.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.HorizontalItemBinding
import com.garmedor.chinese5000wordswithpictures.databinding.HorizontalItemLoadingMoreBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewTopic
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.HorizontalCollectionModel

import java.util.ArrayList

import kotlin.properties.Delegates

/**
 * topicCount only feeds the loading cell's text; a null entry in dataList marks where that cell
 * appears.
 */
class HorizontalCollectionAdapter(private val topicCount: Long? = null, private var dataList: ArrayList<HorizontalCollectionModel?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holders wire their click handler only if this is already non-null when they are created, so
     * setting it later does not reach existing holders.
     */
    private var clickListener: ClickListener? = null
    private val modelFront = ModelFont.getModes()

    /**
     * These preference values are copied at construction, so later preference changes do not
     * affect this adapter.
     */
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor
    /**
     * The notNull delegate throws if this is read before the first onCreateViewHolder;
     * RecyclerView creates a holder before binding it, so reads in onBindViewHolder find it set,
     * and each create overwrites it.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()
    /**
     * Each factor times fontSize times closeFrameSizeView gives a size in sp; for example,
     * fontSize 20 and frame 1000 give a title of 20*0.0004*1000 = 8 sp and a word count of 6 sp.
     */
    private var fontBig = 0.0004f
    private val fontMedium = 0.0003f
    private val fontSmall = 0.0002f

    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()
    /**
     * Rows at or after this position show the lock icon.
     */
    private var indexPathRowTopicContentLocked = FirebaseConfigPreferences.indexPathRowTopicContentLocked

    object ConstantHorizontalCollectionAdapter {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        closeFrameSizeView = bestFrameSizeView(parent)
        return if (viewType == ConstantHorizontalCollectionAdapter.VIEW_TYPE_ITEM) {
            val binding = HorizontalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // parent.width is read inside post, so it is taken when the queued task runs rather
            // than during inflation; a 1000 px parent gives a card of 454 x 400 px (1000/2.2
            // truncated, 1000/2.5).
            binding.root.post {
                binding.root.layoutParams.width = (parent.width / 2.2).toInt()
                binding.root.layoutParams.height = (parent.width / 2.5 * 1.0).toInt()
                binding.root.requestLayout()
            }

            binding.root.post {
                // The square topic image is one fifth of the parent width, 200 px for a 1000 px
                // parent.
                binding.ivTopic.layoutParams.height = parent.width /5
                binding.ivTopic.layoutParams.width = parent.width /5
                binding.ivTopic.requestLayout()
            }

            binding.root.findViewById<FRelativeLayout>(R.id.frl).refresh()
            ItemViewHolder(binding.root)

        } else {
            // The loading cell gets the same card size but has no image to size.
            val binding = HorizontalItemLoadingMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.post {
                binding.root.layoutParams.width = (parent.width / 2.2).toInt()
                binding.root.layoutParams.height = (parent.width / 2.5 * 1.0).toInt()
                binding.root.requestLayout()
            }
            LoadingViewHolder(binding.root)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any null entry becomes a loading cell, and every non-null entry is a topic card.
        return if (dataList[position] == null) {
            ConstantHorizontalCollectionAdapter.VIEW_TYPE_LOADING
        } else {
            ConstantHorizontalCollectionAdapter.VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == ConstantHorizontalCollectionAdapter.VIEW_TYPE_ITEM) {
            val binding = HorizontalItemBinding.bind(holder.itemView)
            // The label after the word count comes from the translator; when the lookup returns
            // null, the English "word" is used.
            val translatedText = Translator.getTranslator(FileNameTranslator.Word.fileName)

            dataList[position]?.let {
                // The translated title wins, and the plain title is used only when it is null.
                if (it.titleTranslate != null) {
                    binding.tvTitle.text = it.titleTranslate
                } else {
                    binding.tvTitle.text = it.title
                }
                // The translation line is always hidden in this adapter, although its size, font
                // and colour are still set below.
                binding.tvTranslate.visibility = View.GONE

                if (translatedText != null) {
                    binding.tvWordsCount.text = "${it.wordCount} $translatedText"
                } else {
                    binding.tvWordsCount.text = "${it.wordCount} word"
                }
                binding.pbProgress.progress = it.completedPercentage.toInt()
                it.image?.let {image ->
                    SetImageViewTopic.sharedInstance.setImageViewTopic(image,binding.ivTopic)
                }

                // Topics from the configured row onward are locked unless ads were removed
                if (!didAdsRemovalPurchased){
                    // With a threshold of 3, rows 0 to 2 get an INVISIBLE lock and rows 3 and
                    // later a VISIBLE one; when ads were removed, ivLock is not touched and keeps
                    // its layout visibility.
                    if (position >= indexPathRowTopicContentLocked){
                        binding.ivLock.visibility = View.VISIBLE
                    }else{
                        binding.ivLock.visibility = View.INVISIBLE
                    }
                }


                // Size, font and colour are applied again on every bind, because they are not
                // stored in the holder.
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontBig) * closeFrameSizeView)
                binding.tvTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontMedium) * closeFrameSizeView)
                binding.tvWordsCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontMedium) * closeFrameSizeView)
                // fontStyle is used as an index into the list from ModelFont.getModes(), so it
                // must be in range or this throws.
                val font = ResourcesCompat.getFont(holder.itemView.context, modelFront[fontStyle].raw)
                binding.tvTitle.typeface = font
                binding.tvTranslate.typeface = font
                binding.tvWordsCount.typeface = font
                binding.tvTitle.setTextColor(textColor)
                binding.tvTranslate.setTextColor(textColor)
                binding.tvWordsCount.setTextColor(textColor)
            }
        } else if (holder.itemViewType == ConstantHorizontalCollectionAdapter.VIEW_TYPE_LOADING) {
            val binding = HorizontalItemLoadingMoreBinding.bind(holder.itemView)
            val translatedText = Translator.getTranslator(FileNameTranslator.MoreTopicSet.fileName)

            // With a count of 12 the text becomes "12 more topic sets" or "12 " plus the
            // translation; without a count it is the translation alone or "more topic sets".
            if (topicCount != null) {
                if (translatedText != null) {
                    binding.tvTopicCount.text = "$topicCount $translatedText"
                }else{
                    binding.tvTopicCount.text = "$topicCount more topic sets"
                }
            } else {
                if (translatedText != null) {
                    binding.tvTopicCount.text = translatedText
                } else {
                    binding.tvTopicCount.text = "more topic sets"
                }
            }
        }
    }

    /**
     * The id is just the position, so it changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ClickListener {
        fun onItemClick(v: View, position: Int)
    }

    /**
     * The position passed on is layoutPosition, read at click time rather than at bind time.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            if (v != null && v == itemView) {
                clickListener?.onItemClick(itemView, layoutPosition)
            }
        }


    }

    /**
     * The loading cell reports clicks through the same callback, so the caller can only tell it
     * apart by position.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            if (v != null && v == itemView) {
                clickListener?.onItemClick(itemView, layoutPosition)
            }
        }


    }
}
