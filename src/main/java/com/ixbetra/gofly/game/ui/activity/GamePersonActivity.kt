/*
 * Shows the people of the game in "game_id" on two tabs. Each tab is a GamePersonFragment for the
 * same id, one with JOINER_TYPE_SINGLE and one with JOINER_TYPE_TEAM, and mTabLayout follows
 * mViewpager.
 */
package com.ixbetra.gofly.game.ui.activity

import androidx.fragment.app.Fragment
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.ui.adapter.GamePersonTabAdapter
import com.ixbetra.gofly.game.ui.fragment.GamePersonFragment
import kotlinx.android.synthetic.main.activity_game_person.*

class GamePersonActivity : BaseActivity() {
    private var mId: Long = 0

    companion object {
        const val JOINER_TYPE_SINGLE = "single"
        const val JOINER_TYPE_TEAM = "team"
    }

    override fun setLayoutId(): Int = R.layout.activity_game_person

    override fun initView() {
        mId = intent.getLongExtra("game_id", 0)
        val fragments = mutableListOf<Fragment>(
            GamePersonFragment.newInstance(mId, JOINER_TYPE_SINGLE),
            GamePersonFragment.newInstance(mId, JOINER_TYPE_TEAM)
        )
        mViewpager.adapter = GamePersonTabAdapter(supportFragmentManager, fragments)
        // Setting the limit to the page count keeps both fragments alive while switching tabs
        // instead of recreating them.
        mViewpager.offscreenPageLimit = fragments.size
        mTabLayout.setViewPager(mViewpager)
    }
}
