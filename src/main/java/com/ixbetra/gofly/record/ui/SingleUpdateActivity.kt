/*
 * Shows and manages the list of SingleUpdate records for one SingleRecordApply, which arrives as a
 * JSON "data" extra. initView parses that extra and wires the refresh, retry, item click, delete
 * and apply actions. loadData asks the view model for the list by the apply's id. The observers in
 * initViewObserve switch the multi-state view between content and empty, and reload after a
 * delete. A RESULT_OK return from the detail screen also triggers a reload.
 */
package com.ixbetra.gofly.record.ui

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.adapter.SingleUpdateListAdapter
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.SingleRecordApply
import com.ixbetra.gofly.record.entity.SingleUpdate
import com.ixbetra.gofly.record.viewmodel.SingleUpdateViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_single_update.*
import org.jetbrains.anko.startActivityForResult

class SingleUpdateActivity : BaseVmActivity<SingleUpdateViewModel>() {

    private var mSingleUpdate: SingleRecordApply? = null

    private lateinit var mAdapter: SingleUpdateListAdapter

    override fun getLayoutResId(): Int = R.layout.activity_single_update

    override fun initView() {
        // A missing extra leaves this null, so loadData falls back to id 0.
        mSingleUpdate =
            intent.getStringExtra("data")?.let {
                Gson().fromJson<SingleRecordApply>(it, object : TypeToken<SingleRecordApply>() {}.type)
            }
        //初始化刷新控件
        initRefresh()
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener {
                loadData()
            }
        val adapter = SingleUpdateListAdapter()
        mSingleUpdateRv.adapter = adapter
        adapter.setOnClickAndDeleteItemListener(object :
            SingleUpdateListAdapter.OnDeleteItemListener {
            override fun onClick(singleUpdate: SingleUpdate) {
                // Passes the clicked record's id along with the unchanged JSON extra; the apply
                // button below sends only the JSON.
                startActivityForResult<SingleUpdateDetailActivity>(1, "id" to singleUpdate.id ,"data" to intent.getStringExtra("data"))
            }

            override fun onDelete(singleUpdate: SingleUpdate) {
                DialogUtils.createAlert(this@SingleUpdateActivity, "确定删除该条记录吗？", {
                    // The delete runs only after the user confirms, and its success comes back
                    // through deleteSuccess, which reloads the list.
                    mViewModel.deleteSingeUpdate(singleUpdate.id)
                }).show(supportFragmentManager)
            }
        })
        // This assignment lets the list observer reach the adapter through the lateinit field.
        mAdapter = adapter
        mApplyBtn.clickWithTrigger {
            startActivityForResult<SingleUpdateDetailActivity>(1,"data" to intent.getStringExtra("data"))
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener { loadData() }
    }

    override fun loadData() {
        mViewModel.getSingleUpdateList(mSingleUpdate?.id ?: 0)
    }

    override fun initViewObserve() {
        mViewModel.list.observe(this, Observer {
            mRefreshLayout.finishRefresh()
            // An empty result shows the empty state without clearing the adapter's old rows.
            if (it.isNotEmpty()) {
                mAdapter.setNewData(it)
                mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        })
        mViewModel.deleteSuccess.observe(this, Observer {
            this.showCustomToast("删除成功", true)
            loadData()
        })
    }

    override fun onError() {
        super.onError()
        mRefreshLayout.finishRefresh()
        // From this state, the retry button wired in initView calls loadData again.
        mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both detail launches use request code 1, so either one returning with RESULT_OK
        // refreshes the list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadData()
        }
    }
}
