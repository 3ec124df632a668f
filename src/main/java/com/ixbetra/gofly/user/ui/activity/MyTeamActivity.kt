/*
 * Shows the user's teams in a paged list with pull-to-refresh and load-more. Tapping a team opens
 * its detail screen, and the header's right button opens a team-info screen. The refresh and
 * load-more listeners set mIsRefresh and mCurrentPage, then ask the presenter for that page. The
 * presenter answers through onGetMyTeamListResult, which replaces or appends rows and moves the
 * page forward. injectComponent hands this activity to the presenter as its view so that results
 * come back here.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.ManagerMatch
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.MyTeamPresenter
import com.ixbetra.gofly.user.presenter.view.MyTeamView
import com.ixbetra.gofly.user.ui.adapter.MyTeamAdapter
import com.google.gson.Gson
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_my_team.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class MyTeamActivity : BaseMvpActivity<MyTeamPresenter>(), MyTeamView {
    override fun setLayoutId(): Int = R.layout.activity_my_team

    /**
     * 是否刷新还是加载
     */
    private var mIsRefresh = true

    /**
     * 当前请求页(从1开始)
     */
    private var mCurrentPage = 1
    private lateinit var mAdapter: MyTeamAdapter


    override fun initView() {
        initRefresh()
        mAdapter = MyTeamAdapter(mutableListOf())
        mTeamRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val team = adapter.data[position] as Team
            // team.managerMatch is parsed as JSON into a list. Only the first entry's code is
            // passed on, and 0L is sent when the list is null or empty.
            val manageMatch = Gson().fromJson<List<ManagerMatch>?>(
                team.managerMatch,
                MyTeamManagerMatchTypeToken().type
            )
            startActivity<TeamActivity>(
                "team_id" to team.id.toString(),
                "team_name" to team.fullName,
                "team_charge_game_id" to if (!manageMatch.isNullOrEmpty()) manageMatch[0].code else 0L
            )
        }

        mHeaderBar.rightView.clickWithTrigger {
            startActivityForResult<TeamInfoActivity>(requestCode = 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 for request 1 reloads the list from page 1. Any other result leaves
        // the list as it is.
        if (requestCode == 1 && resultCode == 1) {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
    }

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    /**
     * 初始化刷新
     */
    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        // Load-more keeps mCurrentPage, which the previous result already moved to the next page.
        mRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getMyTeamList(mCurrentPage)
    }

    override fun onGetMyTeamListResult(result: Page<List<Team>>) {
        // finishRefresh runs on every result, including load-more responses.
        mRefreshLayout.finishRefresh()
        val rows = result.rows
        if (rows.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            when (mIsRefresh) {
                true -> {
                    mAdapter.setNewData(rows)
                    mRefreshLayout.resetNoMoreData()
                }
                false -> mAdapter.addData(rows)
            }
            // Example: with total 25, once appended rows bring itemCount to 25, loading stops with
            // no more data. At 20 items, loading finishes normally and mCurrentPage moves on.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()

            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT

        } else if (mIsRefresh) {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
