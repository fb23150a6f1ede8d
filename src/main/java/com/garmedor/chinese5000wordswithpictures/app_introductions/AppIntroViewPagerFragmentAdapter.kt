package com.garmedor.chinese5000wordswithpictures.app_introductions

import android.os.Bundle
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

    private val used = HashSet<Fragment>()

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the given fragment instance the first time; a position recreated by the adapter gets
     * a new instance of the same class with a copy of its arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = fragments[position]
        if (used.add(fragment)) return fragment
        return fragment.javaClass.getDeclaredConstructor().newInstance().also {
            it.arguments = fragment.arguments?.let { args -> Bundle(args) }
        }
    }
}
