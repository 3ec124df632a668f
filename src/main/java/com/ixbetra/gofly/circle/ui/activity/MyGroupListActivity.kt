/*
 * Shows the groups the user has joined in a pull-to-refresh list. loadData asks the presenter for
 * the whole list with no paging. onMyGroupListResult ends the refresh, then either replaces the
 * adapter's rows or switches to the empty state.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.widget.TextView
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.MyGroupListPresenter
import com.ixbetra.gofly.circle.presenter.view.MyGroupListView
import com.ixbetra.gofly.circle.ui.adapter.MyGroupAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_my_group_list.*

/**
 * 功能：我加入的圈子列表
 */ 
class MyGroupListActivity :BaseMvpActivity<MyGroupListPresenter>(),MyGroupListView {
    
    private lateinit var mAdapter : MyGroupAdapter
    
    override fun initView() {
        // The empty-state view is looked up with safe calls, so if it or its tip text view is
        // absent, the custom message is simply skipped.
        mMultiStateView.getView(MultiStateView.ViewState.EMPTY)?.findViewById<TextView>(R.id.tip)?.text ="您还没有加入圈子"
        mRefreshLayout.setOnRefreshListener { loadData() }
        mAdapter = MyGroupAdapter().apply {
            mMyGroupRv.adapter = this
            setOnItemClickListener { adapter, view, position ->
                adapter.data[position] as Groups
            }
        }
    }
    override fun setLayoutId(): Int {
        return R.layout.activity_my_group_list
    }

    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent)
            .circleModule(CircleModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun loadData() {
       mPresenter.getMyGroupList()
    }

    override fun onMyGroupListResult(result: List<Groups>) {
        // The 0 argument ends the refresh animation without delay.
        mRefreshLayout.finishRefresh(0)
        if (result.isNotEmpty()){
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        }else{
            // An empty result leaves the adapter's old rows in place; only the visible state
            // changes.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }

    }
}
