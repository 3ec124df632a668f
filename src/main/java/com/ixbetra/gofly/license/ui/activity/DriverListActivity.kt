/*
 * Works as a picker that lists the drivers of one agency and returns the one the user taps. The
 * "type" extra picks the title, coach when it equals "COACH" and inspector otherwise, and is sent
 * along with "agency_id" to the presenter. The "edit_content" extra gives the preselected driver
 * id to the adapter. Tapping a row returns the driver's id and name with result code 2 and closes
 * the screen.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.DeltaDriver
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.DriverListPresenter
import com.ixbetra.gofly.license.presenter.view.DriverListView
import com.ixbetra.gofly.license.ui.adapter.DeltaDriverListAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_coach_list.*

class DriverListActivity : BaseMvpActivity<DriverListPresenter>() ,DriverListView {
    private var mAdapter: DeltaDriverListAdapter? = null
    // Defaults to 0 when the caller sends no "edit_content" extra.
    private var mSelectedId = 0
    // Stays "" when the "type" extra is missing, which gives the inspector title.
    private var mType = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_coach_list
    }

    override fun loadData() {
        // A missing "agency_id" is sent as 0.
        mPresenter.getDeltaDriver(intent.getIntExtra("agency_id", 0), mType)
    }

    override fun initView() {
        mSelectedId = intent.getIntExtra("edit_content", 0)
        mType = intent.getStringExtra("type")?:""
        mHeaderBar.titleView.text = if (mType == "COACH") "选择教练员" else "选择检查员"
    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
                .activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        mPresenter.mView = this
    }

    override fun onDeltaDriverResult(result: List<DeltaDriver>) {
        if (result.isNotEmpty()) {
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            // The layout manager and adapter are built anew on each result, so a second result
            // replaces the list and the listener.
            mCoachRv.layoutManager = LinearLayoutManager(this)
            val adapter = DeltaDriverListAdapter(result, mSelectedId)
            mCoachRv.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                val driver: DeltaDriver = adapter.data[position] as DeltaDriver
                val intent = Intent()
                intent.putExtra("DRIVER_ID", driver.id)
                intent.putExtra("driver_name", driver.driverName)
                // The code is 2 rather than RESULT_OK, so the caller must compare against 2 to
                // read "DRIVER_ID" and "driver_name".
                setResult(2, intent)
                finish()
            }
            mAdapter = adapter
        } else {
            // On an empty result no adapter is set and mAdapter stays null.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }
}
