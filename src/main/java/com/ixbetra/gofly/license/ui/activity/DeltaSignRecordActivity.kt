/*
 * Shows the sign records in a pull-to-refresh list with content, empty and error states. A pull
 * and the error view's retry button both call loadData, which asks the presenter for the list. The
 * presenter answers through onGetSignRecordListResult or onError. Both callbacks stop the refresh
 * indicator and then pick the state to show.
 */
package com.ixbetra.gofly.license.ui.activity

import android.widget.TextView

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.DeltaSignRecord
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.DeltaSignRecordPresenter
import com.ixbetra.gofly.license.presenter.view.DeltaSignRecordView
import com.ixbetra.gofly.license.ui.adapter.DeltaSignRecordListAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_delta_sign_record.*

/**
 *  @描述: 签注记录
 */
class DeltaSignRecordActivity : BaseMvpActivity<DeltaSignRecordPresenter>(), DeltaSignRecordView {

    // Assigned in initView. The result callback writes through it.
    private lateinit var mAdapter: DeltaSignRecordListAdapter

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
            .activityComponent(mActivityComponent)
            .licenseModule(LicenseModule())
            .build()
            .inject(this)
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int = R.layout.activity_delta_sign_record

    override fun initView() {
        initRefresh()
        // The error view and its retry button may be missing, so safe calls skip the wiring
        // instead of throwing.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.run {
            findViewById<TextView>(R.id.retry)?.setOnClickListener { loadData() }
        }
        mAdapter = DeltaSignRecordListAdapter()
        mSignRecordRv.adapter = mAdapter
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener { loadData() }
    }

    override fun loadData() {
        mPresenter.getSignRecordList()
    }

    override fun onGetSignRecordListResult(result: List<DeltaSignRecord>) {
        mRefreshLayout.finishRefresh()
        // An empty result switches to the empty state but leaves the adapter's previous rows
        // unchanged.
        if (result.isNotEmpty()) {
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    /** 失败回调 */
    override fun onError(text: String) {
        // The base handling runs first. After that, this screen stops the refresh and switches to
        // the error view, where retry is wired.
        super.onError(text)
        mRefreshLayout.finishRefresh()
        mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }
}
