/*
 * Feeds sport-type pages to a pager, with a fixed "全部" tab first and one tab per sport type after
 * it.
 */
package com.ixbetra.gofly.game.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixbetra.componentservice.data.entity.SportType

class GameTypePagerAdapter(
    fm: FragmentManager,
    private val fragmentList: List<Fragment>,
    private val sportTypes: MutableList<SportType>
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles are shifted by one, so position 3 reads sportTypes[2].descip. sportTypes
        // therefore needs at least fragmentList.size minus one entries.
        return if (position ==0) "全部" else sportTypes[position -1].descip

    }
}
