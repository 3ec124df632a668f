/*
 * Fetches the sport types and turns them into a tabbed pager. Each type gets one tab titled with
 * its descip and one ExtensionFragment created from its id as a string. Nothing is built until the
 * presenter delivers the list.
 */
package com.ixbetra.gofly.user.ui.activity

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.ExtensionInfoPresenter
import com.ixbetra.gofly.user.presenter.view.ExtensionInfoView
import com.ixbetra.gofly.user.ui.adapter.ExtensionPagerAdapter
import com.ixbetra.gofly.user.ui.fragment.ExtensionFragment
import kotlinx.android.synthetic.main.activity_extension_info.*

class ExtensionInfoActivity : BaseMvpActivity<ExtensionInfoPresenter>(), ExtensionInfoView {

    override fun setLayoutId(): Int = R.layout.activity_extension_info


    override fun initView() {

    }

    override fun loadData() {
        mPresenter.getExtraInfoSportTypeList()//项目列表
    }

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent((mActivityComponent))
            .userModule(UserModule())
            .build()
            .inject(this)

        // Registers this activity as the presenter's view, so onExtraInfoSportTypeResult receives
        // the result.
        mPresenter.setMView(this)
    }

    override fun onExtraInfoSportTypeResult(result: MutableList<SportType>) {
        // Titles and fragments are mapped from the same list in the same order, so title i labels
        // fragment i. An empty result gives a pager with no pages.
        mViewpager.adapter = ExtensionPagerAdapter(
            supportFragmentManager,
            result.map { it.descip }.toMutableList(),
            result.map { ExtensionFragment.newInstance(it.id.toString()) }.toMutableList()
        )
        mTabLayout.setViewPager(mViewpager)

    }
}
