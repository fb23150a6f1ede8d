/*
 * Supplies the pages of a ViewPager2 tab layout: position 0 is the day progress fragment, 1 is the
 * week fragment, and any other position falls back to the day fragment. The page count comes from
 * the constructor's numberOfTabs, not from the branches in createFragment.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.progress.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garmedor.chinese5000wordswithpictures.profiles.progress.fragments.ProgressDayFragment
import com.garmedor.chinese5000wordswithpictures.profiles.progress.fragments.ProgressWeekFragment

class TabsPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var numberOfTabs: Int,
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ProgressDayFragment()
            1 -> ProgressWeekFragment()
            else -> ProgressDayFragment()
        }
    }

    override fun getItemCount() = numberOfTabs
}
