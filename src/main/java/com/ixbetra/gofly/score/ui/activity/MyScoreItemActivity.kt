/*
 * Shows the items of one game as MyScoreItemFragment pages built from the intent's game_id and
 * is_history extras, both defaulting to 0. A game that is not history gets two pages, of types 1
 * and 2. Any other is_history value gives only the type-1 page.
 */
package com.ixbetra.gofly.score.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.ui.fragment.MyScoreItemFragment
import kotlinx.android.synthetic.main.activity_my_score_item.*

class MyScoreItemActivity : BaseActivity() {

    // 0 means not history; any other value is treated as history.
    private var mIsHistory = 0
    override fun setLayoutId(): Int {
        return R.layout.activity_my_score_item
    }

    override fun initView() {
        // A missing game_id yields 0, which is still passed to the fragments.
        val gameId = intent.getLongExtra("game_id", 0)
        mIsHistory = intent.getIntExtra("is_history", 0)
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(MyScoreItemFragment.newInstance(1, gameId))
        if (mIsHistory == 0) {
            fragmentList.add(MyScoreItemFragment.newInstance(2, gameId))
        } else {
            // History games only show the judged tab, so the tab strip is hidden
            mTabLayout.visibility = View.GONE
        }
        mViewpager.adapter = MyScoreItemPagerAdapter(supportFragmentManager, fragmentList)
        // The tab strip is linked even when hidden, so it stays in step with the pager.
        mTabLayout.setViewPager(mViewpager)
    }


    class MyScoreItemPagerAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
            FragmentPagerAdapter(fm) {
        /**
         * getCount comes from fragmentList, so with one page only the first title is used.
         */
        private val titles = arrayOf("已裁判项目", "未裁判项目")

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
