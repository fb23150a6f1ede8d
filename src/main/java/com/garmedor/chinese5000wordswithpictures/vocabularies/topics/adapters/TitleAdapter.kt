/*
 * Shows a single styled title row in a RecyclerView, using the font index, size and color read
 * from AppPreferences. onCreateViewHolder measures the parent with bestFrameSizeView and stores
 * the inflated binding in fields, and onBindViewHolder reads both, so binding relies on creation
 * having run first.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.ItemTitleBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import kotlin.properties.Delegates

class TitleAdapter(private val title: String) : RecyclerView.Adapter<TitleAdapter.ViewHolder>() {

    private var closeFrameSizeView by Delegates.notNull<Int>()
    private lateinit var binding: ItemTitleBinding

    private val modelFront: ArrayList<ModelFont> = ModelFont.getModes()
    /**
     * Preference values are read once at construction, so later changes only appear in a new
     * adapter.
     */
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor

    private var fontBig = 0.0004f
    private val fontMedium = 0.0003f




    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleAdapter.ViewHolder {
        closeFrameSizeView = bestFrameSizeView(parent)
        binding = ItemTitleBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        binding.tvTitle.text = title
        // Text size scales with the measured frame: fontSize 50 with a frame of 1000 gives 50 ×
        // 0.0004 × 1000 = 20 sp.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView)
        // fontStyle is used as a list index and must be below the size of modelFront.
        val format = modelFront[fontStyle].raw
        val font = ResourcesCompat.getFont(holder.itemView.context, format)
        binding.tvTitle.typeface = font
        binding.tvTitle.setTextColor(textColor)
    }

    override fun getItemCount(): Int {
        // The adapter always holds exactly one row, the title.
        return 1
    }
}
