/*
 * Shows a list of IntroductionModel entries as rows in a RecyclerView. onCreateViewHolder inflates
 * one row binding per holder, and onBindViewHolder copies the entry at the given position into
 * that holder. A tap on a row hands that row's entry to the single OnClickListener passed in at
 * construction. The list is only read by index and size; the adapter never changes it.
 */
package com.garmedor.chinese5000wordswithpictures.advertising.introduction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.advertising.introduction.model.IntroductionModel
import com.garmedor.chinese5000wordswithpictures.databinding.ItemListIntroductionBinding

class IntroductionAdapter(
    private val arrIntroductionModel: List<IntroductionModel>,
    private val onClickListener: OnClickListener
) :
    RecyclerView.Adapter<IntroductionAdapter.IntroductionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroductionViewHolder {
        // attachToParent is false because RecyclerView adds the row itself. The parent is still
        // passed so that the root's layout params are resolved against it.
        val binding = ItemListIntroductionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return IntroductionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IntroductionViewHolder, position: Int) {
        holder.bind(arrIntroductionModel[position], onClickListener)
    }

    override fun getItemCount(): Int = arrIntroductionModel.size

    class IntroductionViewHolder(val binding: ItemListIntroductionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: IntroductionModel, onClickListener: OnClickListener) {

            binding.ivBanner.setImageResource(model.banner)
            binding.tvTitle.text = model.title
            binding.tvSubTitle.text = model.subTitle

            // The click listener is set again on every bind, so a recycled row reports the model
            // it shows now, not the one bound to it earlier.
            itemView.setOnClickListener {
                onClickListener.onClick(model)
            }
        }
    }

    /**
     * Wraps a Kotlin lambda in a class so it can be passed where a listener object is expected;
     * onClick only forwards the model to it.
     */
    class OnClickListener(val clickListener: (model: IntroductionModel) -> Unit) {
        fun onClick(model: IntroductionModel) = clickListener(model)
    }
}
