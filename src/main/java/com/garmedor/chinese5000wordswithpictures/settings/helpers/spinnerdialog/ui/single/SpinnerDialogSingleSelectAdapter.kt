/*
 * Shows a list of SpinnerModel rows with a radio button, a title, an optional description and an
 * optional image, for picking one item. Tapping a row changes nothing by itself: it only passes
 * the position, model and this adapter to the listener, and the radio button reflects whatever
 * isSelected holds at the next bind. addItem swaps in a whole new list and redraws every row.
 * loadImage picks between resource and URL images and applies an optional fixed size.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.ui.single

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.CachePolicy
import coil.transform.CircleCropTransformation

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.ItemSpinnerDialogBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.callbacks.OnSpinnerItemClickListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.enums.ImageType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.extension.gone
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.extension.visible
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.models.SpinnerModel

internal class SpinnerDialogSingleSelectAdapter(
    var dataList: ArrayList<SpinnerModel>,
    private val onItemClick: OnSpinnerItemClickListener,
    private val showDescription: Boolean,
    private val showImage: Boolean,
    private val imageWidth: Int?,
    private val imageHeight: Int?
) :
    RecyclerView.Adapter<SpinnerDialogSingleSelectAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With no parent given, the root's XML layout size is ignored and the layout manager
        // supplies default layout params.
        val binding = ItemSpinnerDialogBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ViewHolder(binding)
    }

    /**
     * Lint flags full-list refreshes; it is silenced here because the whole list is replaced at
     * once, so there is no finer change to report.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItem(homeCategories: ArrayList<SpinnerModel>) {
        // The caller's list object itself is kept, so later changes the caller makes to it show up
        // here on the next bind.
        dataList = homeCategories
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // The position is captured now and is what the click listener reports, even if items move
        // later.
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(val binding: ItemSpinnerDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SpinnerModel, position: Int) {
            binding.apply {
                txtChoice.text = model.text
                txtDescription.text = model.description

                if (showDescription)
                    txtDescription.visible()
                else
                    txtDescription.gone()

                loadImage(model, binding)

                // Reset on every bind so a reused holder shows this item's state, not the previous
                // one's.
                radioButton.isChecked = model.isSelected
                contParentLayout.setOnClickListener {
                    // Unlike the multi-select rows, nothing is toggled here; changing isSelected
                    // and refreshing rows is left to the listener.
                    onItemClick.onItemClick(position, model, this@SpinnerDialogSingleSelectAdapter)
                }
            }
        }

    }

    private fun loadImage(model: SpinnerModel, binding: ItemSpinnerDialogBinding) {
        if (showImage) {
            binding.imgIcon.visible()
            // Only circle and square types start a load; other types leave the view visible with
            // nothing new requested.
            when (model.imageType) {
                ImageType.IMAGE_CIRCLE -> {

                    // -1 means the model has no drawable resource, so its URL is used.
                    if (model.imagePathResId != -1) {
                        binding.imgIcon.load(model.imagePathResId) {
                            placeholder(R.drawable.image_placeholder_loading)
                            error(R.drawable.img_error)
                            crossfade(true)
                            // The circle crop is the only difference from the square branch below.
                            transformations(CircleCropTransformation())
                            networkCachePolicy(CachePolicy.ENABLED)
                            diskCachePolicy(CachePolicy.ENABLED)
                        }
                    } else {
                        binding.imgIcon.load(model.imagePathURL) {
                            placeholder(R.drawable.image_placeholder_loading)
                            error(R.drawable.img_error)
                            crossfade(true)
                            transformations(CircleCropTransformation())
                            networkCachePolicy(CachePolicy.ENABLED)
                            diskCachePolicy(CachePolicy.ENABLED)
                        }
                    }
                }

                ImageType.IMAGE_SQUARE -> {

                    if (model.imagePathResId != -1) {
                        binding.imgIcon.load(model.imagePathResId) {
                            placeholder(R.drawable.image_placeholder_loading)
                            error(R.drawable.img_error)
                            crossfade(true)
                            networkCachePolicy(CachePolicy.ENABLED)
                            diskCachePolicy(CachePolicy.ENABLED)
                        }
                    } else {
                        binding.imgIcon.load(model.imagePathURL) {
                            placeholder(R.drawable.image_placeholder_loading)
                            error(R.drawable.img_error)
                            crossfade(true)
                            networkCachePolicy(CachePolicy.ENABLED)
                            diskCachePolicy(CachePolicy.ENABLED)
                        }
                    }
                }

                else -> {

                }
            }
            // Only the given dimensions are applied; unset ones keep the layout's values
            val layoutParams = binding.imgIcon.layoutParams
            // The sizes are written into the view's existing params object, after the load request
            // has been made.
            imageWidth?.let { layoutParams.width = it }
            imageHeight?.let { layoutParams.height = it }
        } else
            binding.imgIcon.gone()
    }
}
