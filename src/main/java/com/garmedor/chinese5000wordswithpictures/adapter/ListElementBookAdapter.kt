/*
 * Shows topic images in a RecyclerView, each loaded through SetImagesView.setImagesViewTopic, and
 * reports a tap anywhere on a row to the registered ClickListener with that row's adapter
 * position. The listener must be registered before holders are created, because each holder
 * decides at construction whether to listen for clicks at all.
 */
package com.garmedor.chinese5000wordswithpictures.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView
import com.garmedor.chinese5000wordswithpictures.database.TopicElement

class ListElementBookAdapter(private val objects: List<TopicElement>?) : RecyclerView.Adapter<ListElementBookAdapter.ViewHolder>() {
    private var clickListener: ClickListener? = null

    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onItemClick(v: View, position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val imageView: ImageView = itemView.findViewById(R.id.imageViewTopic)

        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            // Passes the row view rather than v; adapterPosition is NO_POSITION (-1) when the row
            // is no longer bound to an item.
            v?.let { clickListener?.onItemClick(itemView, adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_element_book, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = objects?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        objects?.get(position)?.let { data ->
            SetImagesView.sharedInstance.setImagesViewTopic(data.image, holder.imageView)
        }
    }

    fun getItem(position: Int): TopicElement? = objects?.get(position)
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Each position is its own view type, so a holder is only reused at the position it was
     * created for.
     */
    override fun getItemViewType(position: Int): Int = position
}
