package com.ixbetra.gofly.record.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.adapter.SingleFlyRecordListAdapter
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.SingleFlyRecord
import com.ixbetra.gofly.record.viewmodel.SingleFlyRecordViewModel
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_single_fly_record.*

/**
 * 单次飞行记录
 */
class SingleFlyRecordActivity : BaseVmActivity<SingleFlyRecordViewModel>() {

    // Assigned at the end of initView; the list observer writes to it, so initView must have run
    // before any list result arrives.
    private lateinit var mAdapter: SingleFlyRecordListAdapter

    override fun getLayoutResId(): Int {
        return R.layout.activity_single_fly_record
    }

    override fun initView() {
        initRefresh()
        // The retry button inside the error layout reloads the list; the safe calls make this a
        // no-op if the error view or its retry button is absent.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            loadData()
        }
        val adapter = SingleFlyRecordListAdapter()
        mSingleFlyRecordRv.adapter = adapter
        adapter.setOnClickAndDeleteItemListener(object : SingleFlyRecordListAdapter.OnDeleteItemListener {
            override fun onDelete(item: SingleFlyRecord) {
                // Deleting needs confirmation; a successful delete reaches the deleteSuccess
                // observer, which reloads the list.
                DialogUtils.createAlert(this@SingleFlyRecordActivity, "确定删除该条记录吗？", {
                    mViewModel.deleteSingleFlyRecord(item.id)
                }).show(supportFragmentManager)
            }

            override fun onClick(item: SingleFlyRecord) {
                // Request code 1 is what onActivityResult checks. This screen's own "id" extra is
                // the machine record id, forwarded as "machineRecordId" (0 if missing) beside the
                // tapped record's id.
                startActivityForResult(Intent(this@SingleFlyRecordActivity, SingleFlyRecordDetailActivity::class.java).apply {
                    putExtra("id", item.id)
                    putExtra("machineRecordId", intent.getIntExtra("id", 0))
                    putExtra("registerNumber", intent.getStringExtra("registerNumber"))
                }, 1)
            }
        })
        mAdapter = adapter

        mAddBtn.clickWithTrigger {
            // Same launch as a row tap, but without a record "id" extra.
            startActivityForResult(Intent(this@SingleFlyRecordActivity, SingleFlyRecordDetailActivity::class.java).apply {
                putExtra("machineRecordId", intent.getIntExtra("id", 0))
                putExtra("registerNumber", intent.getStringExtra("registerNumber"))
            }, 1)
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        // The list is scoped to this screen's "id" extra, falling back to 0 when it is absent.
        mViewModel.getSingeFlyRecordList(intent.getIntExtra("id", 0))
    }

    override fun initViewObserve() {
        mViewModel.list.observe(this, {
            // The pull-to-refresh spinner is stopped on every list result, empty or not.
            mRefreshLayout.finishRefresh()
            if (it.isNotEmpty()) {
                mAdapter.setNewData(it)
                mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                // An empty result switches to the empty state without clearing the adapter.
                mMultiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }
        })

        mViewModel.deleteSuccess.observe(this, {
            showCustomToast("删除成功", true)
            loadData()
        })
    }

    override fun onError() {
        super.onError()
        mMultiStateView.setViewState(MultiStateView.ViewState.ERROR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from request 1 reloads; a cancelled detail screen leaves the list as it
        // is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }
}
