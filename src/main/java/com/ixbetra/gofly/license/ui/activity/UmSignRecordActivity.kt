/*
 * Shows a user's sign records in a list inside a MultiStateView with pull-to-refresh. initView
 * reads the user id from the launching Intent, wires the refresh gesture and the error view's
 * retry button to loadData, and creates the adapter. loadData asks the presenter for the list. The
 * presenter answers through onGetSignRecordListResult or onError, and each of these ends the
 * refresh animation and picks the content, empty or error state.
 */
package com.ixbetra.gofly.license.ui.activity

import android.widget.TextView
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.UmSignRecord
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.UmSignRecordPresenter
import com.ixbetra.gofly.license.presenter.view.UmSignRecordView
import com.ixbetra.gofly.license.ui.adapter.UmSignRecordListAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_um_sign_record.*

class UmSignRecordActivity : BaseMvpActivity<UmSignRecordPresenter>(), UmSignRecordView {

    // Zero means the Intent carried no id; loadData then falls back to the value stored in
    // preferences under the same key.
    private var mUserId:Long = 0

    private lateinit var mAdapter: UmSignRecordListAdapter

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // Registers this activity as the presenter's view, so it must run after inject has filled
        // mPresenter.
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_um_sign_record
    }

    override fun initView() {

        mUserId = intent.getLongExtra("sp_user_id", 0L)

        initRefresh()

        mMultiStateView.getView(MultiStateView.ViewState.ERROR)
            ?.findViewById<TextView>(R.id.retry)?.setOnClickListener { loadData() }
        mAdapter = UmSignRecordListAdapter()
        mSignRecordRv.adapter = mAdapter
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getUmSignRecordList(
            if (mUserId == 0L) AppPrefsUtils.getLong("sp_user_id") else mUserId
        )
    }

    override fun onGetSignRecordListResult(result: List<UmSignRecord>) {
        mRefreshLayout.finishRefresh()
        // An empty list only switches to the empty state; the adapter keeps whatever rows it held
        // before.
        if (result.isNotEmpty()) {
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    override fun onError(text: String) {
        super.onError(text)
        mRefreshLayout.finishRefresh()
        mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }

}
