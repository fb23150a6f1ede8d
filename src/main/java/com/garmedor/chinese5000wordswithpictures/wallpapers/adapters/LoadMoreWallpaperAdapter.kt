/*
 * A RecyclerView adapter that shows a list of wallpaper strings as image tiles, and shows a
 * spinner row wherever the list holds null. Callers append pages with addData and bracket each
 * load with addLoadingView and removeLoadingView. Each of these posts its list change to the main
 * looper, so the changes run in the order they were called. Tapping a bound tile adds a
 * WallpaperSettingFragment for that wallpaper to R.id.container in the hosting activity.
 */
package com.garmedor.chinese5000wordswithpictures.wallpapers.adapters

import android.app.Activity
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.databinding.ItemHorizontalWallpaperBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ProgressLoadingBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.getScreenWidth
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.wallpapers.fragments.WallpaperSettingFragment
import kotlin.properties.Delegates

/**
 * The adapter changes the list it was given in place, so the caller's reference also sees the
 * appended items and null placeholders.
 */
class LoadMoreWallpaperAdapter(private var dataList: ArrayList<String?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    object ConstantWallpaper {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    /**
     * Set in onCreateViewHolder and used later by the tile click handler, which needs it to be a
     * FragmentActivity.
     */
    private lateinit var mContext: Context
    private val setImageViewWallpaper = SetImageViewWallpaper.sharedInstance
    private var clickListener: ClickListener? = null
    /**
     * Reading this before onCreateViewHolder has run throws IllegalStateException.
     */
    private var screenWidth by Delegates.notNull<Int>()
    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()

    private var indexPathRowTopicContentLocked = FirebaseConfigPreferences.indexPathRowTopicContentLocked

    fun addData(data: ArrayList<String?>) {

        // The change is queued even when the caller is already on the main thread, so the list and
        // its notification are applied together on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            dataList.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null for a loading row and throws for a position outside the list.
     */
    fun getItemAtPosition(position: Int): String? {
        return dataList[position]
    }

    fun addLoadingView() {
        Handler(Looper.getMainLooper()).post {
            //add loading item
            dataList.add(null)
            // The new placeholder's index is the old size, for example 10 when the list grows from
            // 10 to 11 rows.
            notifyItemInserted(dataList.size - 1)
        }
    }

    fun removeLoadingView() {
        Handler(Looper.getMainLooper()).post {
            //Remove loading item
            if (dataList.size != 0) {
                dataList.removeAt(dataList.size - 1)
                // Removes whatever entry is last; after removal the size equals the removed index,
                // for example 11 rows becoming 10 notifies position 10.
                notifyItemRemoved(dataList.size)
            }
        }
    }

    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        // The parent's context must be an Activity, and the width is measured again for every
        // holder created.
        screenWidth = getScreenWidth(parent.context as Activity)
        return if (viewType == ConstantWallpaper.VIEW_TYPE_ITEM) {
            val view =
                ItemHorizontalWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Integer division runs before scaling: 1080 px gives tiles 360 wide and 540 high,
            // while 1000 px gives 333 wide and 499 high.
            view.carViewOuter.layoutParams.width = screenWidth / 3
            view.carViewOuter.layoutParams.height = (screenWidth / 3 * 1.5).toInt()
            ItemViewHolder(view.root)
        } else {
            val view =
                ProgressLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            // BlendModeColorFilter needs API 29, so older devices use the PorterDuff overload,
            // which also uses a different mode (MULTIPLY instead of SRC_ATOP).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                view.progressbar.indeterminateDrawable.colorFilter =
                    BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP)
            } else {
                view.progressbar.indeterminateDrawable.setColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.MULTIPLY
                )
            }
            LoadingViewHolder(view.root)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // A null entry stands for the loading placeholder row
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            null -> ConstantWallpaper.VIEW_TYPE_LOADING
            else -> ConstantWallpaper.VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind.
        if (dataList[position] != null) {
            val view = ItemHorizontalWallpaperBinding.bind(holder.itemView)
            dataList[position]?.let { wallpaper ->
                setImageViewWallpaper.setImageViewWallpaper(wallpaper, view.ivBooksGenres)
                // This replaces any listener that ItemViewHolder installed, so bound tiles open
                // the settings fragment rather than calling ClickListener.
                view.root.setOnClickListener {
                    (mContext as FragmentActivity).supportFragmentManager.beginTransaction().run {
                        setCustomAnimations(R.anim.slide_in, R.anim.fade_in)
                        // The fragment is added on top of the current content and no back-stack
                        // entry is recorded.
                        add(
                            R.id.container,
                            WallpaperSettingFragment.newInstance(wallpaper),
                        )
                        commit()
                    }

                }
            }
        }
    }

    /**
     * Ids follow position, so they shift when rows are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * The listener is checked only when the holder is created, so it must be registered before
         * holders exist.
         */
        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            // layoutPosition reports where the row currently sits in the layout, and that can lag
            // behind pending adapter changes.
            if (v != null && v === itemView) {
                if (clickListener != null) {
                    clickListener?.onItemClick(itemView, layoutPosition)
                }
            }
        }

    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            if (v != null && v === itemView) {
                if (clickListener != null) {
                    clickListener?.onItemClick(itemView, layoutPosition)
                }
            }
        }

    }

    interface ClickListener {
        fun onItemClick(v: View?, position: Int)
    }
}
