package com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.listeners

import android.widget.TextView

/**
 * Told when the user taps a word of a SelectableWordTextView: the view, the word, the line it is
 * on and the horizontal position (px from the text's left edge) of the word's middle, which
 * showToolTipWindow takes to point the tooltip's arrow at the word.
 */
interface SelectableWordListeners {
    /**
     * width is the x of the word's middle in px, not a width; lineNumber is a zero-based line of
     * the view's layout.
     */
    fun onWordSelected(anchorView: TextView, wordSelected: String, lineNumber: Int, width: Int)
}
