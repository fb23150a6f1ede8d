/*
 * Shows a searchable list of SpinnerModel rows in a DialogFragment, with either a single-select or
 * a multi-select adapter. newInstance copies the rows into a full list and a filtered list; the
 * adapter displays the filtered list, which the search field rebuilds in place, while taps update
 * isSelected on the shared model objects and record the tapped row's index in the full list. On OK
 * the selected rows of the full list are reported to the listener and the dialog closes.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentSpinnerDialogBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.callbacks.OnSpinnerItemCheckboxClickListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.callbacks.OnSpinnerItemClickListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.callbacks.OnSpinnerOKPressedListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.enums.SpinnerSelectionType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.extension.gone
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.extension.visible
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.models.SpinnerModel
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.ui.multi.SpinnerDialogMultiSelectAdapter
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.ui.single.SpinnerDialogSingleSelectAdapter

/**
 * A list of choices in a dialog, with an optional search bar. A tap selects a row; OK reports the
 * selection to the OnSpinnerOKPressedListener and closes the dialog, Dismiss just closes it. The
 * options (button text, search bar, height, description and image columns) are set after
 * newInstance and before show.
 */
class SpinnerDialogFragment : DialogFragment() {

    private lateinit var mBinding: FragmentSpinnerDialogBinding
    private var singleSelectAdapter: SpinnerDialogSingleSelectAdapter? = null
    private var multiSelectAdapter: SpinnerDialogMultiSelectAdapter? = null
    /**
     * The full list; selection and reported positions always refer to it, never to the filtered
     * view.
     */
    private val arrData: ArrayList<SpinnerModel> = ArrayList()
    /**
     * Handed to the adapter by reference, so it is only cleared and refilled, never replaced.
     */
    private val arrFilteredData: ArrayList<SpinnerModel> = ArrayList()
    private var onSpinnerOKPressedListener: OnSpinnerOKPressedListener? = null
    private var spinnerSelectionType = SpinnerSelectionType.SINGLE_SELECTION
    private var scrollToPosition = 0
    /**
     * Stays -1 until a row is tapped, even when rows arrive already selected.
     */
    private var selectedPosition = -1
    private var isShowDescription = false
    private var isShowImage = false
    private var imageWidth: Int? = null
    private var imageHeight: Int? = null

    var title = ""
    var buttonText = "OK"
    var showSearchBar = true
    var searchbarHint = "type here to search..."

    /** Height of the dialog in px; a negative value means the full height of the window. */
    var dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

    fun showDescription(show: Boolean) {
        isShowDescription = show
    }

    fun showImage(show: Boolean) {
        isShowImage = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here.
        setStyle(STYLE_NO_TITLE, 0)
        // A dialog rebuilt by the system (e.g. on rotation) has neither its list nor its listener,
        // so it closes itself and the picker is opened again from its caller.
        if (onSpinnerOKPressedListener == null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has started. Any negative height becomes full
        // height: WRAP_CONTENT (-2) as well as MATCH_PARENT (-1).
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (dialogHeight < 0) ViewGroup.LayoutParams.MATCH_PARENT else dialogHeight
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentSpinnerDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            txtTitle.text = title
            btnOK.text = buttonText
            edtSearch.hint = searchbarHint
            // The options are read only here, so changing them after the view is created has no
            // effect.
            if (showSearchBar) contSearchBar.visible() else contSearchBar.gone()

            // The selection type is fixed by newInstance, and only one of the two adapters is ever
            // created.
            if (spinnerSelectionType == SpinnerSelectionType.SINGLE_SELECTION) {
                singleSelectAdapter = SpinnerDialogSingleSelectAdapter(
                    arrFilteredData, onSingleItemClick, isShowDescription, isShowImage, imageWidth, imageHeight
                )
                recyclerView.adapter = singleSelectAdapter
            } else {
                multiSelectAdapter = SpinnerDialogMultiSelectAdapter(
                    arrFilteredData, onMultiItemClick, isShowDescription, isShowImage, imageWidth, imageHeight
                )
                recyclerView.adapter = multiSelectAdapter
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // A negative scrollToPosition falls back to the top of the list.
            recyclerView.scrollToPosition(if (scrollToPosition > -1) scrollToPosition else 0)

            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The list is filtered again on every change of the search text.
                    setFilterData(s?.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            btnOK.setOnClickListener {
                onSpinnerOKPressedListener?.let { listener ->
                    val selected = arrData.filter { it.isSelected }
                    if (spinnerSelectionType == SpinnerSelectionType.SINGLE_SELECTION) {
                        // In single mode nothing is reported when no row is selected, and if
                        // several rows arrived preselected the first one wins; the dialog closes
                        // either way.
                        if (selected.isNotEmpty()) listener.onSingleSelection(selected.first(), selectedPosition)
                    } else {
                        // In multi mode the listener is called even with an empty list, and
                        // selectedPosition is the index of the last tapped row, or -1 if none was
                        // tapped.
                        listener.onMultiSelection(selected, selectedPosition)
                    }
                }
                dismiss()
            }
            btnDismiss.setOnClickListener { dismiss() }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setFilterData(filterText: String?) {
        arrFilteredData.clear()
        // An empty search restores every row; otherwise a row matches when its text or description
        // contains the search text, ignoring case, so "app" matches "Apple".
        if (filterText.isNullOrEmpty()) {
            arrFilteredData.addAll(arrData)
        } else {
            arrFilteredData.addAll(arrData.filter {
                it.text.contains(filterText, true) || it.description.contains(filterText, true)
            })
        }
        // Only the adapter for the current selection type is non-null, so only that one is
        // refreshed.
        singleSelectAdapter?.notifyDataSetChanged()
        multiSelectAdapter?.notifyDataSetChanged()
    }

    private val onSingleItemClick = object : OnSpinnerItemClickListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(position: Int, model: SpinnerModel, adapter: SpinnerDialogSingleSelectAdapter) {
            // Only one row stays selected; the position reported is the one in the full list.
            selectedPosition = arrData.indexOf(model)
            // Clears every row of the full list, including rows hidden by the search, before
            // marking the tapped one.
            arrData.forEach { it.isSelected = false }
            model.isSelected = true
            adapter.notifyDataSetChanged()
        }
    }

    private val onMultiItemClick = object : OnSpinnerItemCheckboxClickListener {
        override fun onItemClick(position: Int, model: SpinnerModel, adapter: SpinnerDialogMultiSelectAdapter) {
            // Only the index is recorded here; the row's isSelected is left as the adapter set it.
            selectedPosition = arrData.indexOf(model)
        }
    }

    companion object {
        /**
         * The caller's list is copied into both lists, but the SpinnerModel objects themselves are
         * shared, so selection changes are visible on the caller's models.
         */
        fun newInstance(
            spinnerSelectionType: SpinnerSelectionType,
            title: String,
            arrData: ArrayList<SpinnerModel>,
            onSpinnerOKPressedListener: OnSpinnerOKPressedListener,
            scrollToPosition: Int,
            imageWidth: Int? = null,
            imageHeight: Int? = null
        ): SpinnerDialogFragment {
            val frag = SpinnerDialogFragment()
            frag.spinnerSelectionType = spinnerSelectionType
            frag.title = title
            frag.arrData.addAll(arrData)
            frag.arrFilteredData.addAll(arrData)
            frag.onSpinnerOKPressedListener = onSpinnerOKPressedListener
            frag.scrollToPosition = scrollToPosition
            frag.imageWidth = imageWidth
            frag.imageHeight = imageHeight
            return frag
        }
    }
}
