/*
 * Lists the user's machines from SingleApplyViewModel. loadData asks the view model for the list.
 * The observer on its list LiveData fills the adapter and picks the content or empty state.
 * onError switches to the error state. Pull-to-refresh and the error view's retry button both call
 * loadData again.
 */
package com.ixbetra.gofly.record.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.adapter.MachineListAdapter
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.SingleRecordApply
import com.ixbetra.gofly.record.viewmodel.SingleApplyViewModel
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_machine_list.*
import org.jetbrains.anko.startActivity

/**
 * My machines: the user's registered machines. "type" picks what a row's operation opens: 1 change
 * records, 2 check records, 3 fly records.
 */
class MachineListActivity : BaseVmActivity<SingleApplyViewModel>() {

    private lateinit var mAdapter: MachineListAdapter

    /**
     * Read lazily from the intent; a missing extra defaults to 1, the change-records mode.
     */
    private val mType by lazy { intent.getIntExtra("type", 1) }

    override fun getLayoutResId(): Int = R.layout.activity_machine_list

    override fun initView() {
        mHeaderBar.titleView.text = when (mType) {
            1 -> "单机变更申请"
            2 -> "单机检查申请"
            else -> "单机飞行记录"
        }
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            loadData()
        }
        mAdapter = MachineListAdapter(mType)
        mMachineRv.adapter = mAdapter
        // Child clicks are routed by mType: type 1 passes the whole row as JSON under "data",
        // while types 2 and 3 pass only its id and registerNumber.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as SingleRecordApply
            when (mType) {
                1 -> startActivity<SingleUpdateActivity>("data" to Gson().toJson(item))
                2 -> startActivity<SingleCheckActivity>("id" to item.id, "registerNumber" to item.registerNumber)
                else -> startActivity<SingleFlyRecordActivity>("id" to item.id, "registerNumber" to item.registerNumber)
            }
        }
    }

    override fun loadData() {
        mViewModel.getSingleApplyList()
    }

    override fun initViewObserve() {
        mViewModel.list.observe(this, Observer {
            // The refresh indicator stops for both outcomes. An empty list leaves the adapter's
            // earlier rows in place but hides them behind the empty state.
            mRefreshLayout.finishRefresh()
            if (it.isNotEmpty()) {
                mAdapter.setNewData(it)
                mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        })
    }

    override fun onError() {
        // After the base error handling, the refresh indicator stops and the error view is shown,
        // whose retry button reloads.
        super.onError()
        mRefreshLayout.finishRefresh()
        mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }
}
