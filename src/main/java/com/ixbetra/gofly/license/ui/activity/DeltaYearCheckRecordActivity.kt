/*
 * Shows the user's year-check records and lets them add, edit or delete one. The presenter fetches
 * the list and reports back through onYearCheckListResult, which switches the multi-state view
 * between content and empty. Pull-to-refresh and the error view's retry button both reload through
 * loadData. Tapping a record or the add button opens the detail screen with request code 1, and a
 * RESULT_OK return reloads the list. Deletion is confirmed in an alert, then reported through
 * onDeleteCheckResult, which also reloads. injectComponent must attach this view to the presenter
 * before any of these callbacks can arrive.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.YearCheck
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.DeltaYearCheckRecordPresenter
import com.ixbetra.gofly.license.presenter.view.DeltaYearCheckRecordView
import com.ixbetra.gofly.license.ui.adapter.DeltaYearCheckRecordListAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_delta_year_check_record.*
import org.jetbrains.anko.startActivityForResult

class DeltaYearCheckRecordActivity : BaseMvpActivity<DeltaYearCheckRecordPresenter>(), DeltaYearCheckRecordView {

    private lateinit var mAdapter: DeltaYearCheckRecordListAdapter

    override fun setLayoutId(): Int {
        return R.layout.activity_delta_year_check_record
    }

    override fun initView() {
        initRefresh()

        // The retry button is looked up null-safely, so an error layout without a retry view
        // simply gets no handler.
        val errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR)
        errorView?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            loadData()
        }

        mDeltaYearCheckRv.layoutManager = LinearLayoutManager(this)
        val adapter = DeltaYearCheckRecordListAdapter()
        mDeltaYearCheckRv.adapter = adapter
        adapter.setOnClickAndDeleteItemListener(object : DeltaYearCheckRecordListAdapter.OnDeleteItemListener {
            override fun onClick(yearCheck: YearCheck) {
                // Passing the record's "id" opens the detail screen for editing, while the add
                // button sends no extras. Both use request code 1, which onActivityResult checks.
                startActivityForResult<DeltaYearCheckRecordDetailActivity>(1, "id" to yearCheck.id)
            }

            override fun onDelete(yearCheck: YearCheck) {
                // Nothing is deleted unless the user confirms. The presenter reports success
                // through onDeleteCheckResult.
                DialogUtils.createAlert(this@DeltaYearCheckRecordActivity, "确定删除该条记录吗？", {
                    mPresenter.deleteYearCheck(yearCheck.id)
                }).show(supportFragmentManager)
            }
        })
        // mAdapter is lateinit, so initView must run before onYearCheckListResult touches it.
        mAdapter = adapter

        mAddBtn.clickWithTrigger {
            startActivityForResult<DeltaYearCheckRecordDetailActivity>(1)
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getYearCheckList()
    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
                .activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // The presenter reports results through mView, so it has to be set right after injection.
        mPresenter.mView = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a detail screen that returns RESULT_OK for request code 1 triggers a reload. A
        // cancelled or unrelated result leaves the list unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun onYearCheckListResult(result: List<YearCheck>) {
        // The refresh is finished first so the spinner stops whether the list is empty or not.
        mRefreshLayout.finishRefresh()
        if (result.isNotEmpty()) {
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            // The adapter is not cleared here. Its previous rows are only hidden behind the EMPTY
            // view.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    override fun onDeleteCheckResult() {
        showCustomToast("删除成功", true)
        // Reloading after a successful delete makes the shown list match the presenter's data.
        loadData()
    }


}
