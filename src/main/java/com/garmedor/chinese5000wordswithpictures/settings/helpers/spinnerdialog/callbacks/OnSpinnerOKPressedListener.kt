package com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.callbacks

import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.models.SpinnerModel

/** Told what was chosen when the dialog's OK button is pressed. */
interface OnSpinnerOKPressedListener {
    /**
     * onSingleSelection is not called when OK is pressed with nothing chosen.
     */
    fun onSingleSelection(data: SpinnerModel, selectedPosition: Int)
    /**
     * data may be empty; selectedPosition is -1 until a row is tapped.
     */
    fun onMultiSelection(data: List<SpinnerModel>, selectedPosition: Int)
}
