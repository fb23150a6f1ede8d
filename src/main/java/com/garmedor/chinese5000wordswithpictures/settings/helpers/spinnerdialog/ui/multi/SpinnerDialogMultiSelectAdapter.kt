/*
 * Shows a list of SpinnerModel rows, each with a checkbox, a title, an optional description and an
 * optional image, and lets the user pick several at once. Selection lives in each model's
 * isSelected flag, so a reused row is redrawn from its model on every bind rather than keeping a
 * previous row's check. A row tap flips the checkbox and the flag together, then hands the
 * position, model and this adapter to the listener. loadImage decides per row whether the image
 * shows, how big it is, and whether it comes from a resource or a URL.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.ui.multi

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.CachePolicy
import coil.transform.CircleCropTransformation

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.ItemSpinnerDialogWithCheckboxBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.callbacks.OnSpinnerItemCheckboxClickListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.enums.ImageType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.extension.gone
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.extension.visible
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.models.SpinnerModel

/**
 * The list is a public var read directly by onBindViewHolder and getItemCount; a null imageWidth
 * or imageHeight leaves that side of the image as the layout defines it.
 */
internal class SpinnerDialogMultiSelectAdapter(
    var dataList: ArrayList<SpinnerModel>,
    private val onItemClick: OnSpinnerItemCheckboxClickListener,
    private val showDescription: Boolean,
    private val showImage: Boolean,
    private val imageWidth: Int?,
    private val imageHeight: Int?
) :
    RecyclerView.Adapter<SpinnerDialogMultiSelectAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so the root's XML layout size is not applied and the
        // RecyclerView layout manager gives the row its default layout params.
        val binding = ItemSpinnerDialogWithCheckboxBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // The position is fixed at bind time and is the one later reported on a click.
        holder.bind(item,position,showDescription,onItemClick)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(val binding: ItemSpinnerDialogWithCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: SpinnerModel,
            position: Int,
            showDescription: Boolean,
            onItemClick: OnSpinnerItemCheckboxClickListener
        ) {
            binding.apply {
                txtChoice.text = model.text
                txtDescription.text = model.description
                if (showDescription)
                    txtDescription.visible()
                else
                    txtDescription.gone()

                loadImage(model, this)

                // Set on every bind because holders are reused; without this a row would show the
                // check state of whatever item it displayed before.
                checkbox.isChecked = model.isSelected
                // A fresh listener per bind captures this row's model and position, replacing the
                // one left from the holder's earlier item.
                contParentLayout.setOnClickListener {
                    checkbox.isChecked = !checkbox.isChecked
                    // Flipping the view and the model separately keeps them in step; the listener
                    // then sees the already-toggled flag, e.g. isSelected false becomes true
                    // before onItemClick runs.
                    model.isSelected = !model.isSelected
                    onItemClick.onItemClick(position, model, this@SpinnerDialogMultiSelectAdapter)
                }
            }
        }

    }

    private fun loadImage(model: SpinnerModel, binding: ItemSpinnerDialogWithCheckboxBinding) {
        if (showImage) {
            binding.imgIcon.visible()
            // Only the given dimensions are applied; unset ones keep the layout's values
            val layoutParams = binding.imgIcon.layoutParams
            // This sizing runs for every shown image, as in the single-select adapter.
            imageWidth?.let { layoutParams.width = it }
            imageHeight?.let { layoutParams.height = it }
            // Assigning the params back makes the view lay out again with the new size.
            binding.imgIcon.layoutParams = layoutParams
            // Only the two known image types start a load; any other type leaves the view shown
            // with no new request.
            when (model.imageType) {
                ImageType.IMAGE_CIRCLE -> {

                    // -1 marks a model with no drawable resource, in which case the URL is loaded
                    // instead.
                    if (model.imagePathResId != -1) {
                        binding.imgIcon.load(model.imagePathResId) {
                            placeholder(R.drawable.image_placeholder_loading)
                            error(R.drawable.img_error)
                            crossfade(true)
                            // Only the circle branch crops; the square branch shows the image as
                            // loaded.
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
        } else
            binding.imgIcon.gone()
    }
}
