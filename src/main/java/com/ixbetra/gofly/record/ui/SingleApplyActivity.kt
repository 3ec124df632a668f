/*
 * Shows a pull-to-refresh list of single-record applications, lets the user open a detail screen
 * for a new or existing entry, and deletes entries after a confirmation dialog. The view model's
 * list LiveData fills the adapter and switches the MultiStateView between content and empty, while
 * onError switches it to the error view; both paths end the refresh animation. Detail screens are
 * started with request code 1 so that onActivityResult can reload the list, and a successful
 * delete also reloads it through loadData.
 */
package com.ixbetra.gofly.record.ui

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.adapter.SingleApplyListAdapter
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.SingleRecordApply
import com.ixbetra.gofly.record.viewmodel.SingleApplyViewModel
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_single_apply.*

class SingleApplyActivity : BaseVmActivity<SingleApplyViewModel>() {

    private lateinit var mAdapter: SingleApplyListAdapter

    override fun getLayoutResId() = R.layout.activity_single_apply

    override fun initView() {
        initRefresh()
        // The retry button is looked up inside the error-state view with safe calls, so if that
        // view or button is absent no retry listener is attached.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener {
                loadData()
            }
        mAdapter = SingleApplyListAdapter()
        mSingleApplyRv.adapter = mAdapter
        mAdapter.setOnClickAndDeleteItemListener(object :
            SingleApplyListAdapter.OnDeleteItemListener {
            override fun onClick(singleRecordApply: SingleRecordApply) {
                // Passes the item's id as the "id" extra and uses request code 1, the same code
                // onActivityResult checks before reloading.
                startActivityForResult(
                    Intent(
                        this@SingleApplyActivity,
                        SingleApplyDetailActivity::class.java
                    )
                        .putExtra("id", singleRecordApply.id), 1
                )
            }

            override fun onDelete(singleRecordApply: SingleRecordApply) {
                // The view model is asked to delete only from the dialog's confirm callback; the
                // row is not removed here but after deleteSuccess triggers a reload.
                DialogUtils.createAlert(this@SingleApplyActivity, "确定删除该条记录吗？", {
                    mViewModel.deleteSingle(singleRecordApply.id)
                }).show(supportFragmentManager)
            }
        })

        mApplyBtn.clickWithTrigger {
            // Started without an id extra, unlike the item click, but with the same request code 1
            // so a successful result also reloads the list.
            startActivityForResult(
                Intent(
                    this@SingleApplyActivity,
                    SingleApplyDetailActivity::class.java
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
        mViewModel.getSingleApplyList()
    }

    override fun initViewObserve() {
        mViewModel.apply {
            list.observe(
                this@SingleApplyActivity,
                Observer<List<SingleRecordApply>> { singleList ->
                    mRefreshLayout.finishRefresh()
                    // On an empty list the adapter keeps its previous items and only the empty
                    // view is shown over them.
                    if (singleList.isNotEmpty()) {
                        mAdapter.setNewData(singleList)
                        mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
                    } else {
                        mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
                    }

                })

            // Refetches the whole list instead of removing the row locally.
            deleteSuccess.observe(this@SingleApplyActivity, Observer {
                showCustomToast("删除成功", true)
                loadData()
            })
        }
    }

    override fun onError() {
        super.onError()
        // Ends the refresh animation, as the list observer does, so a failed pull does not leave
        // it spinning.
        mRefreshLayout.finishRefresh()
        mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload after the detail screen reports a successful save
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadData()
        }
    }
}
