/*
 * Feeds a ListView with languages, showing each one's native name while getItem hands back its
 * code. Rows are inflated once and reused through the view's tag, which holds a ViewHolder that
 * caches the title TextView.
 */
package com.garmedor.chinese5000wordswithpictures.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.fetchlanguages.Language

class LanguagesListAdapter(context: Context, private val objects: List<Language>?) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = objects?.size ?: 0
    override fun getItem(position: Int): String? = objects?.get(position)?.code
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {

        var convertView = view
        // A fresh row stores its holder as the tag; a recycled row is cast back, so it must come
        // from this adapter's layout.
        val viewHolder = if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_list_view_language, viewGroup, false)
            val holder = ViewHolder(convertView)
            convertView.tag = holder
            holder
        } else {
            convertView.tag as ViewHolder
        }

        viewHolder.titleLanguages.text = objects?.get(position)?.nativeName

        return convertView!!
    }

    private class ViewHolder(view: View?) {
        /**
         * The !! throws when the view is null or the layout has no idtitleLanguages view.
         */
        val titleLanguages: TextView = view?.findViewById<TextView>(R.id.idtitleLanguages)!!
    }
}
