/*
 * Builds a four-page collection screen with tabs for training agencies, training, camps and camp
 * activities, in that order. initView fills a fragment list, gives it to a pager adapter on the
 * support fragment manager, and then binds the tab strip to the pager. The tab positions follow
 * the list order.
 */
package com.ixbetra.gofly.user.ui.activity

import androidx.fragment.app.Fragment

import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.ui.fragment.MyCollectionCampActivityFragment
import com.ixbetra.gofly.camp.ui.fragment.MyCollectionCampFragment
import com.ixbetra.gofly.training.ui.fragment.MyCollectionTrainingAgencyFragment
import com.ixbetra.gofly.training.ui.fragment.MyCollectionTrainingFragment
import com.ixbetra.gofly.user.ui.adapter.MyCollectionPagerAdapter
import kotlinx.android.synthetic.main.activity_my_collection.*

class MyCollectionActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_my_collection

    override fun initView() {
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(MyCollectionTrainingAgencyFragment())
        fragmentList.add(MyCollectionTrainingFragment())
        fragmentList.add(MyCollectionCampFragment())
        fragmentList.add(MyCollectionCampActivityFragment())
        mViewpager.adapter = MyCollectionPagerAdapter(
            supportFragmentManager,
            fragmentList
        )
        // The limit equals the page count, so all four fragments stay alive once created and
        // switching tabs never rebuilds them.
        mViewpager.offscreenPageLimit = fragmentList.size
        mTabLayout.setViewPager(mViewpager)
    }
}
