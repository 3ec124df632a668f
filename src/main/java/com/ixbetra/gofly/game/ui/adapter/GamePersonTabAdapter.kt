/*
 * Pairs a list of fragments with two fixed tab titles for the contestant search pager.
 */
package com.ixbetra.gofly.game.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GamePersonTabAdapter(fm:FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {   //选手查询tab适配器
    private val mTitles = arrayOf<String>("个人选手","团体选手")
    override fun getCount() = fragments.size

    /**
     * Titles come from a two-entry array, so fragments should hold at most two pages: position 0
     * is "个人选手" and position 1 is "团体选手".
     */
    override fun getPageTitle(position: Int): CharSequence? = mTitles[position]

    override fun getItem(position: Int): Fragment = fragments[position]

}
