/*
 * Shows the user's aircraft application records through RecordViewModel. It also lets the user
 * open a record, delete one after confirming, or start a new application. Every reload runs
 * through loadData: pull-to-refresh, the error-view retry, a successful delete and a RESULT_OK
 * return from the detail screen for request 1. The modelRecordList observer then ends the refresh
 * and shows CONTENT or EMPTY, while onError shows ERROR. The observers use the lateinit mAdapter,
 * so initView must have run before data arrives.
 */
package com.ixbetra.gofly.record.ui

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.adapter.ModelRecordListAdapter
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.ModelRecord
import com.ixbetra.gofly.record.viewmodel.RecordViewModel
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * Description:飞机申请列表
 **/
class ModelRecordListActivity : BaseVmActivity<RecordViewModel>() {
    private lateinit var mAdapter: ModelRecordListAdapter


    override fun initView() {
        initRefresh()
        // The ?. chain sets no listener if the ERROR state has no view or that view has no retry
        // TextView.
        findViewById<MultiStateView>(R.id.mMultiStateView).getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            loadData()
        }
        mAdapter = ModelRecordListAdapter()
        findViewById<RecyclerView>(R.id.mModelRecordRv).adapter = mAdapter
        mAdapter.setOnClickAndDeleteItemListener(object : ModelRecordListAdapter.OnDeleteItemListener {
            override fun onClick(modelRecord: ModelRecord) {
                // Request code 1 is shared with the apply button, so onActivityResult reloads
                // after either screen returns RESULT_OK.
                startActivityForResult(
                    Intent(this@ModelRecordListActivity, ModelRecordDetailActivity::class.java).putExtra(
                        "id",
                        modelRecord.id
                    ), 1
                )
            }

            override fun onDelete(modelRecord: ModelRecord) {
                // Deletion runs only from the dialog's confirm callback, and its outcome comes
                // back through deleteModelRecordSuccess.
                DialogUtils.createAlert(this@ModelRecordListActivity, "确定删除该条记录吗？", {
                    mViewModel.deleteModelRecord(modelRecord.id)
                }).show(supportFragmentManager)
            }
        })
        findViewById<Button>(R.id.mApplyBtn).clickWithTrigger {
            // Unlike the item click, no "id" extra is passed here.
            startActivityForResult(Intent(this, ModelRecordDetailActivity::class.java), 1)
        }
    }

    private fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            loadData()
        }
    }

    override fun onError() {
        super.onError()
        findViewById<MultiStateView>(R.id.mMultiStateView).viewState = MultiStateView.ViewState.ERROR
    }

    override fun loadData() {
        mViewModel.getModelRecordList()
    }

    override fun initViewObserve() {
        mViewModel.modelRecordList.observe(this, Observer {
            // This runs on every emission, including the first load when no pull-to-refresh is in
            // progress.
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
            // An empty list leaves the adapter's old data as it is and only switches the view
            // state to EMPTY.
            if (it.isNotEmpty()) {
                mAdapter.setNewData(it)
                findViewById<MultiStateView>(R.id.mMultiStateView).viewState = MultiStateView.ViewState.CONTENT
            } else {
                findViewById<MultiStateView>(R.id.mMultiStateView).viewState = MultiStateView.ViewState.EMPTY
            }
        })
        mViewModel.deleteModelRecordSuccess.observe(this, Observer {
            // After a delete the list is fetched again, like the sibling lists.
            showCustomToast(this, "删除成功", true)
            loadData()

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must hold, so a cancelled detail screen or another request code leaves the
        // list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            loadData()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_model_record_list
    }

}
