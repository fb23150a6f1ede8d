/*
 * Shows IntroDictionaryModel items as cards with an image and a title. Card size comes from the
 * screen width, and title text size comes from font settings stored in AppPreferences.
 * onCreateViewHolder measures the parent frame and the screen width into notNull fields before it
 * builds the ViewHolder. The ViewHolder's init block reads those fields, so this order is
 * required. Font style, size and colour are read from AppPreferences once, when the adapter is
 * created.
 */
package com.garmedor.chinese5000wordswithpictures.activities.navigation.adapters

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.activities.navigation.model.IntroDictionaryModel
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.ItemIntroDictionaryBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.getScreenWidth
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import kotlin.properties.Delegates

class IntroDictionaryAdapter(private val dataList: List<IntroDictionaryModel>) :
    RecyclerView.Adapter<IntroDictionaryAdapter.ViewHolder>() {
    private var clickListener: ClickListener? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreateViewHolder
     * assigns it.
     */
    private var screenWidth by Delegates.notNull<Int>()
    private val modelFront = ModelFont.getModes()
    /**
     * Used as an index into modelFront, so it must fall within that list's bounds.
     */
    private var fontStyle= AppPreferences.fontStyle
    private var fontSize= AppPreferences.fontSize
    private var textColor= AppPreferences.textColor
    private var fontBig = 0.0004f
    private val fontMedium = 0.0003f
    private val fontSmall = 0.0002f
    private var closeFrameSizeView by Delegates.notNull<Int>()

    /**
     * Must be called before view holders are created, because each holder's init only attaches the
     * click handler when a listener is already set.
     */
    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        closeFrameSizeView = bestFrameSizeView(parent)
        // Casting the context to Activity throws ClassCastException if the parent's context is not
        // an Activity.
        screenWidth = getScreenWidth(parent.context as Activity)

        val binding = ItemIntroDictionaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = this.dataList[position]
        holder.bind(data)
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, for example position 3 gives id 3.
        return position.toLong()
    }

    inner class ViewHolder(private val binding: ItemIntroDictionaryBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
            // A quarter of the screen width using integer division, with a height of 1.2 times
            // that; for example, 1080 gives 270 by 324.
            binding.cardViewOuter.layoutParams.width = screenWidth / 4
            binding.cardViewOuter.layoutParams.height = (screenWidth / 4 * 1.2).toInt()
            // The text size is fontSize * fontSmall * closeFrameSizeView; for example, a size of
            // 20 and a frame of 1000 give 20 * 0.0002 * 1000 = 4 sp.
            binding.tvDictionary.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (fontSize * fontSmall * closeFrameSizeView)
            )
            val res = modelFront[fontStyle].raw
            val font = ResourcesCompat.getFont(binding.root.context, res)
            binding.tvDictionary.typeface = font
            binding.tvDictionary.setTextColor(textColor)



        }

        override fun onClick(v: View?) {
            if (v == itemView) {
                // Reports layoutPosition, the item's position in the current layout.
                clickListener?.onItemClick(itemView, layoutPosition)
            }
        }

        fun bind(item: IntroDictionaryModel) {
            // banner is used as a drawable resource id.
            binding.imgDictionary.setImageResource(item.banner)
            binding.tvDictionary.text = item.title
        }
    }

    interface ClickListener {
        fun onItemClick(v: View, position: Int)
    }
}
