/*
 * Responds to a word picked in a selectable example text by building a popup for that word and
 * showing it at the selection.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.listeners.SelectableWordListeners
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.tooltipopupWindows.ArrowCustomised
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.tooltipopupWindows.ToolPopupWindows
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.wordTextView.SelectableWordTextView

internal class WordSelectionListener(
    private val view: SelectableWordTextView,
    private val adapter: ExampleAdapter
): SelectableWordListeners {

    override fun onWordSelected(
        anchorView: TextView,
        wordSelected: String,
        lineNumber: Int,
        width: Int
    ) {
        // The popup takes 80% of the screen width and closes on an outside touch or after 3000 ms.
        // Its arrow is light blue with size 25.
        val customizedTooltip = ToolPopupWindows
            .ToolTipBuilder(view.context)
            .setCustomLayout(R.layout.custom_layout_tool_tip_pop_up_word)
            .setIsOutsideTouchable(true)
            .setWidthPercentsFromScreen(0.8)
            .setAutoDismissDuration(3000)
            .setArrowCustomizer(ArrowCustomised.Builder(view.context)
                .setArrowColor(ContextCompat.getColor(view.context,
                    R.color.material_lightblue400)
                )
                .setArrowSize(25)
                .build()
            )
            .build()

        // The adapter fills the popup's custom layout for the chosen word before it is shown, so
        // this call must stay ahead of showToolTipWindow.
        adapter.initCustomView(customizedTooltip, wordSelected)
        // Passes on the anchor, line number and width from the selection so the popup is placed
        // against the chosen word.
        view.findViewById<SelectableWordTextView>(R.id.tvExample).showToolTipWindow(
            anchorView,
            wordSelected,
            lineNumber,
            width,
            customizedTooltip
        )
    }


}
