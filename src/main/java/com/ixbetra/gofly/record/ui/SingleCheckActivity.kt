/*
 * Shows the single-check records of one machine record, whose id comes from the launching intent's
 * "id" extra. loadData asks the view model for the list, and the observers then end the
 * pull-to-refresh and switch the multi-state view between content, empty and error. Tapping a row
 * or the add button opens SingleCheckDetailActivity with request code 1, and an OK result from it
 * reloads the list. Deleting asks for confirmation first, and a successful delete also reloads.
 */
package com.ixbetra.gofly.record.ui

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.adapter.SingleCheckListAdapter
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.SingleCheck
import com.ixbetra.gofly.record.viewmodel.SingleCheckViewModel
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_single_check.*
import org.jetbrains.anko.startActivityForResult

//单个检查
class SingleCheckActivity : BaseVmActivity<SingleCheckViewModel>() {

    private lateinit var mAdapter: SingleCheckListAdapter

    override fun initView() {
        initRefresh()
        // The retry button in the error view runs the same load as a pull-to-refresh.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            loadData()
        }
        mSingleCheckRv.adapter = SingleCheckListAdapter().also { adapter ->
            adapter.setOnClickAndDeleteItemListener(object : SingleCheckListAdapter.OnDeleteItemListener {
                override fun onClick(singleCheck: SingleCheck) {
                    // Passing the row's id opens that existing check, while the add button below
                    // leaves it out. If the intent has no "id" extra, 0 is sent as
                    // machineRecordId.
                    startActivityForResult<SingleCheckDetailActivity>(1,
                        "id" to singleCheck.id,
                        "machineRecordId" to intent.getIntExtra("id", 0),
                        "registerNumber" to intent.getStringExtra("registerNumber")
                    )
                }

                override fun onDelete(singleCheck: SingleCheck) {
                    // The view model's delete runs only after the user confirms, and the list then
                    // reloads through the deleteSuccess observer.
                    DialogUtils.createAlert(this@SingleCheckActivity, "确定删除该条记录吗？",
                        listener = {
                            mViewModel.deleteSingeCheck(singleCheck.id)
                        }).show(supportFragmentManager)
                }

            })
            // The list observer uses mAdapter, so it must be set here during initView.
            mAdapter = adapter
        }
        mAddBtn.clickWithTrigger {
            startActivityForResult<SingleCheckDetailActivity>(1,
                "machineRecordId" to intent.getIntExtra("id", 0),
                "registerNumber" to intent.getStringExtra("registerNumber")
            )
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        mViewModel.getSingeCheckList(intent.getIntExtra("id", 0))
    }

    override fun initViewObserve() {
        mViewModel.apply {
            list.observe(this@SingleCheckActivity, Observer {
                mRefreshLayout.finishRefresh()
                // An empty list only switches to the empty view and leaves the adapter's old rows
                // in place.
                if (it.isNotEmpty()) {
                    mAdapter.setNewData(it)
                    mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
                } else {
                    mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
                }
            })
            deleteSuccess.observe(this@SingleCheckActivity, Observer {
                showCustomToast("删除成功", true)
                loadData()
            })
        }

    }

    /**
     * The refresh indicator is finished here as well as in the list observer, because a failed
     * load never delivers a list.
     */
    override fun onError() {
        super.onError()
        mRefreshLayout.finishRefresh()
        mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_single_check
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 reloads, so a cancelled detail screen leaves the
        // list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadData()
        }
    }
}
