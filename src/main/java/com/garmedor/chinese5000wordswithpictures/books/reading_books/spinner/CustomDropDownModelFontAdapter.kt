/*
 * The adapter reads the caller's ArrayList directly, so changes to it show after
 * notifyDataSetChanged. Only getView is overridden, so BaseAdapter's drop-down list draws rows the
 * same way.
 */
package com.garmedor.chinese5000wordswithpictures.books.reading_books.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.res.ResourcesCompat
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.CustomSpinnerItemBinding

/**
 * Spinner adapter for the font list: each row shows the font's name written in that font.
 */
class CustomDropDownModelFontAdapter(
    private val context: Context,
    private val dataSource: ArrayList<ModelFont>
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = dataSource.size

    override fun getItem(position: Int): Any = dataSource[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled spinner row is rebound rather than inflated again.
        val binding = if (convertView == null) {
            CustomSpinnerItemBinding.inflate(inflater, parent, false)
        } else {
            CustomSpinnerItemBinding.bind(convertView)
        }
        val modelFont = dataSource[position]
        // The image view is hidden on every row, recycled ones included, because font rows show
        // text only.
        binding.img.visibility = View.GONE
        binding.text.text = modelFont.name
        // The typeface is loaded from the font resource id in modelFont.raw, so the text previews
        // the font itself.
        binding.text.typeface = ResourcesCompat.getFont(context, modelFont.raw)
        return binding.root
    }
}
