/*
 * Feeds a list of screenshot strings into a RecyclerView, one ItemScreenshotBinding row each, and
 * passes each string to SetImageViewScreenshot to load into that row's image view. An optional
 * ClickListener reports taps with the row's layout position. Each ViewHolder checks for the
 * listener only when it is created, so the listener must be set before the RecyclerView creates
 * its holders.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.install_bottom_sheet_dialog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.databinding.ItemScreenshotBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewScreenshot

class ScreenshotAdapter(private val listModelArrayList: ArrayList<String>) : RecyclerView.Adapter<ScreenshotAdapter.ViewHolder>() {

    private var clickListener: ClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemScreenshotBinding =
            ItemScreenshotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listModelArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = listModelArrayList[position]
        holder.bind(image)
    }

    /**
     * Holders created while no listener was set never receive clicks, even after this call.
     */
    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ClickListener {
        fun onItemClick(v: View, position: Int)
    }

    inner class ViewHolder(val binding: ItemScreenshotBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        fun bind(image: String) {
            SetImageViewScreenshot.sharedInstance.setImageScreenshot(image, binding.ivScreenshot)
        }

        override fun onClick(v: View?) {
            if (v != null && v == itemView) {
                // layoutPosition is the row's position in the current layout, which indexes the
                // same list that onBindViewHolder reads from.
                clickListener?.onItemClick(itemView, layoutPosition)
            }
        }
    }
}
