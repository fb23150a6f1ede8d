/*
 * RecyclerView adapter for a horizontal strip of wallpaper cards. Each non-null string in dataList
 * is drawn into a card through SetImageViewWallpaper, and a null entry becomes a "load more" card
 * labelled with an optional count and a translated or fallback text. Both card kinds are sized
 * from the screen width when their holders are created. A single ClickListener receives the
 * clicked view and its layout position for both kinds. It must be set before holders are built,
 * because each holder decides whether to handle clicks only at construction.
 */
package com.garmedor.chinese5000wordswithpictures.wallpapers.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.databinding.ItemHorizontalBookLoadMoreBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ItemHorizontalWallpaperBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.getScreenWidth
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import kotlin.properties.Delegates

/**
 * When wallpaperCount is null, the load-more card shows its label without a number.
 */
internal class HorizontalWallpaperAdapter(
    private val wallpaperCount: Long? = null,
    private var dataList: ArrayList<String?>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var clickListener: HorizontalWallpaperAdapter.ClickListener? = null
    fun setOnItemClickListener(clickListener: HorizontalWallpaperAdapter.ClickListener) {
        this.clickListener = clickListener
    }


    private var mContext: Context? = null
    private val setImageViewWallpaper = SetImageViewWallpaper.sharedInstance

    /**
     * View type codes returned by getItemViewType and used to choose the layout in
     * onCreateViewHolder and onBindViewHolder.
     */
    object ConstantWallpaper {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreateViewHolder
     * first assigns it.
     */
    private var screenWidth: Int by Delegates.notNull()

    /**
     * Both values are read once, when the adapter is constructed.
     */
    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()
    private var indexPathRowTopicContentLocked = FirebaseConfigPreferences.indexPathRowTopicContentLocked

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        // The parent's context is cast to Activity, so the RecyclerView must live in an Activity
        // context or this cast fails.
        screenWidth = getScreenWidth(parent.context as Activity)

        return if (viewType == ConstantWallpaper.VIEW_TYPE_ITEM) {
            val wallpaperItemBinding =
                ItemHorizontalWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Cards are a quarter of the screen wide with a 1.5 height ratio, and the integer
            // division happens first: width 1080 gives 270 by 405, and 1081 also gives 270 by 405.
            wallpaperItemBinding.carViewOuter.layoutParams.width = screenWidth / 4
            wallpaperItemBinding.carViewOuter.layoutParams.height = (screenWidth / 4 * 1.5).toInt()
            ItemViewHolder(wallpaperItemBinding.root)
        } else {
            val wallpaperLoadingMoreBinding =
                ItemHorizontalBookLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            wallpaperLoadingMoreBinding.carViewOuter.layoutParams.width = screenWidth / 4
            wallpaperLoadingMoreBinding.carViewOuter.layoutParams.height = (screenWidth / 4 * 1.5).toInt()
            LoadingViewHolder(wallpaperLoadingMoreBinding.root)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry is the trailing "load more" card.
        return if (dataList[position] == null) {
            ConstantWallpaper.VIEW_TYPE_LOADING
        } else {
            ConstantWallpaper.VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == ConstantWallpaper.VIEW_TYPE_ITEM) {
            val wallPaperItemBinding = ItemHorizontalWallpaperBinding.bind(holder.itemView)
            val wallpaper = dataList[position]
            if (wallpaper != null) {
                setImageViewWallpaper.setImageViewWallpaper(
                    wallpaper,
                    wallPaperItemBinding.ivBooksGenres
                )
            }
        } else if (holder.itemViewType == ConstantWallpaper.VIEW_TYPE_LOADING) {
            val wallPaperLoadingBinding = ItemHorizontalBookLoadMoreBinding.bind(holder.itemView)
            // Fallback English label used when the translation lookup returns null.
            val moreTopicSet = "more topic sets"
            val translation =
                Translator.getTranslator(FileNameTranslator.MoreTopicSet.fileName)
            // With a count of 12 and no translation the text is "12 more topic sets"; with no
            // count it is the translation alone, or the fallback.
            if (wallpaperCount != null) {
                if (translation != null) {
                    wallPaperLoadingBinding.tvBookCount.text =
                        StringBuilder().append("$wallpaperCount").append(" ").append(translation).toString()
                } else {
                    wallPaperLoadingBinding.tvBookCount.text =
                        StringBuilder().append("$wallpaperCount").append(" ").append(moreTopicSet).toString()
                }
            } else {
                if (translation != null) {
                    wallPaperLoadingBinding.tvBookCount.text = translation
                } else
                    wallPaperLoadingBinding.tvBookCount.text = moreTopicSet
            }
        }

    }

    /**
     * The id is the position itself, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * The click handler is attached only if a listener exists when the holder is created; a
     * listener set later does not reach holders that already exist.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            if (v != null && v == this.itemView && clickListener != null) {
                clickListener!!.onItemClick(this.itemView, this.layoutPosition)
            }
        }
    }

    /**
     * Reports clicks the same way as ItemViewHolder, so the receiver must use the position, or the
     * null entry in the list, to recognise the load-more card.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            if (v != null && v == this.itemView && clickListener != null) {
                clickListener!!.onItemClick(this.itemView, this.layoutPosition)
            }
        }
    }

    /**
     * Callback for taps on either card kind, given the card's root view and its layout position.
     */
    internal interface ClickListener {
        fun onItemClick(v: View, position: Int)
    }


}
