/*
 * Serves a fixed list of fragments to a pager, one page per fragment, with four fixed titles.
 */
package com.ixbetra.gofly.user.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyCollectionPagerAdapter(fm: FragmentManager,fragmentList: List<Fragment>):FragmentPagerAdapter(fm) {

    private val fragmentList: List<Fragment>
    /**
     * Titles are matched to pages by position, so the fragment list must follow this order.
     */
    private var titles:Array<String> = arrayOf("培训机构","培训课程","飞行营地","营地项目")

    init {
        this.fragmentList = fragmentList
    }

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
