/*
 * Hosts count-data pages in a ViewPager tied to a tab strip. The pager holds one
 * CountDataTypeFragment, built with an empty first argument and the user id from "sp_user_id".
 */
package com.ixbetra.gofly.license.ui.activity

import androidx.fragment.app.Fragment
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.ui.adapter.CountDataPagerAdapter
import com.ixbetra.gofly.license.ui.fragment.CountDataTypeFragment
import kotlinx.android.synthetic.main.activity_count_data.*

class CountDataActivity : BaseActivity(){


    private var mUserId: Long = 0

    override fun setLayoutId(): Int {
        return R.layout.activity_count_data
    }

    override fun initView() {
        // Falls back to 0 when the "sp_user_id" extra is absent.
        mUserId = intent.getLongExtra("sp_user_id", 0)
        val fragments = arrayListOf<Fragment>()
        fragments.add(CountDataTypeFragment.newInstance("", mUserId))
        mViewpager.adapter = CountDataPagerAdapter(supportFragmentManager, fragments)
        mViewpager.offscreenPageLimit = 1
        // Links the tabs only after the adapter is attached, so the pager's pages already exist.
        mTabLayout.setViewPager(mViewpager)
    }

}
