package com.ixbetra.gofly.license.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of the flight statistics screen; there is one page, with the statistics of all sport types (empty sport type id).
 */
class CountDataPagerAdapter(
    fm: FragmentManager, private val fragmentList: List<Fragment>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Every page gets the same title. This is only right while the list holds the single "all"
        // page.
        return "全部"
    }
}
