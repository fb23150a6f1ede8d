package com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.callbacks

import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.models.SpinnerModel
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.ui.single.SpinnerDialogSingleSelectAdapter

/** A row of the single-select list was tapped; the listener updates the selection. */
internal interface OnSpinnerItemClickListener {
    /**
     * position follows the possibly filtered adapter list, not the full list the fragment reports.
     */
    fun onItemClick(position: Int, model: SpinnerModel, adapter: SpinnerDialogSingleSelectAdapter)
}
