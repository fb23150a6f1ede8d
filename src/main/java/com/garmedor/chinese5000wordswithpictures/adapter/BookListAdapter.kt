/*
 * Each TopicElement in the list is bound to a row_item_book row. Taps go to the one ClickListener
 * set through setOnItemClickListener, and each tap carries the row's adapter position, which is
 * the index getItem expects. A null list shows no rows.
 */
package com.garmedor.chinese5000wordswithpictures.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView
import com.garmedor.chinese5000wordswithpictures.database.TopicElement
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences

/**
 * Book rows of the older version's books list: cover image, translated name and a button. A row
 * tap and a button tap are reported with the row's position.
 */
class BookListAdapter(private val objects: List<TopicElement>?) : RecyclerView.Adapter<BookListAdapter.ViewHolder>() {
    /**
     * Holds only one listener, and a later call replaces it. Until one is set, taps are ignored.
     */
    private var clickListener: ClickListener? = null
    /**
     * This is read once, when the adapter is built, so a language change shows only in rows of a
     * new adapter.
     */
    private val codeLanguage = AppPreferences.codeLanguage

    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onButtonClick(button: ImageButton, position: Int)
        fun onItemClick(v: View, position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageViewTopic)
        val textTopic: TextView = itemView.findViewById(R.id.textTopic)
        val button: ImageButton = itemView.findViewById(R.id.buttonBook)

        init {
            // adapterPosition is read when the tap happens, not when the holder is made, so rows
            // that have moved still report their current index.
            itemView.setOnClickListener { clickListener?.onItemClick(itemView, adapterPosition) }
            button.setOnClickListener { clickListener?.onButtonClick(button, adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_book, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = objects?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        objects?.get(position)?.let { data ->
            // An empty or missing translation falls back to English.
            val name = data.topicTranslate[codeLanguage]
            // For example, with codeLanguage "fr" and topicTranslate {"en": "Food", "fr": ""}, the
            // row shows "Food". If "en" is also missing, the row shows no text.
            holder.textTopic.text = if (name.isNullOrEmpty()) data.topicTranslate["en"] else name
            SetImagesView.sharedInstance.setImagesViewTopic(data.image, holder.imageView)
        }
    }

    /**
     * This returns null only when the list itself is null. An index outside the list throws, as
     * List.get does.
     */
    fun getItem(position: Int): TopicElement? = objects?.get(position)
    /**
     * The id is the position, so after a reorder the same topic gets a different id.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
