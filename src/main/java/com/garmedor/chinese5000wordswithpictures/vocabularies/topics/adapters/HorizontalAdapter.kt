/*
 * Feeds a horizontal RecyclerView of topic cards: each non-null entry in dataList becomes a card,
 * and each null entry becomes a "more topic sets" tile. Font style, size and color are read from
 * AppPreferences once, when the adapter is built, and applied in each view holder's init. Changing
 * those preferences therefore needs a new adapter. onCreateViewHolder must set closeFrameSizeView
 * before a holder is constructed, because ItemViewHolder's init reads it for text sizes. Clicks on
 * either kind of cell go to the one ClickListener with the layout position.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.HorizontalItemLoadingMoreBinding
import com.garmedor.chinese5000wordswithpictures.databinding.HorizontalTopicItemBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewTopic
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import kotlin.properties.Delegates

/**
 * topicCount, when given, is the number shown on the loading tile. dataList is read directly, so
 * whoever changes it must also notify the adapter.
 */
class HorizontalAdapter(
    private val topicCount: Long? = null,
    private var dataList: ArrayList<HorizontalModel?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called. Holders created while it is null never
     * attach a click handler, even if a listener is set later.
     */
    private var clickListener: ClickListener? = null
    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Indexed by fontStyle in both holder kinds, so fontStyle must be a valid index into this
     * list.
     */
    private val modelFront = ModelFont.getModes()
    /**
     * Snapshotted at construction, so later preference changes do not reach this adapter.
     */
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor

    /**
     * Assigned from the parent on every onCreateViewHolder call. Reading it before the first call
     * throws IllegalStateException, through Delegates.notNull.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()
    /**
     * Text size in sp is fontSize * factor * closeFrameSizeView. For example, fontSize 20 with a
     * frame size of 1000 gives 20 * 0.0004 * 1000 = 8 sp for the title and 6 sp for the smaller
     * texts.
     */
    private var fontBig = 0.4f / 1000
    private val fontMedium = 0.3f / 1000


    /**
     * Read once. When true, onBindViewHolder does not touch lock icon visibility at all.
     */
    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()
    /**
     * Positions at or past this index show the lock icon, unless ad removal was purchased.
     */
    private var indexPathRowTopicContentLocked = FirebaseConfigPreferences.indexPathRowTopicContentLocked
    /**
     * Returned by getItemViewType and compared in onBindViewHolder to choose the layout and
     * binding.
     */
    object ConstantHorizontal {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    /**
     * Cell size is derived from the parent's width. A 1100 px wide parent gives a 500 x 440 cell,
     * and on cards a 220 px square icon.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must run before the ItemViewHolder constructor, whose init uses this value.
        closeFrameSizeView = bestFrameSizeView(parent)
        if (viewType == ConstantHorizontal.VIEW_TYPE_ITEM) {
            val binding = HorizontalTopicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            // Posted so parent.width is read after creation returns, not while the parent may
            // still be unmeasured.
            binding.root.post {
                binding.root.layoutParams.width = (parent.width / 2.2).toInt()
                binding.root.layoutParams.height = ((parent.width / 2.5)*1).toInt()
                binding.root.requestLayout()
            }
            binding.root.post {
                binding.ivTopic.layoutParams.height = parent.width / 5
                binding.ivTopic.layoutParams.width = parent.width / 5
                binding.ivTopic.requestLayout()
            }
            binding.root.findViewById<FRelativeLayout>(R.id.frl).refresh()
            return ItemViewHolder(binding)
        } else {
            val binding =
                HorizontalItemLoadingMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.post {
                binding.root.layoutParams.width = (parent.width / 2.2).toInt()
                binding.root.layoutParams.height = ((parent.width / 2.5)*1).toInt()
                binding.root.requestLayout()
            }
            return LoadingViewHolder(binding.root)
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A null entry marks the loading tile; any other entry is a topic card.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            null -> ConstantHorizontal.VIEW_TYPE_LOADING
            else -> ConstantHorizontal.VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == ConstantHorizontal.VIEW_TYPE_ITEM) {
            val binding = HorizontalTopicItemBinding.bind(holder.itemView)
            // Looked up on every bind. When the lookup yields null, the English fallback "word"
            // follows the count.
            val translator = Translator.getTranslator(FileNameTranslator.Word.fileName)
            dataList[position]?.let {
                // Prefers the translated title and falls back to the raw title.
                if (it.titleTranslate != null) {
                    binding.tvTitle.text = it.titleTranslate
                } else {
                    binding.tvTitle.text = it.title
                }

                // The translation line is always hidden on these cards, because the translated
                // title already replaces the title above.
                binding.tvTranslate.visibility = View.GONE

                if (translator != null) {
                    binding.tvWordsCount.text = "${it.wordCount} $translator"
                } else {
                    binding.tvWordsCount.text = "${it.wordCount} word"
                }

                // toInt drops any fractional part of completedPercentage before it reaches the
                // progress bar.
                binding.pbProgress.progress = it.completedPercentage.toInt()

                it.image?.let { image ->
                    SetImageViewTopic.sharedInstance.setImageViewTopic(image, binding.ivTopic)
                }
                // With indexPathRowTopicContentLocked = 3, positions 0 to 2 hide the lock and 3
                // onward show it. INVISIBLE keeps the icon's space in the layout.
                if (!didAdsRemovalPurchased) {
                    if (position >= indexPathRowTopicContentLocked) {
                        binding.ivLock.visibility = View.VISIBLE
                    } else {
                        binding.ivLock.visibility = View.INVISIBLE
                    }
                }

            }
        } else if (holder.itemViewType == ConstantHorizontal.VIEW_TYPE_LOADING) {
            // The tile text comes from a translated label or an English fallback.
            val binding = HorizontalItemLoadingMoreBinding.bind(holder.itemView)
            val translator =
                Translator.getTranslator(FileNameTranslator.MoreTopicSet.fileName)
            // With topicCount 12 and no translation, the tile reads "12 more topic sets". When
            // topicCount is null, only the label is shown.
            topicCount?.let { count ->
                if (translator != null) {
                    binding.tvTopicCount.text = "$count $translator"
                } else {
                    binding.tvTopicCount.text = "$count more topic sets"
                }
            } ?: run {
                if (translator != null) {
                    binding.tvTopicCount.text = translator
                } else {
                    binding.tvTopicCount.text = "more topic sets"
                }
            }

            // The loading tile is styled on bind rather than in its holder's init, using the same
            // font snapshot as the cards.
            binding.tvTopicCount.typeface = ResourcesCompat.getFont(binding.root.context, modelFront[fontStyle].raw)
            binding.tvTopicCount.setTextColor(textColor)
        }
    }

    /**
     * The id is the position, so an item's id changes whenever entries before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Text size, font and color are set once in init, since they are adapter-wide. This relies on
     * closeFrameSizeView being set just before construction.
     */
    inner class ItemViewHolder(val binding: HorizontalTopicItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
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
         * layoutPosition reflects the last completed layout, so it can lag behind adapter updates
         * that are still pending.
         */
        override fun onClick(v: View?) {
            if (v != null) {
                if (v == itemView) {
                    clickListener?.onItemClick(itemView, layoutPosition)
                }
            }
        }
    }

    /**
     * Clicks on the loading tile are reported the same way as card clicks. The listener has to
     * tell them apart by position, for example by checking for a null entry there.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                if (v == itemView) {
                    clickListener?.onItemClick(itemView, layoutPosition)
                }
            }
        }
    }

    /**
     * Receives the clicked cell's root view and its layout position, for cards and the loading
     * tile alike.
     */
    interface ClickListener {
        fun onItemClick(v: View, position: Int)
    }
}
