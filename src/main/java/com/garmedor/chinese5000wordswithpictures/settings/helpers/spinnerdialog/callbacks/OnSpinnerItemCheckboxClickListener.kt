package com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.callbacks

import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.models.SpinnerModel
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.ui.multi.SpinnerDialogMultiSelectAdapter

/** A row of the multi-select list was tapped; its model's isSelected is already flipped. */
internal interface OnSpinnerItemCheckboxClickListener {
    /**
     * position indexes the adapter's list, which search can filter; the fragment locates model in
     * its full list by indexOf.
     */
    fun onItemClick(position: Int, model: SpinnerModel, adapter: SpinnerDialogMultiSelectAdapter)
}
