package com.ixbetra.gofly.news.ui.activity

import androidx.fragment.app.Fragment
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.news.ui.adapter.NewsTabAdapter
import com.ixbetra.gofly.news.ui.fragment.NewsListFragment
import kotlinx.android.synthetic.main.activity_news.*

/**
 * 公告·政策
 */
class PolicyNoticeActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_news
    }

    override fun initView() {
        mHeaderBar.titleView.text = "公告政策"
        // Type 3 is the notice list and type 1 the policy list; any adapter type other than 1
        // gives the titles "公告", "政策".
        val newsFragments = mutableListOf<Fragment>(NewsListFragment.newInstance(3), NewsListFragment.newInstance(1))
        mViewpager.adapter = NewsTabAdapter(supportFragmentManager, newsFragments, 2)
        // The limit equals the page count, so both lists stay loaded when switching tabs.
        mViewpager.offscreenPageLimit = newsFragments.size
        mTabLayout.setViewPager(mViewpager)
    }
}
