/*
 * Backs a ViewPager with the given fragments, one page per fragment in list order, and titles each
 * page from a fixed array of four names by position.
 */
package com.ixbetra.gofly.game.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager适配器
 */
class WorkPersonTabAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
        FragmentPagerAdapter(fm) {

    private val mTitles = arrayOf("志愿者", "安保人员", "媒体", "其他")

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Only positions 0 to 3 have titles, matched to fragments by index.
        return mTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
