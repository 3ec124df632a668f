/*
 * Serves a fixed fragment list as pager pages, titled from one of two title pairs picked by type.
 */
package com.ixbetra.gofly.news.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NewsTabAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val type: Int) : FragmentPagerAdapter(fm) {

    private val mTitles1 = arrayOf("新闻", "知识")
    private val mTitles2 = arrayOf("公告", "政策")

    override fun getCount(): Int = fragments.size

    /**
     * Type 1 picks the first pair, any other value the second; each pair holds two titles, so
     * positions above 1 fall outside.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (type == 1) {
            mTitles1[position]
        } else {
            mTitles2[position]
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]
}
