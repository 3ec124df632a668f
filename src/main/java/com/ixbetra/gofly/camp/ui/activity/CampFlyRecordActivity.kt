/*
 * Shows the user's camp flight records as a paged list with pull-to-refresh and load-more, asking
 * the presenter for one page at a time and handling the page in onFlyRecordListResult. mIsRefresh
 * and mCurrentPage are shared between the refresh listeners and the result handler. A refresh
 * resets to page 1 and replaces the list, while a load-more appends to it. The page number only
 * advances after a page that still leaves records unshown.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.CampFlyRecord
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.CampFlyRecordPresenter
import com.ixbetra.gofly.camp.presenter.view.CampFlyRecordView
import com.ixbetra.gofly.camp.ui.adapter.CampFlyRecordAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_camp_fly_record.*

/**
 * 我的飞行记录：飞行中的记录打开实时监控，已结束的打开轨迹回放
 */
class CampFlyRecordActivity : BaseMvpActivity<CampFlyRecordPresenter>(), CampFlyRecordView {
    private lateinit var mAdapter: CampFlyRecordAdapter
    // True when the pending request came from a refresh, so its rows replace the list instead of
    // being appended.
    private var mIsRefresh = true
    // Page number the next request asks for; starts at 1.
    private var mCurrentPage = 1

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent).campModule(CampModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        initRefresh()
        mAdapter = CampFlyRecordAdapter()
        mFlyRecordRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as CampFlyRecord
            // Both screens get vehicle_code; only the replay also gets the record's start and end
            // times.
            val intent = if (data.status == "FLYING") {
                Intent(this, TrackMonitorActivity::class.java)
            } else {
                Intent(this, TrackPlayWebActivity::class.java)
                        .putExtra("start_time", data.startTime)
                        .putExtra("end_time", data.endTime)
            }
            startActivity(intent.putExtra("vehicle_code", data.vehicleCode))
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        // Load-more keeps mCurrentPage, which the previous result already advanced.
        mRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getCampFlyRecordList(mCurrentPage)
    }

    override fun onFlyRecordListResult(result: Page<List<CampFlyRecord>>?) {
        // Called for load-more results too; only the branches below end a load-more.
        mRefreshLayout.finishRefresh()
        // A null page is handled like an empty one.
        val rows = result?.rows ?: emptyList()
        if (rows.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(rows)
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(rows)
            }
            // Stop paging once every record reported by the server is shown
            if (mAdapter.itemCount >= result!!.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                // For example, with total 25 and 10 rows now shown after page 1, the next
                // load-more asks for page 2.
                mCurrentPage += 1
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else if (mIsRefresh) {
            // An empty first page shows the empty state and turns load-more off until a later
            // refresh brings rows.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            // An empty later page ends paging and leaves the shown rows as they are.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_camp_fly_record
}
