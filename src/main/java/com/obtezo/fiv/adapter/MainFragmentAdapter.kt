/*
 * Feeds a ViewPager2 from a fixed list of fragments given at construction, one page per fragment,
 * returning the same instance for each position.
 */
package com.obtezo.fiv.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainFragmentAdapter(
    private val activity: FragmentActivity,
    private val lists: List<Fragment>
) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return lists.size
    }

    override fun createFragment(position: Int): Fragment {
        return lists[position]
    }

}
