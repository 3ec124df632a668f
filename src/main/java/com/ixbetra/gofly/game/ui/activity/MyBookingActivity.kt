/*
 * Shows the user's bookings in a paged list with pull-to-refresh and load-more. Both gestures call
 * loadData, and the two fields record which page to fetch and whether the reply replaces or
 * extends the list. The presenter's reply arrives in onGetMyBookingListResult. That method updates
 * the adapter and the refresh layout, and advances the page only while the list holds fewer items
 * than the reported total.
 */
package com.ixbetra.gofly.game.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.MyBooking
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.MyBookingPresenter
import com.ixbetra.gofly.game.presenter.view.MyBookingView
import com.ixbetra.gofly.game.ui.adapter.MyBookingAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_my_booking.*

class MyBookingActivity : BaseMvpActivity<MyBookingPresenter>(), MyBookingView {
    private lateinit var mAdapter: MyBookingAdapter

    // The next page to request. It starts at 1 and advances only after a reply leaves more items
    // to load.
    private var mCurrentPage = 1
    // True when the pending reply should replace the list, and false when it should be appended.
    private var mIsRefresh = true

    override fun setLayoutId(): Int = R.layout.activity_my_booking

    override fun initView() {
        initRefresh()
        mMyBookingRV.layoutManager = LinearLayoutManager(this@MyBookingActivity)
        mAdapter = MyBookingAdapter()
        mMyBookingRV.adapter = mAdapter
    }

    override fun injectComponent() {
        DaggerGameComponent.builder()
                .activityComponent(mActivityComponent)
                .gameModule(GameModule())
                .build()
                .inject(this@MyBookingActivity)
        mPresenter.setMView(this@MyBookingActivity)
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            // The page is not changed here because mCurrentPage already points at the next page.
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getMyBookingList(mCurrentPage)
    }

    override fun onGetMyBookingListResult(result: Page<List<MyBooking>>) {
        // Called for every reply, including load-more replies, and ends the refresh without delay.
        mRefreshLayout.finishRefresh(0)
        val data = result.rows
        if (data.isEmpty().not()) {
            // Load-more is re-enabled because an empty first page turns it off.
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(data)
                // Clears a no-more-data state left by reaching the end of an earlier list.
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(data)
            }
            // For example, with a total of 25 and pages of 10, pages 1 and 2 leave 10 and then 20
            // items, so the page advances to 3. After page 3 there are 25 items, so loading stops
            // and the page stays at 3.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else if (mIsRefresh) {
            // An empty first page replaces the content with the empty view and turns load-more
            // off.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            // An empty later page keeps the existing items and the page number, and it stops
            // further loading.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
