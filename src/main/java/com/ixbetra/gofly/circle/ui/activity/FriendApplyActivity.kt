/*
 * Shows a paged list of friend applications. The refresh and load-more listeners set mIsRefresh
 * (and on refresh reset mCurrentPage) before loadData asks the presenter for that page. The
 * presenter answers through onGetFriendApplyListResult, which replaces or appends rows and
 * advances the page only while rows remain. Tapping a row opens UserHomeActivity for that
 * applicant.
 */
package com.ixbetra.gofly.circle.ui.activity

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.FriendApply
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.FriendApplyPresenter
import com.ixbetra.gofly.circle.presenter.view.FriendApplyView
import com.ixbetra.gofly.circle.ui.adapter.FriendApplyAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_friend_apply.*
import org.jetbrains.anko.startActivity

/**
 * 功能：添加好友申请列表
 */
class FriendApplyActivity : BaseMvpActivity<FriendApplyPresenter>(), FriendApplyView {

    private lateinit var mAdapter:FriendApplyAdapter
    /**
     * Next page to request; it is reset to 1 on refresh and bumped only after a result that still
     * leaves rows to load.
     */
    private  var mCurrentPage :Int = 1
    /**
     * Chooses whether the next result replaces the list or is appended to it.
     */
    private var mIsRefresh = true

    override fun initView() {
        initRefresh()
        mAdapter = FriendApplyAdapter().apply {
            mFriendApplyRv.adapter = this
            setOnItemClickListener { adapter, view, position ->
                startActivity<UserHomeActivity>("sp_user_id" to (adapter.data[position] as FriendApply).userId.toString())
            }
        }
    }

    /**
     * 初始化刷新和加载更多数据
     */
    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getFriendApplyList(mCurrentPage)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_friend_apply
    }

    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent)
            .circleModule(CircleModule()).build().inject(this)
        // The presenter reports results through mView, so it must point here before any load is
        // made.
        mPresenter.mView = this
    }

    override fun onGetFriendApplyListResult(result: Page<List<FriendApply>>) {
        mRefreshLayout.finishRefresh()
        if (result.rows.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            //新增数据
            if (mIsRefresh) {
                mAdapter.setNewData(result.rows)
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(result.rows)
            }

            // Example: total 25 and a first result of 10 rows leave itemCount at 10, so load-more
            // stays open and mCurrentPage becomes 2; once appends reach 25, no more data is
            // signalled and the page stays put.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                ++mCurrentPage
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else if (mIsRefresh) {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            // An empty first page disables load-more.
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            // An empty appended page ends the list.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
