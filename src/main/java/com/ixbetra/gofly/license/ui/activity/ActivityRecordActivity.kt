/*
 * Shows the user's activity records as a list that can be refreshed and extended. Pull-to-refresh,
 * the error view's retry button and a successful return from the add screen all call loadData,
 * which asks the presenter for the list. The presenter answers through onGetActivityRecordResult,
 * which stops the refresh animation and switches the MultiStateView between the filled list and
 * the empty state. The header's right icon opens AddActivityRecordActivity with request code 1,
 * and that code is matched again in onActivityResult.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.LicenseActivity
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.ActivityRecordPresenter
import com.ixbetra.gofly.license.presenter.view.ActivityRecordView
import com.ixbetra.gofly.license.ui.adapter.ActivityRecordListAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_activity_record.*

class ActivityRecordActivity : BaseMvpActivity<ActivityRecordPresenter>(), ActivityRecordView {

    private lateinit var mAdapter : ActivityRecordListAdapter

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent).licenseModule(LicenseModule())
            .build().inject(this)
        // Must run after inject, which fills mPresenter; it hands this activity to the presenter
        // so the list result can come back to it.
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_activity_record
    }

    override fun initView() {
        initRefresh()
        // The safe calls mean no retry listener is set if the error view or its retry TextView is
        // missing.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            loadData()
        }
        mAdapter = ActivityRecordListAdapter()
        mActivityRecordRv.adapter = mAdapter
        mHeaderBar.getRightIcon().clickWithTrigger{
            // Request code 1 must stay the same as the check in onActivityResult, or a new record
            // will not trigger a reload.
            startActivityForResult(Intent(this,AddActivityRecordActivity::class.java),1)
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
           loadData()
        }
    }

    override fun loadData() {
        mPresenter.getActivityRecordList()
    }

    override fun onGetActivityRecordResult(result: List<LicenseActivity>) {
        // Refresh is finished in both branches, so the spinner also stops when the list is empty.
        mRefreshLayout.finishRefresh()
        if (result.isNotEmpty()){
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        }else{
            // An empty result leaves the adapter's old rows in place but covers them with the
            // empty view.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the add screen reloads; backing out leaves the list as it was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            loadData()
        }
    }
}
