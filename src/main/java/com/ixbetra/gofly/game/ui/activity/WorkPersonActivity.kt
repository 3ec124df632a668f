/*
 * Builds a tabbed pager of four staff-list fragments for one game, taking the id from the
 * "game_id" extra. Each fragment gets the same id and a category number from 1 to 4, and the tab
 * strip is bound to the pager after the adapter is set.
 */
package com.ixbetra.gofly.game.ui.activity

import androidx.fragment.app.Fragment

import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.ui.adapter.WorkPersonTabAdapter
import com.ixbetra.gofly.game.ui.fragment.WorkPersonFragment
import kotlinx.android.synthetic.main.activity_work_person.*

//工作人员 分类标签页
class WorkPersonActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_work_person
    private var mId: Long = 0
    override fun initView() {
        // With no "game_id" extra, every fragment receives 0.
        mId = intent.getLongExtra("game_id", 0)
        val mFragments = ArrayList<Fragment>()
        mFragments.add(WorkPersonFragment.newInstance(mId, 1))
        mFragments.add(WorkPersonFragment.newInstance(mId, 2))
        mFragments.add(WorkPersonFragment.newInstance(mId, 3))
        mFragments.add(WorkPersonFragment.newInstance(mId, 4))
        mViewpager.adapter = WorkPersonTabAdapter(supportFragmentManager, mFragments)
        // The limit equals the page count, so all four fragments stay alive while the user
        // switches tabs.
        mViewpager.offscreenPageLimit = mFragments.size
        mTabLayout.setViewPager(mViewpager)
    }
}
