/*
 * Supplies a ViewPager2 with one fragment per ResultWordFragmentPagerModel entry. The fragment
 * type depends on which of the entry's results or examples fields is non-null.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.fragments.ResultExampleFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.fragments.ResultWordFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model.ResultWordFragmentPagerModel

import java.util.ArrayList

/**
 * Each pager position maps to the same index in this list.
 */
class ResultWordFragmentPagerAdapter(
    activity: FragmentActivity,
    private val resultWordFragmentPagerModel: ArrayList<ResultWordFragmentPagerModel>
) :
    FragmentStateAdapter(activity) {

    /**
     * The page count follows the list size, so an empty list shows no pages.
     */
    override fun getItemCount() =
        resultWordFragmentPagerModel.size

    override fun createFragment(position: Int): Fragment {
        // Results takes priority, so an entry with both results and examples set still gets a
        // ResultWordFragment.
        return if (resultWordFragmentPagerModel[position].results != null) {
            ResultWordFragment.newInstance(resultWordFragmentPagerModel[position])
        } else if (resultWordFragmentPagerModel[position].examples != null) {
            ResultExampleFragment.newInstance(resultWordFragmentPagerModel[position])
        } else {
            // With neither field set, the entry falls back to ResultWordFragment.
            ResultWordFragment.newInstance(resultWordFragmentPagerModel[position])
        }
    }
}
