/*
 * Shows a paged list of examinations with pull-to-refresh and load-more, and opens the add screen
 * from the header icon. Both swipe listeners set mIsRefresh and call loadData, which asks the
 * presenter for mCurrentPage. The presenter replies through onExaminationListResult, which reads
 * mIsRefresh to choose between replacing and appending the rows. mCurrentPage is advanced only
 * there, after a page arrives that still leaves rows to fetch.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.Examination
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.ExaminationPresenter
import com.ixbetra.gofly.license.presenter.view.ExaminationView
import com.ixbetra.gofly.license.ui.adapter.ExaminationAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_examination.*

/**
 * description: 考试计划
 */
class ExaminationActivity : BaseMvpActivity<ExaminationPresenter>(), ExaminationView {

    // Assigned in initView; any use before that throws.
    private lateinit var mAdapter: ExaminationAdapter
    // The page that the next loadData requests, starting at 1.
    private var mCurrentPage: Int = 1
    // True makes the next result replace the list and show an empty page as the empty state; false
    // appends.
    private var mIsRefresh: Boolean = true

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent).licenseModule(LicenseModule())
            .build().inject(this)
        mPresenter.mView = this
    }

    override fun setLayoutId(): Int = R.layout.activity_examination

    override fun initView() {
        initRefresh()
        mHeaderBar.rightIcon.clickWithTrigger {
            startActivityForResult(Intent(this, ExaminationAddActivity::class.java), 1)
        }
        mExaminationRv.layoutManager = LinearLayoutManager(this)
        mAdapter = ExaminationAdapter(this)
        mExaminationRv.adapter = mAdapter
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            // The page is not bumped here because onExaminationListResult already advanced it
            // after the previous page.
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getExaminationList(mCurrentPage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only reloads when the add screen returns result code 1, from the first page, as a
        // refresh.
        if (requestCode == 1 && resultCode == 1) {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
    }

    override fun onExaminationListResult(result: Page<List<Examination>>) {
        mRefreshLayout.finishRefresh()
        // An empty first page shows the empty state; an empty load-more page keeps the items
        // already in the list and ends paging.
        if (result.rows.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(result.rows)
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(result.rows)
            }
            // Example: with total 25 and 10 rows per page, after page 1 the count is 10 < 25, so
            // the page becomes 2; after page 3 the adapter holds 25, paging ends and mCurrentPage
            // stays 3.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
            mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT)
        } else if (mIsRefresh) {
            mMultiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            // Load-more is switched off so an empty list cannot be paged.
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

}
