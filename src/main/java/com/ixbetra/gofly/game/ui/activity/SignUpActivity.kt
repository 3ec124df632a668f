/*
 * Builds a two-tab pager for one game, with GameItemFragment first and MyItemFragment second, both
 * created from the launching intent's extras, and binds the tab strip to that pager.
 */
package com.ixbetra.gofly.game.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.ui.adapter.ItemPagerAdapter
import com.ixbetra.gofly.game.ui.fragment.GameItemFragment
import com.ixbetra.gofly.game.ui.fragment.MyItemFragment
import com.flyco.tablayout.SlidingTabLayout

class SignUpActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_sign_up
    }

    override fun initView() {
        // Missing ids default to -1 and missing flags to true; only the first tab gets the sport
        // type id, and only the second gets can_apply_cancel.
        val gameId = intent.getLongExtra("game_id", -1)
        val sportTypeId = intent.getLongExtra("sport_type_id", -1)
        val isChecked = intent.getBooleanExtra("game_is_check", true)
        val canApplyCancel = intent.getBooleanExtra("can_apply_cancel", true)
        val fragmentList = mutableListOf<Fragment>().apply {
            add(GameItemFragment.newInstance(gameId, sportTypeId, isChecked))
            add(MyItemFragment.newInstance(gameId, canApplyCancel, isChecked))
        }
        val mViewpager = findViewById<ViewPager>(R.id.mViewpager)
        // The adapter is set before setViewPager so that the tab layout can build its tabs from
        // the pager's pages.
        mViewpager.adapter = ItemPagerAdapter(supportFragmentManager, fragmentList)
        val mTabLayout = findViewById<SlidingTabLayout>(R.id.mTabLayout)
        mTabLayout.setViewPager(mViewpager)
    }
}
