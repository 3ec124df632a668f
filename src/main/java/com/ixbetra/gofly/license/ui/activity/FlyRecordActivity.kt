/*
 * Shows the user's flight records page by page, grouped under date headers. mRecordList keeps
 * every record loaded so far, mCurrentPage holds the next page to request, and mIsRefresh says
 * whether the next result replaces or extends the list. refresh() resets both before loading page
 * 1, while load-more only sets mIsRefresh to false. Each result rebuilds the whole sectioned
 * adapter data from mRecordList. Adding, editing, viewing and deleting all lead back to refresh(),
 * either directly or through onActivityResult with request code 1.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.data.entity.FlyRecordSection
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.FlyRecordPresenter
import com.ixbetra.gofly.license.presenter.view.FlyRecordView
import com.ixbetra.gofly.license.ui.adapter.FlyRecordAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_fly_record.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 我的飞行记录本：按日期分组，分页加载；被教练退回的记录可修改或左滑删除
 */
class FlyRecordActivity : BaseMvpActivity<FlyRecordPresenter>(), FlyRecordView {

    private lateinit var mAdapter: FlyRecordAdapter
    /**
     * Holds the plain records across pages. The adapter holds only the header and record sections
     * derived from them.
     */
    private val mRecordList = mutableListOf<FlyRecord>()
    private var mCurrentPage: Int = 1
    private var mIsRefresh: Boolean = true

    override fun setLayoutId(): Int = R.layout.activity_fly_record

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
            .licenseModule(LicenseModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        // Retry from the error view restarts from page 1.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            refresh()
        }
        mHeaderBar.rightIcon.clickWithTrigger {
            startActivityForResult<FlyRecordAddActivity>(1)
        }
        mCountDataTv.clickWithTrigger {
            startActivity<CountDataActivity>()
        }
        initRefresh()
        mFlyRecordRv.layoutManager = LinearLayoutManager(this)
        mAdapter = FlyRecordAdapter(mutableListOf())
        mFlyRecordRv.adapter = mAdapter
        mAdapter.setOnClickAndDeleteItemListener(object : FlyRecordAdapter.OnDeleteItemListener {
            override fun onDelete(flyRecord: FlyRecord) {
                DialogUtils.createAlert(this@FlyRecordActivity, "确定删除该条记录吗？", {
                    mPresenter.deleteFlyRecord(flyRecord.id.toString())
                }).show(supportFragmentManager)
            }

            override fun onClick(flyRecord: FlyRecord) {
                // A record returned by the coach (status 3) is opened for editing, others for viewing.
                if (flyRecord.coachSigninStatus == 3) {
                    startActivityForResult<FlyRecordAddActivity>(1, "fly_record_id" to flyRecord.id)
                } else {
                    startActivityForResult<FlyRecordDetailActivity>(1, "fly_record_id" to flyRecord.id)
                }
            }
        })
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            refresh()
        }
        mRefreshLayout.setOnLoadMoreListener {
            // Load-more keeps mCurrentPage, which onGetFlyRecordListResult already advanced after
            // the previous page.
            mIsRefresh = false
            loadData()
        }
    }

    private fun refresh() {
        mIsRefresh = true
        mCurrentPage = 1
        loadData()
    }

    override fun loadData() {
        mPresenter.getFlyRecordList(mCurrentPage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The add/edit screen returns RESULT_OK, the detail screen 1 after a deletion.
        if (requestCode == 1 && (resultCode == Activity.RESULT_OK || resultCode == 1)) {
            refresh()
        }
    }

    override fun onError(text: String) {
        super.onError(text)
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // A failed load-more keeps the records already shown. The error view replaces the list
        // only when it is empty.
        if (mRecordList.isEmpty()) {
            mMultiStateView.viewState = MultiStateView.ViewState.ERROR
        }
    }

    override fun onGetFlyRecordListResult(result: Page<List<FlyRecord>>) {
        mRefreshLayout.finishRefresh(0)
        // A refresh result replaces the list and re-enables load-more after an earlier
        // no-more-data state.
        if (mIsRefresh) {
            mRecordList.clear()
            mRefreshLayout.resetNoMoreData()
        }
        mRecordList.addAll(result.rows)
        // Paging stops when the loaded count reaches total or a page comes back empty. For
        // example, with 10 rows per page and a total of 25, pages 1 and 2 leave 10 and 20 records
        // and each advances the page; page 3 brings the count to 25 and stops without advancing.
        if (mRecordList.size >= result.total || result.rows.isEmpty()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mRefreshLayout.finishLoadMore()
            mCurrentPage++
        }
        if (mRecordList.isEmpty()) {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            return
        }
        // One date header per trainTime, followed by that day's records, in server order.
        val sectionList = mutableListOf<FlyRecordSection>()
        // groupBy keeps keys in first-appearance order, so records of one date that arrive apart
        // are still gathered under that date's first header. Dates A, B, A give header A with two
        // records, then header B with one.
        mRecordList.groupBy { it.trainTime }.forEach {
            sectionList.add(FlyRecordSection(true, it.key))
            it.value.forEach { record -> sectionList.add(FlyRecordSection(record)) }
        }
        mAdapter.setNewData(sectionList)
        mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
    }

    override fun onDeleteFlyRecordResult() {
        // Reloads from page 1, so the deleted record disappears and paging restarts.
        refresh()
    }
}
