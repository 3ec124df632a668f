/*
 * Hosts two OnlineCourseFragment pages in a swipeable pager linked to a tab strip, with a back
 * button that closes the screen.
 */
package com.ixbetra.gofly.training.ui.activity

import androidx.fragment.app.Fragment
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.ui.adapter.WonderfulVideoPagerAdapter
import com.ixbetra.gofly.training.ui.fragment.OnlineCourseFragment
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_wonderful_video.*

class WonderfulVideoActivity : BaseActivity() {

    override fun setLayoutId() = R.layout.activity_wonderful_video

    override fun initView() {
        // Sizes the mView placeholder to the status bar height, so content starts below the bar.
        ImmersionBar.setStatusBarView(this, mView)
        mBackIv.clickWithTrigger {
            finish()
        }

        val fragmentList = ArrayList<Fragment>()
        // The string argument picks each page's content; the order of adds sets the tab order.
        fragmentList.add(OnlineCourseFragment.newInstance("flyVideo"))
        fragmentList.add(OnlineCourseFragment.newInstance("onlineCourse"))
        mViewpager.adapter = WonderfulVideoPagerAdapter(supportFragmentManager, fragmentList)

        // The pager adapter is assigned first, so the tab strip finds the pages when it is linked.
        mTabLayout.setViewPager(mViewpager)
    }
}
