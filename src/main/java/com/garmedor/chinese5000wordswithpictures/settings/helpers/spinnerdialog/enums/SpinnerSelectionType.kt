package com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.enums

/** One row may be chosen (radio buttons) or several (check boxes). */
enum class SpinnerSelectionType {
    /**
     * Fixed at newInstance; picks which adapter the fragment builds.
     */
    SINGLE_SELECTION, MULTI_SELECTION
}
