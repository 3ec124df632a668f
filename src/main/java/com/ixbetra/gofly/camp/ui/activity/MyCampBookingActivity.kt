/*
 * Shows the user's camp bookings as a paged list with pull-to-refresh and load-more. loadData asks
 * the presenter for page mCurrentPage, and the answer comes back through
 * onGetMyCampBookingListResult. The refresh listeners and that callback share mIsRefresh and
 * mCurrentPage: refresh restarts at page 1 and replaces the list, while load-more appends to it.
 * Tapping a row opens the detail screen with that booking's activity id and state.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.CampBooking
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.MyCampBookingPresenter
import com.ixbetra.gofly.camp.presenter.view.MyCampBookingView
import com.ixbetra.gofly.camp.ui.adapter.CampBookingAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_my_camp_booking.*

class MyCampBookingActivity : BaseMvpActivity<MyCampBookingPresenter>(), MyCampBookingView {
    private lateinit var mAdapter: CampBookingAdapter
    private var mIsRefresh = true
    private var mCurrentPage = 1

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent).campModule(CampModule()).build().inject(this)
        // Registers this screen as the presenter's view so that results can be delivered here.
        mPresenter.mView = this
    }

    override fun initView() {
        initRefresh()
        mCampBookingRv.layoutManager = LinearLayoutManager(this)
        mAdapter = CampBookingAdapter()
        mCampBookingRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as CampBooking
            val intent = Intent(this, CampActivityDetailActivity::class.java)
                    .putExtra("camp_activity_id", data.campActivityId)
                    .putExtra("camp_booking_status", data.state)
            startActivity(intent)
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            // Pull-to-refresh always restarts from the first page.
            mCurrentPage = 1
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            // The page number is left as it is, because it was already advanced after the last
            // page that still had more to load.
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getMyCampBookingList(mCurrentPage)
    }

    override fun onGetMyCampBookingListResult(result: Page<List<CampBooking>>) {
        mRefreshLayout.finishRefresh()
        val rowBeans = result.rows
        if (rowBeans.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(rowBeans)
                // Clears any earlier no-more-data state so that load-more works again after a
                // refresh.
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(rowBeans)
            }
            // Stop paging once every booking reported by the server is shown
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage += 1
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else if (mIsRefresh) {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_camp_booking
    }
}
