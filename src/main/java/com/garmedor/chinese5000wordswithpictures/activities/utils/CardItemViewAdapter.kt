/*
 * Shows GridViewCardItemModel entries as cards in a RecyclerView. onCreateViewHolder inflates a
 * CardItemBinding and sets its margins. onBindViewHolder passes the item at a position to
 * ViewHolder.bind, which fills the icon, banner and description and sends card clicks to the
 * ItemClickListener.
 */
package com.garmedor.chinese5000wordswithpictures.activities.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.databinding.CardItemBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse

class CardItemViewAdapter(
    var context: Context, var arrayList: List<GridViewCardItemModel>,
    val onClickListener: ItemClickListener
) : RecyclerView.Adapter<CardItemViewAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GridViewCardItemModel, position: Int) {
            binding.apply {
                // pulse runs on every bind, including rebinds of recycled holders.
                ivIcon.pulse()
                ivIcon.setImageResource(item.icon)
                ivBanner.setImageResource(item.banner)
                tvDescription.setText(item.description)
                // The position captured here is the one given at bind time; it is not read again
                // when the click happens.
                root.setOnClickListener {
                    onClickListener.onItemClickListener(item, position)
                }
            }
        }
    }

    interface ItemClickListener {
        fun onItemClickListener(item: GridViewCardItemModel, position: Int)
    }

    companion object {
        private const val TAG = "CardItemViewAdapter"
        private const val MARGIN_SIZE = 10
    }

    override fun getItemCount() = arrayList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToParent false gives the root its layout params without adding
        // it, since RecyclerView adds the view itself.
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Set margins programmatically for each card
        val layoutParams = binding.llRoot.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes pixels, so each side gets 10 px at any screen density; the cast fails
        // if llRoot's params do not support margins.
        layoutParams.setMargins(MARGIN_SIZE, MARGIN_SIZE, MARGIN_SIZE, MARGIN_SIZE)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         holder.bind(arrayList[position], position)
    }
}
