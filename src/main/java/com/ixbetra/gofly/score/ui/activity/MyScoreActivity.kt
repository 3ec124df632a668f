/*
 * Shows two MyScoreFragment pages in a tabbed pager, built with arguments 0 and 1, and links the
 * tab strip to the pager. The titles are matched to the pages by position.
 */
package com.ixbetra.gofly.score.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.ui.fragment.MyScoreFragment
import kotlinx.android.synthetic.main.activity_my_score.*

class MyScoreActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_my_score
    }

    override fun initView() {
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(MyScoreFragment.newInstance(0))
        fragmentList.add(MyScoreFragment.newInstance(1))
        // Fragments are created up front and passed in, so getItem returns the existing instances.
        mViewpager.adapter = MyScorePagerAdapter(supportFragmentManager, fragmentList)
        mTabLayout.setViewPager(mViewpager)
    }


    class MyScorePagerAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
            FragmentPagerAdapter(fm) {
        /**
         * Title order must match fragmentList order; getPageTitle would throw if there were more
         * fragments than titles.
         */
        private val titles = arrayOf("比赛中", "历史比赛")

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
