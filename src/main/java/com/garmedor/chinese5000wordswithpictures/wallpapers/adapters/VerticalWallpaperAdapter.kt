/*
 * Shows a vertical list of wallpaper categories in which each row has a title, an optional
 * translation, an optional see-more button and its own horizontal list of wallpapers. Null entries
 * in dataList stand for a loading row, so getItemViewType, onCreateViewHolder and onBindViewHolder
 * all branch on null. addData, addLoadingView and removeLoadingView post their list changes to the
 * main thread, so each change and its notify call run together there, in the order they were
 * posted. onCreateViewHolder measures the frame size before building a holder, because the
 * holder's init uses that value for text sizes. Taps open a settings fragment or a load-more
 * fragment in the activity's container.
 */
package com.garmedor.chinese5000wordswithpictures.wallpapers.adapters

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.ItemVerticalWallpaperBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ProgressLoadingBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.wallpapers.data_classes.ElementCategoryWallpaper
import com.garmedor.chinese5000wordswithpictures.wallpapers.fragments.WallpaperLoadMoreFragment
import com.garmedor.chinese5000wordswithpictures.wallpapers.fragments.WallpaperSettingFragment

import kotlin.properties.Delegates

class VerticalWallpaperAdapter(
    var mContext: Context,
    private var dataList: ArrayList<ElementCategoryWallpaper?>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than VIEW_TYPE_ITEM gets the loading holder in onCreateViewHolder.
     */
    object ConstantVerticalWallpaper {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    /**
     * These preference values are read once, when the adapter is built, so later changes to them
     * only show up in a new adapter.
     */
    private var codeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private var codeLanguageLearn = AppPreferences.codeLanguageLearn
    private val textSeeMore = Translator.getTranslator(FileNameTranslator.SeeMore.fileName)

    // front
    private val modelFront = ModelFont.getModes()
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor
    /**
     * These factors are multiplied by fontSize and closeFrameSizeView in ItemViewHolder.init.
     */
    private var fontBig = 0.0002f
    private val fontMedium = 0.00015f
    private val fontSmall = 0.0001f

    /**
     * Reading this before onCreateViewHolder has assigned it throws IllegalStateException.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()

    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()
    private var indexPathRowTopicContentLocked =
        FirebaseConfigPreferences.indexPathRowTopicContentLocked

    /**
     * Posting lets callers on a background thread add rows, because the list is changed and
     * notified only on the main thread.
     */
    fun addData(data: ElementCategoryWallpaper) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            dataList.add(data)
            notifyItemInserted(dataList.size - 1)
        }
    }

    /**
     * Returns null for a loading row and throws for an index outside the list.
     */
    fun getItemAtPosition(position: Int): ElementCategoryWallpaper? {
        return dataList[position]
    }

    /**
     * The null entry makes getItemViewType report VIEW_TYPE_LOADING for this last position.
     */
    fun addLoadingView() {
        //Add loading item
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            dataList.add(null)
            val index = dataList.size - 1
            notifyItemInserted(index)
        }

    }

    /**
     * Removes whatever entry is last, and does nothing when the list is empty.
     */
    fun removeLoadingView() {
        //Remove loading item
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            if (dataList.size != 0) {
                dataList.removeAt(dataList.size - 1)
                // After the removal, the old last index equals the new size. For example, if the
                // size was 5, index 4 is removed, the size becomes 4, and notifyItemRemoved(4) is
                // called.
                val index = dataList.size
                notifyItemRemoved(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This is set before ItemViewHolder is built, because its init block reads this value.
        closeFrameSizeView = bestFrameSizeView(parent)
        return if (viewType == ConstantVerticalWallpaper.VIEW_TYPE_ITEM) {
            val binding = ItemVerticalWallpaperBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            ItemViewHolder(binding)
        } else {
            val binding =
                ProgressLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // BlendModeColorFilter needs API 29 (Q). Older devices use setColorFilter with a
            // PorterDuff mode instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.progressbar.indeterminateDrawable.colorFilter =
                    BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP)
            } else {
                binding.progressbar.indeterminateDrawable.setColorFilter(
                    Color.WHITE, PorterDuff.Mode.MULTIPLY
                )
            }
            LoadingViewHolder(binding.root)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] == null) ConstantVerticalWallpaper.VIEW_TYPE_LOADING
        else ConstantVerticalWallpaper.VIEW_TYPE_ITEM
    }

    inner class ItemViewHolder(val binding: ItemVerticalWallpaperBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ), View.OnClickListener {
        /**
         * Styling is applied once when the holder is created, not on each bind. For example, if
         * fontSize is 50 and the frame is 1080, the title size is 50 × 0.0002 × 1080 = 10.8sp, the
         * translation is 8.1sp and the button is 5.4sp.
         */
        init {
            // front
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView)
            binding.tvTitleTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontMedium * closeFrameSizeView)
            binding.btnMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontSmall * closeFrameSizeView)

            // fontStyle is used as an index into the list returned by ModelFont.getModes().
            val font = ResourcesCompat.getFont(mContext, modelFront[fontStyle].raw)
            binding.tvTitle.typeface = font
            binding.tvTitleTranslate.typeface = font
            binding.btnMore.typeface = font

            binding.tvTitle.setTextColor(textColor)
            binding.tvTitleTranslate.setTextColor(textColor)
            binding.btnMore.setTextColor(textColor)
        }
        override fun onClick(p0: View?) {

        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (dataList[position] != null) {
            val item = ItemVerticalWallpaperBinding.bind(holder.itemView)
            val category = dataList[position]!!
            // translate is looked up by language code. The learned language sets the title, and
            // the spoken language sets the translation.
            item.tvTitle.text = category.translate[codeLanguageLearn]
            // The translation row is made visible here and hidden otherwise, so a recycled
            // holder does not keep the previous category's text.
            if (category.translate[codeLanguageSpeak] != null) {
                item.tvTitleTranslate.visibility = View.VISIBLE
                item.tvTitleTranslate.text = category.translate[codeLanguageSpeak]
            } else item.tvTitleTranslate.visibility = View.GONE

            if (category.wallpaperElementLoadMore != null) {
                item.btnMore.visibility = View.VISIBLE
                // If no translated text is found, the button keeps the text it already has.
                if (textSeeMore != null) item.btnMore.text = textSeeMore
                item.btnMore.setOnClickListener {
                    // mContext must be a FragmentActivity, or this cast throws. add() puts the
                    // fragment over the existing container content rather than replacing it.
                    val fm = (mContext as FragmentActivity).supportFragmentManager.beginTransaction()
                    fm.setCustomAnimations(R.anim.slide_in, R.anim.fade_in)
                    fm.add(
                        www.sanju.motiontoast.R.id.container,
                        WallpaperLoadMoreFragment.newInstance(category.wallpaperElementLoadMore)
                    )
                    fm.commit()
                }
            } else item.btnMore.visibility = View.GONE

            // A new layout manager is set on each bind and scrolled to position 0, so a recycled
            // row starts at its first wallpaper.
            item.horizontalRv.layoutManager =
                LinearLayoutManager(item.horizontalRv.context).apply {
                    scrollToPositionWithOffset(0, 0)
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            item.horizontalRv.isNestedScrollingEnabled = false

            // The category's wallpapers are copied into a new list. When load-more data exists, a
            // trailing null is added, and the click handler below treats that null as the
            // load-more cell.
            val wallpaperList = ArrayList<String?>()
            wallpaperList.addAll(category.wallpaper)
            if (category.wallpaperElementLoadMore != null) {
                wallpaperList.add(null)
            }
            // Each bind builds a new horizontal adapter from this row's own copy of the list.
            val adapter = HorizontalWallpaperAdapter(category.wallpaperCount, wallpaperList)
            item.horizontalRv.adapter = adapter

            adapter.setOnItemClickListener(object : HorizontalWallpaperAdapter.ClickListener {
                override fun onItemClick(v: View, position: Int) {
                    // The position indexes wallpaperList, the same list given to the horizontal
                    // adapter, so a null name here means the trailing load-more entry.
                    val wallpaperName = wallpaperList[position]
                    if (wallpaperName != null) {
                        val fm = (mContext as FragmentActivity).supportFragmentManager.beginTransaction()
                        fm.setCustomAnimations(R.anim.slide_in, R.anim.fade_in)
                        fm.add(
                            www.sanju.motiontoast.R.id.container,
                            WallpaperSettingFragment.newInstance(wallpaperName)
                        )
                        fm.commit()

                    } else if (category.wallpaperElementLoadMore != null) {
                        val fm = (mContext as FragmentActivity).supportFragmentManager.beginTransaction()
                        fm.setCustomAnimations(R.anim.slide_in, R.anim.fade_in)
                        fm.add(
                            www.sanju.motiontoast.R.id.container,
                            WallpaperLoadMoreFragment.newInstance(category.wallpaperElementLoadMore)
                        )
                        fm.commit()
                    }
                }
            })


        }
    }
}
