package com.garmedor.chinese5000wordswithpictures.app_introductions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are the fragments passed in; the list is not copied, so later changes to it alter the
 * pages.
 */
class AppIntroViewPagerFragmentAdapter(
    fa: FragmentActivity,
    private val fragments: ArrayList<Fragment>
) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the same fragment instance each time, so a position recreated by the adapter reuses
     * it.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
