/*
 * Shows a titled screen whose tab strip switches between two news list fragments in a view pager.
 */
package com.ixbetra.gofly.news.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.news.ui.adapter.NewsTabAdapter
import com.ixbetra.gofly.news.ui.fragment.NewsListFragment
import kotlinx.android.synthetic.main.activity_news.*

/**
 * 新闻
 */
class NewsKnowledgeActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_news
    }

    override fun initView() {
        mHeaderBar.titleView.text = "新闻知识"
        // Both tabs use one fragment type built with different integer arguments; list order sets
        // tab order.
        val newsFragments = mutableListOf<Fragment>(NewsListFragment.newInstance(2),NewsListFragment.newInstance(4) )
        mViewpager.adapter = NewsTabAdapter(supportFragmentManager, newsFragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT )
        // Retains every page off screen, so switching tabs keeps both lists alive.
        mViewpager.offscreenPageLimit = newsFragments.size
        mTabLayout.setViewPager(mViewpager)
    }
}
