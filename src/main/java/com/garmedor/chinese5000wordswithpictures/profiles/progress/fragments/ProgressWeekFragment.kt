/*
 * Shows the date-time progress entries from a view model scoped to the hosting activity as a
 * horizontal scrolling list. onCreateView inflates the layout and keeps its binding. onViewCreated
 * then attaches an adapter and a layout manager to the binding's recycler view, so the binding
 * must already exist when it runs.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.progress.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentProgressWeekBinding
import com.garmedor.chinese5000wordswithpictures.profiles.progress.adapters.ProgressWeekAdapter
import com.garmedor.chinese5000wordswithpictures.profiles.progress.progress.model.DateTimeViewModel

class ProgressWeekFragment : Fragment() {

    // Shared with the hosting activity
    private val mDateTimeViewModel: DateTimeViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var mBinding: FragmentProgressWeekBinding
    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    companion object {

        fun newInstance(): ProgressWeekFragment {

            return ProgressWeekFragment()

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentProgressWeekBinding.inflate(inflater)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter receives the view model's list directly, so its rows come from the state the
        // activity shares.
        val adapter: ProgressWeekAdapter = ProgressWeekAdapter(
            mDateTimeViewModel.arrDateTimeProcess
        )
        mBinding.recyclerView.adapter = adapter
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.layoutManager = mLayoutManager
        // Tells RecyclerView that item changes never resize the list view itself, so it can skip
        // re-measuring it.
        mBinding.recyclerView.setHasFixedSize(true)

        mLayoutManager = LinearLayoutManager(requireContext())

    }

}
