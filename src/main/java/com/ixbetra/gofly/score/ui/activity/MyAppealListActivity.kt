/*
 * Shows the user's appeals as a paged list with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped appeal. Both gestures call loadData, which asks the presenter for page
 * mCurrentPage; the presenter answers through onAppealListResult. mIsRefresh tells that callback
 * whether to replace or append the rows. The callback advances the page number only after a
 * non-empty page that still leaves rows to load.
 */
package com.ixbetra.gofly.score.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.Appeal
import com.ixbetra.gofly.score.di.component.DaggerScoreComponent
import com.ixbetra.gofly.score.di.module.ScoreModule
import com.ixbetra.gofly.score.presenter.MyAppealListPresenter
import com.ixbetra.gofly.score.presenter.view.MyAppealListView
import com.ixbetra.gofly.score.ui.adapter.AppealListAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_my_appeal_list.*

class MyAppealListActivity : BaseMvpActivity<MyAppealListPresenter>(), MyAppealListView {


    // Page sent with the next request; it starts at 1 and is reset to 1 by a refresh.
    private var mCurrentPage = 1
    private lateinit var mAdapter: AppealListAdapter
    // Set before each request: true means the result replaces the list, false means it is
    // appended.
    private var mIsRefresh = true

    override fun setLayoutId(): Int {
        return R.layout.activity_my_appeal_list
    }

    override fun initView() {
        initRefresh()
        mAppealRV.layoutManager = LinearLayoutManager(this)
        val adapter = AppealListAdapter()
        mAppealRV.adapter = adapter
        // The lambda's adapter parameter shadows the local val, and the row at index i is cast to
        // Appeal.
        adapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.data[i] as Appeal
            val intent = Intent(this, MyAppealDetailActivity::class.java)
            // Passes the appeal id under the key "score_appeal_id".
            intent.putExtra("score_appeal_id", item.id)
            startActivity(intent)
        }
        // mAdapter is lateinit, so a result arriving before initView would throw.
        mAdapter = adapter
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        // Load-more leaves mCurrentPage as it is, because the previous result already advanced it.
        mRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getAppealList(mCurrentPage)
    }

    override fun injectComponent() {
        DaggerScoreComponent.builder().activityComponent(mActivityComponent)
            .scoreModule(ScoreModule()).build().inject(this)
        // Sets the presenter's view to this activity so that results reach onAppealListResult.
        mPresenter.mView = this
    }

    override fun onAppealListResult(result: Page<List<Appeal>>) {
        // Ends the refresh animation for every result, including load-more results.
        mRefreshLayout.finishRefresh(0)
        val list = result.rows
        if (list.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(list)
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(list)
            }
            // Example: with total 25 and pages of 10 rows, the first page gives 10 < 25, so the
            // page becomes 2. The third page brings the count to 25 >= 25, which stops further
            // loading.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore(0)
                mCurrentPage++
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else if (mIsRefresh) {
            // An empty first page shows the empty state and disables further loading.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            // An empty load-more page marks the end and leaves the page number unchanged.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
