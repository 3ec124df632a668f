/*
 * Serves a fixed fragment list to a view pager, one page per entry in list order, with titles
 * taken by position from a two-entry array, so titles exist only for positions 0 and 1.
 */
package com.ixbetra.gofly.game.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ItemPagerAdapter(
    fm: FragmentManager, private val fragmentList: List<Fragment>
) : FragmentPagerAdapter(fm) {

    private val title = arrayOf("比赛项目", "我的项目")

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return title[position]
    }
}
