/*
 * Pages through a caller-supplied list of fragments, one per tab, with fixed tab titles.
 */
package com.ixbetra.gofly.training.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WonderfulVideoPagerAdapter(
    fm: FragmentManager, private val fragmentList: List<Fragment>
) : FragmentPagerAdapter(fm) {

    /**
     * Titles are matched by position, so fragmentList must hold at most two fragments, in this
     * order.
     */
    private val titles = arrayOf("飞行集锦", "在线课堂")

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
