/*
 * Lists year-check records with pull-to-refresh and a MultiStateView that switches between
 * content, empty and error. Each reload goes through loadData to the view model. The yearCheckList
 * observer ends the refresh and picks the state, while onError ends it and shows the error view,
 * whose retry button reloads. Tapping a record or the add button opens
 * YearCheckRecordDetailActivity with request code 1, and a RESULT_OK return triggers a reload.
 * Deletion needs a confirmation dialog, and its success observer shows a toast and reloads.
 */
package com.ixbetra.gofly.record.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.adapter.YearCheckRecordListAdapter
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.YearCheckRecord
import com.ixbetra.gofly.record.viewmodel.RecordViewModel
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_year_check_record.*

class YearCheckRecordActivity : BaseVmActivity<RecordViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_year_check_record
    }

    private lateinit var mAdapter: YearCheckRecordListAdapter

    override fun initView() {
        initRefresh()
        // getView can give null, and so can findViewById for the retry button; the safe calls skip
        // wiring retry in those cases.
        val errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR)
        errorView?.apply {
            findViewById<TextView>(R.id.retry)?.setOnClickListener {
                loadData()
            }
        }

        val adapter = YearCheckRecordListAdapter()
        mYearCheckRv.adapter = adapter
        adapter.setOnClickAndDeleteItemListener(object :
            YearCheckRecordListAdapter.OnDeleteItemListener {
            override fun onClick(yearCheckRecord: YearCheckRecord) {
                // The record's id is passed for an existing record. The add button starts the same
                // screen without an id.
                startActivityForResult(
                    Intent(
                        this@YearCheckRecordActivity,
                        YearCheckRecordDetailActivity::class.java
                    ).putExtra("id",yearCheckRecord.id), 1
                )
            }

            override fun onDelete(yearCheckRecord: YearCheckRecord) {
                // The delete request is sent only from the dialog's confirm callback. The row is
                // not removed locally: deleteYearCheckRecordSuccess triggers a full reload
                // instead.
                DialogUtils.createAlert(this@YearCheckRecordActivity,"确定删除该条记录吗？",{
                    mViewModel.deleteYearCheckRecord(yearCheckRecord.id)
                }).show(supportFragmentManager)
            }
        })
        mAdapter = adapter

        mAddBtn.clickWithTrigger {
            startActivityForResult(
                Intent(
                    this,
                    YearCheckRecordDetailActivity::class.java
                ), 1
            )
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        mViewModel.getYearCheckRecordList()
    }

    override fun initViewObserve() {

        mViewModel.yearCheckList.observe(this, Observer {
            // The refresh spinner is stopped here on every delivered list, and in onError on
            // failure.
            mRefreshLayout.finishRefresh()
            if (it.isNotEmpty()) {
                mAdapter.setNewData(it)
                mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        })
        mViewModel.deleteYearCheckRecordSuccess.observe(this, Observer {
            showCustomToast("删除成功", true)
            loadData()
        })
    }

    override fun onError() {
        super.onError()
        mRefreshLayout.finishRefresh()
        mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Add and edit share request code 1. Any other result code, such as backing out, leaves
        // the list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }
}
